package com.vc.cloudbalance.common;

import java.math.BigDecimal;

/**
 * Weights are shown and kept in kilograms in this program.
 */
public class WeightUnitHelper {

	public static String getWeightUnitString() {
		return "kg";
	}

	/**
	 * A kilogram value for display with count decimals, one at most when the scale is not high
	 * precision; "" when there is no value.
	 */
	public static String getConvertedWtVal(boolean isHighPrecision, int count, Object kgVal) {
		return format(isHighPrecision ? count : Math.min(count, 1), kgVal);
	}

	/** A displayed value back in kilograms with count decimals; "" when there is none. */
	public static String convert2KgVal(int count, Object val) {
		return format(count, val);
	}

	private static String format(int count, Object val) {
		if (val == null || val.toString().trim().isEmpty()) {
			return "";
		}
		try {
			return new BigDecimal(val.toString().trim()).setScale(count, BigDecimal.ROUND_HALF_UP).toPlainString();
		} catch (NumberFormatException e) {
			return "";
		}
	}
}
