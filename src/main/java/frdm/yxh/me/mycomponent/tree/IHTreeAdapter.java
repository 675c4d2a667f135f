/*
 * Takes a clicked row's Node from the tree adapters' action listeners.
 */
package frdm.yxh.me.mycomponent.tree;

/** 用于给HTreeAdapter中事件回调
 *
 * */
public interface IHTreeAdapter {


	void doSomethingWithTheNode(Node node);
	void doSomething2WithTheNode(Node node);

}
