package frdm.yxh.me.designpattern23.apply.guanchazhe_hsv;

/**
 * 
 * 观察者模式设计模式：监视者接口 <br>
 * 
 * 具体监视者类的共通方法1：当此监视者所监视的被监视者变化时，此方法提供此监视者进行相应的实现<br>
 * 
 *
 */
public interface IHHorizontalScrollViewObserver {
	// 共通方法1：当此监视者所监视的被监视者变化时，此方法提供此监视者进行相应的实现<br>
	public void onScrollChanged(int l, int t, int oldl, int oldt);
}
