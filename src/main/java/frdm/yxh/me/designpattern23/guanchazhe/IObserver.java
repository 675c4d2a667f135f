/*
 * Receiver side of the observer pair, called with a broadcast message string.
 */
package frdm.yxh.me.designpattern23.guanchazhe;

public interface IObserver {
    void update(String message);
}
