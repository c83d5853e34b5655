/*
 * Conversion helpers that never throw: bad or null input yields 0, 0f or an empty string instead
 * of an exception.
 */
package com.melvalio.api.btscale;

import java.math.BigDecimal;

public class ObjectHelper {
	/**
	* 转成int
	* 对象类型
	 */
	public static int Convert2Int(Object object) {
		int intVal = 0;
		try {
			// A null object or non-integer text such as "12.5" falls into the catch and returns 0.
			intVal = Integer.valueOf(object.toString().trim()).intValue();
		} catch (Exception e) {
		}
		return intVal;
	}
	
	/**
	 * 保留指定位数小数
	 * @param count 保留位数
	 * @param object 对象类型
	 * @return 对象的float值
	 */
	public static float Convert2MathCount(int count,Object object) {
		float floatVal = 0;
		if (object == null) {
			return floatVal;
		}
		try {
			// Rounds half up to count decimals through BigDecimal, so 12.36 with count 1 gives
			// 12.4.
			BigDecimal bigDecimal = new BigDecimal(Float.valueOf(object.toString()).floatValue());
			floatVal = bigDecimal.setScale(count, BigDecimal.ROUND_HALF_UP).floatValue();
		} catch (Exception e) {
		}
		return floatVal;
	}
	
	/**
	 * 对象转float
	 * @param object 对象类型
	 * @return 对象的float值
	 */
	public static float Convert2Float(Object object) {
		float floatVal = 0;
		try {
			floatVal = Float.valueOf(object.toString());
		} catch (Exception e) {
		}
		return floatVal;
	}

	/**
	 * 蓝牙字符串获取具体键值
	 * @param str 所有蓝牙数据的字符串
	 */
	public static String GetBluetoothValIndex(String str,int index) {
		// Index n selects characters 2n to 2n+2 of a hex string, so index 3 of "0A1B2C3D" is "3D";
		// an out-of-range index returns "".
		int IndexSum = index*2;
		int IndexSumEnd = (index+1)*2;
		String returnVal = "";
		try {
			returnVal = str.substring(IndexSum,IndexSumEnd);
		} catch (Exception e) {
		}
		return returnVal;
	}
}
