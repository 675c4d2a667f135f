/*
 * Demo entry point that gets the command list from Producer and executes each command in list
 * order through a raw Iterator, hence the cast.
 */
package frdm.yxh.me.designpattern23.minlingmoshi;

import java.util.Iterator;
import java.util.List;

public class Test {
    public static void main(String[] args) {
        List<Command> commandList=Producer.produceRequests();
        for (Iterator iterator=commandList.iterator();iterator.hasNext();){
            Command command=(Command)iterator.next();
            command.execute();
        }
    }
}
