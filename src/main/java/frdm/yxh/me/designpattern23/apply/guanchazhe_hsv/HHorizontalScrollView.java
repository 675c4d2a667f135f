/*
 * A HorizontalScrollView that joins a shared HHorizontalScrollViewObservedImpl so several such
 * views scroll together. Receiving the subject registers a new observer wrapping this view, then
 * calls notifyObservers with the subject's stored l, t, oldl and oldt so this view can align at
 * once. Each later scroll of this view is forwarded through the same subject, whose observers then
 * smooth-scroll their own views to that position.
 */
package frdm.yxh.me.designpattern23.apply.guanchazhe_hsv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 
 * 双向水平滚动布局<br>
 * 组成成员：<br>
 * 1.成员变量：持有IHHorizontalScrollViewObserved实现类的实例引用<br>
 * 2.成员方法1：不断监听双向滚动条滚动的实时值<br>
 * 
 * 
 *
 */
public class HHorizontalScrollView extends HorizontalScrollView {
	/**
	 * Null until a subject is received; before that, scrolls are not forwarded.
	 */
	private HHorizontalScrollViewObservedImpl hHorizontalScrollViewObservedImpl;// 持有IHHorizontalScrollViewObserved实现类的实例引用

	public HHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 接收当前的hHorizontalScrollViewObservedImpl
	public void receiveCurrentVMhHorizontalScrollViewObservedImpl(
			HHorizontalScrollViewObservedImpl hHorizontalScrollViewObservedImpl) {
		this.hHorizontalScrollViewObservedImpl = hHorizontalScrollViewObservedImpl;
		// A new observer object is created on every call, so receiving a subject twice registers
		// this view twice.
		HHorizontalScrollViewObserverImpl hHorizontalScrollViewObserverImpl = new HHorizontalScrollViewObserverImpl(
				this);// 让此HHorizontalScrollView同步被监视者的滚动值
		this.hHorizontalScrollViewObservedImpl.addObserver(hHorizontalScrollViewObserverImpl);// 为此hHorizontalScrollViewObservedImpl添加监视者
		// Replays the last stored position instead of waiting for the next scroll.
		this.hHorizontalScrollViewObservedImpl.notifyObservers(hHorizontalScrollViewObservedImpl.getL(), hHorizontalScrollViewObservedImpl.getT(), hHorizontalScrollViewObservedImpl.getOldl(), hHorizontalScrollViewObservedImpl.getOldt());// 通知监视此hHorizontalScrollViewObservedImpl的所有监视者更新
	}

	// 成员方法1：不断监听双向滚动条滚动的实时值
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		// 使用观察者设计模式同步滚动值：
		// 通知监视此hHorizontalScrollViewObservedImpl的所有监视者更新
		if (hHorizontalScrollViewObservedImpl != null) {
			// This view's own observer is among those registered, so it is also asked to scroll to
			// where it already is.
			hHorizontalScrollViewObservedImpl.notifyObservers(l, t, oldl, oldt);
		}
	}
}
