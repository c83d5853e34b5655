/*
 * Checks the data entry on the main screen: in guest mode it is refused with a toast, and once a
 * member is picked it opens DataViewActivity listing only that member's weighings. The member, rec
 * and day helpers are statics of the chart test.
 */
package com.torvenex.loease.activity;

import static com.vc.cloudbalance.widget.View_DataChart_AdultTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.torvenex.loease.happyfamily.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DataViewActivityTest {

	@Test
	public void dataEntryListsSelectedMembersRecordsNewestFirst() {
		member("m1");
		rec("m1", day(3) + " 08:00:00", "71");
		rec("m1", day(0) + " 08:00:00", "70");
		rec("m2", day(1) + " 08:00:00", "99");
		MainActivity main = Robolectric.buildActivity(MainActivity_.class).setup().get();
		// Drops activities started during setup, so the later null check sees only the click's
		// effect.
		shadowOf(main).clearNextStartedActivities();
		main.findViewById(R.id.llData).performClick();
		assertEquals("Not available in guest mode", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
		// findViewById returns the first member row, which selects m1.
		main.findViewById(R.id.rlItemMember).performClick();
		main.findViewById(R.id.llData).performClick();
		DataViewActivity a = Robolectric.buildActivity(DataViewActivity_.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		ViewGroup list = a.findViewById(R.id.llDataList);
		// Two rows: m2's record is left out, and the day(0) record is listed above the day(3) one.
		assertEquals(2, list.getChildCount());
		assertEquals("70kg", ((TextView) list.getChildAt(0).findViewById(R.id.tvWeightVal)).getText().toString());
		assertEquals("71kg", ((TextView) list.getChildAt(1).findViewById(R.id.tvWeightVal)).getText().toString());
	}
}
