/*
 * Adapts a list to a list-style view, creating one cell per row with T.ui.createView and reusing
 * recycled rows. Each cell must be an HCell and receives its row's item through bind.
 */
package frdm.yxh.me.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.tools.T;

import java.util.List;

public class HListViewAdapter<C> extends BaseAdapter {
	
	/* <<<<<<<<<<<<field>>>>>>>>>>>> */
	private Class<?> cellClazz;
	private List<?> dataList;
	
	/* <<<<<<<<<<<<Constructor>>>>>>>>>>>> */
	
	public HListViewAdapter(Class<?> cellClazz, List<?> dataList){
		super();
		this.cellClazz = cellClazz;
		this.dataList = dataList;
	}
	
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position){
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}
	
	/* <<<<<<<<<<<<Operation>>>>>>>>>>>> */
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cellView;
		if (convertView != null){
			// The cell is stored as its own tag when created, so this returns the recycled cell
			// unchanged.
			cellView = (View) convertView.getTag();
		}else {
			cellView = T.ui.createView(cellClazz);
			cellView.setTag(cellView);
		}
		HCell cell = (HCell) cellView;
		cell.bind(dataList.get(position));
		return cellView;
	}

}
