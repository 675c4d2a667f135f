/*
 * Renders one contact row in the address book and opens the contact-actions screen when the row is
 * tapped. bind may show a section letter header, depending on the extra object the base cell
 * holds. It shows the name and loads the avatar from a server-relative path joined to
 * HttpConfig.URL_DOMAIN. The click listener is replaced on each bind, so a reused row always opens
 * the model it currently shows. The result comes back to TongxunluActivity under its
 * REQUEST_SHAN_CHU_HAO_YOU request code.
 */
package com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.cell;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity.TongxunluActivity;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity.TongxunlucaozuoActivity;
import com.talmeren.yundaizhangboss.b_application.cm.TongxunluCM;
import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.mycomponent.HCircleImageView;
import frdm.yxh.me.tools.BitmapTool;
import frdm.yxh.me.tools.T;

@AnnoCell(cellId = R.layout.cell_tongxunlu)
public class TongxunluCell extends HCell<TongxunluCM> {
	
	
	@AnnoComponent(id = R.id.leibiedaxieshouzimuTV)
	private TextView leibiedaxieshouzimuTV;
	@AnnoComponent(id = R.id.touxiangHCIV)
	private HCircleImageView touxiangHCIV;
	@AnnoComponent(id = R.id.mingchengTV)
	private TextView mingchengTV;
	
	
	
	private TongxunluCM cm;
	
	
	public TongxunluCell(Context context) {
		super(context);
	}

	
	@Override
	public void bind(TongxunluCM cm) {
		this.cm = cm;
		
		T.common.Log("TongxunluCell->this.cm.getMingcheng()= "+this.cm.getMingcheng());
		T.common.Log("TongxunluCell->this.cm.getTouxiang()= "+this.cm.getTouxiang());
		
		// 设置类别大写字母
		 if (Boolean.valueOf(getObject().toString())) {
			 
			 // Boolean.valueOf returns true only for the string "true", in any letter case, so any
			 // other value of getObject() hides the letter header.
			 leibiedaxieshouzimuTV.setVisibility(View.VISIBLE);
			 leibiedaxieshouzimuTV.setText(this.cm.getCategoryCapitalLetter());
		 } else {
			 
			 leibiedaxieshouzimuTV.setVisibility(View.GONE);
		 }
		 
		// 设置名称
		mingchengTV.setText(this.cm.getMingcheng());
		// 设置头像
		String urlTouxiang = HttpConfig.URL_DOMAIN + this.cm.getTouxiang();
		// The avatar is stored as a relative path, so the domain prefix is needed to build the
		// full address; me_default_portrait is passed as the default image.
		T.bitmap.displayImageByImageLoader(touxiangHCIV, urlTouxiang, BitmapTool.ImageUriType.ONLINE, R.drawable.me_default_portrait);
		
		
		// The anonymous listener captures the bind parameter cm, which is the same object as
		// this.cm at bind time.
		setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				T.common.Log("cm.getTouxiang()"+"= "+cm.getTouxiang());
				T.common.Log("cm.getMingcheng()"+"= "+cm.getMingcheng());
				T.common.Log("cm.getUserID()"+"= "+cm.getUserID());
				T.common.Log("cm.getShoujihao()"+"= "+cm.getShoujihao());
				

				
				Bundle bundle = new Bundle();
				// putSerializable compiles only because TongxunluCM is Serializable. The receiving
				// activity must read the same "tongxunluCM" key.
				bundle.putSerializable("tongxunluCM", cm);
				
				// The request code lets TongxunluActivity tell this result apart from any others
				// it starts.
				T.ui.startActivityForResult(TongxunlucaozuoActivity.class, bundle, TongxunluActivity.REQUEST_SHAN_CHU_HAO_YOU);
			}
		});
	}
	
	
}
