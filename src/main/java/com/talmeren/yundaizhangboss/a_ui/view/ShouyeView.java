/*
 * Fills the home screen inside bind. The title shows the company name from the stored
 * CurrentUserInfoBean. lunbotuFL gets a four-image carousel whose model is also kept on ShouyeVM.
 * kehuhuikuancontentFL gets a KehuhuikuanView bound to its own new KehuhuikuanVM.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanVM;
import com.talmeren.yundaizhangboss.b_application.vm.ShouyeVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.mycomponent.lunbotu.CycleCarouselVM;
import frdm.yxh.me.mycomponent.lunbotu.CycleCarouselView;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.HStaticVar;

@AnnoView(viewId = R.layout.view_shouye)
public class ShouyeView extends HView<ShouyeVM> {

	@AnnoComponent(id = R.id.titleTV)
	private TextView titleTV;

	@AnnoComponent(id = R.id.lunbotuFL)
	private FrameLayout lunbotuFL;

	@AnnoComponent(id = R.id.kehuhuikuancontentFL)
	private FrameLayout kehuhuikuancontentFL;

	public ShouyeView(Context context) { super(context); }

	@Override public void bind(ShouyeVM vm) {
		this.vm = vm;

		//title
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		// Expects a CurrentUserInfoBean saved under "currentUserInfoBean"; the result is cast and
		// used with no null check.
		titleTV.setText(currentUserInfoBean.getCompanyName());

		//轮播图
		CycleCarouselVM cycleCarouselVM = new CycleCarouselVM();
		// Four ids with banner_1 at both the first and last slot; the four descriptions below
		// match them by count.
		cycleCarouselVM.setImageResIds(
				new int[] { R.drawable.banner_1,
						R.drawable.banner_2,
						R.drawable.banner_3,
						R.drawable.banner_1
				});
		String[] imageDescriptions = new String[]{ "图片一的描述",
				"图片二的描述",
				"图片三的描述",
				"图片四的描述"
		};
		cycleCarouselVM.setImageDescriptions(imageDescriptions);
		cycleCarouselVM.setWheeledMode(CycleCarouselVM.WheeledMode.AUTOMATIC_AND_MANUALLY);
		cycleCarouselVM.setDisplayMode(CycleCarouselVM.DisplayMode.DOTS_ONLY);

		// The view is bound to the model read back from ShouyeVM, so both refer to the same
		// CycleCarouselVM.
		this.vm.setCycleCarouselVM(cycleCarouselVM);
		CycleCarouselView cycleCarouselView = new CycleCarouselView(context);
		cycleCarouselView.bind(this.vm.getCycleCarouselVM());
		// Clearing the container first makes a repeated bind replace the carousel rather than
		// stack a second one beside it.
		lunbotuFL.removeAllViews();
		lunbotuFL.addView(cycleCarouselView);

		//客户回款
		KehuhuikuanVM kehuhuikuanVM = new KehuhuikuanVM();
		// The result of T.ui.createView is cast to KehuhuikuanView; unlike the carousel model,
		// this view's model is not stored on ShouyeVM.
		KehuhuikuanView kehuhuikuanView = (KehuhuikuanView) T.ui.createView(KehuhuikuanView.class);
		kehuhuikuanView.bind(kehuhuikuanVM);
		kehuhuikuancontentFL.removeAllViews();
		kehuhuikuancontentFL.addView(kehuhuikuanView);
	}

	@ClickMethod(R.id.titleTV) private void titleTV(View view){
		T.common.Log("titleTV");

		T.ui.Toast(HStaticVar.UNDO_FUNCTION_DEFAULT_TIP);
	}

}
