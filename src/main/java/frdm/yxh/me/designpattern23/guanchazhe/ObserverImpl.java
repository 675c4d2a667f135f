/*
 * Observer that prints every message it receives to standard output.
 */
package frdm.yxh.me.designpattern23.guanchazhe;

public class ObserverImpl implements IObserver {
    @Override
    public void update(String passMessage) {
        System.out.println(passMessage);
    }
}
