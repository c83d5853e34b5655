/*
 * Draws a thick arc clockwise from the top of a square area whose sweep animates from zero up to
 * (1 - rate) × 360 degrees, with rate = |current - target| / target. The first onDraw starts a
 * background thread that raises thickAngleDraw by one degree every 5 ms and calls postInvalidate,
 * so each redraw shows a longer arc. invalidate(float, float) recomputes the rate and restarts
 * that thread, stopping any earlier one first. For example, current 60 and target 80 give rate
 * 0.25 and a final sweep of 270 degrees, reached in about 1.35 s.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.vc.cloudbalance.common.Common;
import com.torvenex.loease.happyfamily.R;

public class balanceCircleView extends View{
	private int currentWtVal = 0;
	private int targetWtVal = 0;
	/**
	 * Field initializers read dimension resources, so both constructors start with these sizes.
	 */
	private int wtCircleWidth = getResources().getDimensionPixelSize(R.dimen.banlancecirclesize);
	private int strokeThickWidth = getResources().getDimensionPixelSize(R.dimen.banlancecircle_thickstrokewidth);
	private float thinArcAngleRate = 1.0f;           // to judge antistrophic Angle for the thinArc 
	private final int startAngle = 270;
	private final int sweepAngle = 360;
	private float  thickAngleDraw = 0.0f;
	private boolean isfirstDraw = true;			// tag for ui realizes
	private Paint paint = new Paint();		
	private Thread drawingThread;
	/*
	 * 绘制弧形进度的线程
	 */
	private Thread mThread = new Thread(){
		@Override
		public void run(){
			float thickAngle = (1- thinArcAngleRate) * sweepAngle;                                // get anti_strophic angle
			for (thickAngleDraw = 0.0f; thickAngleDraw < thickAngle; thickAngleDraw++) { 
				try {
					postInvalidate();
					Thread.sleep(5);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	};
	public balanceCircleView(Context context,float currentWtVal,float targetWtVal,int circleWith) {
		super(context);
		this.currentWtVal = (int) currentWtVal;
		this.targetWtVal = (int) targetWtVal;
		this.wtCircleWidth = circleWith;
		// The truncated target is tested, so a target below 1 gives rate 1, which is a zero-degree
		// arc.
		if(this.targetWtVal == 0)
			thinArcAngleRate = 1;
		else
			thinArcAngleRate = Math.abs(currentWtVal - targetWtVal)/targetWtVal;
		paint.setColor(Common.getThemeColor(context));
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
	}
	public void setPaintColor(int color) {
		this.paint.setColor(color);
	}
	/**
	 * Keeps the default paint and rate 1, so onDraw draws no visible sweep until invalidate(float,
	 * float) sets a rate.
	 */
	public balanceCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	
	/*
	 *  draw circle thread
	 */
	private void drawThread(){
		// Stops the running animation first, so only one thread steps thickAngleDraw.
		if (drawingThread != null) {
			drawingThread.interrupt();
			try {
				drawingThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		drawingThread = new Thread() {
			@Override
			public void run() {
				float thickAngle = (1 - thinArcAngleRate) * sweepAngle;
				for (thickAngleDraw= 0.0f; thickAngleDraw< thickAngle; thickAngleDraw++) {
					try {
						postInvalidate();
						Thread.sleep(5);
					} catch (InterruptedException e) {
						// Returning on interrupt ends the loop, so the join in drawThread can
						// finish.
						return;
					}
				}
				// Requests one last redraw so the final sweep value is shown.
				postInvalidate();
			}
		};
		drawingThread.start();
	}

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The animation is first started here rather than in a constructor, so it begins only once
		// the view is drawn.
		if(isfirstDraw){
			drawThread();
			isfirstDraw = false;
		}
		int maxStrokeWidth = strokeThickWidth;
		int strokeThinWidth = getResources().getDimensionPixelSize(R.dimen.banlancecircle_thinstrokewidth);
		// Insets the arc's square by half the thick stroke plus the thin width; width 200, thick
		// 10 and thin 2 give 7 to 203.
		RectF oval = new RectF(maxStrokeWidth/2+strokeThinWidth,
				maxStrokeWidth/2+strokeThinWidth,
				wtCircleWidth+maxStrokeWidth/2-strokeThinWidth,
				wtCircleWidth+maxStrokeWidth/2-strokeThinWidth);
		paint.setStrokeWidth(maxStrokeWidth);
		canvas.drawArc(oval, startAngle, thickAngleDraw, false, paint);
	}
	public void invalidate(float currentWtVal_new,float targetWtVal_new){
		this.currentWtVal = (int) currentWtVal_new;
		this.targetWtVal = (int) targetWtVal_new;
		// Compares the truncated target, so 0.5 counts as zero and the arc is cleared.
		if(this.targetWtVal == 0){
			thinArcAngleRate = 1;
			drawThread();
		}
		else if(targetWtVal_new == 0 && currentWtVal_new == 0)
		{
			// nothing to do
		}
		else
		{
			// If current differs from target by more than target, the rate exceeds 1 and the loop
			// draws no sweep.
			thinArcAngleRate = Math.abs(currentWtVal_new - targetWtVal_new)/targetWtVal_new;
			drawThread();
		}
	}
}
