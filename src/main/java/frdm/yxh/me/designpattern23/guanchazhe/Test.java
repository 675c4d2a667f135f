/*
 * Demo entry point that registers four ObserverImpl instances with one ObservedImpl and then sends
 * a single message through notifyObservers. All four registrations run before the notify call.
 */
package frdm.yxh.me.designpattern23.guanchazhe;

public class Test {
    public static void main(String[] args) {
        ObservedImpl observedImpl = new ObservedImpl();
        IObserver observerA = new ObserverImpl();
        IObserver observerB = new ObserverImpl();
        IObserver observerC = new ObserverImpl();
        IObserver observerD = new ObserverImpl();
        observedImpl.addObserver(observerA);
        observedImpl.addObserver(observerB);
        observedImpl.addObserver(observerC);
        observedImpl.addObserver(observerD);
        observedImpl.notifyObservers("我动了啊");
    }
}
