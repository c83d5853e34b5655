/*
 * Stand-in for the scale maker's native body-composition library (loaded in the original as
 * "melvalio"), which cannot be had here. It computes the same eight values from the same inputs
 * with published bioimpedance formulas, so MelvaLioBtScaleHelper runs unchanged.
 */
package com.example.hellojni;

import java.util.Locale;

public class HelloJni {

	/**
	 * @param sex 0 male, 1 female (MelvaLioBtScaleHelper.Male / Female)
	 * @param height in cm
	 * @param weight in kg
	 * @param resistance body impedance in ohms
	 * @return "bmi,fat,water,muscle,bone,visceralFat,bodyAge,bmr": fat, water, muscle and
	 *         visceral fat as fractions of the weight, bone as kilograms times 30
	 */
	public String getHealth(int sex, int age, int height, float weight, int resistance) {
		float metres = height / 100f;
		float bmi = metres > 0 ? weight / (metres * metres) : 0;
		// Impedance index height^2 / resistance (Sun et al. 2003 fat-free mass equations).
		float index = resistance > 0 ? height * height / (float) resistance : 0;
		float fatFree = sex == 0
				? -10.68f + 0.65f * index + 0.26f * weight + 0.02f * resistance
				: -9.53f + 0.69f * index + 0.17f * weight + 0.02f * resistance;
		fatFree = Math.max(0, Math.min(weight, fatFree));
		float fat = weight > 0 ? (weight - fatFree) / weight : 0;
		float water = weight > 0 ? 0.73f * fatFree / weight : 0;
		// Skeletal muscle mass (Janssen et al. 2000).
		float muscleMass = 0.401f * index + (sex == 0 ? 3.825f : 0) - 0.071f * age + 5.102f;
		float muscle = weight > 0 ? Math.max(0, muscleMass) / weight : 0;
		float bone = 0.05f * fatFree * 30;
		float visceralFat = fat / 3;
		int bodyAge = Math.max(0, age + Math.round(bmi - 22));
		// Mifflin-St Jeor basal metabolic rate.
		int bmr = Math.round(10 * weight + 6.25f * height - 5 * age + (sex == 0 ? 5 : -161));
		return String.format(Locale.US, "%.2f,%.4f,%.4f,%.4f,%.2f,%.4f,%d,%d",
				bmi, fat, water, muscle, bone, visceralFat, bodyAge, bmr);
	}
}
