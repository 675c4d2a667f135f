/*
 * Adapter that turns annotated beans into a tree and lists its nodes in preorder, showing a node
 * only when its parent is expanded. The constructor converts the beans and flattens the trees into
 * mAllNodes with the initial expansion. It then numbers the level-1 nodes, sets icons, filters the
 * visible list and hooks item clicks to expandOrCollapse. Subclasses supply row views through
 * getConvertView, and getView indents those rows by level.
 */
package frdm.yxh.me.mycomponent.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import frdm.yxh.me.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 树形ListView的适配器：把带TreeNode*注解的Bean转换为节点，按树的先序排列，
 * 前defaultExpandLevel级默认展开，点击非叶子节点展开/收起
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

	protected LayoutInflater mInflater;
	/** 全部节点，先序排列 */
	private List<Node> mAllNodes = new ArrayList<Node>();
	/** 可见节点 */
	private List<Node> mNodes;

	public TreeListViewAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel) {
		mInflater = LayoutInflater.from(context);
		List<Node> roots = convertDatasToRootNodes(datas);
		for (Node root : roots) {
			// Roots start at level 1 here, although getLevel gives them 0. So defaultExpandLevel 1
			// expands roots only, 2 also expands their children, and 0 expands none.
			addNode(root, defaultExpandLevel, 1);
		}
		int xuhao = 0;
		for (Node node : mAllNodes) {
			if (node.getLevel() == 1) {
				// Numbers continue across roots in preorder: root A with children A1 and A2, and
				// root B with child B1, give 1, 2 and 3.
				node.yxhtongjixuhao = String.valueOf(++xuhao);
			}
			setIcon(node);
		}
		mNodes = filterVisibleNodes();
		mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				expandOrCollapse(position);
			}
		});
	}

	/**
	 * 读取各Bean中带注解的字段生成节点，按id/pid建立父子关系，返回根节点（找不到父节点的节点）
	 */
	private List<Node> convertDatasToRootNodes(List<T> datas) {
		Map<String, Node> nodeMap = new LinkedHashMap<String, Node>();
		try {
			for (T t : datas) {
				Node node = new Node();
				// Only fields declared on the bean's own class are read, not inherited ones, and
				// each field sets at most one node field.
				for (Field f : t.getClass().getDeclaredFields()) {
					f.setAccessible(true);
					Object o = f.get(t);
					String s = o == null ? null : o.toString();
					if (f.getAnnotation(TreeNodeId.class) != null) {
						node.selefId = s;
					} else if (f.getAnnotation(TreeNodePid.class) != null) {
						node.pid = s;
					} else if (f.getAnnotation(TreeNodeKey.class) != null) {
						node.key = s;
					} else if (f.getAnnotation(TreeNodeValue.class) != null) {
						node.value = s;
					} else if (f.getAnnotation(TreeNodeValue2.class) != null) {
						node.value2 = s;
					}
				}
				// A repeated id replaces the earlier node in the map, and that earlier node then
				// drops out of the tree. LinkedHashMap keeps the input order for both roots and
				// children.
				nodeMap.put(node.selefId, node);
			}
		} catch (IllegalAccessException e) {
			// An access failure stops reading further beans but keeps the nodes built so far.
			e.printStackTrace();
		}
		List<Node> roots = new ArrayList<Node>();
		for (Node node : nodeMap.values()) {
			Node parent = nodeMap.get(node.pid);
			// A node whose pid matches no id, or matches its own id, becomes a root.
			if (parent == null || parent == node) {
				roots.add(node);
			} else {
				node.parent = parent;
				parent.children.add(node);
			}
		}
		return roots;
	}

	private void addNode(Node node, int defaultExpandLevel, int currentLevel) {
		mAllNodes.add(node);
		if (defaultExpandLevel >= currentLevel) {
			node.isExpand = true;
		}
		for (Node child : node.children) {
			addNode(child, defaultExpandLevel, currentLevel + 1);
		}
	}

	/** 叶子节点用透明图标，其他节点用展开/收起图标 */
	private void setIcon(Node node) {
		if (node.isLeaf()) {
			node.icon = R.drawable.me_tree_transparent;
		} else {
			node.icon = node.isExpand ? R.drawable.me_tree_ex : R.drawable.me_tree_ec;
		}
	}

	/** 收起时其所有子孙节点一并收起 */
	private void setExpand(Node node, boolean isExpand) {
		node.isExpand = isExpand;
		setIcon(node);
		if (!isExpand) {
			for (Node child : node.children) {
				setExpand(child, false);
			}
		}
	}

	private List<Node> filterVisibleNodes() {
		List<Node> result = new ArrayList<Node>();
		for (Node node : mAllNodes) {
			// Checking only the direct parent is enough because an expanded node's ancestors are
			// always expanded. The initial expansion covers whole top levels, only visible nodes
			// can be clicked open, and setExpand collapses all descendants.
			if (node.parent == null || node.parent.isExpand) {
				result.add(node);
			}
		}
		return result;
	}

	private void expandOrCollapse(int position) {
		// position indexes the visible list mNodes; clicks on leaves change nothing.
		Node node = mNodes.get(position);
		if (!node.isLeaf()) {
			setExpand(node, !node.isExpand);
			mNodes = filterVisibleNodes();
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return mNodes.size();
	}

	@Override
	public Object getItem(int position) {
		return mNodes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Node node = mNodes.get(position);
		convertView = getConvertView(node, position, convertView, parent);
		// 按级别缩进
		convertView.setPadding(node.getLevel() * 30, 3, 3, 3);
		return convertView;
	}

	public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
