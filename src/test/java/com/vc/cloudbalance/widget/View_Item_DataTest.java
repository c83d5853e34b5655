/*
 * On a 400dp-wide screen, stores two records and checks that the first list row shows today's
 * record with its date, weekday, weight and BMI. It then swipes the row left with raw touch events
 * so the scroll view reveals Delete. Deleting must remove the row, the database record and the
 * chart point, leaving only yesterday's 71.2.
 */
package com.vc.cloudbalance.widget;

import static com.vc.cloudbalance.widget.View_DataChart_AdultTest.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.torvenex.loease.activity.DataViewActivity;
import com.torvenex.loease.happyfamily.R;
import com.vc.cloudbalance.sqlite.BalanceDataDAL;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class View_Item_DataTest {

	@Test
	@Config(qualifiers = "w400dp")
	public void rowShowsRecordAndSwipedDeleteRemovesIt() {
		member("m1");
		rec("m1", day(1) + " 07:30:00", "71.2", "22.1");
		rec("m1", day(0) + " 07:30:00", "70.5", "21.9");
		DataViewActivity a = open("m1");
		LinearLayout list = a.findViewById(R.id.llDataList);
		View_Item_Data row = (View_Item_Data) list.getChildAt(0);
		assertEquals(day(0) + " 07:30", row.tvDate.getText().toString());
		assertEquals(new SimpleDateFormat("EEEE", Locale.US).format(new Date()), row.tvDay.getText().toString());
		assertEquals("70.5kg", row.tvWeightVal.getText().toString());
		assertEquals("BMI 21.9", row.tvRightVal.getText().toString());
		// Swipe the row left: Delete comes in from the right, as wide as it is.
		View d = a.getWindow().getDecorView();
		int[] p = new int[2];
		row.lockableHorizontalScrollView1.getLocationInWindow(p);
		// Eleven events sent through the decor view: a down at x 380, nine moves 30 pixels apart,
		// and an up at x 80. They are 10 ms apart and 20 pixels below the scroll view's top.
		for (int i = 0; i <= 10; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			d.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, 380 - 30 * i, p[1] + 20, 0));
		}
		// The scroll offset equals the delete button's width, so the button is shown in full.
		assertEquals(row.btnDelete.getWidth(), row.lockableHorizontalScrollView1.getScrollX());
		row.btnDelete.performClick();
		assertEquals(1, list.getChildCount());
		assertEquals("71.2", new BalanceDataDAL(a).Select("m1").get(0).getWeight());
		assertArrayEquals(new float[] { 71.2f }, chart(a).values, 0);
	}
}
