/*
 * Holds one HOperate value (Add, Delete, Update or Select), which is null until it is set.
 */
package frdm.yxh.me.basefrm;

public class HDM
{
	private HOperate hOperate;

	public HOperate gethOperate() {
		return hOperate;
	}

	public void sethOperate(HOperate hOperate) {
		this.hOperate = hOperate;
	}
}
