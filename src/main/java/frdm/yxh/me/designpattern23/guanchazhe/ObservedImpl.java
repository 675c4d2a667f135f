/*
 * Keeps observers in an ArrayList and passes each message to them in insertion order; an observer
 * added twice receives it twice, and remove drops only one occurrence.
 */
package frdm.yxh.me.designpattern23.guanchazhe;

import java.util.ArrayList;
import java.util.List;

/**
 * 被监视者：持有观察者列表，通知时把消息传给每个观察者
 */
public class ObservedImpl implements IObserved {
    private List<IObserver> observers = new ArrayList<IObserver>();

    @Override
    public void addObserver(IObserver observer) {
        observers.add(observer);
    }

    @Override
    public void notifyObservers(String passMessage) {
        for (IObserver observer : observers) {
            observer.update(passMessage);
        }
    }

    @Override
    public void removeObserver(IObserver observer) {
        observers.remove(observer);
    }
}
