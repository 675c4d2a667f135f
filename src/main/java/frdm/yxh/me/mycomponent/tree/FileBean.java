/*
 * Sample tree bean whose annotated fields TreeListViewAdapter reads by reflection, so it needs no
 * getters.
 */
package frdm.yxh.me.mycomponent.tree;

/**
 * 树的数据Bean：id、父id、键、值
 */
public class FileBean {
	@TreeNodeId
	private String id;
	@TreeNodePid
	private String pid;
	@TreeNodeKey
	private String key;
	@TreeNodeValue
	private String value;

	public FileBean(String id, String pid, String key, String value) {
		this.id = id;
		this.pid = pid;
		this.key = key;
		this.value = value;
	}
}
