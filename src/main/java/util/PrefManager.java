/*
 * Keeps two flags in the app's private "it-knowledge" preferences file: whether this is the first
 * launch and whether to use the Unicode font. Reads go through one SharedPreferences and writes go
 * through one editor, both opened in the constructor, and each setter commits synchronously.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
	SharedPreferences pref;
	SharedPreferences.Editor editor;
	Context _context;
	int PRIVATE_MODE = 0;
	private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";  
	private static final String IS_UNICODE = "UNICODE";
	private static final String PREF_NAME = "it-knowledge";
	
	public PrefManager(Context context) {
		this._context = context;
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
	}
	
	public void setFirstTimeLaunch(boolean isFirstTime) {
		editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
		editor.commit();
	}

	public boolean isFirstTimeLaunch() {
		// Defaults to true when nothing is stored yet, so a fresh install counts as a first
		// launch.
		return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
	}
	
	public void setUNICODE(boolean unicode) {
		editor.putBoolean(IS_UNICODE, unicode);
		editor.commit();
	}
	public boolean isUNICODE() {
		// Also defaults to true, so Unicode is the font until the setter stores false.
		return pref.getBoolean(IS_UNICODE, true);
	}
}
