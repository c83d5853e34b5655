package com.vc.cloudbalance.model;

/**
 * A signed-in user, whose members are listed instead of the ones kept on this device.
 */
public class UserMDL {
	private String userid;

	public String getUserid() {
		return userid;
	}
}
