/*
 * Renders each tree node as a list row with a toggle icon, the node's key text and a tappable
 * selection label. Row views are recycled: the child views are looked up once and cached in a
 * ViewHolder stored as the row's tag. A tap on the label builds a dynamic proxy over whatever
 * object HStaticVar.currentBeProxyObject holds at that moment and passes it the row's node through
 * IHTreeAdapter. Row 0 is squeezed to one pixel high, and every other row gets a fixed height of
 * 80.
 */
package com.talmeren.yundaizhangboss.a_ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;

import frdm.yxh.me.designpattern23.dailimoshi.MyInvocationHandler;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.tree.IHTreeAdapter;
import frdm.yxh.me.mycomponent.tree.Node;
import frdm.yxh.me.mycomponent.tree.TreeListViewAdapter;
import frdm.yxh.me.utils.HStaticVar;

import java.util.List;

public class HTreeAdapter<T> extends TreeListViewAdapter<T> {

	public HTreeAdapter(ListView mTree, Context context,
			List<T> datas, int defaultExpandLevel) {
		// The context argument is not used; the superclass receives the activity HApplication
		// reports as current.
		super(mTree, HApplication.getInstance().getCurrentActivity(), datas, defaultExpandLevel);
	}

	@Override
	public View getConvertView(final Node node, final int position, View convertView,
			ViewGroup parent) {
		ViewHolder viewHolder;
		// Inflate only when no recycled view is offered, and cache the child lookups in the tag so
		// later reuses skip findViewById.
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.me_item_tree201705012101, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.shensuotubiaoIV = (ImageView) convertView
					.findViewById(R.id.shensuotubiaoIV);
			viewHolder.jianTV = (TextView) convertView.findViewById(R.id.jianTV);
			viewHolder.xuanzeTV = (TextView) convertView.findViewById(R.id.xuanzeTV);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// The transparent drawable means there is no icon to show. INVISIBLE rather than GONE
		// keeps the icon's space, so key texts stay lined up with rows that do have an icon.
		if (node.getIcon() == R.drawable.me_tree_transparent) {
			viewHolder.shensuotubiaoIV.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.shensuotubiaoIV.setVisibility(View.VISIBLE);
			viewHolder.shensuotubiaoIV.setImageResource(node.getIcon());
		}
		viewHolder.jianTV.setText(node.getKey());
		// A new listener replaces the one from whatever node this recycled view showed before, so
		// a tap always refers to this row's node.
		viewHolder.xuanzeTV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				IHTreeAdapter iHTreeAdapter = (IHTreeAdapter)new MyInvocationHandler().bind(HStaticVar.currentBeProxyObject);
				iHTreeAdapter.doSomethingWithTheNode(node);
			}
		});
		
		//第一行缩短到几乎不占空间，其余行使用固定高度
		if (position == 0) {
			ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
			layoutParams.height = 1;
			convertView.setLayoutParams(layoutParams);
		}else {
			ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
			layoutParams.height = 80;
			convertView.setLayoutParams(layoutParams);
		}


		return convertView;
	}

	/**
	 * Holds the three child views of one row.
	 */
	private final class ViewHolder {
		private ImageView shensuotubiaoIV;
		private TextView jianTV;
		private TextView xuanzeTV;
	}

}
