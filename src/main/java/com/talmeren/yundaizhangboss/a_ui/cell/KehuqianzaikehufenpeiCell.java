/*
 * Draws a selectable customer row: a checkbox that mirrors the CM's shifouxuanzhong flag, plus
 * name, entry date and owner name. Checkbox changes are written back into the CM, so the selection
 * lives in the model and survives view recycling.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.cm.KehuqianzaikehufenpeiCM;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCell;

@AnnoCell(cellId = R.layout.cell_kehuqianzaikehufenpei)
public class KehuqianzaikehufenpeiCell extends HCell<KehuqianzaikehufenpeiCM>{

	@AnnoComponent(id = R.id.shifouxuanzhongCB)private CheckBox shifouxuanzhongCB;
	@AnnoComponent(id = R.id.mingchengTV)private TextView mingchengTV;
	@AnnoComponent(id = R.id.lururiqiTV)private TextView lururiqiTV;
	@AnnoComponent(id = R.id.suoshurenyuanTV)private TextView suoshurenyuanTV;
	
	public KehuqianzaikehufenpeiCell(Context context) {
		super(context);
	}

	@Override
	public void bind(KehuqianzaikehufenpeiCM cm) {
		// Assigned first so that any listener still attached from an earlier bind writes into this
		// CM, not the previous one.
		this.cm = cm;
		
		// A null flag counts as unchecked; unboxing null straight into setChecked would throw a
		// NullPointerException.
		shifouxuanzhongCB.setChecked(cm.getShifouxuanzhong()==null?false:cm.getShifouxuanzhong());
		mingchengTV.setText(cm.getName());
		lururiqiTV.setText(cm.getLururiqi());
		suoshurenyuanTV.setText(cm.getSuoshurenyuanName());
		
		// Set on every bind, replacing the previous listener on a recycled view.
		shifouxuanzhongCB.setOnCheckedChangeListener(new OnCheckedChangeListenerImpl());
	}
	
	private class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Only the checkbox is handled; other ids fall through with no effect.
			switch (buttonView.getId()) {
			case R.id.shifouxuanzhongCB:
				// The box's own state equals isChecked here, so the CM ends up holding exactly
				// what the user sees.
				cm.setShifouxuanzhong(shifouxuanzhongCB.isChecked());
				// The value is unchanged, so CompoundButton does not fire this listener again and
				// there is no loop.
				shifouxuanzhongCB.setChecked(cm.getShifouxuanzhong());
				break;
			}
		}
	}

}
