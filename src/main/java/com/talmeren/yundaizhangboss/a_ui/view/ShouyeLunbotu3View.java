/*
 * Declares only a layout resource through the view annotation; bind ignores the model passed in,
 * so nothing shown depends on it.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;

import com.talmeren.yundaizhangboss.R;

import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;

@AnnoView(viewId = R.layout.view_shouye_lunbotu3)
public class ShouyeLunbotu3View extends HView{


	
	
	public ShouyeLunbotu3View(Context context) 
	{
		super(context);
	}


	@Override
	public void bind(Object vm) 
	{
		
	}

	
}
