/*
 * Single-method action interface, implemented by the three Do*Command classes and run in order by
 * Test.
 */
package frdm.yxh.me.designpattern23.minlingmoshi;

public interface Command {
    void execute();
}
