/*
 * Checks the launcher screen with no members stored: the guest entry is visible, labelled and
 * carries the selection dot, and the add-member row is shown.
 */
package com.torvenex.loease.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvenex.loease.happyfamily.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherShowsMemberListInGuestMode() {
		MainActivity activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
		ViewGroup guest = (ViewGroup) activity.findViewById(R.id.rlGuestMode);
		assertTrue(guest.isShown());
		assertEquals("Guest mode", ((TextView) guest.getChildAt(0)).getText().toString());
		// The app starts in guest mode: the guest entry carries the selection dot.
		assertEquals(2, guest.getChildCount());
		// The add-member entry shows even when there are no members.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rlNotMember).getVisibility());
	}
}
