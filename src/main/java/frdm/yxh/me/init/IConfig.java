/*
 * Configuration contract exposing a single boolean, isPrintLog.
 */
package frdm.yxh.me.init;

public interface IConfig {
    boolean isPrintLog();
}
