/*
 * Subject side of the observer pair: register, remove and broadcast a text message to IObserver
 * instances.
 */
package frdm.yxh.me.designpattern23.guanchazhe;

public interface IObserved {
    void addObserver(IObserver observer);

    void notifyObservers(String passMessage);

    void removeObserver(IObserver observer);

}
