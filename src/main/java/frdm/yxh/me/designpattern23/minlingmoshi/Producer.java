/*
 * Builds a list of three commands, apple, watermelon, then banana, for the caller to run. Each
 * call returns a new ArrayList holding new command objects.
 */
package frdm.yxh.me.designpattern23.minlingmoshi;

import java.util.ArrayList;
import java.util.List;

public class Producer {
    public static List<Command> produceRequests() {
        List<Command> queue = new ArrayList<Command>();
        queue.add(new DoChipingguoCommand());
        queue.add(new DoChixiguaCommand());
        queue.add(new DoChixiangjiaoCommand());
        return queue;
    }
}
