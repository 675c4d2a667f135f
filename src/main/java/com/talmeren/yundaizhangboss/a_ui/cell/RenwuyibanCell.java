/*
 * Displays one row for a finished task. bind stores the model, picks a status background, fills
 * the text fields and makes a tap on the row open the detail activity with the task id. A separate
 * button runs a command that sends the task back, passing the task id and the view held by the
 * model. Both clicks need bind to have run first.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.RenwudaibanxiangqingActivity;
import com.talmeren.yundaizhangboss.b_application.cm.RenwuyibanCM;
import com.talmeren.yundaizhangboss.b_application.command.Renwu_Update_YiwanchengrenwufanhuidaibanCommand;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.tools.T;

@AnnoCell(cellId = R.layout.cell_renwuyiban)
public class RenwuyibanCell extends HCell<RenwuyibanCM> {
	public RenwuyibanCell(Context context) {
		super(context);
	}
	/**
	 * Kept for the button handler, which reads the task id and view from it after bind returns.
	 */
	private RenwuyibanCM cm;
	@AnnoComponent(id=R.id.gongsimingchengTV) private TextView gongsimingchengTV;
	@AnnoComponent(id=R.id.kaishishijianTV) private TextView kaishishijianTV;
	@AnnoComponent(id=R.id.yewuleixingTV) private TextView yewuleixingTV;
	@AnnoComponent(id=R.id.yewumingchengTV) private TextView yewumingchengTV;
	@AnnoComponent(id=R.id.renwumingchengTV) private TextView renwumingchengTV;
	@AnnoComponent(id=R.id.jingbanrenTV) private TextView jingbanrenTV;
	@AnnoComponent(id=R.id.wanchengshijianTV) private TextView wanchengshijianTV;
	@AnnoComponent(id=R.id.zhuangtaiTV) private TextView zhuangtaiTV;
	@AnnoComponent(id=R.id.kuozhanxinxiLL) private LinearLayout kuozhanxinxiLL;
	@AnnoComponent(id=R.id.banliTV) private ImageView banliTV;

	@Override
	public void bind(RenwuyibanCM cm) {
		this.cm = cm;
		updateExpandedViewState();
		this.gongsimingchengTV.setText(this.cm.getGongsimingcheng());
		this.kaishishijianTV.setText(this.cm.getKaishishijian());
		this.yewuleixingTV.setText(this.cm.getYewuleixing());
		this.yewumingchengTV.setText(this.cm.getYewumingcheng());
		this.renwumingchengTV.setText(this.cm.getRenwumingcheng());
		this.jingbanrenTV.setText(this.cm.getJingbanren());
		this.wanchengshijianTV.setText(this.cm.getWanchengshijian());
		this.zhuangtaiTV.setText(this.cm.getZhuangtai());
		this.zhuangtaiTV.setBackgroundResource(R.drawable.common_rectangle2_nor);
		// Replaces the row's click listener on each bind; inside it cm is the bind parameter, so
		// each listener reads the model passed to the bind that created it.
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//跳转至代办任务详细信息UI
				//发送可能需要的数据
				Bundle bundle = new Bundle();
				bundle.putString("from", "RenwuyibanCell");
				// The detail activity gets two string extras: the fixed source name under "from"
				// and the task id under "tid".
				bundle.putString("tid", cm.getTid());
				//跳转
				T.ui.startActivity(RenwudaibanxiangqingActivity.class, bundle);
			}
		});
	}
	@ClickMethod(R.id.fanhuidaibanTV)
	private void fanhuidaibanTV(View v) {
		T.common.Log("fanhuidaibanTV");
		//业务任务已完成已返回待办
		new Renwu_Update_YiwanchengrenwufanhuidaibanCommand().execute(cm.getTid(), cm.getRenwuyibanView());
	}
	/**
	 * Maps each of three status strings to its own background drawable.
	 */
	private void updateExpandedViewState() {
		//设定状态的背景颜色
		String zhuangtai = cm.getZhuangtai();
		// Only exact matches count, so any other status leaves the background as it was, and a
		// null status throws NullPointerException at equals.
		if(zhuangtai.equals("未开始")) {
			zhuangtaiTV.setBackgroundResource(R.drawable.common_rectangle1_nor);
		} else if(zhuangtai.equals("进行中")) {
			zhuangtaiTV.setBackgroundResource(R.drawable.common_rectangle3_nor);
		} else if(zhuangtai.equals("已完成")) {
			zhuangtaiTV.setBackgroundResource(R.drawable.common_rectangle2_nor);
		}
	}
}
