/*
 * Stores and reads family members in the Member table, keyed by clientid. Insert and Update both
 * build their values with toValues, so both write the same ten columns. Every read goes through
 * query, which opens a database, maps each row into a MemberMDL and closes the database again.
 */
package com.vc.cloudbalance.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vc.cloudbalance.model.MemberMDL;
import com.vc.util.ObjectHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MemberDAL {
	private Context mContext;

	public MemberDAL(Context context) {
		mContext = context;
	}

	/**
	 * clientid is the primary key, so inserting a member whose clientid already exists fails and
	 * returns false.
	 */
	public boolean Insert(MemberMDL member) {
		SQLiteDatabase db = new DatabaseHelper(mContext).getWritableDatabase();
		long row = db.insert("Member", null, toValues(member));
		db.close();
		return row != -1;
	}

	/**
	 * Matches on clientid and rewrites every column. Returns false when no member has that
	 * clientid.
	 */
	public boolean Update(MemberMDL member) {
		SQLiteDatabase db = new DatabaseHelper(mContext).getWritableDatabase();
		int rows = db.update("Member", toValues(member), "clientid=?",
				new String[] { member.getClientid() });
		db.close();
		return rows > 0;
	}

	public MemberMDL SelectByClientId(String clientid) {
		// At most one row can match, because clientid is the primary key.
		List<MemberMDL> list = query("SELECT * FROM Member WHERE clientid=?", clientid);
		return list.isEmpty() ? null : list.get(0);
	}

	/** The members of a signed-in user. */
	public List<MemberMDL> Select(String userid) {
		return query("SELECT * FROM Member WHERE userid=?", userid);
	}

	/** The members kept on this device for nobody signed in. */
	public List<MemberMDL> SelectGuest() {
		// Called with no arguments, so rawQuery gets an empty selection array. A NULL userid and
		// an empty one both count as guest.
		return query("SELECT * FROM Member WHERE userid IS NULL OR userid=''");
	}

	/** Members younger than 18, judged by birthday. */
	public List<MemberMDL> SelectNotAdult() {
		// The cut-off is today's date 18 years back. A birthday after it means the 18th birthday
		// is still to come. Someone turning 18 today has a birthday equal to the cut-off and is
		// left out.
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.YEAR, -18);
		// The comparison is between strings, so dates order correctly only when birthdays are kept
		// in the same zero-padded yyyy-MM-dd form.
		return query("SELECT * FROM Member WHERE birthday>?",
				ObjectHelper.Convert2String(cal.getTime(), "yyyy-MM-dd"));
	}

	private List<MemberMDL> query(String sql, String... args) {
		SQLiteDatabase db = new DatabaseHelper(mContext).getReadableDatabase();
		Cursor c = db.rawQuery(sql, args);
		List<MemberMDL> list = new ArrayList<MemberMDL>();
		while (c.moveToNext()) {
			MemberMDL m = new MemberMDL();
			m.setClientid(c.getString(c.getColumnIndex("clientid")));
			m.setMemberid(c.getString(c.getColumnIndex("memberid")));
			m.setUserid(c.getString(c.getColumnIndex("userid")));
			m.setMembername(c.getString(c.getColumnIndex("membername")));
			m.setBirthday(c.getString(c.getColumnIndex("birthday")));
			m.setHeight(c.getString(c.getColumnIndex("height")));
			m.setSex(c.getString(c.getColumnIndex("sex")));
			m.setTargetweight(c.getString(c.getColumnIndex("targetweight")));
			m.setTargetStartTime(c.getString(c.getColumnIndex("targetstarttime")));
			m.setTargetFinishTime(c.getString(c.getColumnIndex("targetfinishtime")));
			list.add(m);
		}
		c.close();
		db.close();
		return list;
	}

	private ContentValues toValues(MemberMDL member) {
		ContentValues cv = new ContentValues();
		cv.put("clientid", member.getClientid());
		cv.put("memberid", member.getMemberid());
		cv.put("userid", member.getUserid());
		cv.put("membername", member.getMembername());
		cv.put("birthday", member.getBirthday());
		cv.put("height", member.getHeight());
		cv.put("sex", member.getSex());
		cv.put("targetweight", member.getTargetweight());
		cv.put("targetstarttime", member.getTargetStartTime());
		cv.put("targetfinishtime", member.getTargetFinishTime());
		return cv;
	}
}
