/*
 * Base FrameLayout for HView and HCell subclasses. The constructor inflates the layout named by
 * @AnnoView or @AnnoCell on the concrete class and adds it as the only child. Only then does it
 * run the UIBindUtil field binding and click binding, so those steps can find views inside the
 * inflated layout.
 */
package frdm.yxh.me.basefrm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class HFrameLayout extends FrameLayout
{

	public HFrameLayout(Context context)
	{
		super(context);
		
		View hView = getViewByLayoutIdInHFrameLayout(this);
		// If the class is neither an HView nor an HCell, or lacks the matching annotation, hView
		// is null. Android's addView rejects a null child with IllegalArgumentException, so every
		// subclass needs the annotation.
		this.addView(hView);
		//VIEW,各成员与自己的布局上的资源绑定
		{
			//通过反射机制，获取注解，放在各成员上
			UIBindUtil.initViewsByAnnoComponent(this);
			
			//将"被@ClickMethod注解的方法" 的 注解值与 方法绑定
			UIBindUtil.bindMethods(this, this.getClass());
		}
	}


	private View getViewByLayoutIdInHFrameLayout( HFrameLayout hFrameLayout )
	{
		View view = null;
		Class<? extends HFrameLayout> clazz = hFrameLayout.getClass();
		if( hFrameLayout instanceof HView )
		{
			AnnoView annotation = clazz.getAnnotation(AnnoView.class );
			if(annotation != null)
			{
				int anInt = annotation.viewId();
				view = LayoutInflater.from(hFrameLayout.getContext()).inflate(anInt, null);
			}
		}
		else if(hFrameLayout instanceof HCell)
		{
			AnnoCell annotation = clazz.getAnnotation( AnnoCell.class );
			if(annotation != null)
			{
				int anInt = annotation.cellId();
				view = LayoutInflater.from(hFrameLayout.getContext()).inflate(anInt, null);
			}
		}
		return view;
	}

}
