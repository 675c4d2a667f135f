/*
 * Command whose execute prints a fixed message about eating a banana.
 */
package frdm.yxh.me.designpattern23.minlingmoshi;

public class DoChixiangjiaoCommand implements Command {
    @Override
    public void execute() {
        System.out.println("做吃香蕉");
    }
}
