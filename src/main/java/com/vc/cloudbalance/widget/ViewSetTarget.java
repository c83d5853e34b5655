/*
 * Lets the user view and edit a member's target weight and the start and finish dates of the goal,
 * then saves them through MemberDAL. The constructors inflate a layout chosen by theme type. After
 * the views are bound, init reads the device-type config to decide on precision and fills the
 * fields from the member and its latest weighing. The start and finish fields open a date picker
 * that writes yyyy-MM-dd text. Confirm validates the dates, updates and persists the member,
 * refreshes the hosting TargetViewActivity and notifies the listener.
 */
package com.vc.cloudbalance.widget;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.vc.cloudbalance.common.Common;
import com.vc.cloudbalance.common.DatePickerDialogCustom;
import com.vc.cloudbalance.common.DialogHelper;
import com.vc.cloudbalance.common.WeightUnitHelper;
import com.vc.cloudbalance.model.BalanceDataMDL;
import com.vc.cloudbalance.model.MemberMDL;
import com.vc.cloudbalance.sqlite.AppConfigDAL;
import com.vc.cloudbalance.sqlite.BalanceDataDAL;
import com.vc.cloudbalance.sqlite.MemberDAL;
import com.vc.util.ObjectHelper;
import com.torvenex.loease.activity.TargetViewActivity;
import com.torvenex.loease.happyfamily.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * No layout is named here because the constructors inflate one of four theme layouts themselves,
 * and each must provide the same view IDs.
 */
@EViewGroup
public class ViewSetTarget extends LinearLayout{
	
	Context mContext;
	/**
	 * Supplied by the second constructor; setText reads it, and saveTarget writes the new target
	 * fields into it and stores it.
	 */
	MemberMDL member;
	DatePickerDialog dialog;
	@ViewById TextView tvWtUnit1,tvWtUnit2;
	@ViewById TextView tvCurrentWtVal;
	@ViewById EditText tvTargetWtVal;
	@ViewById TextView tvStartTime,tvFinishTime;
	/**
	 * True only when the DEVICETYPE_STRING config value is "2"; it controls the precision of the
	 * current-weight display.
	 */
	private boolean isHighPrecision=false;
	private OnFinishListener onFinishListener;
	public ViewSetTarget(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext=context;
		initThemeView();
	}
	public ViewSetTarget(Context context,MemberMDL member) {
		super(context);
		mContext=context;
		this.member=member;
		initThemeView();
	}
	
	/**
	 * Theme type 1 loads view_settarget, 2 the green layout, 4 the grey layout, and any other
	 * value the blue layout.
	 */
	private void initThemeView(){
		int themetype=Common.getThemeType();
		switch(themetype){
			case 1:
				inflate(getContext(), R.layout.view_settarget, this);
				break;
			case 2:
				inflate(getContext(), R.layout.view_settarget_greentheme, this);
				break;
			case 4:
				inflate(getContext(), R.layout.view_settarget_greytheme, this);
				break;
			default:
				inflate(getContext(), R.layout.view_settarget_bluetheme, this);
				break;
		}		
	}
	
	/**
	 * "0" tells showDate to read and write the start field; "1" does the same for the finish
	 * field.
	 */
	@Click(R.id.tvStartTime)
	void setStartTime(){
		showDate("0");
	}
	@Click(R.id.tvFinishTime)
	void setFinishTime(){
		showDate("1");
	}
	
	@AfterViews
	void init(){
		 String preciseType=new AppConfigDAL(mContext).select("DEVICETYPE_STRING");
		 if(preciseType.equals("2"))
		 {
			 isHighPrecision=true;
		 }
		setText();	
	}
	
	@Click(R.id.btnConfirm)
	public void saveTarget(){
		// The target text is converted to kilograms with precision 2 before it is checked and
		// stored.
		String startTime=(String)tvStartTime.getText();
		String finishTime=(String)tvFinishTime.getText();
		String targetWeight=WeightUnitHelper.convert2KgVal(2,tvTargetWtVal.getText().toString());
		
		// The single & operators evaluate all three checks, so the block runs unless every one of
		// the three values is empty.
		if(!(TextUtils.isEmpty(startTime)&TextUtils.isEmpty(finishTime)&TextUtils.isEmpty(targetWeight))){
			int startToFinishDays = 0;
			try {
				// A finish date before today shows a toast and stops; a start date after the
				// finish date is rejected next.
				int toThisDay = ObjectHelper.GetReciprocalDays(finishTime);
				if (toThisDay < 0) {
					DialogHelper.showTost(mContext, mContext.getString(R.string.timeEarlierToday));
					return;
				}
				startToFinishDays = ObjectHelper.daysBetween(startTime, finishTime);
	        }catch(ParseException e){
	        	e.printStackTrace();
	        }
			
			if(startToFinishDays<0){
				DialogHelper.showTost(mContext, mContext.getString(R.string.setTimeErr));
				return;
			}
			
			member.setTargetStartTime(startTime);
			member.setTargetFinishTime(finishTime);
			// An empty target leaves the member's existing target weight in place.
			if(targetWeight !=null && !targetWeight.isEmpty()){
				member.setTargetweight(targetWeight);
			}
			
			// The activity refresh, field reformat and listener call happen only when the database
			// update reports success.
			boolean state=new MemberDAL(mContext).Update(member);
			if(state){
				((TargetViewActivity)mContext).setData();				
				// The stored kilogram value is converted back to the display unit, and the cursor
				// is moved to the end of the text.
				tvTargetWtVal.setText(WeightUnitHelper.getConvertedWtVal(true,  2, targetWeight));
				tvTargetWtVal.setSelection(tvTargetWtVal.getText().length());
				if(onFinishListener != null){					
					onFinishListener.onFinish();
				}
			}
		}
	}
	
	private void setText(){
		tvWtUnit1.setText(WeightUnitHelper.getWeightUnitString());
		tvWtUnit2.setText(WeightUnitHelper.getWeightUnitString());
		
		// The current weight comes from the member's latest balance record and is left blank when
		// none exists; the target always uses high precision.
		BalanceDataMDL lastData=new BalanceDataDAL(mContext).SelectLastData(member.getMemberid(),member.getClientid());
		if(lastData!=null){
			tvCurrentWtVal.setText(WeightUnitHelper.getConvertedWtVal(isHighPrecision, 
					2, lastData.getWeight()));
		}			
		tvTargetWtVal.setText(WeightUnitHelper.getConvertedWtVal(true,  2, member.getTargetweight()));

		tvStartTime.setText(member.getTargetStartTime());
		tvFinishTime.setText(member.getTargetFinishTime());
	}
	
	private void showDate(final String type){
		String text="";
		if(type.equals("0"))
		{
			text=(String)tvStartTime.getText();
		}else if(type.equals("1")){
			text=(String)tvFinishTime.getText();
		}
		
		final Calendar cal=Calendar.getInstance();
	
		int year=cal.get(Calendar.YEAR);
		int month=cal.get(Calendar.MONTH);
		int day=cal.get(Calendar.DAY_OF_MONTH);
		
		// The picker starts on today unless the chosen field already holds a date that parses as
		// yyyy-MM-dd.
		if(!TextUtils.isEmpty(text)){
			Date date=ObjectHelper.Convert2Date(text, "yyyy-MM-dd");
			if(date!=null){
				cal.setTime(date);
				year=cal.get(Calendar.YEAR);
				month=cal.get(Calendar.MONTH);
				day=cal.get(Calendar.DAY_OF_MONTH);
			}
		}
		
		dialog = new DatePickerDialogCustom(mContext,new DatePickerDialog.OnDateSetListener() {
			
			@Override
			public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
				 String nowmonth = "";  
				 String nowdayOfMonth = "";
				 if(month+1 < 10)   
			        nowmonth = "0"+ (month+1);  
			     else   
			        nowmonth = (month+1) + "";  
				 
				 if(dayOfMonth<10)
					 nowdayOfMonth="0"+dayOfMonth;
				 else
					 nowdayOfMonth=dayOfMonth+"";
				
				 // Zero-based month index 2 with day 5 gives "-03-05", matching the format the
				 // parser above and saveTarget expect.
				 String selectDateTime = year + "-"+ nowmonth + "-" + nowdayOfMonth;  
				 if(type.equals("0"))
				 {
					 tvStartTime.setText(selectDateTime);
				 }else if(type.equals("1"))
				 {
					 tvFinishTime.setText(selectDateTime);
				 }
			}
		}, year,month, day);
		dialog.show();
		
		
		
	}
	
	private void showTargetWeight(){
		
		final NumberPicker np=new NumberPicker(mContext);
	    np.setMaxValue(ObjectHelper.Convert2Int(WeightUnitHelper.getConvertedWtVal(isHighPrecision, 0, 180)));
	    np.setMinValue(ObjectHelper.Convert2Int(WeightUnitHelper.getConvertedWtVal(isHighPrecision, 0, 5)));
		int val=ObjectHelper.Convert2Int(tvTargetWtVal.getText().toString());
		if(val<=0){
			val=ObjectHelper.Convert2Int(WeightUnitHelper.getConvertedWtVal(isHighPrecision, 0, 55));
		}
		np.setValue(val);	   
	   new AlertDialog.Builder(mContext)
	    .setTitle(mContext.getString(R.string.target_weight)+"("+WeightUnitHelper.getWeightUnitString()+")").setView(np)
	    .setPositiveButton(mContext.getString(R.string.confirm), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {	       			
				tvTargetWtVal.setText(np.getValue()+"");
				tvTargetWtVal.setTag(WeightUnitHelper.convert2KgVal(0, np.getValue()));
				dialog.dismiss();
			}
		}).setNegativeButton(mContext.getString(R.string.cancle), null).show();		
	}
	
	public void setOnFinishListener(OnFinishListener onFinishListener) {
		this.onFinishListener = onFinishListener;
	}
	
	//当点击确定时触发
	public interface OnFinishListener {
		/**
		 * Called only after a successful database update in saveTarget.
		 */
		void onFinish();
	}
}
