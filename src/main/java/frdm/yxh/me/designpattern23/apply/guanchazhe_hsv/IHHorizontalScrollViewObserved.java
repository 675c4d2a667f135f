package frdm.yxh.me.designpattern23.apply.guanchazhe_hsv;

/**
 * 
 * 观察者模式设计模式：被监视者接口 <br>
 * 
 * 被监视者持有观察者Observer的引用,<br>
 * 并且可以动态的删除和增加观察者<br>
 * 共通方法1：添加此被监听者的监听者<br>
 * 共通方法2：移除此被监听者的监听者<br>
 * 共通方法3：通知监视此被监听者的所有监听者<br>
 * 
 *
 */
public interface IHHorizontalScrollViewObserved {
	// 共通方法1：添加此被监听者的监听者<br>
	public void addObserver(IHHorizontalScrollViewObserver observer);

	// 共通方法2：移除此被监听者的监听者<br>
	public void removeObserver(IHHorizontalScrollViewObserver observer);

	// 共通方法3：通知监视此被监听者的所有监听者<br>
	public void notifyObservers(int l, int t, int oldl, int oldt);
}
