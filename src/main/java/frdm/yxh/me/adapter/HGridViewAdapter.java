/*
 * Adapts a list to a GridView, building each cell with T.ui.createView from the cell class and
 * reusing recycled cells. Before an item is bound, each cell receives the square edge length, as a
 * string, computed from the grid width and column count.
 */
package frdm.yxh.me.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.tools.T;

import java.util.List;

public class HGridViewAdapter extends BaseAdapter {
	
	/* <<<<<<<<<<<<field>>>>>>>>>>>> */
	private Class<?> cellClazz;
	private List<?> dataList;
	
	/* <<<<<<<<<<<<Constructor>>>>>>>>>>>> */
	
	public HGridViewAdapter(Class<?> cellClazz, List<?> dataList){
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
		return position;
	}
	
	/* <<<<<<<<<<<<Operation>>>>>>>>>>>> */
	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		T.common.Log("ViewGroup->parent= " + parent);
		T.common.Log("parent.getWidth()= " + parent.getWidth());
		T.common.Log("parent.getHeight()=" + parent.getHeight());
		
		View cellView;
		if (convertView != null){
			// A created cell's tag is the cell itself, so a recycled convertView yields itself
			// here.
			cellView = (View) convertView.getTag();
		}else {
			cellView = T.ui.createView(cellClazz);
			cellView.setTag(cellView);
		}
		
		// 按列数计算正方形单元格的边长
		GridView gv = (GridView) parent;
		int numColumns = gv.getNumColumns();
		int squareEdgeLength = parent.getWidth()/numColumns;
		HCell cell = (HCell) cellView;
		cell.setObject(String.valueOf(squareEdgeLength));
		cell.bind(dataList.get(position)); 
		return cellView;
	}

}
