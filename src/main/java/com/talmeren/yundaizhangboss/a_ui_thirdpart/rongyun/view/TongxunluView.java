/*
 * Shows the address book as a letter-sectioned list with a side index bar and live search. bind
 * wraps the view model's contact list in a SectionIndexerAdapter that renders TongxunluCell rows.
 * Touching a letter on the side bar jumps to the first row of that section. Every change in the
 * search field calls filterData, which picks matching contacts, sorts them by pinyin and hands the
 * result to the adapter. The adapter field is shared by both listeners, so bind must run before
 * either fires.
 */
package com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.cell.TongxunluCell;
import com.talmeren.yundaizhangboss.b_application.cm.TongxunluCM;
import com.talmeren.yundaizhangboss.b_application.vm.TongxunluVM;

import frdm.yxh.me.adapter.SectionIndexerAdapter;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.basefrm.SectionIndexCM;
import frdm.yxh.me.mycomponent.SideBar;
import frdm.yxh.me.utils.CharacterParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AnnoView(viewId = R.layout.view_tongxunlu)
public class TongxunluView extends HView<TongxunluVM> {
	
	
	@AnnoComponent(id = R.id.chazhaoET)
	private EditText chazhaoET;
	
	@AnnoComponent(id = R.id.listviewLV)
	private ListView listviewLV;
	
	@AnnoComponent(id = R.id.sidrbarSB)
	private SideBar sidrbarSB;
	@AnnoComponent(id = R.id.zutishiTV)
	private TextView zutishiTV;
	
	
	// 适配器的引用
	private SectionIndexerAdapter sectionIndexerAdapter;
	
	
	public TongxunluView(Context context) {
		super(context);
	}
	

	@Override
	public void bind(TongxunluVM vm) {
		
		this.vm = vm;
		
		
		// The letter popup starts hidden and is handed to the side bar at the setTextView call
		// below.
		zutishiTV.setVisibility(View.INVISIBLE);
		
		sectionIndexerAdapter = new SectionIndexerAdapter(TongxunluCell.class, ((TongxunluVM) this.vm).getTongxunluCMList());
		listviewLV.setAdapter(sectionIndexerAdapter);
		
		sidrbarSB.setTextView(zutishiTV);
		sidrbarSB.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				//该字母首次出现的位置
				int position = sectionIndexerAdapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					listviewLV.setSelection(position);
				}
			}
		});
		
		
		
		chazhaoET.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// 输入框文字改变过程中对数据进行过滤
				filterData(s.toString());
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
	
	//根据输入框输入的值过滤数据
	//并更新ListView
	private void filterData(String filterStr) {

		// For an empty filter this new list is replaced by the view model's own list, so the later
		// sort reorders that list in place.
		List<TongxunluCM> filterDateList = new ArrayList<TongxunluCM>();
		
		if (TextUtils.isEmpty(filterStr)) {
			
			filterDateList = ((TongxunluVM) vm).getTongxunluCMList();
		} else {
			
			filterDateList.clear();
			for (TongxunluCM tongxunluCM : ((TongxunluVM) vm).getTongxunluCMList()) {
				
				String name = tongxunluCM.getMingcheng();
				
				// A contact matches if the filter appears anywhere in its name (case-sensitive) or
				// its pinyin spelling starts with the filter. For example, filter "三" matches any
				// name containing that character.
				if (name.indexOf(filterStr.toString()) != -1 || CharacterParser.getInstance().getSelling(name).startsWith(filterStr.toString())) {
					
					filterDateList.add(tongxunluCM);
				}
			}
		}
		
		// 根据拼音进行排序
		Collections.sort(filterDateList, SectionIndexCM.PinyinComparator.getInstance());
		// The adapter gets the new list, filtered or full, and redraws the rows.
		sectionIndexerAdapter.updateListView(filterDateList);
	}
}
