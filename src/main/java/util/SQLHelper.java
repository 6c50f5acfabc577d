package util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's local database. A new database gets table data, whose column order is the one
 * the screens read by position into Item: id, title, detail, category, favourite.
 */
public class SQLHelper extends SQLiteOpenHelper {

	public SQLHelper(Context context, String name) {
		super(context, name, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table data (id integer primary key autoincrement, title text, detail text, category text, favourite text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public SQLiteDatabase getDb() {
		return getReadableDatabase();
	}
}
