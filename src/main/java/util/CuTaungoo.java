package util;

import com.ibm.icu.text.Transliterator;

/**
 * Myanmar text conversion for the Zawgyi font, handed on to ICU4J's "my-Zawgyi" transliterator.
 */
public class CuTaungoo {
	private static final Transliterator UNI2ZG = Transliterator.getInstance("my-Zawgyi");

	/** Converts Myanmar Unicode text to Zawgyi; other text comes back unchanged. */
	public static String uni2zg(String input) {
		return UNI2ZG.transliterate(input);
	}
}
