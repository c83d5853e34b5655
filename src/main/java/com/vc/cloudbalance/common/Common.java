/*
 * Shared helpers for the saved theme colour and for age from a birthday.
 */
package com.vc.cloudbalance.common;

import android.content.Context;

import com.vc.cloudbalance.sqlite.AppConfigDAL;
import com.vc.util.ObjectHelper;
import com.torvenex.loease.happyfamily.R;

import java.util.Calendar;
import java.util.Date;

public class Common {

	/** The saved theme: 1 orange, 2 green, 3 blue, 4 grey; 0 when none is saved. */
	public static int getThemeType() {
		// Read through App.getInstance, so it works without a context.
		return ObjectHelper.Convert2Int(new AppConfigDAL(App.getInstance()).select("THEME_COLOR_STRING"));
	}

	public static int getThemeColor(Context context) {
		// Type 3, 0 and any other value fall through to blue.
		switch (getThemeType()) {
			case 1:
				return context.getResources().getColor(R.color.themecolor_orange);
			case 2:
				return context.getResources().getColor(R.color.themecolor_green);
			case 4:
				return context.getResources().getColor(R.color.themecolor_grey);
			default:
				return context.getResources().getColor(R.color.themecolor_blue);
		}
	}

	/** Full years from a "yyyy-MM-dd" birthday to today; 0 when there is none. */
	public static int GetAgeByBirthday(String birthday) {
		// A birthday that does not parse gives null here, and age 0.
		Date date = ObjectHelper.Convert2Date(birthday, "yyyy-MM-dd");
		if (date == null) {
			return 0;
		}
		Calendar born = Calendar.getInstance();
		born.setTime(date);
		Calendar now = Calendar.getInstance();
		int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
		// The month and day are compared as month×100+day. For example, month index 5 day 14 gives
		// 514, which is below 515 for day 15, so the year has not been completed and one is taken
		// off.
		if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH)
				< born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH)) {
			age--;
		}
		return age;
	}
}
