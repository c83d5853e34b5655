/*
 * Stores and reads weighings in the BalanceData table. Each public method opens its own database
 * through DatabaseHelper and closes it before returning, so no connection stays open between
 * calls. Reads go through query, which turns each row into a BalanceDataMDL. Every look-up filters
 * on clientid.
 */
package com.vc.cloudbalance.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vc.cloudbalance.model.BalanceDataMDL;

import java.util.ArrayList;
import java.util.List;

/**
 * Weighings. A member's records match by clientid: members made on this device have no
 * memberid.
 */
public class BalanceDataDAL {
	private Context mContext;

	public BalanceDataDAL(Context context) {
		mContext = context;
	}

	/**
	 * Returns false when SQLite reports a failed insert (row -1). The id column is left out so
	 * that AUTOINCREMENT assigns it.
	 */
	public boolean Insert(BalanceDataMDL data) {
		ContentValues cv = new ContentValues();
		cv.put("memberid", data.getMemberid());
		cv.put("clientid", data.getClientid());
		cv.put("weight", data.getWeight());
		cv.put("bmi", data.getBmi());
		cv.put("fat", data.getFat());
		cv.put("water", data.getWater());
		cv.put("muscle", data.getMuscle());
		cv.put("bone", data.getBone());
		cv.put("bmr", data.getBmr());
		cv.put("weightime", data.getWeightime());
		SQLiteDatabase db = new DatabaseHelper(mContext).getWritableDatabase();
		long row = db.insert("BalanceData", null, cv);
		db.close();
		return row != -1;
	}

	/**
	 * True only when a row with this id was removed. An unknown id deletes nothing and gives
	 * false.
	 */
	public boolean Delete(String id) {
		SQLiteDatabase db = new DatabaseHelper(mContext).getWritableDatabase();
		int rows = db.delete("BalanceData", "id=?", new String[] { id });
		db.close();
		return rows > 0;
	}

	/** The member's latest weighing, or null. */
	public BalanceDataMDL SelectLastData(String memberid, String clientid) {
		// The match is on clientid alone. Sorting by weightime and then by id makes the
		// later-inserted of two weighings with the same time come first.
		List<BalanceDataMDL> list = query("SELECT * FROM BalanceData WHERE clientid=?"
				+ " ORDER BY weightime DESC, id DESC LIMIT 1", clientid);
		return list.isEmpty() ? null : list.get(0);
	}

	/** All the member's weighings, newest first. */
	public List<BalanceDataMDL> Select(String clientid) {
		return query("SELECT * FROM BalanceData WHERE clientid=? ORDER BY weightime DESC, id DESC",
				clientid);
	}

	/** The member's weighings from the start day to the end day, both included, oldest first. */
	public List<BalanceDataMDL> SelectByDate(String clientid, String startDay, String endDay) {
		// The bounds are string comparisons. A time on the start day never sorts below the bare
		// start day. Appending '~', which sorts after digits, space and colon, keeps every time on
		// the end day below the upper bound, up to its 23:59:59.
		return query("SELECT * FROM BalanceData WHERE clientid=? AND weightime>=? AND weightime<?"
				+ " ORDER BY weightime", clientid, startDay, endDay + "~");
	}

	/**
	 * Columns are found by name, so their order in the table does not matter. An empty result
	 * gives an empty list.
	 */
	private List<BalanceDataMDL> query(String sql, String... args) {
		SQLiteDatabase db = new DatabaseHelper(mContext).getReadableDatabase();
		Cursor c = db.rawQuery(sql, args);
		List<BalanceDataMDL> list = new ArrayList<BalanceDataMDL>();
		while (c.moveToNext()) {
			BalanceDataMDL d = new BalanceDataMDL();
			d.setId(c.getString(c.getColumnIndex("id")));
			d.setMemberid(c.getString(c.getColumnIndex("memberid")));
			d.setClientid(c.getString(c.getColumnIndex("clientid")));
			d.setWeight(c.getString(c.getColumnIndex("weight")));
			d.setBmi(c.getString(c.getColumnIndex("bmi")));
			d.setFat(c.getString(c.getColumnIndex("fat")));
			d.setWater(c.getString(c.getColumnIndex("water")));
			d.setMuscle(c.getString(c.getColumnIndex("muscle")));
			d.setBone(c.getString(c.getColumnIndex("bone")));
			d.setBmr(c.getString(c.getColumnIndex("bmr")));
			d.setWeightime(c.getString(c.getColumnIndex("weightime")));
			list.add(d);
		}
		c.close();
		db.close();
		return list;
	}
}
