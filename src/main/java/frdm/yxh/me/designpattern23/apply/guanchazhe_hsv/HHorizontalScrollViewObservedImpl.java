/*
 * Records the latest scroll offsets and forwards them to every registered observer, in the order
 * the observers were added.
 */
package frdm.yxh.me.designpattern23.apply.guanchazhe_hsv;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 被监视者：保存最近一次滚动值，并通知所有监视者同步滚动<br>
 * 
 */
public class HHorizontalScrollViewObservedImpl implements IHHorizontalScrollViewObserved {
	private List<IHHorizontalScrollViewObserver> observerList = new ArrayList<IHHorizontalScrollViewObserver>();// 监视者集合
	private int l, t, oldl, oldt;// 最近一次滚动值

	@Override
	public void addObserver(IHHorizontalScrollViewObserver observer) {
		observerList.add(observer);
	}

	@Override
	public void removeObserver(IHHorizontalScrollViewObserver observer) {
		observerList.remove(observer);
	}

	@Override
	public void notifyObservers(int l, int t, int oldl, int oldt) {
		// The values are stored before the loop, so an observer that reads the getters during its
		// callback already sees this scroll.
		this.l = l;
		this.t = t;
		this.oldl = oldl;
		this.oldt = oldt;
		// Adding or removing an observer from inside a callback changes the ArrayList during
		// iteration and throws ConcurrentModificationException.
		for (IHHorizontalScrollViewObserver observer : observerList) {
			observer.onScrollChanged(l, t, oldl, oldt);
		}
	}

	public int getL() {
		return l;
	}

	public int getT() {
		return t;
	}

	public int getOldl() {
		return oldl;
	}

	public int getOldt() {
		return oldt;
	}
}
