/*
 * Badge TextView: construction moves the target into a new FrameLayout placed at the target's old
 * index with the target's layout params, then adds the badge on top. The badge stays GONE until
 * show() styles it and places it at the top-right corner.
 */
package frdm.yxh.me.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 角标：把目标控件包进一个FrameLayout，角标叠在目标上，调用show()前不显示
 */
public class BadgeView extends TextView {

	private float density;

	public BadgeView(Context context, View target) {
		super(context);
		// Density converts the dp values used here: padding 5, corner radius 8 and margin 5.
		density = getResources().getDisplayMetrics().density;
		setTypeface(Typeface.DEFAULT_BOLD);
		setPadding((int) (5 * density), 0, (int) (5 * density), 0);
		setTextColor(Color.WHITE);
		setVisibility(View.GONE);
		// 用FrameLayout替换目标控件所在的位置，目标控件铺满FrameLayout
		ViewGroup.LayoutParams lp = target.getLayoutParams();
		// The target must already have a ViewGroup parent. With no parent the next call fails.
		ViewGroup group = (ViewGroup) target.getParent();
		int index = group.indexOfChild(target);
		group.removeView(target);
		FrameLayout container = new FrameLayout(context);
		group.addView(container, index, lp);
		// MATCH_PARENT lets the target fill the container, which has taken over the target's
		// original size.
		container.addView(target, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		container.addView(this);
	}

	/** 角标只放在右上角（2） */
	public void setBadgePosition(int badgePosition) {
	}

	public void show() {
		// 没有背景时使用默认的红色圆角背景
		if (getBackground() == null) {
			// A background the caller set before show() is kept.
			float r = 8 * density;
			ShapeDrawable badgeBg = new ShapeDrawable(new RoundRectShape(
					new float[] { r, r, r, r, r, r, r, r }, null, null));
			badgeBg.getPaint().setColor(Color.parseColor("#CCFF0000"));
			setBackground(badgeBg);
		}
		// The layout params are rebuilt on each call, replacing any the caller set.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		int margin = (int) (5 * density);
		lp.gravity = Gravity.RIGHT | Gravity.TOP;
		lp.setMargins(0, margin, margin, 0);
		setLayoutParams(lp);
		setVisibility(View.VISIBLE);
	}
}
