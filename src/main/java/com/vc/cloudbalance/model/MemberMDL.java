/*
 * Holds one member as strings, the form both the screens and the database use. MemberInfoActivity
 * creates members, and MainActivity reads height, birthday and sex from them for the scale.
 */
package com.vc.cloudbalance.model;

/**
 * A family member. Values are kept as strings, as the screens and the database pass them.
 * sex: "0" female, "1" male. Dates are "yyyy-MM-dd".
 */
public class MemberMDL {
	/**
	 * A random UUID for members added on the form. The guest from App.guestMember gets none.
	 */
	private String clientid;
	/**
	 * Copied onto each stored weighing; the add form does not set it.
	 */
	private String memberid;
	/**
	 * Set only when App reports a signed-in user.
	 */
	private String userid;
	private String membername;
	private String birthday;
	/**
	 * A string that MainActivity converts to an int for the scale.
	 */
	private String height;
	/**
	 * Anything other than "0" weighs as male.
	 */
	private String sex;
	private String targetweight;
	private String targetStartTime;
	private String targetFinishTime;
	/**
	 * Set by App.guestMember. When true, MainActivity stores no readings and refuses the target
	 * and data screens.
	 */
	private boolean guest;

	public String getClientid() {
		return clientid;
	}
	public void setClientid(String clientid) {
		this.clientid = clientid;
	}
	public String getMemberid() {
		return memberid;
	}
	public void setMemberid(String memberid) {
		this.memberid = memberid;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getMembername() {
		return membername;
	}
	public void setMembername(String membername) {
		this.membername = membername;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getTargetweight() {
		return targetweight;
	}
	public void setTargetweight(String targetweight) {
		this.targetweight = targetweight;
	}
	public String getTargetStartTime() {
		return targetStartTime;
	}
	public void setTargetStartTime(String targetStartTime) {
		this.targetStartTime = targetStartTime;
	}
	public String getTargetFinishTime() {
		return targetFinishTime;
	}
	public void setTargetFinishTime(String targetFinishTime) {
		this.targetFinishTime = targetFinishTime;
	}
	public boolean isGuest() {
		return guest;
	}
	public void setGuest(boolean guest) {
		this.guest = guest;
	}
}
