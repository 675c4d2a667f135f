/*
 * Edits one step-4 record held by the DM's CM. bind copies the record into the form, while add and
 * update only store the DM and set the header text. The date picker and the two popup lists write
 * their picks straight into the record, and the text fields are read only on save. Save checks the
 * fields in a fixed order, writes the remaining values, closes the dialog and tells the list
 * adapter of the view that the record points to that its data changed. Every click handler reads
 * the dm field, so bind, add or update must run before any click.
 */
package com.talmeren.yundaizhangboss.a_ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.view.Qianzaikehuzhuanqianyuedi4buView;
import com.talmeren.yundaizhangboss.b_application.dm.Kehuqianzaikehuzhuanqianyuedi4butianjiaxiugaiDM;
import com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow.MeSimpleListPopupwindow;

import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoDialog;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.mycomponent.datetimescrollselector.HDatetimeScrollSelectorDialog;
import frdm.yxh.me.tools.T;

@AnnoDialog(dialogId = R.layout.dialog_kehuqianzaikehuzhuanqianyuedi4butianjiaxiugai)
public class Kehuqianzaikehuzhuanqianyuedi4butianjiaxiugaiDialog extends HDialog<Kehuqianzaikehuzhuanqianyuedi4butianjiaxiugaiDM> {

	@AnnoComponent(id = R.id.guanbiTV)
	private TextView           guanbiTV;
	
	@AnnoComponent(id = R.id.qianzaikehuzhuanqianyuedi3buTV)
	private TextView           qianzaikehuzhuanqianyuedi3buTV;
	
	@AnnoComponent(id = R.id.xiugaiqianzaikehuV)
	private View               xiugaiqianzaikehuV;
	
	@AnnoComponent(id = R.id.renwumingchengET)
	private EditText           renwumingchengET;
	
	@AnnoComponent(id = R.id.kaishishijianTV)
	private TextView           kaishishijianTV;
	
	@AnnoComponent(id = R.id.fuzerenzuiwaiLL)
	private LinearLayout       fuzerenzuiwaiLL;
	@AnnoComponent(id = R.id.fuzerenET)
	private EditText           fuzerenET;
	@AnnoComponent(id = R.id.fuzerenIV)
	private ImageView          fuzerenIV;
	@AnnoComponent(id = R.id.fuzerenLL)
	private LinearLayout       fuzerenLL;
	private MeSimpleListPopupwindow fuzerenMeSimpleListPopupwindow;
	
	@AnnoComponent(id = R.id.xianshiET)
	private EditText           xianshiET;
	
	@AnnoComponent(id = R.id.tichengET)
	private EditText           tichengET;
	
	@AnnoComponent(id = R.id.pinlvzuiwaiLL)
	private LinearLayout       pinlvzuiwaiLL;
	@AnnoComponent(id = R.id.pinlvET)
	private EditText           pinlvET;
	@AnnoComponent(id = R.id.pinlvIV)
	private ImageView          pinlvIV;
	@AnnoComponent(id = R.id.pinlvLL)
	private LinearLayout       pinlvLL;
	private MeSimpleListPopupwindow pinlvMeSimpleListPopupwindow;
	
	@AnnoComponent(id = R.id.baocunTV)
	private TextView           baocunTV;
	
	
	
	
	public Kehuqianzaikehuzhuanqianyuedi4butianjiaxiugaiDialog(Object fromWhichUI) {
		super(fromWhichUI);
	}

    @Override
    public void bind(Kehuqianzaikehuzhuanqianyuedi4butianjiaxiugaiDM dm) {
    	this.dm = dm;
    	
    	renwumingchengET.setText(dm.getQianzaikehuzhuanqianyuedi4buCM().getRenwumingcheng());
		kaishishijianTV.setText(dm.getQianzaikehuzhuanqianyuedi4buCM().getKaishishijian());
		fuzerenET.setText(dm.getQianzaikehuzhuanqianyuedi4buCM().getFuzerenName());
		// A null value stays null, so the field is left empty rather than showing "null"; a value
		// of 2.0 shows as "2.0".
		xianshiET.setText(dm.getQianzaikehuzhuanqianyuedi4buCM().getXianshi()==null?null:String.valueOf(dm.getQianzaikehuzhuanqianyuedi4buCM().getXianshi()));
		tichengET.setText(dm.getQianzaikehuzhuanqianyuedi4buCM().getTicheng()==null?null:String.valueOf(dm.getQianzaikehuzhuanqianyuedi4buCM().getTicheng()));
		pinlvET.setText(dm.getQianzaikehuzhuanqianyuedi4buCM().getPinlvName());
	}
    
    /**
     * Unlike bind, this does not fill the form fields, so they keep whatever text they already
     * hold.
     */
    public void add(Kehuqianzaikehuzhuanqianyuedi4butianjiaxiugaiDM dm) {
    	this.dm = dm;
    	
    	qianzaikehuzhuanqianyuedi3buTV.setText("潜在客户转签约第4步添加");
	}
    
    public void update(Kehuqianzaikehuzhuanqianyuedi4butianjiaxiugaiDM dm) {
    	this.dm = dm;
    	
    	qianzaikehuzhuanqianyuedi3buTV.setText("潜在客户转签约第4步修改");
	}
    
    @ClickMethod(R.id.guanbiTV)
    private void guanbiTV(View view) {
    	T.common.Log("guanbiTV");
    	
    	cancel();
    }
	
    @ClickMethod(R.id.kaishishijianTV)
    private void kaishishijianTV(View view) {
    	T.common.Log("kaishishijianTV");
    	
    	HDatetimeScrollSelectorDialog hDatetimeScrollSelectorDialog = new HDatetimeScrollSelectorDialog(0, 0, 0, 8, 8, 8);
		hDatetimeScrollSelectorDialog.show();
		hDatetimeScrollSelectorDialog.setOnHDatetimeViewClickListener(new HDatetimeScrollSelectorDialog.OnHDatetimeViewClickListener(){
			@Override
			public void onQueding(String[] stringResults, Integer[] integerResults) {
				// Only the first three parts the picker returns are used, joined with hyphens, so
				// a, b and c become "a-b-c"; any further parts are dropped.
				dm.getQianzaikehuzhuanqianyuedi4buCM().setKaishishijian(stringResults[0] + "-" + stringResults[1] + "-" + stringResults[2]);
				kaishishijianTV.setText(dm.getQianzaikehuzhuanqianyuedi4buCM().getKaishishijian());
			}
		});
    }
    
    @ClickMethod(R.id.fuzerenIV)
    private void fuzerenIV(View view) {
    	T.common.Log("fuzerenIV");
    	
    	// The popup is built on the first tap and reused afterwards, so it keeps the list
    	// reference taken from the DM at that moment.
    	if(fuzerenMeSimpleListPopupwindow==null){
			fuzerenMeSimpleListPopupwindow = new MeSimpleListPopupwindow(context, fuzerenLL, this, fuzerenET, dm.getQianzaikehuzhuanqianyuedi4buCM().getFuzerenHCMList());
		}
    	fuzerenMeSimpleListPopupwindow.show();
    	// Refreshes the shown rows on every tap, so changes made to that list since the last tap
    	// appear.
    	fuzerenMeSimpleListPopupwindow.notifyDataSetChanged();
		// The listener is replaced on each tap; a pick writes both the id and the name, which save
		// needs together.
		fuzerenMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(){
			@Override
			public void OnIdAndNameCallback(HCM hCM) {
				dm.getQianzaikehuzhuanqianyuedi4buCM().setFuzerenId(hCM.getId());
				dm.getQianzaikehuzhuanqianyuedi4buCM().setFuzerenName(hCM.getName());
				T.common.Log("vm.getFuzerenId()= "+dm.getQianzaikehuzhuanqianyuedi4buCM().getFuzerenId());
				T.common.Log("vm.getFuzerenName()= "+dm.getQianzaikehuzhuanqianyuedi4buCM().getFuzerenName());
			}
		});
    }
    
    @ClickMethod(R.id.pinlvIV)
    private void pinlvIV(View view) {
    	T.common.Log("pinlvIV");
    	
    	if(pinlvMeSimpleListPopupwindow==null){
			// Works the same way as the person popup, with its own list and its own reused popup.
			pinlvMeSimpleListPopupwindow = new MeSimpleListPopupwindow(context, pinlvLL, this, pinlvET, dm.getQianzaikehuzhuanqianyuedi4buCM().getPinlvHCMList());
		}
    	pinlvMeSimpleListPopupwindow.show();
    	pinlvMeSimpleListPopupwindow.notifyDataSetChanged();
		pinlvMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(){
			@Override
			public void OnIdAndNameCallback(HCM hCM) {
				dm.getQianzaikehuzhuanqianyuedi4buCM().setPinlvId(hCM.getId());
				dm.getQianzaikehuzhuanqianyuedi4buCM().setPinlvName(hCM.getName());
				T.common.Log("vm.getPinlvId()= "+dm.getQianzaikehuzhuanqianyuedi4buCM().getPinlvId());
				T.common.Log("vm.getPinlvName()= "+dm.getQianzaikehuzhuanqianyuedi4buCM().getPinlvName());
			}
		});
    }
    
    @ClickMethod(R.id.baocunTV)
    private void baocunTV(View view) {
    	T.common.Log("baocunTV");
    	
    	// Checks run in this order and stop at the first failure with a toast, leaving the dialog
    	// open.
    	if(TextUtils.isEmpty(renwumingchengET.getText())){
			T.ui.Toast("任务名称不能为空");
		}else{
			// The name is stored before the later checks, so it stays in the record even if a
			// later check fails.
			dm.getQianzaikehuzhuanqianyuedi4buCM().setRenwumingcheng(renwumingchengET.getText().toString());
			// The start time is checked on the record, not on the text view, so it counts only
			// once the picker or the bound record has set it.
			if(dm.getQianzaikehuzhuanqianyuedi4buCM().getKaishishijian()==null){
				T.ui.Toast("开始时间不能为空");
			}else{
				if(dm.getQianzaikehuzhuanqianyuedi4buCM().getFuzerenId()==null||dm.getQianzaikehuzhuanqianyuedi4buCM().getFuzerenName()==null){
					T.ui.Toast("负责人不能为空");
				}else{
					// The time limit is required, while the commission may be left empty and then
					// becomes null.
					if(TextUtils.isEmpty(xianshiET.getText())){
						T.ui.Toast("限时不能为空");
					}else{
						Double xianshi;
						Double ticheng;
						// Both values are parsed before either is stored, so one bad value stores
						// neither: "1.5" and "" give 1.5 and null, but "abc" in either field shows
						// a toast and returns.
						try {
							xianshi = Double.valueOf(xianshiET.getText().toString());
							ticheng = TextUtils.isEmpty(tichengET.getText()) ? null : Double.valueOf(tichengET.getText().toString());
						} catch (NumberFormatException e) {
							T.ui.Toast("限时或提成格式不正确");
							return;
						}
						dm.getQianzaikehuzhuanqianyuedi4buCM().setXianshi(xianshi);
						dm.getQianzaikehuzhuanqianyuedi4buCM().setTicheng(ticheng);
						
						// The dialog closes before the list is refreshed, and the refresh reads
						// the view straight from the record.
						cancel();
						
						// refresh the step-4 list behind this dialog
						Qianzaikehuzhuanqianyuedi4buView qianzaikehuzhuanqianyuedi4buView = dm.getQianzaikehuzhuanqianyuedi4buCM().getQianzaikehuzhuanqianyuedi4buView();
						
						PullToRefreshListView pulltorefreshlistviewPTRLV = qianzaikehuzhuanqianyuedi4buView.getPulltorefreshlistviewPTRLV();
						// The inner list's adapter is cast to HListViewAdapter, and notifying it
						// redraws rows from the record that was just changed.
						HListViewAdapter hListViewAdapter = (HListViewAdapter) pulltorefreshlistviewPTRLV.getRefreshableView().getAdapter();
						hListViewAdapter.notifyDataSetChanged();
					}
				}
			}
		}
    }
    
}
