package com.vc.cloudbalance.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Key/value settings, such as THEME_COLOR_STRING and DEVICETYPE_STRING.
 */
public class AppConfigDAL {
	private Context mContext;

	public AppConfigDAL(Context context) {
		mContext = context;
	}

	/** The value kept under key, or "" when none is kept. */
	public String select(String key) {
		SQLiteDatabase db = new DatabaseHelper(mContext).getReadableDatabase();
		Cursor c = db.rawQuery("SELECT value FROM AppConfig WHERE key=?", new String[] { key });
		String value = c.moveToFirst() && c.getString(0) != null ? c.getString(0) : "";
		c.close();
		db.close();
		return value;
	}

	/** Keeps value under key, replacing an earlier one. */
	public boolean insert(String key, String value) {
		SQLiteDatabase db = new DatabaseHelper(mContext).getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("key", key);
		cv.put("value", value);
		long row = db.replace("AppConfig", null, cv);
		db.close();
		return row != -1;
	}
}
