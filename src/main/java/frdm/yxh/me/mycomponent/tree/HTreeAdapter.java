/*
 * Renders each tree Node into a reused row of me_item_tree, with the current Activity from
 * HApplication as the context. getConvertView inflates a row once and keeps its child views in a
 * ViewHolder stored as the view's tag. On every call it first resets all visibilities and text
 * sizes, then applies settings by level and by leaf, because a reused row keeps whatever the
 * previous node set. Leaf rows get a click listener on xiugaiTV that passes the node to the
 * IHTreeAdapter built from HStaticVar.currentBeProxyObject when the click happens.
 */
package frdm.yxh.me.mycomponent.tree;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import frdm.yxh.me.R;
import frdm.yxh.me.designpattern23.dailimoshi.MyInvocationHandler;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.utils.HStaticVar;

import java.util.List;

/**
 * 用于知道哪个控位被点击了
 * */
 @Deprecated
 public class HTreeAdapter<T> extends TreeListViewAdapter<T> {

	public HTreeAdapter(ListView mTree, List<T> mDatas, int defaultExpandLevel) {
//		Context取自当前的Activity
		super(mTree, HApplication.getInstance().getCurrentActivity(), mDatas, defaultExpandLevel);
	}

	/**
	 * Level 0 rows get 20f key and value text. Level 1 rows get 14f key and 16f value, the upper
	 * line and the bianhaoTV number, plus the lower line when expanded. All other levels show the
	 * node's icon. Leaves show xiugaiTV; non-leaves show jiantouIV.
	 */
	@Override
	public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {//如果该工作没做，那么
			convertView = mInflater.inflate(R.layout.me_item_tree, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.yijideshangcuxianV = convertView.findViewById(R.id.yijideshangcuxianV);
			viewHolder.shensuotubiaoIV = (ImageView) convertView.findViewById(R.id.shensuotubiaoIV);
			viewHolder.bianhaoTV = (TextView) convertView.findViewById(R.id.bianhaoTV);
			viewHolder.jianTV = (TextView) convertView.findViewById(R.id.jianTV);
			viewHolder.zhiTV = (TextView) convertView.findViewById(R.id.zhiTV);
			viewHolder.jiantouIV = (ImageView) convertView.findViewById(R.id.jiantouIV);
			viewHolder.xiugaiTV = (TextView) convertView.findViewById(R.id.xiugaiTV);
			viewHolder.yijidexiaxixianV = convertView.findViewById(R.id.yijidexiaxixianV);
			convertView.setTag(viewHolder);
		} else {//如果做了这个界面的话，
			viewHolder = (ViewHolder) convertView.getTag();
		}
//		如果是编辑界面的话，那么每次变换界面布局视图的时候得重新调整里面控件的显示尺寸
		viewHolder.yijideshangcuxianV.setVisibility(View.GONE);
		// The defaults must come first: without them, a reused row that last showed a level-1
		// number or a leaf's xiugaiTV would keep it for a node that should hide them.
		viewHolder.shensuotubiaoIV.setVisibility(View.INVISIBLE);
		viewHolder.bianhaoTV.setVisibility(View.INVISIBLE);
		viewHolder.jiantouIV.setVisibility(View.INVISIBLE);
		viewHolder.xiugaiTV.setVisibility(View.INVISIBLE);
		viewHolder.yijidexiaxixianV.setVisibility(View.GONE);
		viewHolder.jianTV.setTextSize(14f);
		viewHolder.zhiTV.setTextSize(14f);

		viewHolder.jianTV.setText(node.getKey());
		viewHolder.zhiTV.setText(node.getValue());
		if (node.getLevel() == 0) {
			viewHolder.jianTV.setTextSize(20f);
			viewHolder.zhiTV.setTextSize(20f);
		}
		// This is a separate if, not an else-if, so level 0 rows also fall into the else branch
		// and show the icon.
		if (node.getLevel() == 1) {
			viewHolder.jianTV.setTextSize(14f);
			viewHolder.zhiTV.setTextSize(16f);
			viewHolder.yijideshangcuxianV.setVisibility(View.VISIBLE);
			viewHolder.bianhaoTV.setVisibility(View.VISIBLE);
			viewHolder.bianhaoTV.setText(node.getYxhtongjixuhao());
			if (node.isExpand()) {
				viewHolder.yijidexiaxixianV.setVisibility(View.VISIBLE);
			}
		} else {
			viewHolder.shensuotubiaoIV.setVisibility(View.VISIBLE);
			viewHolder.shensuotubiaoIV.setImageResource(node.getIcon());
		}
		if (node.isLeaf()) {
			viewHolder.xiugaiTV.setVisibility(View.VISIBLE);
			viewHolder.xiugaiTV.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Log.i("devlog","v.getId()= "+v.getId());
					// HStaticVar.currentBeProxyObject is read at click time, not at bind time, so
					// whatever object is stored there when the user clicks gets the node. The cast
					// throws ClassCastException if bind returns something that is not an
					// IHTreeAdapter.
					IHTreeAdapter iHTreeAdapter = (IHTreeAdapter)new MyInvocationHandler().bind(HStaticVar.currentBeProxyObject);
					iHTreeAdapter.doSomethingWithTheNode(node);
				}
			});
		} else {
			viewHolder.jiantouIV.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	/**
	 * Stored as the row's tag so the findViewById lookups run only when a row is first inflated.
	 */
	private final class ViewHolder {
//		该控件包含的控件有很多，而后做列表时又要加到这样的界面列表里，所以就保存了这些控件，要不无从取值
		private View yijideshangcuxianV;

		private ImageView shensuotubiaoIV;
		private TextView bianhaoTV;
		private TextView jianTV;
		private TextView zhiTV;
		private ImageView jiantouIV;
		private TextView xiugaiTV;
		private View yijidexiaxixianV;

	}

}
