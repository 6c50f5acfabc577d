/*
 * Tests PrefManager's storage against the Robolectric application's shared preferences, and checks
 * CuTaungoo.uni2zg on one Myanmar string and on one Latin string.
 */
package calribex.itknowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.CuTaungoo;
import util.PrefManager;

/** Jobs 13 and 14: the stored preferences and the Unicode to Zawgyi conversion. */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	@Test
	public void preferencesReadTrueUntilFalseIsStored() {
		PrefManager pref = new PrefManager(RuntimeEnvironment.getApplication());
		assertTrue(pref.isFirstTimeLaunch());
		assertTrue(pref.isUNICODE());
		pref.setFirstTimeLaunch(false);
		pref.setUNICODE(false);
		// A second PrefManager shows the values come from storage and are not held in the first
		// object.
		PrefManager reread = new PrefManager(RuntimeEnvironment.getApplication());
		assertFalse(reread.isFirstTimeLaunch());
		assertFalse(reread.isUNICODE());
		// Reads the "it-knowledge" file directly with mode 0. The default here is true, so a false
		// result can only come from the stored value.
		assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("it-knowledge", 0).getBoolean("UNICODE", true));
	}

	@Test
	public void uni2zgConvertsMyanmarAndLeavesOtherText() {
		assertEquals("\u1019\u1002\u1064\u101c\u102c\u1015\u102b",
				CuTaungoo.uni2zg("\u1019\u1004\u103a\u1039\u1002\u101c\u102c\u1015\u102b"));
		// Text with no Myanmar characters passes through unchanged.
		assertEquals("IT Knowledge 1.0", CuTaungoo.uni2zg("IT Knowledge 1.0"));
	}
}
