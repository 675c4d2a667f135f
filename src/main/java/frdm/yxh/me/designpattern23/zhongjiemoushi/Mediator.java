/*
 * Abstract mediator exposing one notice method that takes a message string.
 */
package frdm.yxh.me.designpattern23.zhongjiemoushi;

public abstract class Mediator {
   public abstract void notice(String message);
}
