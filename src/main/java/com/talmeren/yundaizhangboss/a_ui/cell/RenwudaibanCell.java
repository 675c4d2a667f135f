/*
 * Fills one list row from a RenwudaibanCM and handles two taps. bind sets seven texts and a
 * zhuangtai background, and resets the row's first child to row_bg. A row tap opens
 * RenwudaibanxiangqingActivity with the tid. A tap on banliTV colors that child yellow and runs
 * Renwu_Update_DaibanrenwubanliCommand.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.RenwudaibanxiangqingActivity;
import com.talmeren.yundaizhangboss.b_application.cm.RenwudaibanCM;
import com.talmeren.yundaizhangboss.b_application.command.Renwu_Update_DaibanrenwubanliCommand;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.tools.T;

@AnnoCell(cellId=R.layout.cell_renwudaiban)
public class RenwudaibanCell extends HCell<RenwudaibanCM>{
	
	@AnnoComponent(id=R.id.banliTV)
	private TextView banliTV;
	@AnnoComponent(id=R.id.gongsimingchengTV)
	private TextView gongsimingchengTV;
	@AnnoComponent(id=R.id.jingbanrenTV)
	private TextView jingbanrenTV;
	@AnnoComponent(id=R.id.kaishishijianTV)
	private TextView kaishishijianTV;
	@AnnoComponent(id=R.id.kuozhanxinxiLL)
	private LinearLayout kuozhanxinxiLL;
	@AnnoComponent(id=R.id.renwumingchengTV)
	private TextView renwumingchengTV;
	@AnnoComponent(id=R.id.wanchengshijianTV)
	private TextView wanchengshijianTV;
	@AnnoComponent(id=R.id.yewuleixingTV)
	private TextView yewuleixingTV;
	@AnnoComponent(id=R.id.yewumingchengTV)
	private TextView yewumingchengTV;
	@AnnoComponent(id=R.id.zhuangtaiTV)
	private TextView zhuangtaiTV;
	
	public RenwudaibanCell(Context context) {
		super(context);
	}

	@Override
	public void bind(RenwudaibanCM cm) {
		this.cm = cm;
		// Must come after the assignment above, because it reads the zhuangtai value from the
		// stored model.
		updateExpandedViewState();
		getChildAt(0).setBackgroundResource(R.color.row_bg);// 复用的列表项去掉办理时的黄色
		gongsimingchengTV.setText(this.cm.getGongsimingcheng());
		kaishishijianTV.setText(this.cm.getKaishishijian());
		yewuleixingTV.setText(this.cm.getYewuleixing());
		yewumingchengTV.setText(this.cm.getYewumingcheng());
		renwumingchengTV.setText(this.cm.getRenwumingcheng());
		jingbanrenTV.setText(this.cm.getJingbanren());
		zhuangtaiTV.setText(this.cm.getZhuangtai());
		
		// A new listener is set on each bind and reads the cm field only when tapped, so the
		// opened detail always uses the model of the latest bind.
		this.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Bundle data = new Bundle();
				// The extras carry a fixed source tag under "from" and the model's tid under
				// "tid".
				data.putString("from", "RenwudaibanCell");
				data.putString("tid",cm.getTid());
				T.ui.startActivity(RenwudaibanxiangqingActivity.class, data);
			}
		});
	}
	
	/**
	 * The command gets the task id and the view held by the model.
	 */
	@ClickMethod(R.id.banliTV)
	@SuppressLint("NewApi")
	private  void banliTV(View v){
		T.common.Log("banliTV");
		//将所在列表项的背景设为黄色
		getChildAt(0).setBackgroundColor(Color.YELLOW);
		
		// The yellow set above stays until the next bind resets the child to row_bg.
		Renwu_Update_DaibanrenwubanliCommand renwu_Update_DaibanrenwubanliCommand = new Renwu_Update_DaibanrenwubanliCommand();
		renwu_Update_DaibanrenwubanliCommand.execute(cm.getTid(),cm.getRenwudaibanView());
	}
	
	/**
	 * Maps the stored zhuangtai string to one of three rectangle drawables used as the background
	 * of zhuangtaiTV.
	 */
	private void updateExpandedViewState() {
		String state = cm.getZhuangtai();
		
		// Only these three exact strings choose a background; any other value leaves the
		// background set by an earlier bind in place.
		if(state.equals("未开始")){
			zhuangtaiTV.setBackgroundResource(R.drawable.common_rectangle1_nor);
		}else if(state.equals("进行中")){
			zhuangtaiTV.setBackgroundResource(R.drawable.common_rectangle3_nor);
		}else if(state.equals("已完成")){
			zhuangtaiTV.setBackgroundResource(R.drawable.common_rectangle2_nor);
		}
	}
}
