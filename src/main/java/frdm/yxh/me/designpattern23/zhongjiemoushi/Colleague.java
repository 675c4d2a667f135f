/*
 * Participant interface for the mediator classes, with one action method.
 */
package frdm.yxh.me.designpattern23.zhongjiemoushi;

public interface Colleague {
    void action();
}
