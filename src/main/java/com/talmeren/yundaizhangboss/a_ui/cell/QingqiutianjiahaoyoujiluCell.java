/*
 * Fills one list row from a QingqiutianjiahaoyoujiluCM: an avatar image, the mingzi and
 * fudaixiaoxi texts, and one of three panels chosen by the model's state. A tap on tongyiTV runs a
 * HujiahaoyouCommand with the haoyouid, while a tap on jujueTV only shows a fixed tip.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.cm.QingqiutianjiahaoyoujiluCM;
import com.talmeren.yundaizhangboss.b_application.command.HujiahaoyouCommand;
import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.mycomponent.HCircleImageView;
import frdm.yxh.me.tools.BitmapTool;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.HStaticVar;

@AnnoCell(cellId=R.layout.cell_qingqiutianjiahaoyoujilu)
public class QingqiutianjiahaoyoujiluCell extends HCell<QingqiutianjiahaoyoujiluCM>{
	
	private QingqiutianjiahaoyoujiluCM cm;

	@AnnoComponent(id=R.id.daijieshouLL)
	private LinearLayout daijieshouLL;
	@AnnoComponent(id=R.id.fudaixiaoxiTV)
	private TextView fudaixiaoxiTV;
	@AnnoComponent(id=R.id.jujueTV)
	private TextView jujueTV;
	@AnnoComponent(id=R.id.mingziTV)
	private TextView mingziTV;
	@AnnoComponent(id=R.id.qingqiuzhuangtaicontentFL)
	private FrameLayout qingqiuzhuangtaicontentFL;
	@AnnoComponent(id=R.id.tongyiTV)
	private TextView tongyiTV;
	@AnnoComponent(id=R.id.touxiangHCIV)
	private HCircleImageView touxiangHCIV;
	@AnnoComponent(id=R.id.yijujueLL)
	private LinearLayout yijujueLL;
	@AnnoComponent(id=R.id.yitianjiaLL)
	private LinearLayout yitianjiaLL;
	
	public QingqiutianjiahaoyoujiluCell(Context context) {
		super(context);
	}

	@Override
	public void bind(QingqiutianjiahaoyoujiluCM cm) {
		this.cm = cm;
		
		// The image URL is HttpConfig.URL_DOMAIN joined directly to the model's touxiang path,
		// with no separator added here, so the path must fit straight onto the domain.
		// me_default_portrait is passed as the default resource.
		T.bitmap.displayImageByImageLoader(touxiangHCIV,HttpConfig.URL_DOMAIN+this.cm.getTouxiang(), BitmapTool.ImageUriType.ONLINE,R.drawable.me_default_portrait);
		mingziTV.setText(this.cm.getMingzi());
		
		// For a known state, exactly one of the three panels is made VISIBLE. INVISIBLE rather
		// than GONE keeps the hidden panels' space in the layout. A state that matches none of the
		// three constants changes no visibility, so the panels stay as they were before this bind.
		if(this.cm.getZhuangtai() == QingqiutianjiahaoyoujiluCM.RequestState.DAI_JIE_SHOU){
			daijieshouLL.setVisibility(View.VISIBLE);
			yitianjiaLL.setVisibility(View.INVISIBLE);
			yijujueLL.setVisibility(View.INVISIBLE);
		}else if(this.cm.getZhuangtai() == QingqiutianjiahaoyoujiluCM.RequestState.YI_TIAN_JIA){
			yitianjiaLL.setVisibility(View.VISIBLE);
			yijujueLL.setVisibility(View.INVISIBLE);
			daijieshouLL.setVisibility(View.INVISIBLE);
		}else if(this.cm.getZhuangtai() == QingqiutianjiahaoyoujiluCM.RequestState.YI_JU_JUE){
			yijujueLL.setVisibility(View.VISIBLE);
			yitianjiaLL.setVisibility(View.INVISIBLE);
			daijieshouLL.setVisibility(View.INVISIBLE);
		}
		
		fudaixiaoxiTV.setText(this.cm.getFudaixiaoxi());
	}
	
	@ClickMethod(R.id.tongyiTV)
	private  void tongyiTV(View v){
		T.common.Log("tongyiTV");	
		
		HujiahaoyouCommand hujiahaoyou = new HujiahaoyouCommand();
		// Only the haoyouid is passed; the cell changes none of its own panels after starting the
		// command.
		hujiahaoyou.execute(cm.getHaoyouid());
		
	}
	
	@ClickMethod(R.id.jujueTV)
	private  void jujueTV(View v){
		T.common.Log("jujueTV");
		
		T.ui.Toast(HStaticVar.UNDO_FUNCTION_DEFAULT_TIP);
	}

}
