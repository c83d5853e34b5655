/*
 * Row view for one member that shows the member's name and reports taps to a member-list listener.
 * The member given at construction is rendered in init() once the layout's views are bound. A tap
 * anywhere on rlItemMember passes that member to the listener set by the owning list. drawSolidDot
 * adds a small theme-coloured circle to the row to mark it as selected.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vc.cloudbalance.common.Common;
import com.vc.cloudbalance.model.MemberMDL;
import com.torvenex.loease.happyfamily.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_item_member)
public class View_Item_Member extends LinearLayout {

    private Context mContext;
    @ViewById
    TextView tvName;
    boolean isLoad;
    @ViewById
    RelativeLayout rlItemMember;
    MemberMDL member;
    MemberMDL banlanceMember;
    int offset_x = 0;

	public View_Item_Member(Context context) {
		super(context);

		mContext = context;
	}

	public View_Item_Member(Context context, AttributeSet attrs) {
		super(context, attrs);

		mContext = context;
	}

	public View_Item_Member(Context context, MemberMDL _member) {
		super(context);

		mContext = context;
		this.member = _member;

	}

	public View_Item_Member(Context context, MemberMDL _member,
			MemberMDL banlance_member) {
		super(context);

		mContext = context;
		this.member = _member;
		this.banlanceMember = banlance_member;

	}

    //region 事件
	View_MemberList.OnClickMemberListener mOnClickMemberListener;

    /**
     * Must be set before the user taps; with no listener, taps are ignored.
     */
    public void setOnClickMemberListener(
            View_MemberList.OnClickMemberListener mOnClickMemberListener) {
        this.mOnClickMemberListener = mOnClickMemberListener;
    }

    @Click(R.id.rlItemMember)
    void showNewBalanceActivity(){

        // Passes the member held by this row, which is null if none was given.
        if(mOnClickMemberListener != null)
            mOnClickMemberListener.memberSelected(member);
    }

    @AfterViews
    void init(){

        // Deferred to after view binding because setMember writes into tvName.
        setMember(member);

    }

    public MemberMDL getMember() {
        return member;
    }

    public void setMember(MemberMDL thisMember) {
        this.member = thisMember;
        // A null member leaves the name text as it was.
        if (thisMember != null) {
            tvName.setText(thisMember.getMembername());
        }
    }

    public void drawSolidDot(){

        // Each call adds another dot view, so calling it twice stacks two markers.
        View SolidDot = new View(mContext){
            @Override
            protected void onDraw(Canvas canvas){
                Paint p = new Paint();
                p.setColor(Common.getThemeColor(View_Item_Member.this.mContext));
                p.setAntiAlias(true);
                // Radius 10 centred at (10,10) draws a 20px circle inside the 30x30 box set below.
                canvas.drawCircle(10,10,10,p);
                super.onDraw(canvas);
            }
        };
        RelativeLayout.LayoutParams L = new RelativeLayout.LayoutParams(30,30);
        L.setMargins(50, 0, 0, 0);
        L.addRule(RelativeLayout.ALIGN_LEFT);
        // -1 is RelativeLayout.TRUE, which turns vertical centring on.
        L.addRule(RelativeLayout.CENTER_VERTICAL,-1);
        SolidDot.setLayoutParams(L);
        rlItemMember.addView(SolidDot);

    }

}
