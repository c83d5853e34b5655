/*
 * Tests the weight target screen for client id c1: the current weight from the latest record, the
 * set-target panel, the date checks on confirm, the remaining weight and days, the progress ring
 * and how back closes the panel. Each test inserts member Ann as c1, optionally adds one weighing
 * dated today, and opens the screen through the generated intent builder. Dates are today plus a
 * day offset in yyyy-MM-dd, so the expectations hold on any run date.
 */
package com.torvenex.loease.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvenex.loease.happyfamily.R;
import com.vc.cloudbalance.model.BalanceDataMDL;
import com.vc.cloudbalance.model.MemberMDL;
import com.vc.cloudbalance.sqlite.BalanceDataDAL;
import com.vc.cloudbalance.sqlite.MemberDAL;
import com.vc.util.ObjectHelper;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TargetViewActivityTest {

	@Test
	public void launcherOpensTargetAndSetTargetIsSavedAndShown() {
		member(null, null);
		record("62.5");
		MainActivity main = Robolectric.buildActivity(MainActivity_.class).setup().get();
		shadowOf(main).clearNextStartedActivities();
		// In guest mode the entry is refused with notsupporguest and nothing starts.
		main.findViewById(R.id.llTarget).performClick();
		assertEquals(main.getString(R.string.notsupporguest), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
		// Selecting Ann's row, the first member row, lets the entry open the target screen.
		main.findViewById(R.id.rlItemMember).performClick();
		shadowOf(main).clearNextStartedActivities();
		main.findViewById(R.id.llTarget).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(TargetViewActivity_.class.getName(), intent.getComponent().getClassName());

		TargetViewActivity a = Robolectric.buildActivity(TargetViewActivity_.class, intent).setup().get();
		// The latest record is the current weight, and with no target the remaining amount shows
		// notarget.
		assertEquals("62.5", text(a, R.id.tvCurrentWtVal));
		assertEquals(a.getString(R.string.notarget), text(a, R.id.tvTotargetVal));
		a.findViewById(R.id.btnSetTarget).performClick();
		// setTargetView is the panel field, read straight from the activity.
		View panel = a.setTargetView;
		// Opening the panel hides the target summary.
		assertEquals(View.GONE, a.findViewById(R.id.llTargetView).getVisibility());
		((TextView) panel.findViewById(R.id.tvTargetWtVal)).setText("60");
		panel.findViewById(R.id.tvStartTime).performClick();
		// pick(0) and pick(30) go through the real date dialogs instead of setting text.
		pick(0);
		panel.findViewById(R.id.tvFinishTime).performClick();
		pick(30);
		panel.findViewById(R.id.btnConfirm).performClick();

		MemberMDL saved = new MemberDAL(ctx()).SelectByClientId("c1");
		// The target is stored with two decimals, so "60" becomes "60.00".
		assertEquals("60.00", saved.getTargetweight());
		assertEquals(day(0), saved.getTargetStartTime());
		assertEquals(day(30), saved.getTargetFinishTime());
		assertEquals("60.00", text(a, R.id.tvTargetWtVal));
		// 60.00 − 62.50 = −2.50, the weight still to lose.
		assertEquals("-2.50", text(a, R.id.tvTotargetVal));
		// Days from today to the finish date.
		assertEquals("30" + a.getString(R.string.day), text(a, R.id.tvLeftDays));
		assertEquals(View.GONE, panel.getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.llTargetView).getVisibility());
		assertEquals(a.getString(R.string.target), text(a, R.id.tvTitle));
	}

	@Test
	public void confirmRefusesFinishBeforeTodayThenStartAfterFinish() {
		member(null, null);
		TargetViewActivity a = open();
		a.findViewById(R.id.btnSetTarget).performClick();
		View panel = a.setTargetView;
		((TextView) panel.findViewById(R.id.tvTargetWtVal)).setText("60");

		// A past finish is refused even while the start date is still empty.
		confirm(panel, "", day(-1));
		assertEquals(a.getString(R.string.timeEarlierToday), ShadowToast.getTextOfLatestToast());
		// A start ten days ahead with a finish five days ahead is refused as start after finish.
		confirm(panel, day(10), day(5));
		assertEquals(a.getString(R.string.setTimeErr), ShadowToast.getTextOfLatestToast());

		// Neither attempt saved anything, and the summary still shows no target.
		assertNull(new MemberDAL(ctx()).SelectByClientId("c1").getTargetweight());
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals(a.getString(R.string.notarget), text(a, R.id.tvTotargetVal));
	}

	@Test
	public void noWeighingPastFinishGainSignAndCircleAddedOnce() {
		// Target 70, finish three days past, and no weighing.
		member("70", day(-3));
		TargetViewActivity a = open();
		// With no weighing, the current weight shows two em dashes and the remaining amount shows
		// noweighing.
		assertEquals("\u2014\u2014", text(a, R.id.tvCurrentWtVal));
		assertEquals(a.getString(R.string.noweighing), text(a, R.id.tvTotargetVal));
		// A past finish shows 0 days, not a negative count.
		assertEquals("0" + a.getString(R.string.day), text(a, R.id.tvLeftDays));
		ViewGroup circle = (ViewGroup) a.findViewById(R.id.rlTargetCircle);
		// The ring is added once the main looper has run, giving the circle layout two children.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, circle.getChildCount());

		// A gain toward the target carries "+"; the save refreshes without a second circle.
		record("65");
		a.findViewById(R.id.btnSetTarget).performClick();
		// The weight field is left untouched, and the result is 70 − 65 = +5.00, so the panel
		// keeps the existing target of 70.
		confirm(a.setTargetView, day(0), day(7));
		// Forces another layout pass, and the child count stays at 2.
		circle.requestLayout();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("+5.00", text(a, R.id.tvTotargetVal));
		assertEquals("7" + a.getString(R.string.day), text(a, R.id.tvLeftDays));
		assertEquals(2, circle.getChildCount());
	}

	@Test
	public void newTargetWhileTheArcGrowsEndsAtTheNewArc() throws InterruptedException {
		// 63 of 70 is 0.9 of the circle, 324 degrees; 63 of 126 is 0.5, 180 degrees.
		member("70", day(7));
		record("63");
		TargetViewActivity a = open();
		shadowOf(Looper.getMainLooper()).idle();
		View ring = ((ViewGroup) a.findViewById(R.id.rlTargetCircle)).getChildAt(1);
		// A one-element array lets the anonymous Canvas hand back the last sweep angle it was
		// asked to draw.
		final float[] sweep = new float[1];
		Canvas canvas = new Canvas() {
			@Override
			public void drawArc(RectF oval, float start, float sweepAngle, boolean center, Paint paint) {
				sweep[0] = sweepAngle;
			}
		};
		// The first frame starts a 324 degree arc; 63 against a new target of 126 leaves 180.
		ring.draw(canvas);
		a.findViewById(R.id.btnSetTarget).performClick();
		((TextView) a.setTargetView.findViewById(R.id.tvTargetWtVal)).setText("126");
		confirm(a.setTargetView, day(0), day(7));
		float last;
		// The animation runs in real time, so the ring is redrawn every 250 ms until two frames
		// give the same sweep.
		do {
			last = sweep[0];
			Thread.sleep(250);
			ring.draw(canvas);
		} while (last != sweep[0]);
		// Exactly 180: the arc settles at the new target's angle, not the old one's.
		assertEquals(180f, sweep[0], 0f);
	}

	@Test
	public void backKeyAndBackButtonCloseThePanelBeforeLeaving() {
		member(null, null);
		TargetViewActivity a = open();
		a.findViewById(R.id.btnSetTarget).performClick();
		// While the panel is open, the title switches to set_target.
		assertEquals(a.getString(R.string.set_target), text(a, R.id.tvTitle));
		// The back key closes the panel instead of leaving.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertClosed(a);

		a.findViewById(R.id.btnSetTarget).performClick();
		a.findViewById(R.id.btnBack).performClick();
		assertClosed(a);
		// With the panel already closed, back leaves the screen.
		a.findViewById(R.id.btnBack).performClick();
		assertTrue(a.isFinishing());
	}

	private static void assertClosed(TargetViewActivity a) {
		assertEquals(View.GONE, a.setTargetView.getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.llTargetView).getVisibility());
		assertEquals(a.getString(R.string.target), text(a, R.id.tvTitle));
		assertFalse(a.isFinishing());
	}

	private static Context ctx() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * Today plus offset days as yyyy-MM-dd; Calendar carries month and year ends, so day(-1) is
	 * always yesterday.
	 */
	private static String day(int offset) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, offset);
		return ObjectHelper.Convert2String(c.getTime(), "yyyy-MM-dd");
	}

	/**
	 * A null target or finish leaves it unset, and no start date is stored here.
	 */
	private static void member(String target, String finish) {
		MemberMDL m = new MemberMDL();
		m.setClientid("c1");
		m.setMembername("Ann");
		m.setTargetweight(target);
		m.setTargetFinishTime(finish);
		new MemberDAL(ctx()).Insert(m);
	}

	/**
	 * One weighing for c1, dated today at 08:00.
	 */
	private static void record(String weight) {
		BalanceDataMDL d = new BalanceDataMDL();
		d.setClientid("c1");
		d.setWeight(weight);
		d.setWeightime(day(0) + " 08:00:00");
		new BalanceDataDAL(ctx()).Insert(d);
	}

	private static TargetViewActivity open() {
		Intent i = TargetViewActivity_.intent(ctx()).ClientId("c1").get();
		return Robolectric.buildActivity(TargetViewActivity_.class, i).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Sets the latest date dialog to today plus offset, presses OK, then runs queued main-thread
	 * work so the chosen date lands in its field.
	 */
	private static void pick(int offset) {
		DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, offset);
		d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Writes both date texts directly, bypassing the dialogs, so empty or out-of-order dates can
	 * be tried, then presses confirm.
	 */
	private static void confirm(View panel, String start, String finish) {
		((TextView) panel.findViewById(R.id.tvStartTime)).setText(start);
		((TextView) panel.findViewById(R.id.tvFinishTime)).setText(finish);
		panel.findViewById(R.id.btnConfirm).performClick();
	}
}
