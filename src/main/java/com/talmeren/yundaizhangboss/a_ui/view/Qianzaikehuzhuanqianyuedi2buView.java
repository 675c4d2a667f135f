/*
 * Step two of four in converting a prospective customer to a signed contract. It is a view bound
 * to a step-two vm that shows or hides the monthly fee, ledger fee, end date, payment method and
 * prepay rows, based on the business type picked in step one, which it reads from the current
 * activity. The handler and payment pickers write an id and a name into the vm, and the date
 * dialogs write the start and end dates. Picking a start date also rewrites step three's due dates
 * and step four's timeline start times. collectViewData checks the visible rows in a fixed order,
 * shows a toast for the first failure, and copies the entered text into the vm.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.QianzaikehuzhuanqianyueActivity;
import com.talmeren.yundaizhangboss.b_application.cm.Qianzaikehuzhuanqianyuedi3buCM;
import com.talmeren.yundaizhangboss.b_application.cm.Qianzaikehuzhuanqianyuedi4buCM;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzhuanqianyueVM;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi2buVM;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi3buVM;
import com.talmeren.yundaizhangboss.b_application.vm.Qianzaikehuzhuanqianyuedi4buVM;
import com.talmeren.yundaizhangboss.d_fundation.cannot.MeAppSimpleOperateDialog;
import com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow.MeSimpleListPopupwindow;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.datetimescrollselector.HDatetimeScrollSelectorDialog;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;

@AnnoView(viewId = R.layout.view_qianzaikehuzhuanqianyuedi2bu)
public class Qianzaikehuzhuanqianyuedi2buView extends HView<Qianzaikehuzhuanqianyuedi2buVM>
{

	@AnnoComponent(id = R.id.backIV)
	private ImageView backIV;
	@AnnoComponent(id = R.id.titleTV)
	private TextView titleTV;
	@AnnoComponent(id = R.id.shourubianhaoTV)
	private TextView shourubianhaoTV;
	@AnnoComponent(id = R.id.jingshourenLL)
	private LinearLayout jingshourenLL;
	@AnnoComponent(id = R.id.jingshourenIV)
	private ImageView jingshourenIV;
	@AnnoComponent(id = R.id.jingshourenET)
	private EditText jingshourenET;
	@AnnoComponent(id = R.id.yuefuwufeiLL)
	private LinearLayout yuefuwufeiLL;
	@AnnoComponent(id = R.id.yuefuwufeiET)
	private EditText yuefuwufeiET;
	@AnnoComponent(id = R.id.zhangbenfeiLL)
	private LinearLayout zhangbenfeiLL;
	@AnnoComponent(id = R.id.zhangbenfeiET)
	private EditText zhangbenfeiET;
	@AnnoComponent(id = R.id.zhifufangshizuiwaiLL)
	private LinearLayout zhifufangshizuiwaiLL;
	@AnnoComponent(id = R.id.zhifufangshiLL)
	private LinearLayout zhifufangshiLL;
	@AnnoComponent(id = R.id.zhifufangshiIV)
	private ImageView zhifufangshiIV;
	@AnnoComponent(id = R.id.zhifufangshiET)
	private EditText zhifufangshiET;
	@AnnoComponent(id = R.id.hetonghaoET)
	private EditText hetonghaoET;
	@AnnoComponent(id = R.id.kaishiriqiTV)
	private TextView kaishiriqiTV;
	@AnnoComponent(id = R.id.jieshuriqiLL)
	private LinearLayout jieshuriqiLL;
	@AnnoComponent(id = R.id.jieshuriqiTV)
	private TextView jieshuriqiTV;
	@AnnoComponent(id = R.id.shifouyufuLL)
	private LinearLayout shifouyufuLL;
	@AnnoComponent(id = R.id.beizhuET)
	private EditText beizhuET;
	@AnnoComponent(id = R.id.shifouyufuCB)
	private CheckBox shifouyufuCB;
	
	/**
	 * Each popup is created on the first click of its icon and reused on later clicks, so the list
	 * it receives at creation is the one it keeps showing.
	 */
	private MeSimpleListPopupwindow jingshourenMeSimpleListPopupwindow;
	private MeSimpleListPopupwindow zhifufangshiMeSimpleListPopupwindow;

	public Qianzaikehuzhuanqianyuedi2buView(Context context)
	{
		super(context);
	}

	@Override
	public void bind(Qianzaikehuzhuanqianyuedi2buVM vm)
	{
		// The click handlers and collectViewData all read and write this vm, so bind has to run
		// before any of them.
		this.vm = vm;
		
		titleTV.setText("潜在客户转签约2/4");
		
		//每个业务类型，输入内容不同
		QianzaikehuzhuanqianyueActivity qianzaikehuzhuanqianyueActivity = (QianzaikehuzhuanqianyueActivity) HApplication.getInstance().getCurrentActivity();
		// The step-one type id must parse as an int. Any value other than 1, 2 or 3 matches no
		// case, so the rows keep their layout visibility and no vm field is cleared.
		int yewuleixingId = Integer.valueOf(qianzaikehuzhuanqianyueActivity.getQianzaikehuzhuanqianyueView().getVm().getQianzaikehuzhuanqianyuedi1buVM().getYewuleixingId());
		//支付方式默认值
		vm.setZhifufangshiId("1");
		vm.setZhifufangshiName("月结");
		switch (yewuleixingId)
		{
		// Type 1 shows every optional row, and prepay starts checked.
		case 1:
			yuefuwufeiLL.setVisibility(View.VISIBLE);
			zhangbenfeiLL.setVisibility(View.VISIBLE);
			jieshuriqiLL.setVisibility(View.VISIBLE);
			zhifufangshizuiwaiLL.setVisibility(View.VISIBLE);
			shifouyufuLL.setVisibility(View.VISIBLE);
			vm.setShifouyufu(true);//默认是
			shifouyufuCB.setChecked(vm.getShifouyufu());
			break;
		// Type 2 hides every optional row and nulls the matching vm fields, so values entered
		// earlier for this step do not travel on with hidden rows.
		case 2:
			yuefuwufeiLL.setVisibility(View.GONE);
			zhangbenfeiLL.setVisibility(View.GONE);
			jieshuriqiLL.setVisibility(View.GONE);
			zhifufangshizuiwaiLL.setVisibility(View.GONE);
			shifouyufuLL.setVisibility(View.GONE);
			vm.setYuefuwufei(null);
			vm.setZhangbenfei(null);
			vm.setJieshuriqi(null);
			vm.setZhifufangshiId(null);
			vm.setZhifufangshiName(null);
			vm.setShifouyufu(null);
			break;
		// Type 3 keeps only the end date row. Its value stays in the vm while the fee, payment and
		// prepay values are cleared.
		case 3:
			yuefuwufeiLL.setVisibility(View.GONE);
			zhangbenfeiLL.setVisibility(View.GONE);
			jieshuriqiLL.setVisibility(View.VISIBLE);
			zhifufangshizuiwaiLL.setVisibility(View.GONE);
			shifouyufuLL.setVisibility(View.GONE);
			vm.setYuefuwufei(null);
			vm.setZhangbenfei(null);
			vm.setZhifufangshiId(null);
			vm.setZhifufangshiName(null);
			vm.setShifouyufu(null);
			break;
		}

		//支付方式
		List<HCM> tempZhifufangshiHCMList = new ArrayList<HCM>();
		HCM hcm1 = new HCM();
		hcm1.setId("1");
		hcm1.setName("月结");
		tempZhifufangshiHCMList.add(hcm1);
		HCM hcm2 = new HCM();
		hcm2.setId("2");
		hcm2.setName("季结");
		tempZhifufangshiHCMList.add(hcm2);
		HCM hcm3 = new HCM();
		hcm3.setId("3");
		hcm3.setName("半年结");
		tempZhifufangshiHCMList.add(hcm3);
		HCM hcm4 = new HCM();
		hcm4.setId("4");
		hcm4.setName("年结");
		tempZhifufangshiHCMList.add(hcm4);
		HCM hcm5 = new HCM();
		hcm5.setId("5");
		hcm5.setName("一次付清");
		tempZhifufangshiHCMList.add(hcm5);
		vm.setZhifufangshiHCMList(tempZhifufangshiHCMList);
				
		jingshourenET.setText(vm.getJingshourenName());
		// A null fee shows as empty text. Otherwise the Double is shown through String.valueOf, so
		// a fee of 300 appears as "300.0".
		yuefuwufeiET.setText(String.valueOf(vm.getYuefuwufei()==null?"":vm.getYuefuwufei()));
		zhangbenfeiET.setText(String.valueOf(vm.getZhangbenfei()==null?"":vm.getZhangbenfei()));
		zhifufangshiET.setText(vm.getZhifufangshiName());
		hetonghaoET.setText(vm.getHetonghao());
		kaishiriqiTV.setText(vm.getKaishiriqi());
		jieshuriqiTV.setText(vm.getJieshuriqi());
		beizhuET.setText(vm.getBeizhu());
	}

	@ClickMethod(R.id.backIV)
	private void backIV(View v)
	{
		T.common.Log("backIV");
		HDM hdm = new HDM();
		// Only the confirm button of this dialog leaves the screen, by calling the current
		// activity's onBackPressed. Dismissing the dialog keeps the user on this step.
		MeAppSimpleOperateDialog dialog = new MeAppSimpleOperateDialog("潜在客户转签约操作尚未完成，是否放弃?", this);
		dialog.bind(hdm);
		dialog.show();
		dialog.setOnQuedingClickListenerOfMeAppSimpleOperateDialog(new MeAppSimpleOperateDialog.OnQuedingClickListenerOfMeAppSimpleOperateDialog()
		{
			@Override
			public void OnQuedingClickListener()
			{
				HApplication.getInstance().getCurrentActivity().onBackPressed();
			}
		});
	}

	@ClickMethod(R.id.jingshourenIV)
	private void jingshourenIV(View v)
	{
		T.common.Log("jingshourenIV");
		T.common.Log("vm.getJingshourenHCMList()= " + ((Qianzaikehuzhuanqianyuedi2buVM) vm).getJingshourenHCMList());
		// A new selection listener is set after each show and replaces the previous one. The
		// chosen item's id and name go into the vm, while the popup itself is handed
		// jingshourenET.
		if (jingshourenMeSimpleListPopupwindow == null)
		{
			jingshourenMeSimpleListPopupwindow = new MeSimpleListPopupwindow(context, jingshourenLL, this, jingshourenET, ((Qianzaikehuzhuanqianyuedi2buVM) vm).getJingshourenHCMList());
		}
		jingshourenMeSimpleListPopupwindow.show();
		jingshourenMeSimpleListPopupwindow.notifyDataSetChanged();
		jingshourenMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow()
		{
			@Override
			public void OnIdAndNameCallback(HCM hCM)
			{
				((Qianzaikehuzhuanqianyuedi2buVM) vm).setJingshourenId(hCM.getId());
				((Qianzaikehuzhuanqianyuedi2buVM) vm).setJingshourenName(hCM.getName());
				T.common.Log("vm.getJingshourenId()= " + ((Qianzaikehuzhuanqianyuedi2buVM) vm).getJingshourenId());
				T.common.Log("vm.getJingshourenName()= " + ((Qianzaikehuzhuanqianyuedi2buVM) vm).getJingshourenName());
			}
		});
	}

	@ClickMethod(R.id.zhifufangshiIV)
	private void zhifufangshiIV(View v)
	{
		T.common.Log("zhifufangshiIV");
		if (zhifufangshiMeSimpleListPopupwindow == null)
		{
			// The payment popup works like the handler popup, but it is built from the vm's
			// payment list, which bind fills.
			zhifufangshiMeSimpleListPopupwindow = new MeSimpleListPopupwindow(context, zhifufangshiLL, this, zhifufangshiET, ((Qianzaikehuzhuanqianyuedi2buVM) vm).getZhifufangshiHCMList(), true);
		}
		zhifufangshiMeSimpleListPopupwindow.show();
		zhifufangshiMeSimpleListPopupwindow.notifyDataSetChanged();
		zhifufangshiMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow()
		{
			@Override
			public void OnIdAndNameCallback(HCM hCM)
			{
				((Qianzaikehuzhuanqianyuedi2buVM) vm).setZhifufangshiId(hCM.getId());
				((Qianzaikehuzhuanqianyuedi2buVM) vm).setZhifufangshiName(hCM.getName());
				T.common.Log("vm.getZhifufangshiId()= " + ((Qianzaikehuzhuanqianyuedi2buVM) vm).getZhifufangshiId());
				T.common.Log("vm.getZhifufangshiName()= " + ((Qianzaikehuzhuanqianyuedi2buVM) vm).getZhifufangshiName());
			}
		});
	}

	@ClickMethod(R.id.kaishiriqiTV)
	@SuppressLint("InlinedApi")
	private void kaishiriqiTV(View v)
	{
		T.common.Log("kaishiriqiTV");
		HDatetimeScrollSelectorDialog hDatetimeScrollSelectorDialog = new HDatetimeScrollSelectorDialog(0, 0, 0, 8, 8,
				8);
		// The selected date is built from stringResults elements 0, 1 and 2 joined by hyphens, to
		// match the "yyyy-MM-dd" pattern that the later date arithmetic parses.
		hDatetimeScrollSelectorDialog.show();
		hDatetimeScrollSelectorDialog.setOnHDatetimeViewClickListener(new HDatetimeScrollSelectorDialog.OnHDatetimeViewClickListener()
		{
			@Override
			public void onQueding(String[] stringResults, Integer[] integerResults)
			{
				// 开始日期
				((Qianzaikehuzhuanqianyuedi2buVM) vm).setKaishiriqi(stringResults[0] + "-" + stringResults[1] + "-" + stringResults[2]);
				kaishiriqiTV.setText(((Qianzaikehuzhuanqianyuedi2buVM) vm).getKaishiriqi());
				
				//联动更新纳费记录的应收日期
				QianzaikehuzhuanqianyueActivity qianzaikehuzhuanqianyueActivity = (QianzaikehuzhuanqianyueActivity) HApplication.getInstance().getCurrentActivity();
				// The root vm is reached through the current activity, so a start date picked here
				// immediately changes data that belongs to steps three and four.
				QianzaikehuzhuanqianyueVM qianzaikehuzhuanqianyueVM = qianzaikehuzhuanqianyueActivity.getQianzaikehuzhuanqianyueView().getVm();
				//纳费记录
				Qianzaikehuzhuanqianyuedi3buVM qianzaikehuzhuanqianyuedi3buVM = qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi3buVM();
				// Every step-three record gets the new start date as its due date, overwriting any
				// value set there before.
				for (int i=0;i<=qianzaikehuzhuanqianyuedi3buVM.getCmList().size()-1;i++)
				{
					Qianzaikehuzhuanqianyuedi3buCM qianzaikehuzhuanqianyuedi3buCM = (Qianzaikehuzhuanqianyuedi3buCM) qianzaikehuzhuanqianyuedi3buVM.getCmList().get(i);
					qianzaikehuzhuanqianyuedi3buCM.setYingshouriqi(((Qianzaikehuzhuanqianyuedi2buVM) vm).getKaishiriqi());
				}
				
				//联动更新输入内容的时间轴上的时刻
				Qianzaikehuzhuanqianyuedi4buVM qianzaikehuzhuanqianyuedi4buVM = qianzaikehuzhuanqianyueVM.getQianzaikehuzhuanqianyuedi4buVM();
				// The first timeline item starts at an offset of zero from the start date. The
				// final argument selects the offset unit that T.datetime uses.
				long nextMillisecondsBygapDTParameter = T.datetime.getOffsetMillisecondsByReferencedDT("yyyy-MM-dd", ((Qianzaikehuzhuanqianyuedi2buVM) vm).getKaishiriqi(), 0, 6);
				for (int i=0;i<=qianzaikehuzhuanqianyuedi4buVM.getCmList().size()-1;i++)
				{
					Qianzaikehuzhuanqianyuedi4buCM qianzaikehuzhuanqianyuedi4buCM = (Qianzaikehuzhuanqianyuedi4buCM) qianzaikehuzhuanqianyuedi4buVM.getCmList().get(i);
					// Each item's start time comes from the running value, so the items are
					// chained one after another.
					qianzaikehuzhuanqianyuedi4buCM.setKaishishijian(T.datetime.getDTByMilliseconds("yyyy-MM-dd", nextMillisecondsBygapDTParameter));
					// The item's xianshi value is rounded up to whole units. For example, 2.3
					// becomes a gap of 3, and the next item starts 3 units after this item's own
					// start time.
					int gapDTParameter = (int) Math.ceil(qianzaikehuzhuanqianyuedi4buCM.getXianshi());
					nextMillisecondsBygapDTParameter = T.datetime.getOffsetMillisecondsByReferencedDT("yyyy-MM-dd", qianzaikehuzhuanqianyuedi4buCM.getKaishishijian(), gapDTParameter, 5);
				}
			}
		});
	}

	@ClickMethod(R.id.jieshuriqiTV)
	private void jieshuriqiTV(View v)
	{
		T.common.Log("jieshuriqiTV");
		HDatetimeScrollSelectorDialog hDatetimeScrollSelectorDialog = new HDatetimeScrollSelectorDialog(0, 0, 0, 8, 8,
				8);
		hDatetimeScrollSelectorDialog.show();
		// The end date is only stored and shown here. It is compared with the start date in
		// collectViewData.
		hDatetimeScrollSelectorDialog.setOnHDatetimeViewClickListener(new HDatetimeScrollSelectorDialog.OnHDatetimeViewClickListener()
		{
			@Override
			public void onQueding(String[] stringResults, Integer[] integerResults)
			{
				((Qianzaikehuzhuanqianyuedi2buVM) vm).setJieshuriqi(stringResults[0] + "-" + stringResults[1] + "-" + stringResults[2]);
				jieshuriqiTV.setText(((Qianzaikehuzhuanqianyuedi2buVM) vm).getJieshuriqi());
			}
		});
	}

	@SuppressLint("InlinedApi")
	public boolean collectViewData()
	{
		boolean tempResult;
		// Checks run from top to bottom, and the first failing one shows a toast and returns
		// false. Fee values parsed before a later failure have already been written to the vm.
		if (vm.getJingshourenId()==null || vm.getJingshourenName()==null)
		{
			T.ui.Toast("经手人不能为空");
			tempResult = false;
		}
		else if (vm.getKaishiriqi()==null)
		{
			T.ui.Toast("开始日期不能为空");
			tempResult = false;
		}
		else
		{
			//开始日期<=结束日期
			if (jieshuriqiLL.getVisibility()==View.VISIBLE)
			{
				// The end date is required only when its row is visible, that is, for business
				// types 1 and 3.
				if (vm.getJieshuriqi()==null)
				{
					T.ui.Toast("结束日期不能为空");
					return false;
				}
				// Both dates are converted with the same pattern and offset, so equal start and
				// end dates pass and only a start date after the end date is rejected.
				long kaishi = T.datetime.getOffsetMillisecondsByReferencedDT("yyyy-MM-dd", vm.getKaishiriqi(), 0, 1);
				long jieshu = T.datetime.getOffsetMillisecondsByReferencedDT("yyyy-MM-dd", vm.getJieshuriqi(), 0, 1);
				if (kaishi>jieshu)
				{
					T.ui.Toast("开始日期不能大于结束日期");
					return false;
				}
			}
			
			// The monthly fee is required whenever its row is shown. Empty text is rejected before
			// any parsing is attempted.
			if (yuefuwufeiLL.getVisibility()==View.VISIBLE)
			{
				if (TextUtils.isEmpty(yuefuwufeiET.getText()))
				{
					T.ui.Toast("月服务费不能为空");
					return false;
				}
				// Text that is not a number, such as ".", is rejected. The fee is
				// stored before the later checks run, so a later failure still leaves the new
				// value in the vm.
				try
				{
					vm.setYuefuwufei(Double.valueOf(yuefuwufeiET.getText().toString()));
				}
				catch (NumberFormatException e)
				{
					T.ui.Toast("月服务费格式不正确");
					return false;
				}
			}
			// The ledger fee is optional; empty text clears the vm value.
			if ((zhangbenfeiLL.getVisibility()==View.VISIBLE) && !TextUtils.isEmpty(zhangbenfeiET.getText()))
			{
				try
				{
					vm.setZhangbenfei(Double.valueOf(zhangbenfeiET.getText().toString()));
				}
				catch (NumberFormatException e)
				{
					T.ui.Toast("账本费格式不正确");
					return false;
				}
			}
			else if (zhangbenfeiLL.getVisibility()==View.VISIBLE)
			{
				vm.setZhangbenfei(null);
			}
			// Prepay is copied from the checkbox only while its row is visible. For types 2 and 3
			// it stays null, as bind set it.
			if (shifouyufuLL.getVisibility()==View.VISIBLE)
			{
				vm.setShifouyufu(shifouyufuCB.isChecked());
			}
			
			if ((jieshuriqiLL.getVisibility()==View.VISIBLE) && (vm.getJieshuriqi()==null))
			{
				T.ui.Toast("结束日期不能为空");
				tempResult = false;
			}
			else if ((zhifufangshizuiwaiLL.getVisibility()==View.VISIBLE) && (vm.getZhifufangshiId()==null || vm.getZhifufangshiName()==null))
			{
				T.ui.Toast("支付方式不能为空");
				tempResult = false;
			}
			else if ((shifouyufuLL.getVisibility()==View.VISIBLE) && (vm.getShifouyufu()==null))
			{
				T.ui.Toast("是否预付不能为空");
				tempResult = false;
			}
			else
			{
				// An empty contract number is stored as null, not as an empty string.
				if (TextUtils.isEmpty(hetonghaoET.getText()))
				{
					vm.setHetonghao(null);//暂定为可空
				}
				else
				{
					vm.setHetonghao(hetonghaoET.getText().toString());
				}
				// An empty remark is stored as null in the same way.
				if (TextUtils.isEmpty(beizhuET.getText()))
				{
					vm.setBeizhu(null);//暂定为可空
				}
				else
				{
					vm.setBeizhu(beizhuET.getText().toString());
				}
				// This is the only path that returns true, and it is reached only when every check
				// for the visible rows has passed.
				tempResult = true;
			}
		}
		return tempResult;
	}

}
