/*
 * Shows growth and loss figures. bind starts HuoquzengzhangliushiCommand tagged with this view's
 * layout id, and when that result succeeds the view writes xianzaifuwukehushu as text and draws
 * the benyue pair in the bar chart. The benyue/bennian radio group then swaps the chart and rate
 * label between figures already held in the VM, without another fetch.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.command.HuoquzengzhangliushiCommand;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuantongjizengzhangliushiVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.mycomponent.HDraw2BarCharView;

@AnnoView(viewId = R.layout.view_kehuhuikuantongjizengzhangliushi)
public class KehuhuikuantongjizengzhangliushiView extends HView<KehuhuikuantongjizengzhangliushiVM> {

	@AnnoComponent(id = R.id.xianzaifuwukehushuTV)
	private TextView xianzaifuwukehushuTV;
	@AnnoComponent(id = R.id.benyuebennianRG)
	private RadioGroup benyuebennianRG;
	@AnnoComponent(id = R.id.bennianyuezengzhanglvTV)
	private TextView bennianyuezengzhanglvTV;
	@AnnoComponent(id = R.id.tiaoxingtuHDBCV)
	private HDraw2BarCharView tiaoxingtuHDBCV;
	
	public KehuhuikuantongjizengzhangliushiView(Context context) {
		super(context);
	}

	@Override
	public void bind(KehuhuikuantongjizengzhangliushiVM viewModel) {
		this.vm = viewModel;
		// The layout id serves as the event tag so OnUICommandSuccessful can recognise this load;
		// any other tag falls to the default branch and changes nothing.
		new HuoquzengzhangliushiCommand(R.layout.view_kehuhuikuantongjizengzhangliushi, this.vm, this).execute();
		benyuebennianRG.setOnCheckedChangeListener(new OnCheckedChangeListenerImpl());
	}
	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		super.OnUICommandSuccessful(recentEventResId);
		switch (recentEventResId) {
		case R.layout.view_kehuhuikuantongjizengzhangliushi:
			// String.valueOf turns the count into text; if the getter returns an int, passing it
			// straight to setText would be read as a string resource id.
			xianzaifuwukehushuTV.setText(String.valueOf(vm.getXianzaifuwukehushu()));
			dianjibenyue();
			break;
		default:
			break;
		}
	}
	
	private class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener{
		
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			switch (checkedId) {
			case R.id.benyueRB:
				dianjibenyue();
				break;
			case R.id.bennianRB:
				dianjibennian();
				break;

			default:
				break;
			}
		}
	}
	private void dianjibenyue() {
		// The rate is appended after a fixed prefix in its plain string form, so any formatting
		// must come from the VM value itself.
		bennianyuezengzhanglvTV.setText("本月净增率"+vm.getBenyuejingzenglv());
		String mainKey = "本月";
		String[] keys = new String[]{"本月新增","本月流失"};
		// keys and values are index-aligned, keys[0] labelling values[0]; a benyuexinzeng of 5 and
		// a benyueliushi of 2 give bars of 5 and 2 under mainKey "本月".
		int[] values = new int[]{vm.getBenyuexinzeng(),vm.getBenyueliushi()};
		tiaoxingtuHDBCV.initInputDatas(mainKey, keys, values);
	}

	private void dianjibennian() {
		// Mirrors dianjibenyue with the bennian getters, so both modes feed the chart data of the
		// same shape.
		bennianyuezengzhanglvTV.setText("本年净增率"+vm.getBennianjingzenglv());
		String mainKey = "本年";
		String[] keys = new String[]{"本年新增","本年流失"};
		int[] values = new int[]{vm.getBennianxinzeng(),vm.getBennianliushi()};
		tiaoxingtuHDBCV.initInputDatas(mainKey, keys, values);
	}

}
