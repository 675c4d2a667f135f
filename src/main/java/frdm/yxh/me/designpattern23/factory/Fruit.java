/*
 * Interface with a single eat method, implemented here by Apple and Orange.
 */
package frdm.yxh.me.designpattern23.factory;

/**
 * 工厂模式
 */

interface Fruit {
    void eat();
}
