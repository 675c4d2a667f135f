/*
 * Timing template: the final repeat method calls the subclass's benchmark count times and returns
 * the elapsed wall-clock milliseconds.
 */
package frdm.yxh.me.designpattern23.muobanmoshi;

public abstract class Benchmark {
    public final long repeat(int count) {
        // A count of zero or less returns 0 without calling benchmark; a count of 3 logs indexes
        // 0, 1 and 2.
        if (count > 0) {
            long startTime = System.currentTimeMillis();
            for (int i = 0; i < count; i++) {
                System.out.println("正在执行第 " + i + "次模板");
                benchmark();
            }
            long stopTime = System.currentTimeMillis();
            return stopTime - startTime;
        }
        return 0;
    }

    public abstract void benchmark();
}
