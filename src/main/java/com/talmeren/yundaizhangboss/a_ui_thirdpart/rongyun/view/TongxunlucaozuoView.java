/*
 * Shows one contact's avatar, name and phone number and offers two actions on that contact. The
 * chat action opens a private RongIM conversation and closes the current activity. The delete
 * action runs ShanchuhaoyouCommand with this view as the callback target. Only when
 * OnUICommandSuccessful reports that command's id are the matching local T_User rows removed and
 * the activity finished with RESULT_OK. bind must run before either click, because both handlers
 * read the bound object.
 */
package com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity.TongxunlucaozuoActivity;
import com.talmeren.yundaizhangboss.b_application.command.ShanchuhaoyouCommand;
import com.talmeren.yundaizhangboss.b_application.vm.TongxunlucaozuoVM;
import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;
import com.talmeren.yundaizhangboss.d_fundation.entity.T_User;
import com.talmeren.yundaizhangboss.d_fundation.store.DbHelper;
import com.j256.ormlite.dao.Dao;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.HCircleImageView;
import frdm.yxh.me.tools.BitmapTool;
import frdm.yxh.me.tools.T;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.sql.SQLException;
import java.util.List;

@AnnoView(viewId = R.layout.view_tongxunlucaozuo)
public class TongxunlucaozuoView extends HView<TongxunlucaozuoVM>
{

	@AnnoComponent(id = R.id.touxiangHCIV)
	private HCircleImageView				touxiangHCIV;
	@AnnoComponent(id = R.id.xingmingTV)
	private TextView						xingmingTV;
	@AnnoComponent(id = R.id.shoujihaoTV)
	private TextView						shoujihaoTV;
	@AnnoComponent(id = R.id.nichengLL)
	private LinearLayout					nichengLL;
	@AnnoComponent(id = R.id.nichengTV)
	private TextView						nichengTV;
	@AnnoComponent(id = R.id.faqiliaotianTV)
	private TextView						faqiliaotianTV;
	@AnnoComponent(id = R.id.shanchuhaoyouTV)
	private TextView						shanchuhaoyouTV;

	public TongxunlucaozuoView(Context context)
	{
		super(context);
	}

	@Override
	public void bind(TongxunlucaozuoVM vm)
	{
		this.vm = vm;
		T.common.Log("TongxunlucaozuoView->vm.getTouxiang()= " + vm.getTouxiang());
		// The avatar value is appended to HttpConfig.URL_DOMAIN as-is, so it must be a path
		// relative to that domain; a null value would be concatenated as the text "null".
		T.bitmap.displayImageByImageLoader(touxiangHCIV, HttpConfig.URL_DOMAIN + vm.getTouxiang(), BitmapTool.ImageUriType.ONLINE,
				R.drawable.me_default_portrait);
		xingmingTV.setText(vm.getXingming());
		shoujihaoTV.setText(vm.getShoujihao());
	}

	@ClickMethod(R.id.faqiliaotianTV)
	private void faqiliaotianTV(View v)
	{
		T.common.Log("faqiliaotianTV");
		if (RongIM.getInstance() != null)
		{
			T.common.Log("Conversation.ConversationType.PRIVATE= " + Conversation.ConversationType.PRIVATE);
		}
		T.common.Log("this.vm.getUserId()= " + (this.vm.getUserId()));
		T.common.Log("this.vm.getXingming()= " + (this.vm.getXingming()));
		// The user id is the conversation target and the name is its title; finishing the current
		// activity right after the launch removes this screen from the back stack.
		RongIM.getInstance().startConversation(HApplication.getInstance().getCurrentActivity(), Conversation.ConversationType.PRIVATE, this.vm.getUserId(),
				this.vm.getXingming());
		HApplication.getInstance().getCurrentActivity().finish();
	}

	@ClickMethod(R.id.shanchuhaoyouTV)
	private void shanchuhaoyouTV(View v)
	{
		T.common.Log("shanchuhaoyouTV");
		// The button id passed here is the value OnUICommandSuccessful switches on, so both places
		// must keep the same constant.
		new ShanchuhaoyouCommand(R.id.shanchuhaoyouTV, vm, this).execute();
	}

	@Override
	public void OnUICommandSuccessful(Integer recentEventResId)
	{
		super.OnUICommandSuccessful(recentEventResId);
		switch (recentEventResId)
		{
			case R.id.shanchuhaoyouTV:
				// The cast requires the current activity to be a TongxunlucaozuoActivity; any
				// other activity in front would throw ClassCastException here.
				TongxunlucaozuoActivity currentActivity = (TongxunlucaozuoActivity) HApplication.getInstance().getCurrentActivity();
				DbHelper dbHelper = new DbHelper(currentActivity);
				Dao<T_User, Integer> t_UserDao = dbHelper.getT_UserDao();
				try
				{
					// Every row whose "userID" column equals the id is deleted, so duplicates all
					// go. With zero matches the loop does nothing, and the screen still reports
					// RESULT_OK and finishes.
					List<T_User> query = t_UserDao.queryBuilder().where().eq("userID", vm.getUserId()).query();
					for (int i = 0; i <= query.size() - 1; i++)
					{
						t_UserDao.delete(query.get(i));
					}
					// The result is set before finish so that it is delivered to the activity that
					// started this one.
					currentActivity.setResult(currentActivity.RESULT_OK);
					currentActivity.finish();
				}
				catch (SQLException e)
				{
					e.printStackTrace();
				}
				finally
				{
					dbHelper.close();
				}
				break;
		}
	}

}
