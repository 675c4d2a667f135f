/*
 * Fruit implementation whose eat prints a fixed message about eating an apple.
 */
package frdm.yxh.me.designpattern23.factory;

class Apple implements Fruit {
    @Override
    public void eat() {
        System.out.println("** 吃苹果");
    }
}
