/*
 * An abstract frame layout base that keeps its Context and requires subclasses to bind a view
 * model of type VM.
 */
package frdm.yxh.me.basefrm;

import android.content.Context;

/**
 * 描述：自定义基类View，继承自HFrameLayout
 */
public abstract class HCustomView<VM> extends HFrameLayout {

	protected Context context;
	
	public HCustomView(Context context) {
		
		super(context);
		
		this.context = context;
		
	}

	public abstract HFrameLayout bind(VM viewModel);
	
}
