/*
 * Tree node whose fields TreeListViewAdapter sets directly from the same package.
 */
package frdm.yxh.me.mycomponent.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * 树的节点：由带TreeNode*注解的Bean转换而来，由TreeListViewAdapter建立父子关系、展开状态和图标
 */
public class Node {
	String selefId;
	String pid;
	String key;
	String value;
	String value2;
	/** 一级节点的序号，从1开始；其他级别为null */
	String yxhtongjixuhao;
	boolean isExpand = false;
	int icon;
	Node parent;
	List<Node> children = new ArrayList<Node>();

	public String getSelefId() {
		return selefId;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public String getValue2() {
		return value2;
	}

	public String getYxhtongjixuhao() {
		return yxhtongjixuhao;
	}

	/** 根节点为0级 */
	public int getLevel() {
		// Counts parents recursively: a root is 0, its child 1 and a grandchild 2.
		return parent == null ? 0 : parent.getLevel() + 1;
	}

	public boolean isExpand() {
		return isExpand;
	}

	/**
	 * A node with no children is a leaf, whatever its isExpand flag.
	 */
	public boolean isLeaf() {
		return children.isEmpty();
	}

	public int getIcon() {
		return icon;
	}
}
