package com.vc.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The scale SDK's conversions plus the date helpers the screens use.
 */
public class ObjectHelper extends com.melvalio.api.btscale.ObjectHelper {

	public static String Convert2String(Date date, String format) {
		return new SimpleDateFormat(format).format(date);
	}

	/** The date in text, or null when it does not parse. */
	public static Date Convert2Date(String text, String format) {
		try {
			return new SimpleDateFormat(format).parse(text);
		} catch (Exception e) {
			return null;
		}
	}

	/** Days from the first "yyyy-MM-dd" date to the second, negative when the second is earlier. */
	public static int daysBetween(String start, String end) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		long ms = sdf.parse(end).getTime() - sdf.parse(start).getTime();
		return (int) Math.round(ms / 86400000.0);
	}

	/** Days from today to the "yyyy-MM-dd" date, negative when it is past. */
	public static int GetReciprocalDays(String day) throws ParseException {
		return daysBetween(Convert2String(new Date(), "yyyy-MM-dd"), day);
	}
}
