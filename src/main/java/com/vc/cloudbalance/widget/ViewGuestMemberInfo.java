/*
 * Shows a guest member's birthday, height and sex in a themed form inside a popup, and writes the
 * edited values back into the same MemberMDL when Confirm is pressed. After the views are bound,
 * init applies theme colours and fills the fields from the member. From then on, tapping the age
 * field opens a date picker, tapping the height field opens a 10–230 picker, and the radio group
 * keeps the shared Gender field in sync. Confirm copies the birthday tag, height text and Gender
 * into the member, marks it as a guest, calls the listener and then dismisses the popup. Cancel
 * only dismisses it.
 */
package com.vc.cloudbalance.widget;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;

import com.vc.cloudbalance.common.Common;
import com.vc.cloudbalance.common.DatePickerDialogCustom;
import com.vc.cloudbalance.model.MemberMDL;
import com.vc.util.ObjectHelper;
import com.torvenex.loease.happyfamily.R;

import java.util.Calendar;
import java.util.Date;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**临时成员个人信息 */
@EViewGroup(R.layout.view_guestmember_info)
public class ViewGuestMemberInfo extends LinearLayout {
	/**
	 * The generated subclass's onViewChanged assigns these after inflation, so they are null
	 * inside the constructors and must only be used from init onward.
	 */
	@ViewById TableRow tbAge,tbGender,tbHeight;
	@ViewById EditText etAge,etHeight,etSex;
	@ViewById RadioButton rbGenderMan,rbGenderFeman;
	@ViewById RadioGroup rbgGender;
	@ViewById Button btnConfirm,btnCancel;
	@ViewById View line1,line2,line3;
	/**
	 * Null when the view comes from the XML constructor, which is why cancel and save check it
	 * before dismissing.
	 */
	private PopupWindow mPopupWindow;
	private Context mContext;
	private OnFinishListener mOnFinishListener;
	public ViewGuestMemberInfo(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext=context;
	}
	/**
	 * Holds "0" for the female button and "1" for the male button; setData and the radio listener
	 * write it and doSave copies it into the member.
	 */
	private String Gender="1";
	boolean isLoad=false;
	/**
	 * The second constructor replaces this default with the caller's member, and doSave mutates
	 * that same instance before handing it to the listener.
	 */
	private MemberMDL member=new MemberMDL();
	public ViewGuestMemberInfo(Context context,PopupWindow popupWindow,MemberMDL member) {
		super(context);
		mContext=context;
		mPopupWindow=popupWindow;
		this.member=member;
	
	}
	/**
	 * Theme type 1 picks the orange-named drawables, 2 green, 4 grey, and any other value the blue
	 * ones; the male button and the three divider lines always get the plain theme colour.
	 */
	private void initThemeView(){	
		// This male highlight is provisional, because setData runs next and clears it when the
		// member's sex is "0".
		rbGenderMan.setBackgroundColor(Common.getThemeColor(mContext));
		line1.setBackgroundColor(Common.getThemeColor(mContext));
		line2.setBackgroundColor(Common.getThemeColor(mContext));
		line3.setBackgroundColor(Common.getThemeColor(mContext));

		int themetype=Common.getThemeType();
		switch(themetype){
			case 1:
				tbAge.setBackgroundResource(R.drawable.rectangle_orangeborder);
				tbGender.setBackgroundResource(R.drawable.rectangle_orangeborder);
				tbHeight.setBackgroundResource(R.drawable.rectangle_orangeborder);
				btnConfirm.setBackgroundResource(R.drawable.btn_bgwhite_2_orange_selector);
				btnCancel.setBackgroundResource(R.drawable.btn_bgwhite_2_orange_selector);				
				btnConfirm.setTextColor(mContext.getResources().getColorStateList(R.drawable.colorselector_orange_2_white));
				btnCancel.setTextColor(mContext.getResources().getColorStateList(R.drawable.colorselector_orange_2_white));
				break;
			case 2:
				tbAge.setBackgroundResource(R.drawable.rectangle_greenborder);
				tbGender.setBackgroundResource(R.drawable.rectangle_greenborder);
				tbHeight.setBackgroundResource(R.drawable.rectangle_greenborder);
				btnConfirm.setBackgroundResource(R.drawable.btn_bgwhite_2_green_selector);
				btnCancel.setBackgroundResource(R.drawable.btn_bgwhite_2_green_selector);				
				btnConfirm.setTextColor(mContext.getResources().getColorStateList(R.drawable.colorselector_green_2_white));
				btnCancel.setTextColor(mContext.getResources().getColorStateList(R.drawable.colorselector_green_2_white));
				break;
			case 4:
				tbAge.setBackgroundResource(R.drawable.rectangle_grayborder);
				tbGender.setBackgroundResource(R.drawable.rectangle_grayborder);
				tbHeight.setBackgroundResource(R.drawable.rectangle_grayborder);
				btnConfirm.setBackgroundResource(R.drawable.btn_bgwhite_2_grey_selector);
				btnCancel.setBackgroundResource(R.drawable.btn_bgwhite_2_grey_selector);				
				btnConfirm.setTextColor(mContext.getResources().getColorStateList(R.drawable.colorselector_grey_2_white));
				btnCancel.setTextColor(mContext.getResources().getColorStateList(R.drawable.colorselector_grey_2_white));
				break;
			default:
				tbAge.setBackgroundResource(R.drawable.rectangle_blueborder);
				tbGender.setBackgroundResource(R.drawable.rectangle_blueborder);
				tbHeight.setBackgroundResource(R.drawable.rectangle_blueborder);
				btnConfirm.setBackgroundResource(R.drawable.btn_bgwhite_2_blue_selector);
				btnCancel.setBackgroundResource(R.drawable.btn_bgwhite_2_blue_selector);				
				btnConfirm.setTextColor(mContext.getResources().getColorStateList(R.drawable.colorselector_blue_2_white));
				btnCancel.setTextColor(mContext.getResources().getColorStateList(R.drawable.colorselector_blue_2_white));
				break;
		}		
	}

	@AfterViews
	void init(){
		// The theme must be applied before setData so that setData's gender highlight wins over
		// the default male highlight set in initThemeView.
		initThemeView();
		setData();
		 
		// Returning true consumes every touch, so the EditText's own cursor and keyboard handling
		// never runs; only ACTION_DOWN opens the picker, so one tap opens one dialog.
		etAge.setOnTouchListener(new  OnTouchListener() {

		 @Override 
		 public boolean onTouch(View v, final MotionEvent event) { 
		 switch (event.getAction()) { 
		 case MotionEvent.ACTION_DOWN: 
		   
		    showDate();
		   
		 } 
		 return true; 
		 } 
		});
		
		 
		etHeight.setOnTouchListener(new  OnTouchListener() {

		 @Override 
		 public boolean onTouch(View v, final MotionEvent event) { 
		 switch (event.getAction()) { 
		 case MotionEvent.ACTION_DOWN: 
			showHeight();  
		 } 
		 return true; 
		 } 
		});
		
		// Each change swaps the highlight to the newly checked button and records its code in
		// Gender.
		rbgGender.setOnCheckedChangeListener(new  RadioGroup.OnCheckedChangeListener(){
			 @Override
             public void onCheckedChanged(RadioGroup group, int checkedId) {  
                 if (checkedId == R.id.rbGenderFeman){   
                	 Gender="0";
					rbGenderFeman.setBackgroundColor(Common.getThemeColor(mContext));
					rbGenderMan.setBackground(null);
                 }else if (checkedId == R.id.rbGenderMan){   
                    	Gender="1";
                    	rbGenderMan.setBackgroundColor(Common.getThemeColor(mContext));
      				    rbGenderFeman.setBackground(null);
                   }
             }   
		});
			
		
	}
	
	/**
	 * The tag keeps the raw birthday string for saving, while the text shows only the computed
	 * age; an empty birthday still sets the tag but leaves the age text unchanged.
	 */
	public void setData(){
		etAge.setTag(member.getBirthday());
		if(!TextUtils.isEmpty(member.getBirthday()))
		{
			int age=Common.GetAgeByBirthday(member.getBirthday());
			etAge.setText(age+"");
		}
		etHeight.setText(member.getHeight());
		// A sex other than "0" or "1" checks neither button, and that value is saved back
		// unchanged.
		Gender=member.getSex();
		 if(Gender.equals("0")){
				rbGenderFeman.setChecked(true);
				rbGenderFeman.setBackgroundColor(Common.getThemeColor(mContext));
				rbGenderMan.setBackground(null);
			}else if(Gender.equals("1")){
				rbGenderMan.setChecked(true);
				rbGenderMan.setBackgroundColor(Common.getThemeColor(mContext));
				rbGenderFeman.setBackground(null);
			}
	}
	/**
	 * The height text is parsed, and a result of 0 or less (for example an empty field) starts the
	 * picker at 160.
	 */
	public void showHeight(){
		final NumberPicker np=new NumberPicker(mContext);
	    np.setMaxValue(230);
	    np.setMinValue(10);
		int val=ObjectHelper.Convert2Int(etHeight.getText().toString());
		if(val<=0){
			val=160;
		}
		np.setValue(val);	   
	   new AlertDialog.Builder(mContext)
	    .setTitle(mContext.getString(R.string.height)+"(cm)").setView(np)
	    .setPositiveButton(mContext.getString(R.string.confirm), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				int height=np.getValue();
				// An out-of-range value reopens the picker instead of writing to the field.
				if(height<10||height>230)
				{
					showHeight();
				}else{
				etHeight.setText(np.getValue()+"");
				dialog.dismiss();
				}
			}
		}).setNegativeButton(mContext.getString(R.string.cancle), null).show();		
	}
	
	
	@Click(R.id.btnCancel)
	void cancel(){
		if(mPopupWindow!=null){
		mPopupWindow.dismiss();
		}
	}
	/**
	 * doSave runs before the popup is dismissed, so the listener receives the updated member while
	 * the view still exists.
	 */
	@Click(R.id.btnConfirm)
	void save(){
		doSave();
		if(mPopupWindow!=null){
			mPopupWindow.dismiss();
		}
	}
	/**
	 * The birthday comes from the age field's tag, not its text, so the saved value is the
	 * yyyy-MM-dd string from the picker or from setData, never the displayed age.
	 */
	private void doSave(){	
		String Birthday = (String) etAge.getTag();		
		String Height=etHeight.getText().toString();		
		member.setGuest(true);
		member.setBirthday(Birthday);
		member.setHeight(Height);
		member.setSex(Gender);
		if(mOnFinishListener!=null){
			mOnFinishListener.onConfirm(member);
		}

	}

	
	private void showDate(){
		Dialog dialog;
		String text=(String)etAge.getTag();	
		
		// The picker starts on today unless the stored birthday parses as yyyy-MM-dd, in which
		// case the calendar moves to that date.
		final Calendar cal=Calendar.getInstance();
	
		int year=cal.get(Calendar.YEAR);
		int month=cal.get(Calendar.MONTH);
		int day=cal.get(Calendar.DAY_OF_MONTH);
		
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
				
				 String selectDateTime = year + "-"+ nowmonth + "-" + nowdayOfMonth;  
				 // The formatted date goes into the tag for doSave, and the age derived from it
				 // replaces the visible text.
				 etAge.setTag(selectDateTime);
				 int age=Common.GetAgeByBirthday(selectDateTime);
				 etAge.setText(age+"");
			}
		}, year,month, day);
		dialog.show();
	}

	public void setOnFinishListener(OnFinishListener onFinishListener) {
		this.mOnFinishListener = onFinishListener;
	}

	//当点击确定时触发
	public interface OnFinishListener{
		/**
		 * Receives the same member object passed to the constructor, already updated by doSave.
		 */
		void onConfirm(MemberMDL member);
	}
}
