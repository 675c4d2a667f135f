/*
 * Colleague whose action prints a fixed notice addressed to the front desk.
 */
package frdm.yxh.me.designpattern23.zhongjiemoushi;

public class ColleagueB implements Colleague {
    @Override
    public void action() {
        System.out.println("前台注意了");
    }
}
