/*
 * Shows an about screen: it sets the title text and then displays the installed package's version
 * name split across two text views.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vc.cloudbalance.common.UIHelper;
import com.torvenex.loease.happyfamily.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_aboutus)
public class View_AboutUs extends LinearLayout{
	@ViewById
	TextView tvVersion1;
	@ViewById
	TextView tvVersion2;
	Context mContext;
	public View_AboutUs(Context context) {
		super(context);
		this.mContext = context;
	}
	public View_AboutUs(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
	}

    /**
     * Runs after tvVersion1 and tvVersion2 have been bound from the layout, so both can be written
     * here.
     */
    @AfterViews
    void init(){
		UIHelper.SetText(R.id.tvTitle, mContext.getString(R.string.about), this);
		String version = "";
		try{
	    	PackageManager pm = mContext.getPackageManager();
	    	PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
	    	version = pi.versionName; 
	    }catch(Exception ex) {
	    	ex.printStackTrace();
	    	// If the package lookup throws, "1" is used so that the first view still shows one
	    	// character and the second is empty.
	    	version = "1";
	    }
		// First character and the remainder are shown in separate views
		tvVersion1.setText(version.substring(0,1));
		// With a version name of "2.3.1", tvVersion1 shows "2" and tvVersion2 shows ".3.1".
		tvVersion2.setText(version.substring(1));
    }
    
    
}
