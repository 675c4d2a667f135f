/*
 * Renders tree Nodes into rows of me_item_tree_key_vv2_dodo2 that show key, value and value2 text
 * and two action labels, doTV and do2TV. The full constructor sets the labels' text and one
 * visibility for each of five text views. getConvertView applies that same setup to every row. A
 * click on doTV or do2TV passes the row's node to doSomethingWithTheNode or
 * doSomething2WithTheNode on the IHTreeAdapter built from HStaticVar.currentBeProxyObject at click
 * time. The first row is set to 1 pixel high and the others to the y20 dimension.
 */
package frdm.yxh.me.mycomponent.tree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import frdm.yxh.me.R;
import frdm.yxh.me.designpattern23.dailimoshi.MyInvocationHandler;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.utils.HStaticVar;

import java.util.List;

/**
* 用于知道哪个控位被点击了
*
* */
public class HTreeKeyVV2DoDo2Adapter<T> extends TreeListViewAdapter<T> {

	/**
	 * getConvertView unboxes the visibility fields and isOnlyOperateForLeafShown, so rows can be
	 * rendered only after the full constructor has set them; this one leaves them null.
	 */
	@Deprecated
	public HTreeKeyVV2DoDo2Adapter(ListView listView, Context context, List<T> datas, int defaultExpandLevel) {
		super(listView, context, datas, defaultExpandLevel);
	}

	/**
	 * Each visibility argument goes straight to View.setVisibility, so it must be a non-null
	 * View.VISIBLE, INVISIBLE or GONE. Only isOnlyOperateForLeafShown may be null.
	 */
	public HTreeKeyVV2DoDo2Adapter(ListView listView, List<T> datas, int defaultExpandLevel, String doTV_Rename, String do2TV_Rename,
								   Integer keyTV_VisibilityOG, Integer valueTV_VisibilityOG, Integer value2TV_VisibilityOG, Integer doTV_VOG, Integer do2TV_VOG,
								   Boolean isOnlyOperateForLeafShown) {
//		Context取自当前的Activity
		super(listView, HApplication.getInstance().getCurrentActivity(), datas, defaultExpandLevel);
		this.doTV_Rename = doTV_Rename;
		this.do2TV_Rename = do2TV_Rename;
		this.keyTV_VOG = keyTV_VisibilityOG;
		this.valueTV_VOG = valueTV_VisibilityOG;
		this.value2TV_VOG = value2TV_VisibilityOG;
		this.doTV_VOG = doTV_VOG;
		this.do2TV_VOG = do2TV_VOG;
		// A null flag becomes false, so after this constructor the field is never null when
		// getConvertView unboxes it.
		if (isOnlyOperateForLeafShown == null) {

			this.isOnlyOperateForLeafShown = false;
		} else {

			this.isOnlyOperateForLeafShown = isOnlyOperateForLeafShown;
		}
	}


	private String doTV_Rename;
	private String do2TV_Rename;
	private Integer keyTV_VOG;//控件的可见性
	private Integer valueTV_VOG;
	private Integer value2TV_VOG;
	private Integer doTV_VOG;
	private Integer do2TV_VOG;
	private Boolean isOnlyOperateForLeafShown = null;


	/**
	 * @param node     传入的bean
	 * @param position 当前的位置
	 */
	@Override
	public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
		HTreeKeyVV2DoDo2Adapter.ViewHolder viewHolder = null;
		if (convertView == null) {//如果该工作没做，那么
			convertView = mInflater.inflate(R.layout.me_item_tree_key_vv2_dodo2, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.shensuotubiaoIV = (ImageView) convertView.findViewById(R.id.shensuotubiaoIV);
			viewHolder.keyTV = (TextView) convertView.findViewById(R.id.keyTV);
			viewHolder.valueTV = (TextView) convertView.findViewById(R.id.valueTV);

			viewHolder.value2TV = (TextView) convertView.findViewById(R.id.value2TV);
			viewHolder.operateLL = (LinearLayout) convertView.findViewById(R.id.operateLL);
			viewHolder.doTV = (TextView) convertView.findViewById(R.id.doTV);
			viewHolder.do2TV = (TextView) convertView.findViewById(R.id.do2TV);

			convertView.setTag(viewHolder);
		} else {//如果做了这个界面的话，
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// A node whose icon is the transparent drawable hides the image view instead of drawing
		// that image.
		if (node.getIcon() == R.drawable.me_tree_transparent) {
//			透明状态
			viewHolder.shensuotubiaoIV.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.shensuotubiaoIV.setVisibility(View.VISIBLE);
			viewHolder.shensuotubiaoIV.setImageResource(node.getIcon());

		}
		viewHolder.doTV.setText(doTV_Rename);
		viewHolder.do2TV.setText(do2TV_Rename);
		viewHolder.keyTV.setVisibility(keyTV_VOG);
		viewHolder.valueTV.setVisibility(valueTV_VOG);

		viewHolder.value2TV.setVisibility(value2TV_VOG);
		viewHolder.doTV.setVisibility(doTV_VOG);
		viewHolder.do2TV.setVisibility(do2TV_VOG);
//        对于isOnlyOperateForLeafShown，结叶或不是结叶的可见性，可以在设置可见性的默认之后
		if (!node.isLeaf() && !isOnlyOperateForLeafShown) {
			viewHolder.operateLL.setVisibility(View.VISIBLE);//单独对非结叶点控制显示或否
		} else if (!node.isLeaf() && isOnlyOperateForLeafShown) {
			// This is the only case that hides operateLL: a non-leaf row while
			// isOnlyOperateForLeafShown is true. INVISIBLE keeps its space in the row. The other
			// three cases show it, and because every case sets it, a reused row never keeps an old
			// state.
			viewHolder.operateLL.setVisibility(View.INVISIBLE);
		} else if (node.isLeaf() && !isOnlyOperateForLeafShown) {
			viewHolder.operateLL.setVisibility(View.VISIBLE);
		} else if (node.isLeaf() && isOnlyOperateForLeafShown) {
			viewHolder.operateLL.setVisibility(View.VISIBLE);
		}


		viewHolder.keyTV.setText(node.getKey());
		viewHolder.valueTV.setText(node.getValue());

		viewHolder.value2TV.setText(node.getValue2());
//        ======================================================do操作
		viewHolder.doTV.setOnClickListener(new View.OnClickListener() {// 操作1
			@Override
			public void onClick(View v) {
				frdm.yxh.me.tools.T.common.Log("iHTreeAdapter.doSomethingWithTheNode(node);");
				IHTreeAdapter iHTreeAdapter = (IHTreeAdapter) new MyInvocationHandler().bind(HStaticVar.currentBeProxyObject);
				iHTreeAdapter.doSomethingWithTheNode(node);
			}
		});
		viewHolder.do2TV.setOnClickListener(new View.OnClickListener() {// 操作2
			@Override
			public void onClick(View v) {
				frdm.yxh.me.tools.T.common.Log("iHTreeAdapter.doSomething2WithTheNode(node);");
				IHTreeAdapter iHTreeAdapter = (IHTreeAdapter) new MyInvocationHandler().bind(HStaticVar.currentBeProxyObject);
				iHTreeAdapter.doSomething2WithTheNode(node);
			}
		});

//		规范第一行的高度，规范普遍Line的高度
		if (position == 0) {
			// Inflating with the parent and false gives the row layout params, so getLayoutParams
			// is set here. Position 0 is 1 pixel high and the rest use y20. Both branches run on
			// every bind, so a reused first row gets its full height back further down.
			ViewGroup.LayoutParams pa = convertView.getLayoutParams();
			pa.height = 1;
			convertView.setLayoutParams(pa);
		} else {
			ViewGroup.LayoutParams pa = convertView.getLayoutParams();
			pa.height = (int) frdm.yxh.me.tools.T.device.getDimenValueByDimenResourceId(R.dimen.y20);
			convertView.setLayoutParams(pa);

		}

		return convertView;
	}

	/**
	 * Stored as the row's tag so the seven views are looked up only once per inflated row.
	 */
	private final class ViewHolder {
//		该控件包含的控件有很多，而后做列表时又要加到这样的界面列表里，所以就保存了这些控件，要不无从取值

		private ImageView shensuotubiaoIV;
		private TextView keyTV;

		private TextView valueTV;
		private TextView value2TV;

		private LinearLayout operateLL;
		private TextView doTV;
		private TextView do2TV;


	}

}
