/*
 * Adds a new member from a form. save trims the name and refuses a blank one with a toast.
 * Otherwise it builds a member with a random client id, the typed birthday and height, and the
 * chosen sex. It inserts the member and closes the screen. A user id is set only when App reports
 * a signed-in user.
 */
package com.torvenex.loease.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;

import com.vc.cloudbalance.common.App;
import com.vc.cloudbalance.common.BaseActivity;
import com.vc.cloudbalance.common.DialogHelper;
import com.vc.cloudbalance.model.MemberMDL;
import com.vc.cloudbalance.model.UserMDL;
import com.vc.cloudbalance.sqlite.MemberDAL;
import com.torvenex.loease.happyfamily.R;

import java.util.UUID;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Adds a member: name, birthday (yyyy-MM-dd), height and sex.
 */
@EActivity(R.layout.activity_member_info)
public class MemberInfoActivity extends BaseActivity {

	@ViewById
	EditText etName, etAge, etHeight;
	@ViewById
	RadioButton rbGenderFeman;

	@Click(R.id.tvSave)
	void save() {
		String name = etName.getText().toString().trim();
		// A blank name shows a toast; nothing is saved and the screen stays open.
		if (TextUtils.isEmpty(name)) {
			DialogHelper.showTost(mContext, getString(R.string.fillName));
			return;
		}
		MemberMDL member = new MemberMDL();
		// A fresh random UUID becomes the client id that the data and target screens look the
		// member up by.
		member.setClientid(UUID.randomUUID().toString());
		UserMDL user = App.getApp(mContext).getSignedInUser();
		if (user != null) {
			member.setUserid(user.getUserid());
		}
		member.setMembername(name);
		// Birthday and height are stored as typed, without checks here.
		member.setBirthday(etAge.getText().toString().trim());
		member.setHeight(etHeight.getText().toString().trim());
		// Female checked gives "0"; anything else gives "1".
		member.setSex(rbGenderFeman.isChecked() ? "0" : "1");
		new MemberDAL(mContext).Insert(member);
		// Closing returns to MainActivity, whose onResume reloads the member list.
		finish();
	}
}
