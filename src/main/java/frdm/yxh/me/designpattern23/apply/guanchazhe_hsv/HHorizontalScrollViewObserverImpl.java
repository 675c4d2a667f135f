/*
 * Observer that moves the HHorizontalScrollView it wraps whenever the observed scroll changes.
 */
package frdm.yxh.me.designpattern23.apply.guanchazhe_hsv;

/**
 * 
 * 监视者：被监视者滚动变化时，将持有的双向滚动条平滑滚动到相同位置<br>
 * 组成成员：<br>
 * 1.成员变量：双向滚动条对象
 * 
 * 
 *
 */
public class HHorizontalScrollViewObserverImpl implements IHHorizontalScrollViewObserver {
	private HHorizontalScrollView hHorizontalScrollView;// 双向滚动条对象

	public HHorizontalScrollViewObserverImpl(HHorizontalScrollView hHorizontalScrollView) {
		this.hHorizontalScrollView = hHorizontalScrollView;
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		// Only l and t are used; smoothScrollTo animates to them rather than jumping.
		hHorizontalScrollView.smoothScrollTo(l, t);
	}
}
