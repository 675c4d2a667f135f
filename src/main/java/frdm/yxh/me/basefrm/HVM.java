/*
 * Abstract base whose only member, constructSomeData, is an empty overridable hook.
 */
package frdm.yxh.me.basefrm;

public abstract class HVM {
	public void constructSomeData(){}

}
