/*
 * Backs an alphabetically sectioned list in which each item is a SectionIndexCM whose category
 * letter defines its section. getView asks which section a row belongs to and whether it is that
 * section's first row, then passes the answer to the cell as a Boolean before binding.
 * updateListView swaps in a new list and redraws.
 */
package frdm.yxh.me.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import frdm.yxh.me.basefrm.HCell;
import frdm.yxh.me.basefrm.SectionIndexCM;
import frdm.yxh.me.tools.T;

import java.util.List;

public class SectionIndexerAdapter extends BaseAdapter implements SectionIndexer {
	
	/* <<<<<<<<<<<<field>>>>>>>>>>>> */
	private Class<?> cellClazz;
	private List<?> dataList;
	
	
	/* <<<<<<<<<<<<Constructor>>>>>>>>>>>> */
	public SectionIndexerAdapter(Class<?> cellClazz, List<?> dataList){
		super();
		this.cellClazz = cellClazz;
		this.dataList = dataList;
	}
	
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position){
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position){
		return 0;
	}
	
	/**
	 * 
	 * 替换列表数据并刷新
	 * @param dataList  新的列表数据
	 */
	public void updateListView(List<?> dataList){
		this.dataList = dataList;
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cellView;
		if (convertView != null){
			cellView = (View) convertView.getTag();
		}else {
			cellView = T.ui.createView(cellClazz);
			cellView.setTag(cellView);
		}
		HCell cell = (HCell) cellView;
		
		/*
		 * 1, 获取当前position 的 section类别
		 * 2, 判断当前position 是不是该类别 的 第一个
		 * 3, 将判断结果 以 布尔型对象 传递给 cell
		 */
		int section = getSectionForPosition(position);
		// Example: letters A, B, b give sections 65, 66, 66; position 1 is the first with 66 and
		// gets true, while position 2 gets false. Each call rescans the list from the top.
		cell.setObject( position == getPositionForSection(section) ? true : false);
		
		cell.bind(dataList.get(position)); 
		
		return cellView;
	}
	

	@Override
	public Object[] getSections() {
		return new Object[0];
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		// Returns the first index whose uppercased letter equals sectionIndex, or -1 when none
		// match; every item must be a SectionIndexCM with a non-empty letter, or the cast or
		// charAt throws.
		for (int i = 0; i < getCount(); i ++){
			String sortStr = ((SectionIndexCM)dataList.get(i)).getCategoryCapitalLetter();
			char  firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == sectionIndex){
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		String sortStr = ((SectionIndexCM)dataList.get(position)).getCategoryCapitalLetter();
		// The section is the char code of the uppercased first letter, for example 'B' gives 66.
		int secondField = sortStr.toUpperCase().charAt(0);
		return secondField;
	}
}
