/*
 * Fruit implementation whose eat prints a fixed message about eating an orange.
 */
package frdm.yxh.me.designpattern23.factory;

class Orange implements Fruit {
    @Override
    public void eat() {
        System.out.println("** 吃橘子");
    }
}
