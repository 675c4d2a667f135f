/*
 * Fills a personal-details screen from a CurrentUserInfoBean read back from T.store under the key
 * "currentUserInfoBean"; the VM is only kept. The avatar URL is the static HttpConfig.URL_DOMAIN,
 * which the login view may have replaced, followed by the bean's head path. The image is loaded by
 * an async task into the circular view, while the text fields are set directly.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.vm.GerenxingqingVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.mycomponent.HCircleImageView;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.ui.LoadHCircleImageViewOnlineAsyncTask;

@AnnoView(viewId = R.layout.view_gerenxingqing)
public class GerenxingqingView extends HView<GerenxingqingVM> {
	@AnnoComponent(id = R.id.touxiangHCIV)
	private HCircleImageView touxiangHCIV;

	@AnnoComponent(id = R.id.zhenshixingmingTV)
	private TextView zhenshixingmingTV;
	@AnnoComponent(id = R.id.mingchengTV)
	private TextView mingchengTV;
	@AnnoComponent(id = R.id.dianhuaTV)
	private TextView dianhuaTV;
	@AnnoComponent(id = R.id.xingbieTV)
	private TextView xingbieTV;
	@AnnoComponent(id = R.id.tianshuTV)
	private TextView tianshuTV;
	@AnnoComponent(id = R.id.quanxianTV)
	private TextView quanxianTV;

	public GerenxingqingView(Context context) {
		super(context);
	}

	/**
	 * All values are read once here, so later changes to the stored bean only show up on the next
	 * bind.
	 */
	@Override
	public void bind(GerenxingqingVM vm) {
		this.vm = vm;
		// Expects an object stored earlier under this key and casts it to CurrentUserInfoBean;
		// every field below is taken from that one instance.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
				.getSerializedObject("currentUserInfoBean");
		// 头像图片
		new LoadHCircleImageViewOnlineAsyncTask(touxiangHCIV)
				.execute(new String[] { HttpConfig.URL_DOMAIN + currentUserInfoBean.getHeadUrl() });
		// 真实姓名
		zhenshixingmingTV.setText(currentUserInfoBean.getUserRealName());
		// 名称
		mingchengTV.setText(currentUserInfoBean.getUserName());
		// 电话
		dianhuaTV.setText(currentUserInfoBean.getUserMobilephone());
		// 性别
		xingbieTV.setText(currentUserInfoBean.getUserSex());
		// 天数
		tianshuTV.setText(currentUserInfoBean.getDemindDays());
		// 权限
		quanxianTV.setText(currentUserInfoBean.getCAuthority());
	}
}
