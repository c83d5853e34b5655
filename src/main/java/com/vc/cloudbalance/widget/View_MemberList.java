/*
 * Member picker that lists the stored members as rows and tracks one selected member in
 * thisMember. loadAllMembers queries the signed-in user's members, or the guest members when
 * nobody is signed in. loadChildMembers lists the members that are not adults. Each row gets the
 * listener current at load time, and the row matching the selection by client id gets a dot. The
 * guest entry keeps a dot only while the selection is a guest. Call setOnClickMemberListener
 * before loading, because rows built earlier keep the old listener.
 */
package com.vc.cloudbalance.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.vc.cloudbalance.common.App;
import com.vc.cloudbalance.common.Common;
import com.vc.cloudbalance.model.MemberMDL;
import com.vc.cloudbalance.sqlite.MemberDAL;
import com.torvenex.loease.activity.MemberInfoActivity_;
import com.torvenex.loease.happyfamily.R;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_memberlist)
public class View_MemberList extends LinearLayout {

	public interface OnClickMemberListener {
        /**
         * 选中成员的事件
         * @param thisMember
         */
		void memberSelected(MemberMDL thisMember);
	}
    @ViewById
    LinearLayout llNotMemberViews;
    @ViewById
    LinearLayout llMemberList;
    @ViewById
    RelativeLayout rlGuestMode;
    @ViewById
    TextView tvName;
    View SolidDot;
    boolean isLoad;
    int offset_x = 0;
    List<MemberMDL> members;
	private Context mContext;
    MemberMDL thisMember;
    private Scroller mScroller;

	public View_MemberList(Context context) {
		super(context);
        //构造函数
		mContext = context;
	}

	public View_MemberList(Context context, AttributeSet attrs) {
		super(context, attrs);
        //构造函数，带有属性设置
		mContext = context;
	}

	public View_MemberList(Context context, MemberMDL _thisMember) {
		super(context);
        //构造函数
		mContext = context;
		this.thisMember = _thisMember;
	}

    //region 自定义事件
    public OnClickMemberListener mOnClickMemberListener = new OnClickMemberListener() {
        // The default handler only stores the selection; dots are redrawn on the next load call,
        // not here.
        public void memberSelected(MemberMDL thisMember) {

            // 记录选中的成员
            View_MemberList.this.thisMember = thisMember;

        }
    };

	public void setOnClickMemberListener(
			OnClickMemberListener onClickMemberListener) {
		// Replacing the default means row taps no longer update thisMember unless the new listener
		// does so.
		this.mOnClickMemberListener = onClickMemberListener;
	}
    //endregion


    //region 控件事件
    @Click(R.id.rlNotMember)
    void showSettingActivity(){
        // mContext must be able to start activities, since the intent is launched from it
        // directly.
        Intent startActivity = MemberInfoActivity_.intent(mContext).get();
        mContext.startActivity(startActivity);
    }

    // 点击游客进入
    @Click(R.id.rlGuestMode)
    void enterGuestMode() {
        // With no selection yet, the tap selects the guest as well.
        if (thisMember == null || !thisMember.isGuest()) {
            // A guest that is already selected is skipped so the guest entry does not gain a
            // second dot.
            drawGuestModeSolidDot();
            thisMember = App.guestMember();
        }
        // The listener is notified even when the guest was already selected.
        mOnClickMemberListener.memberSelected(thisMember);
    }
    //endregion

    @AfterViews
    void init(){
    }

    //region 隐藏没有数据的时候的布局
    public void removeNotMemberViews(){
        // 隐藏没有数据的布局
        llNotMemberViews.setVisibility(GONE);

    }
    //endregion

    public MemberMDL getMember() {
        return thisMember;
    }

    public void setMember(MemberMDL thisMember) {
        this.thisMember = thisMember;
    }

    /**
     * 加载所有成员
     */
    public void loadAllMembers(){
        // A signed-in user selects that user's members; otherwise only guest members are listed.
        if(App.getApp(mContext).getSignedInUser() != null){
            members = new MemberDAL(mContext).Select(App.getApp(mContext).getSignedInUser().getUserid());
        } else {
            members = new MemberDAL(mContext).SelectGuest();
        }
        // Clearing first keeps repeated loads from duplicating rows.
        llMemberList.removeAllViews();

        if (members != null && members.size() > 0) {
            for (int i = 0; i < members.size(); i++) {
                View_Item_Member v = View_Item_Member_.build(mContext, members.get(i));
                // 设置 Item 的事件
                v.setOnClickMemberListener(mOnClickMemberListener);
                // 如果选中的是这个成员，画Item
                if (thisMember != null) {
                    // Selection is matched by client id, not by object identity, so a freshly
                    // queried copy still matches.
                    if (members.get(i).getClientid()
                            .equals(thisMember.getClientid())) {
                        v.drawSolidDot();
                    }
                }
                llMemberList.addView(v);
            }
        }

        // 如果选中的是游客，画Item
        if (thisMember != null && thisMember.isGuest()) {
            // The guest entry gets a dot only when it has none yet.
            if (rlGuestMode.getChildCount() < 2) {
                drawGuestModeSolidDot();
            }
        } else {
            // 移除游客项后面已画的小点，只保留第一个子 view
            if (rlGuestMode.getChildCount() >= 2){
                // Keeps child 0 and removes the rest; with 3 children, removeViews(1, 2) drops two
                // dots.
                rlGuestMode.removeViews(1, rlGuestMode.getChildCount() - 1);
            }
        }
    }

    public void loadChildMembers(){

        // Unlike loadAllMembers, this leaves the guest entry's dot untouched.
        members = new MemberDAL(mContext).SelectNotAdult();
        llMemberList.removeAllViews();

        if (members != null && members.size() > 0) {
            for (int i = 0; i < members.size(); i++) {

                View_Item_Member v = View_Item_Member_.build(mContext,
                        members.get(i));

                // 设置 Item 的事件
                v.setOnClickMemberListener(mOnClickMemberListener);

                // 如果选中的是这个成员，画Item
                if (thisMember != null) {
                    if (members.get(i).getClientid()
                            .equals(thisMember.getClientid())) {
                        v.drawSolidDot();
                    }
                }

                // For 3 members only index 2 matches, so the separator is hidden on the last row
                // alone.
                if (i == members.size() - 1) {
                    v.findViewById(R.id.LineView).setVisibility(GONE);
                }

                llMemberList.addView(v);
            }
        }

    }

    /**
     * 如果是游客模式就图标游客模式列表后面就画一个小点
     */
    void drawGuestModeSolidDot() {

        // Overwrites the field, so it refers only to the most recent dot.
        SolidDot = new View(mContext) {
            @Override
            protected void onDraw(Canvas canvas) {
                Paint p = new Paint();
                p.setColor(Common.getThemeColor(View_MemberList.this.mContext));
                p.setAntiAlias(true);
                canvas.drawCircle(10, 10, 10, p);
                super.onDraw(canvas);
            }
        };
        RelativeLayout.LayoutParams L = new RelativeLayout.LayoutParams(
                30, 30);
        L.setMargins(50, 0, 0, 0);
        L.addRule(RelativeLayout.ALIGN_LEFT);
        L.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        SolidDot.setLayoutParams(L);
        rlGuestMode.addView(SolidDot);
    }

}
