/*
 * Renders one selectable friend row for building a group and keeps the model's selected flag in
 * step with the checkbox. bind restores the header, name, checkbox state and avatar from the
 * model, so a reused row shows the right tick. A checkbox tap writes the new state back into the
 * model. It then makes the current activity refresh, which ties this cell to
 * XuanzehaoyoujianqunActivity.
 */
package com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.cell;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity.XuanzehaoyoujianqunActivity;
import com.talmeren.yundaizhangboss.b_application.cm.XuanzehaoyoujianqunCM;
import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.HCircleImageView;
import frdm.yxh.me.tools.BitmapTool;
import frdm.yxh.me.tools.T;

@AnnoCell(cellId = R.layout.cell_xuanzehaoyoujianqun)
public class XuanzehaoyoujianqunCell extends HCell<XuanzehaoyoujianqunCM> {

	@AnnoComponent(id = R.id.leibiedaxieshouzimuTV)
	private TextView leibiedaxieshouzimuTV;
	@AnnoComponent(id = R.id.touxiangIV)
	private HCircleImageView touxiangIV;
	@AnnoComponent(id = R.id.mingchengTV)
	private TextView mingchengTV;
	@AnnoComponent(id = R.id.shifouxuanzhongzhuangtaiCB)
	private CheckBox shifouxuanzhongzhuangtaiCB;

	/**
	 * Holds the source of truth for the selection; the checkbox only mirrors it.
	 */
	private XuanzehaoyoujianqunCM cm;

	public XuanzehaoyoujianqunCell(Context context) {
		super(context);
	}

	@Override
	public void bind(XuanzehaoyoujianqunCM cm) {

		this.cm = cm;

		// 设置类别大写字母
		if (Boolean.valueOf(getObject().toString())) {

			// The header shows only when the cell's extra object reads as "true", ignoring case;
			// any other value hides it.
			leibiedaxieshouzimuTV.setVisibility(View.VISIBLE);
			leibiedaxieshouzimuTV.setText(this.cm.getCategoryCapitalLetter());
		} else {

			leibiedaxieshouzimuTV.setVisibility(View.GONE);
		}

		// 设置姓名
		mingchengTV.setText(this.cm.getMingcheng());
		// 设置选中状态
		shifouxuanzhongzhuangtaiCB.setChecked(Boolean.TRUE.equals(this.cm.getShifouxuanzhongzhuangtai()));
		// 设置头像
		T.bitmap.displayImageByImageLoader(touxiangIV, HttpConfig.URL_DOMAIN + this.cm.getTouxiang(), BitmapTool.ImageUriType.ONLINE, R.drawable.me_default_portrait);
	}

	@ClickMethod(R.id.shifouxuanzhongzhuangtaiCB)
	private void shifouxuanzhongzhuangtaiCB(View v) {

		T.common.Log("shifouxuanzhongzhuangtaiCB");

		// CompoundButton toggles its checked state before click handlers run, so isChecked()
		// already holds the new value here.
		this.cm.setShifouxuanzhongzhuangtai(shifouxuanzhongzhuangtaiCB.isChecked());

		T.common.Log("this.cm.getShifouxuanzhongzhuangtai()= " + this.cm.getShifouxuanzhongzhuangtai());

		// The cast requires the foreground activity to be XuanzehaoyoujianqunActivity; any other
		// activity raises ClassCastException.
		XuanzehaoyoujianqunActivity xuanzehaoyoujianqunActivity = (XuanzehaoyoujianqunActivity) HApplication.getInstance().getCurrentActivity();
		xuanzehaoyoujianqunActivity.updateDisplay();
	}
}
