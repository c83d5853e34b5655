/*
 * Creates the three tables of the app's local database the first time it is opened. Every column
 * except BalanceData.id is TEXT, so numbers and times compare as strings.
 */
package com.vc.cloudbalance.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: settings (AppConfig), members (Member) and weighings (BalanceData).
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "cloudbalance.db";
	/**
	 * onCreate runs only when the database file does not exist yet. Databases already installed
	 * get schema changes only through onUpgrade, which runs once this number rises.
	 */
	private static final int DB_VERSION = 1;

	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE AppConfig (key TEXT PRIMARY KEY, value TEXT)");
		db.execSQL("CREATE TABLE Member (clientid TEXT PRIMARY KEY, memberid TEXT, userid TEXT,"
				+ " membername TEXT, birthday TEXT, height TEXT, sex TEXT, targetweight TEXT,"
				+ " targetstarttime TEXT, targetfinishtime TEXT)");
		db.execSQL("CREATE TABLE BalanceData (id INTEGER PRIMARY KEY AUTOINCREMENT, memberid TEXT,"
				+ " clientid TEXT, weight TEXT, bmi TEXT, fat TEXT, water TEXT, muscle TEXT,"
				+ " bone TEXT, bmr TEXT, weightime TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
