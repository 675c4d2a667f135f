/*
 * Drop-down menu inflated from popupwindow_more and shown below an anchor view. showPopupWindow
 * toggles the menu: it shows it when hidden and dismisses it when already showing. Each of the
 * three rows starts its own activity (TianjiahaoyouActivity, TongxunluActivity or
 * XuanzehaoyoujianqunActivity) through one shared click handler, and every click then closes the
 * menu.
 */
package com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.view.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity.TianjiahaoyouActivity;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity.TongxunluActivity;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity.XuanzehaoyoujianqunActivity;

import frdm.yxh.me.tools.T;

public class MorePopupWindow extends PopupWindow
{

	private View	conentView;

	public MorePopupWindow(Activity context)
	{
		LayoutInflater inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.popupwindow_more, null);

		setContentView(conentView);

		// WRAP_CONTENT in both directions sizes the window to the inflated layout rather than to
		// the screen.
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true); // 设置PopupWindow可获得焦点
		setOutsideTouchable(true); // 设置PopupWindow外部可触摸
		update();

		// A non-null background is what lets PopupWindow close on an outside touch or Back on
		// older Android versions; ColorDrawable(0) gives that while staying fully transparent.
		ColorDrawable dw = new ColorDrawable(0);// 透明
		setBackgroundDrawable(dw);

		setAnimationStyle(R.style.AnimationPreview);// 设置动画
		RelativeLayout tianjiahaoyouRL = (RelativeLayout) conentView.findViewById(R.id.tianjiahaoyouRL);
		RelativeLayout haoyouliebiaoRL = (RelativeLayout) conentView.findViewById(R.id.haoyouliebiaoRL);
		RelativeLayout faqiqunliaoRL = (RelativeLayout) conentView.findViewById(R.id.faqiqunliaoRL);
		// Each row gets its own listener instance, but the instances hold no state, and onClick
		// tells the rows apart only by view id.
		tianjiahaoyouRL.setOnClickListener(new OnclickListenerImpl());
		haoyouliebiaoRL.setOnClickListener(new OnclickListenerImpl());
		faqiqunliaoRL.setOnClickListener(new OnclickListenerImpl());

	}

	public void showPopupWindow(View parent)
	{
		if (!this.isShowing())
		{
			showAsDropDown(parent, 0, 0);
		}
		else
		{
			this.dismiss();
		}
	}

	private class OnclickListenerImpl implements View.OnClickListener
	{

		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
				case R.id.tianjiahaoyouRL:
					T.common.Log("R.id.tianjiahaoyouRL");
					T.ui.startActivity(TianjiahaoyouActivity.class);
					break;
				case R.id.haoyouliebiaoRL:
					T.common.Log("R.id.haoyouliebiaoRL");
					T.ui.startActivity(TongxunluActivity.class);
					break;
				case R.id.faqiqunliaoRL:
					T.common.Log("R.id.faqiqunliaoRL");
					T.ui.startActivity(XuanzehaoyoujianqunActivity.class);
					break;
			}
			// Dismissal runs after the switch for every click, including an id that matches no
			// case.
			MorePopupWindow.this.dismiss();
		}

	}

}
