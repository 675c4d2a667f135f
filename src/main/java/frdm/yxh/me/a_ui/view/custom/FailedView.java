/*
 * Wraps an inflated failure layout, made of an image and a hint text, in a FrameLayout. bind fills
 * both from a FailedVM and returns this view so calls can be chained.
 */
package frdm.yxh.me.a_ui.view.custom;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import frdm.yxh.me.R;
import frdm.yxh.me.b_application.vm.FailedVM;

public class FailedView extends FrameLayout {

	private FailedVM vm;
	
	private ImageView failedIV;
	private TextView tishiTV;
	
	public FailedView(Context context) {
		super(context);
		
		// With a null root, layout_ attributes on the layout's root element are not applied;
		// addView then gives that root FrameLayout's default params.
		View failedView = inflate(context, R.layout.customview_failed, null);
		this.failedIV = (ImageView) failedView.findViewById(R.id.failedIV);
		this.tishiTV = (TextView) failedView.findViewById(R.id.tishiTV);
		
		super.addView(failedView);
	}
	
	public FailedView bind(FailedVM vm){
		this.vm = vm;
		this.failedIV.setImageResource(this.vm.getTupianResId());
		// String.valueOf turns a null hint into the text null instead of throwing.
		this.tishiTV.setText(String.valueOf(this.vm.getTishixinxi()));
		
		return this;
	}
	
}
