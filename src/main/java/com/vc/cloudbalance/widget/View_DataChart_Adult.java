/*
 * Plots one member's weighings as points joined by lines. loadData works out the window from the
 * checked period and offset, reads the weighings in it through BalanceDataDAL, turns the checked
 * metric into values and invalidates the chart view. drawChart then reads datas, values, startDay
 * and endDay to place each point. Changing the period resets offset, while changing the metric
 * keeps it.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vc.cloudbalance.common.Common;
import com.vc.cloudbalance.common.WeightUnitHelper;
import com.vc.cloudbalance.model.BalanceDataMDL;
import com.vc.cloudbalance.model.MemberMDL;
import com.vc.cloudbalance.sqlite.BalanceDataDAL;
import com.vc.util.ObjectHelper;
import com.torvenex.loease.happyfamily.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * Chart of one member's values: the checked metric over the checked period, which ends today and
 * moves back and forth one period at a time with Pre and Next.
 */
@EViewGroup
public class View_DataChart_Adult extends LinearLayout {
	@ViewById
	Button btnPre, btnNext;
	@ViewById
	RadioButton rbWeek, rbMonth, rbSeason, rbYear;
	@ViewById
	RadioButton rbWeight, rbBMI, rbFat, rbWater, rbMuscle, rbBone, rbBMR;
	@ViewById
	TextView tvChartTip, tvChartTip2;
	@ViewById
	RelativeLayout llPanel;
	Context mContext;
	/**
	 * Set only by the constructor that takes a member. loadData reads its clientid.
	 */
	MemberMDL member;
	/** How many periods the window lies before the one ending today. */
	int offset = 0;
	/** The window's weighings, oldest first, and the checked metric of each. */
	List<BalanceDataMDL> datas;
	float[] values;
	/**
	 * The window's first and last day, at midnight. drawChart uses both to scale the x axis.
	 */
	Calendar startDay, endDay;
	View chart;

	public View_DataChart_Adult(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		inflate(getContext(), R.layout.view_datachart_adult, this);
	}

	public View_DataChart_Adult(Context context, MemberMDL _thisMember) {
		super(context);
		mContext = context;
		member = _thisMember;
		inflate(getContext(), R.layout.view_datachart_adult, this);
	}

	@AfterViews
	void init() {
		// The defaults are checked before the listeners are attached, so no loadData runs while
		// chart is still null.
		rbWeek.setChecked(true);
		rbWeight.setChecked(true);
		((RadioGroup) findViewById(R.id.RadioGroup01)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// A new period starts again from the one ending today.
				offset = 0;
				loadData();
			}
		});
		((RadioGroup) findViewById(R.id.rbTyprGrp1)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				loadData();
			}
		});
		chart = new View(mContext) {
			@Override
			protected void onDraw(Canvas canvas) {
				drawChart(canvas, getWidth(), getHeight());
			}
		};
		llPanel.addView(chart, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		loadData();
	}

	@Click(R.id.btnPre)
	void pre() {
		// Moves one period earlier: in week mode, an offset of -1 ends the window seven days
		// before today.
		offset--;
		loadData();
	}

	@Click(R.id.btnNext)
	void next() {
		offset++;
		loadData();
	}

	/** Reads the window's weighings again and redraws. */
	public void loadData() {
		// Week is seven days by default. Month, season and year use one month, three months and
		// one year.
		int field = Calendar.DAY_OF_MONTH, amount = 7;
		if (rbMonth.isChecked()) {
			field = Calendar.MONTH;
			amount = 1;
		} else if (rbSeason.isChecked()) {
			field = Calendar.MONTH;
			amount = 3;
		} else if (rbYear.isChecked()) {
			field = Calendar.YEAR;
			amount = 1;
		}
		endDay = Calendar.getInstance();
		// Formatting today as a date and parsing it back drops the time of day, so the window ends
		// at today's midnight.
		endDay.setTime(ObjectHelper.Convert2Date(ObjectHelper.Convert2String(new Date(), "yyyy-MM-dd"), "yyyy-MM-dd"));
		// Moves the end by whole periods: an offset of -2 in season mode sets it six months before
		// today.
		endDay.add(field, amount * offset);
		startDay = (Calendar) endDay.clone();
		startDay.add(field, -amount);
		// The start is one period before the end, plus one day. The window then holds exactly one
		// period of days, with both ends included: a week ending on the 10th starts on the 4th.
		startDay.add(Calendar.DAY_OF_MONTH, 1);
		String start = ObjectHelper.Convert2String(startDay.getTime(), "yyyy-MM-dd");
		String end = ObjectHelper.Convert2String(endDay.getTime(), "yyyy-MM-dd");
		tvChartTip.setText(start + " " + mContext.getString(R.string.To) + " " + end);

		String unit = "";
		if (rbWeight.isChecked() || rbBone.isChecked()) {
			unit = "(" + WeightUnitHelper.getWeightUnitString() + ")";
		} else if (rbFat.isChecked() || rbWater.isChecked() || rbMuscle.isChecked()) {
			unit = "(%)";
		} else if (rbBMR.isChecked()) {
			unit = "(kcal)";
		}
		RadioButton metric = getCheckedMetric();
		tvChartTip2.setText(metric.getText() + unit);

		// SelectByDate includes both end days and returns the oldest first, which is the order
		// drawChart needs to join points from left to right.
		datas = new BalanceDataDAL(mContext).SelectByDate(member.getClientid(), start, end);
		values = new float[datas.size()];
		for (int i = 0; i < datas.size(); i++) {
			values[i] = ObjectHelper.Convert2Float(getMetricValue(metric, datas.get(i)));
		}
		chart.invalidate();
	}

	private RadioButton getCheckedMetric() {
		RadioButton[] metrics = { rbWeight, rbBMI, rbFat, rbWater, rbMuscle, rbBone, rbBMR };
		for (RadioButton rb : metrics) {
			if (rb.isChecked()) {
				return rb;
			}
		}
		return rbWeight;
	}

	private String getMetricValue(RadioButton rb, BalanceDataMDL data) {
		if (rb == rbBMI) {
			return data.getBmi();
		} else if (rb == rbFat) {
			return data.getFat();
		} else if (rb == rbWater) {
			return data.getWater();
		} else if (rb == rbMuscle) {
			return data.getMuscle();
		} else if (rb == rbBone) {
			return data.getBone();
		} else if (rb == rbBMR) {
			return data.getBmr();
		}
		return data.getWeight();
	}

	/**
	 * The values as points joined by lines: across by time in the window, up by value between the
	 * lowest and highest one. An empty window draws the axes only.
	 */
	private void drawChart(Canvas canvas, int width, int height) {
		int pad = 20;
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.LTGRAY);
		canvas.drawLine(pad, height - pad, width - pad, height - pad, paint);
		canvas.drawLine(pad, pad, pad, height - pad, paint);
		if (values.length == 0) {
			return;
		}
		float min = values[0], max = values[0];
		for (float v : values) {
			min = Math.min(min, v);
			max = Math.max(max, v);
		}
		long from = startDay.getTimeInMillis();
		// The window runs from the start day's midnight to the end of the end day, one day of
		// 86400000 ms past endDay. A week is therefore seven whole days wide.
		float span = endDay.getTimeInMillis() + 86400000L - from;
		paint.setColor(Common.getThemeColor(mContext));
		paint.setStrokeWidth(3);
		float lastX = 0, lastY = 0;
		for (int i = 0; i < values.length; i++) {
			long time = ObjectHelper.Convert2Date(datas.get(i).getWeightime(), "yyyy-MM-dd HH:mm:ss").getTime();
			// A weighing at noon on the first day of a week window lies half a day into a
			// seven-day span, so it sits 1/14 of the way across the plotting width.
			float x = pad + (width - 2 * pad) * (time - from) / span;
			// Equal values would divide by zero, so they sit on a flat line at mid-height.
			// Otherwise the lowest value lands on the bottom padding and the highest on the top,
			// because canvas y grows downward.
			float y = max == min ? height / 2f : height - pad - (height - 2 * pad) * (values[i] - min) / (max - min);
			canvas.drawCircle(x, y, 6, paint);
			if (i > 0) {
				canvas.drawLine(lastX, lastY, x, y, paint);
			}
			lastX = x;
			lastY = y;
		}
	}
}
