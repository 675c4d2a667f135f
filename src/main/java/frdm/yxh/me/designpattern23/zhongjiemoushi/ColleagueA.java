/*
 * Colleague whose action prints a fixed message about ordinary staff working.
 */
package frdm.yxh.me.designpattern23.zhongjiemoushi;

public class ColleagueA implements Colleague {
    @Override
    public void action() {
        System.out.println("普通员工努力工作");
    }
}
