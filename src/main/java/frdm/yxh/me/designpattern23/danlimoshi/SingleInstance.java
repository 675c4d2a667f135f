/*
 * Eagerly creates one shared instance when the class initializes and returns it from getInstance.
 */
package frdm.yxh.me.designpattern23.danlimoshi;

public class SingleInstance {
    private static SingleInstance instance = new SingleInstance();

    public synchronized static SingleInstance getInstance() {
        return instance;
    }

}
