/*
 * Shows one of two customer lists inside a FrameLayout, chosen by a two-button RadioGroup. bind
 * shows the qianzaikehu list and then attaches the listener. Each later change builds a fresh view
 * and VM, clears the frame and adds the new view, so a list is rebuilt every time the user
 * switches back to it. The search icon reads which button is checked and opens the matching search
 * activity.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.QianyuekehusousuoActivity;
import com.talmeren.yundaizhangboss.a_ui.activity.QianzaikehusousuoActivity;
import com.talmeren.yundaizhangboss.b_application.vm.KehuVM;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuVM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_kehu)
public class KehuView extends HView<KehuVM> {
	@AnnoComponent(id = R.id.qianzaikehuRB)
	private RadioButton qianzaikehuRB;
	@AnnoComponent(id = R.id.qianyuekehuRB)
	private RadioButton qianyuekehuRB;
	@AnnoComponent(id = R.id.qianzaiqianyuekehuRG)
	private RadioGroup qianzaiqianyuekehuRG;
	@AnnoComponent(id = R.id.chazhaoIV)
	private ImageView chazhaoIV;
	@AnnoComponent(id = R.id.qianzaihuoqianyuekehuliebiaocontentFL)
	private FrameLayout qianzaihuoqianyuekehuliebiaocontentFL;

	public KehuView(Context context) {
		super(context);
	}

	@Override
	public void bind(KehuVM vm) {
		this.vm = vm;

		// defaultClick fills the frame without touching the RadioGroup, and it runs before the
		// listener is attached, so the first list appears without any change event.
		defaultClick();

		qianzaiqianyuekehuRG.setOnCheckedChangeListener(new OnCheckedChangeListenerImpl());
	}

	/**
	 * 
	 * 类名：OnCheckedChangeListenerImpl
	 * 功能：监听
	 *
	 */
	private class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// In both cases a new view/VM pair is made through T.ui.createView; calling
			// removeAllViews before addView keeps exactly one list in the frame.
			switch (checkedId) {
			case R.id.qianzaikehuRB:
				T.common.Log("qianzaikehuRB");
				defaultClick();
				break;
			case R.id.qianyuekehuRB:
				T.common.Log("qianyuekehuRB");
				QianyuekehuVM qianyuekehuVM = new QianyuekehuVM();
				QianyuekehuView qianyuekehuView = (QianyuekehuView) T.ui.createView(QianyuekehuView.class);
				qianyuekehuView.bind(qianyuekehuVM);
				qianzaihuoqianyuekehuliebiaocontentFL.removeAllViews();
				qianzaihuoqianyuekehuliebiaocontentFL.addView(qianyuekehuView);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * 方法名：chazhaoIV 功能：点击查找按钮
	 * 
	 */
	@ClickMethod(R.id.chazhaoIV)
	private void chazhaoIV(View v) {
		T.common.Log("chazhaoIV");

		// Chooses by the group's checked id, not by which list is in the frame; with no button
		// checked the id is -1, so the default case is taken and nothing opens.
		switch (qianzaiqianyuekehuRG.getCheckedRadioButtonId()) {
		case R.id.qianzaikehuRB:
			T.ui.startActivity(QianzaikehusousuoActivity.class);
			break;
		case R.id.qianyuekehuRB:
			T.ui.startActivity(QianyuekehusousuoActivity.class);
			break;

		default:
			break;
		}

	}

	/**
	 * Shared by bind and the qianzaikehuRB case: it creates and binds a new QianzaikehuView, then
	 * replaces whatever the frame held.
	 */
	private void defaultClick() {
		QianzaikehuVM qianzaikehuVM = new QianzaikehuVM();
		QianzaikehuView qianzaikehuView = (QianzaikehuView) T.ui.createView(QianzaikehuView.class);
		qianzaikehuView.bind(qianzaikehuVM);
		qianzaihuoqianyuekehuliebiaocontentFL.removeAllViews();
		qianzaihuoqianyuekehuliebiaocontentFL.addView(qianzaikehuView);
	}

}
