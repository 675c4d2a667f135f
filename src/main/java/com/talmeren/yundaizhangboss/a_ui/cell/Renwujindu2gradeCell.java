/*
 * Displays one expandable row that holds a nested list of child rows, and a tap on the arrow icon
 * flips the row's expanded flag. bind stores the model, applies the flag to the icon and the
 * nested list, fills the text fields and builds the nested adapter. The click handler only changes
 * the flag on the model and tells the outer pull-to-refresh list's adapter to redraw, so the new
 * state shows up when bind runs for this row again.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.cm.Renwujindu2gradeCM;

import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.tools.T;

@AnnoCell(cellId = R.layout.cell_renwujindu2grade)
public class Renwujindu2gradeCell extends HCell<Renwujindu2gradeCM> {
	public Renwujindu2gradeCell(Context context) {
		super(context);
	}
	/**
	 * Set by bind and read by the click handler, so a tap before the first bind finds it null.
	 */
	private Renwujindu2gradeCM cm;
	@AnnoComponent(id=R.id.shifouzhankaiIV) private ImageView shifouzhankaiIV;
	@AnnoComponent(id=R.id.bianhaoTV) private TextView bianhaoTV;
	@AnnoComponent(id=R.id.mingchengTV) private TextView mingchengTV;
	@AnnoComponent(id=R.id.leixingmingchengTV) private TextView leixingmingchengTV;
	@AnnoComponent(id=R.id.yewumingchengTV) private TextView yewumingchengTV;
	@AnnoComponent(id=R.id.shourubianhaoTV) private TextView shourubianhaoTV;
	@AnnoComponent(id=R.id.kaishiriqiTV) private TextView kaishiriqiTV;
	@AnnoComponent(id=R.id.dangqianrenwuTV) private TextView dangqianrenwuTV;
	@AnnoComponent(id=R.id.renwujindu2gradeLV) private ListView renwujindu2gradeLV;

	@Override
	public void bind(Renwujindu2gradeCM cm) {
		this.cm = cm;
		// Must follow the assignment above, because it reads the flag from the newly bound model.
		updateExpandedView();
		this.bianhaoTV.setText(this.cm.getBianhao());
		this.mingchengTV.setText(this.cm.getMingcheng());
		this.leixingmingchengTV.setText(this.cm.getLeixingmingcheng());
		this.yewumingchengTV.setText(this.cm.getYewumingcheng());
		this.shourubianhaoTV.setText(this.cm.getShourubianhao());
		this.kaishiriqiTV.setText(this.cm.getKaishiriqi());
		this.dangqianrenwuTV.setText(this.cm.getDangqianrenwu());
		// Each nested row is a Renwujindu1gradeCell filled from the model's child list, and a
		// fresh adapter is built on every bind.
		HListViewAdapter hListViewAdapter = new HListViewAdapter(Renwujindu1gradeCell.class, this.cm.getRenwujindu1gradeCM());
		this.renwujindu2gradeLV.setAdapter(hListViewAdapter);
		// Runs after the adapter is attached, since the height is taken from the nested rows.
		T.ui.setListViewHeightBasedOnChildren(renwujindu2gradeLV);
	}
	@ClickMethod(R.id.shifouzhankaiIV)
	private void shifouzhankaiIV(View v) {
		T.common.Log("shifouzhankaiIV");
		//获取是否展开的状态值
		cm.setShifouzhankai(!cm.getShifouzhankai());
		//获取pullToRefreshListView
		PullToRefreshListView pulltorefreshlistviewPTRLV = (PullToRefreshListView) cm.getView().findViewById(cm.getPulltorefreshlistviewPTRLVResId());
		//获取与之绑定的Adapter
		HListViewAdapter HListViewAdapter = (HListViewAdapter) pulltorefreshlistviewPTRLV.getRefreshableView().getAdapter();
		//看看adapter是否回调成功
		T.common.Log("HListViewAdapter= " + HListViewAdapter);
		//更新该条目视图
		HListViewAdapter.notifyDataSetChanged();
	}
	private void updateExpandedView() {
		//根据是否展开的状态值，来更新视图
		if(cm.getShifouzhankai()) {
			shifouzhankaiIV.setImageResource(R.drawable.tip_btn_sel);
			renwujindu2gradeLV.setVisibility(View.VISIBLE);
		} else {
			shifouzhankaiIV.setImageResource(R.drawable.tip_btn_nor);
			renwujindu2gradeLV.setVisibility(View.GONE);
		}
	}
}
