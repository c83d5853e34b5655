/*
 * Robolectric tests for the adult data chart: they store a member and weighing records through the
 * DAL classes, open the data view activity for one client id, and take the chart from the first
 * child of the top layout. The tests check the values it plots, the date range and unit labels,
 * and the points and lines it draws. Each test inserts its rows before opening the activity and
 * reads the chart right after setup. The static helpers are public or package-visible, so another
 * test can import them.
 */
package com.vc.cloudbalance.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ViewGroup;

import com.torvenex.loease.activity.DataViewActivity;
import com.torvenex.loease.activity.DataViewActivity_;
import com.torvenex.loease.happyfamily.R;
import com.vc.cloudbalance.model.BalanceDataMDL;
import com.vc.cloudbalance.model.MemberMDL;
import com.vc.cloudbalance.sqlite.BalanceDataDAL;
import com.vc.cloudbalance.sqlite.MemberDAL;
import com.vc.util.ObjectHelper;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class View_DataChart_AdultTest {

	/** The day so many days before today, "yyyy-MM-dd". */
	public static String day(int daysAgo) {
		Calendar c = Calendar.getInstance();
		// Calendar rolls over month and year ends, so for example day(0) is today and day(7) is
		// the same weekday last week.
		c.add(Calendar.DAY_OF_MONTH, -daysAgo);
		return ObjectHelper.Convert2String(c.getTime(), "yyyy-MM-dd");
	}

	/** A record of the member: weight, then bmi, fat, water, muscle, bone, bmr if given. */
	public static void rec(String clientid, String weightime, String... v) {
		BalanceDataMDL d = new BalanceDataMDL();
		d.setClientid(clientid);
		d.setWeightime(weightime);
		// copyOf pads with nulls, so rec(id, time, "72") sets only the weight and leaves the other
		// six values null; values past the seventh are dropped.
		v = Arrays.copyOf(v, 7);
		d.setWeight(v[0]);
		d.setBmi(v[1]);
		d.setFat(v[2]);
		d.setWater(v[3]);
		d.setMuscle(v[4]);
		d.setBone(v[5]);
		d.setBmr(v[6]);
		new BalanceDataDAL(RuntimeEnvironment.getApplication()).Insert(d);
	}

	public static void member(String clientid) {
		MemberMDL m = new MemberMDL();
		m.setClientid(clientid);
		m.setMembername("Ann");
		new MemberDAL(RuntimeEnvironment.getApplication()).Insert(m);
	}

	public static DataViewActivity open(String clientid) {
		return Robolectric.buildActivity(DataViewActivity_.class,
				DataViewActivity_.intent(RuntimeEnvironment.getApplication()).ClientId(clientid).get()).setup().get();
	}

	static View_DataChart_Adult chart(DataViewActivity a) {
		return (View_DataChart_Adult) ((ViewGroup) a.findViewById(R.id.llTop)).getChildAt(0);
	}

	static String tip(View_DataChart_Adult chart) {
		return chart.tvChartTip.getText().toString();
	}

	@Test
	public void weekEndingTodayShowsItsValuesAndPreNextMoveIt() {
		member("m1");
		// The day(7) 23:59:59 row falls just outside the window day(6) to day(0), the day(6)
		// 00:00:00 row falls just inside it, and the m2 row is excluded by client id.
		rec("m1", day(7) + " 23:59:59", "72");
		rec("m1", day(0) + " 23:59:59", "70");
		rec("m1", day(6) + " 00:00:00", "71");
		rec("m2", day(1) + " 12:00:00", "99");
		View_DataChart_Adult chart = chart(open("m1"));
		// The expected order 71 then 70 follows the record times, not the insertion order.
		assertArrayEquals(new float[] { 71, 70 }, chart.values, 0);
		assertEquals(day(6) + " to " + day(0), tip(chart));
		// Back one week gives day(13) to day(7), which holds only the 72 row.
		chart.btnPre.performClick();
		assertArrayEquals(new float[] { 72 }, chart.values, 0);
		assertEquals(day(13) + " to " + day(7), tip(chart));
		chart.btnNext.performClick();
		assertArrayEquals(new float[] { 71, 70 }, chart.values, 0);
	}

	/** Each period ends today; choosing one starts again from today, choosing a metric does not. */
	@Test
	public void periodsSpanTheirLengthAndOnlyAPeriodChoiceResetsTheWindow() {
		member("m1");
		View_DataChart_Adult chart = chart(open("m1"));
		// Each row holds a radio button id, a Calendar field and an amount. The expected start is
		// today minus the amount plus one day, so the week row gives day(6).
		int[][] periods = { { R.id.rbMonth, Calendar.MONTH, 1 }, { R.id.rbSeason, Calendar.MONTH, 3 },
				{ R.id.rbYear, Calendar.YEAR, 1 }, { R.id.rbWeek, Calendar.DAY_OF_MONTH, 7 } };
		for (int[] p : periods) {
			// Stepping back first shows that choosing the period brings the window back to end
			// today.
			chart.btnPre.performClick();
			chart.findViewById(p[0]).performClick();
			Calendar start = Calendar.getInstance();
			start.add(p[1], -p[2]);
			start.add(Calendar.DAY_OF_MONTH, 1);
			assertEquals(ObjectHelper.Convert2String(start.getTime(), "yyyy-MM-dd") + " to " + day(0), tip(chart));
		}
		// The week button is chosen last, so stepping back gives day(13) to day(7), and picking a
		// metric must leave that range unchanged.
		chart.btnPre.performClick();
		chart.rbBMI.performClick();
		assertEquals(day(13) + " to " + day(7), tip(chart));
	}

	@Test
	public void eachMetricChartsItsOwnValueWithItsUnit() {
		member("m1");
		// One record carries all seven values, so each metric plots a single point equal to its
		// own value.
		rec("m1", day(0) + " 08:00:00", "70", "22", "18", "55", "40", "3", "1500");
		View_DataChart_Adult chart = chart(open("m1"));
		int[] ids = { R.id.rbWeight, R.id.rbBMI, R.id.rbFat, R.id.rbWater, R.id.rbMuscle, R.id.rbBone, R.id.rbBMR };
		String[] tips = { "Weight(kg)", "BMI", "Fat(%)", "Water(%)", "Muscle(%)", "Bone(kg)", "BMR(kcal)" };
		float[] values = { 70, 22, 18, 55, 40, 3, 1500 };
		for (int i = 0; i < ids.length; i++) {
			chart.findViewById(ids[i]).performClick();
			assertEquals(tips[i], chart.tvChartTip2.getText().toString());
			assertArrayEquals(new float[] { values[i] }, chart.values, 0);
		}
	}

	/** Lowest value at the bottom, highest at the top, across by time, joined; an empty window: axes only. */
	@Test
	public void drawsValuesAsJoinedPointsAndAnEmptyWindowBare() {
		member("m1");
		rec("m1", day(6) + " 00:00:00", "60");
		rec("m1", day(0) + " 00:00:00", "80");
		View_DataChart_Adult chart = chart(open("m1"));
		// The plot spans 20 to w-20 across and 20 to h-20 down. The day(0) point sits six sevenths
		// across, so w = 440 gives x = 20 + 400 * 6 / 7 ≈ 362.9.
		float w = chart.chart.getWidth(), h = chart.chart.getHeight(), x = 20 + (w - 40) * 6 / 7;
		// The x axis runs along the bottom and the y axis along the left edge, each given as start
		// and end points.
		float[] axes = { 20, h - 20, w - 20, h - 20, 20, 20, 20, h - 20 };
		float[][] drawn = draw(chart);
		// 60 is the lowest value, so it lands at the bottom left, and 80, the highest, lands at
		// the top, within 2 pixels.
		assertArrayEquals(new float[] { 20, h - 20, x, 20 }, drawn[0], 2);
		assertArrayEquals(add(axes, 20, h - 20, x, 20), drawn[1], 2);
		chart.btnPre.performClick();
		drawn = draw(chart);
		// The previous week has no records, so no circles are drawn and exactly the two axes
		// remain.
		assertEquals(0, drawn[0].length);
		assertArrayEquals(axes, drawn[1], 0);
	}

	/** The centres of the circles and the ends of the lines the chart draws. */
	static float[][] draw(View_DataChart_Adult chart) {
		// Slot 0 collects circle centres as x,y pairs and slot 1 collects line ends in groups of
		// four. The array is final so the anonymous Canvas can replace its slots.
		final float[][] drawn = { {}, {} };
		chart.chart.draw(new Canvas() {
			@Override
			public void drawCircle(float x, float y, float r, Paint p) {
				drawn[0] = add(drawn[0], x, y);
			}

			@Override
			public void drawLine(float x0, float y0, float x1, float y1, Paint p) {
				drawn[1] = add(drawn[1], x0, y0, x1, y1);
			}
		});
		return drawn;
	}

	/**
	 * Returns a new array of a followed by b and leaves a unchanged, so add({1,2}, 3) gives
	 * {1,2,3}.
	 */
	static float[] add(float[] a, float... b) {
		float[] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}
}
