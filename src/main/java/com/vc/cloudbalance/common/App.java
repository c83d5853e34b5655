package com.vc.cloudbalance.common;

import android.app.Application;
import android.content.Context;

import com.vc.cloudbalance.model.MemberMDL;
import com.vc.cloudbalance.model.UserMDL;

public class App extends Application {
	private static App instance;
	private static MemberMDL guest;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static App getApp(Context context) {
		return (App) context.getApplicationContext();
	}

	/** The running application, for helpers called without a context. */
	public static App getInstance() {
		return instance;
	}

	/**
	 * The signed-in user. Sign-in is a service this program does not have, so nobody is signed in
	 * and the members kept on this device are used.
	 */
	public UserMDL getSignedInUser() {
		return null;
	}

	/** The one guest member, weighed without being saved. */
	public static MemberMDL guestMember() {
		if (guest == null) {
			guest = new MemberMDL();
			guest.setGuest(true);
			guest.setSex("1");
		}
		return guest;
	}
}
