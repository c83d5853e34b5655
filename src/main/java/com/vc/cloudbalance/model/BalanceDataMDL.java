/*
 * Carries one weighing as strings. MainActivity fills it from a stable scale reading and inserts
 * it; DataViewActivity reads lists of them by client id.
 */
package com.vc.cloudbalance.model;

/**
 * One weighing of a member. fat, water and muscle are percentages, bone and weight kilograms,
 * bmr kcal; weightime is "yyyy-MM-dd HH:mm:ss".
 */
public class BalanceDataMDL {
	/**
	 * Not set when MainActivity builds a new record.
	 */
	private String id;
	/**
	 * Copied from the member at weighing time.
	 */
	private String memberid;
	/**
	 * The key that DataViewActivity uses to select a member's records.
	 */
	private String clientid;
	/**
	 * Holds String.valueOf of the scale's float, for example "62.5".
	 */
	private String weight;
	private String bmi;
	private String fat;
	private String water;
	private String muscle;
	private String bone;
	/**
	 * Holds String.valueOf of the scale's int value.
	 */
	private String bmr;
	private String weightime;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getMemberid() {
		return memberid;
	}
	public void setMemberid(String memberid) {
		this.memberid = memberid;
	}
	public String getClientid() {
		return clientid;
	}
	public void setClientid(String clientid) {
		this.clientid = clientid;
	}
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public String getBmi() {
		return bmi;
	}
	public void setBmi(String bmi) {
		this.bmi = bmi;
	}
	public String getFat() {
		return fat;
	}
	public void setFat(String fat) {
		this.fat = fat;
	}
	public String getWater() {
		return water;
	}
	public void setWater(String water) {
		this.water = water;
	}
	public String getMuscle() {
		return muscle;
	}
	public void setMuscle(String muscle) {
		this.muscle = muscle;
	}
	public String getBone() {
		return bone;
	}
	public void setBone(String bone) {
		this.bone = bone;
	}
	public String getBmr() {
		return bmr;
	}
	public void setBmr(String bmr) {
		this.bmr = bmr;
	}
	public String getWeightime() {
		return weightime;
	}
	public void setWeightime(String weightime) {
		this.weightime = weightime;
	}
}
