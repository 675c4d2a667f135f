/*
 * Drives one form for adding or editing a prospective customer, keeping every value in a
 * KehutianjiaxiugaiqianzaikehuDM. bind pre-fills the owner and department from the stored current
 * user and starts the commands that load the choice lists. add then asks the server for a default
 * number, while update loads the existing record. Each command reports back through
 * OnUICommandSuccessful with the event id it was given, and each arrow icon opens a popup whose
 * callback writes the chosen id and name into dm. Saving validates the fields, copies them into dm
 * and sends an insert or update command, after which the dialog closes and the caller's list
 * reloads.
 */
package com.talmeren.yundaizhangboss.a_ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.popupwindow.SuoshubumenPopupwindow;
import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuView;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Insert_QianzaikehutianjiaDUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_DengjiZhuangtaiLaiyuanQuyuHangyeDUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_KehubianhaoDUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Qianzaikehu_DangqianqianzaikehuDUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Qianzaikehutianjia_Banliyewu_DUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Qianzaikehutianjia_Suoshurenyuan_DUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Select_Qianzaikehutianjia_Yewuleixing_DUICommand;
import com.talmeren.yundaizhangboss.b_application.command.Kehu_Update_Qianzaikehu_XiugaiqianzaikehuDUICommand;
import com.talmeren.yundaizhangboss.b_application.dm.KehutianjiaxiugaiqianzaikehuDM;
import com.talmeren.yundaizhangboss.b_application.pm.SuoshubumenPM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow.MeSimpleListPopupwindow;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoDialog;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HDialog;
import frdm.yxh.me.basefrm.HOperate;
import frdm.yxh.me.mycomponent.tree.Node;
import frdm.yxh.me.tools.T;

/**
 * 
 * @ClassName: KehutianjiaxiugaiqianzaikehuDialog
 * @Description: (添加潜在客户,修改潜在客户)对话框
 * 
 */
@AnnoDialog(dialogId = R.layout.dialog_kehutianjiaxiugaiqianzaikehu)
public class KehutianjiaxiugaiqianzaikehuDialog extends
		HDialog<KehutianjiaxiugaiqianzaikehuDM> {

	//获取标识符组件 
	@AnnoComponent(id = R.id.guanbiTV)//说明：关闭
	private TextView guanbiTV;
	@AnnoComponent(id = R.id.qianzaikehutianjiaxiugaiTV)//说明：(潜在客户)添加/修改
	private TextView qianzaikehutianjiaxiugaiTV;
	/**
	 * Its id also serves as the event id of both save commands, so a successful insert or update
	 * arrives in the baocunTV branch of OnUICommandSuccessful.
	 */
	@AnnoComponent(id = R.id.baocunTV)//说明：保存
	private TextView baocunTV;
	@AnnoComponent(id = R.id.mingchengET)//说明：名称
	private EditText mingchengET;
	/**
	 * Its id is the event id of the default-number request in add. Whether the field stays
	 * editable depends on judgeTheBianhaoIsGeneratedBySystem.
	 */
	@AnnoComponent(id = R.id.bianhaoET)//说明：编号
	private EditText bianhaoET;
	@AnnoComponent(id = R.id.lianxirenxingmingET)//说明：联系人姓名
	private EditText lianxirenxingmingET;
	@AnnoComponent(id = R.id.lianxirenshoujiET)//说明：联系人手机
	private EditText lianxirenshoujiET;
	@AnnoComponent(id = R.id.lianxirendianhuaET)//说明：联系人电话
	private EditText lianxirendianhuaET;
	@AnnoComponent(id = R.id.lianxirenbeizhuET)//说明：联系人备注
	private EditText lianxirenbeizhuET;
	@AnnoComponent(id = R.id.yewuleixingET)//说明：业务类型
	private EditText yewuleixingET;
	@AnnoComponent(id = R.id.yewuleixingLL)//说明：业务类型
	private LinearLayout yewuleixingLL;
	@AnnoComponent(id = R.id.yewuleixingIV)//说明：业务类型
	private ImageView yewuleixingIV;
	@AnnoComponent(id = R.id.banliyewuET)//说明：办理业务
	private EditText banliyewuET;
	@AnnoComponent(id = R.id.banliyewuLL)//说明：办理业务
	private LinearLayout banliyewuLL;
	@AnnoComponent(id = R.id.banliyewuIV)//说明：办理业务
	private ImageView banliyewuIV;
	@AnnoComponent(id = R.id.suoshurenyuanET)//说明：所属人员
	private EditText suoshurenyuanET;
	@AnnoComponent(id = R.id.suoshurenyuanLL)//说明：所属人员
	private LinearLayout suoshurenyuanLL;
	@AnnoComponent(id = R.id.suoshurenyuanIV)//说明：所属人员
	private ImageView suoshurenyuanIV;
	@AnnoComponent(id = R.id.suoshubumenET)//说明：所属部门
	private EditText suoshubumenET;
	@AnnoComponent(id = R.id.suoshubumenLL)//说明：所属部门
	private LinearLayout suoshubumenLL;
	@AnnoComponent(id = R.id.suoshubumenIV)//说明：所属部门
	private ImageView suoshubumenIV;
	@AnnoComponent(id = R.id.kehudengjiET)//说明：客户等级
	private EditText kehudengjiET;
	@AnnoComponent(id = R.id.kehudengjiLL)//说明：客户等级
	private LinearLayout kehudengjiLL;
	@AnnoComponent(id = R.id.kehudengjiIV)//说明：客户等级
	private ImageView kehudengjiIV;
	@AnnoComponent(id = R.id.kehuzhuangtaiET)//说明：客户状态
	private EditText kehuzhuangtaiET;
	@AnnoComponent(id = R.id.kehuzhuangtaiLL)//说明：客户状态
	private LinearLayout kehuzhuangtaiLL;
	@AnnoComponent(id = R.id.kehuzhuangtaiIV)//说明：客户状态
	private ImageView kehuzhuangtaiIV;
	@AnnoComponent(id = R.id.kehulaiyuanET)//说明：客户来源
	private EditText kehulaiyuanET;
	@AnnoComponent(id = R.id.kehulaiyuanLL)//说明：客户来源
	private LinearLayout kehulaiyuanLL;
	@AnnoComponent(id = R.id.kehulaiyuanIV)//说明：客户来源
	private ImageView kehulaiyuanIV;
	@AnnoComponent(id = R.id.suozaiquyuET)//说明：所在区域
	private EditText suozaiquyuET;
	@AnnoComponent(id = R.id.suozaiquyuLL)//说明：所在区域
	private LinearLayout suozaiquyuLL;
	@AnnoComponent(id = R.id.suozaiquyuIV)//说明：所在区域
	private ImageView suozaiquyuIV;
	@AnnoComponent(id = R.id.hangyeleixingET)//说明：行业类型
	private EditText hangyeleixingET;
	@AnnoComponent(id = R.id.hangyeleixingLL)//说明：行业类型
	private LinearLayout hangyeleixingLL;
	@AnnoComponent(id = R.id.hangyeleixingIV)//说明：行业类型
	private ImageView hangyeleixingIV;
	@AnnoComponent(id = R.id.youxiangET)//说明：邮箱
	private EditText youxiangET;
	@AnnoComponent(id = R.id.dizhiET)//说明：地址
	private EditText dizhiET;
	@AnnoComponent(id = R.id.kehubeizhuET)//说明：客户备注
	private EditText kehubeizhuET;
	/**
	 * Only its id is used here, as the event id of the record load started by update, which
	 * selects the branch that fills the form.
	 */
	@AnnoComponent(id = R.id.xiugaiqianzaikehuV)//说明：修改
	private View xiugaiqianzaikehuV;
	
	//弹出窗口
	private MeSimpleListPopupwindow yewuleixingMeSimpleListPopupwindow;//业务类型
	/**
	 * Like the other popup fields, this stays null until its icon is first clicked and is then
	 * reused for the rest of the dialog's life. Its data is rebuilt through
	 * dm.constructBanliyewuData whenever the yewuleixing choice changes or a record with a
	 * yewuleixing id is loaded.
	 */
	private MeSimpleListPopupwindow banliyewuMeSimpleListPopupwindow;//办理业务
	private MeSimpleListPopupwindow suoshurenyuanMeSimpleListPopupwindow;//所属人员
	/**
	 * Its selection listener is attached only when the popup is created, so the same listener
	 * serves every later click.
	 */
	private SuoshubumenPopupwindow suoshubumenPopupwindow;//所属部门
	private MeSimpleListPopupwindow kehudengjiMeSimpleListPopupwindow;//客户等级
	private MeSimpleListPopupwindow kehuzhuangtaiMeSimpleListPopupwindow;//客户状态
	private MeSimpleListPopupwindow kehulaiyuanMeSimpleListPopupwindow;//客户来源
	private MeSimpleListPopupwindow suozaiquyuMeSimpleListPopupwindow;//所在区域
	private MeSimpleListPopupwindow hangyeleixingMeSimpleListPopupwindow;//行业类型
	
	/**
	 * fromWhichUI is kept by the base class, and the save branch casts it to QianzaikehuView, so
	 * the dialog must be opened from such a view for saving to finish.
	 */
	public KehutianjiaxiugaiqianzaikehuDialog(Object fromWhichUI) {
		super(fromWhichUI);
	}
	
	@Override
	public void bind(KehutianjiaxiugaiqianzaikehuDM dm) {
		// bind, add and update each assign dm, so whichever of them ran last decides which model
		// the handlers read and write.
		this.dm = dm;
		
		// The current user comes from the object stored under the key "currentUserInfoBean". Its
		// id, real name, department id and department name become the default owner and department
		// of a new record.
		CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");//当前用户信息
		
		dm.setSuoshurenyuanId(currentUserInfoBean.getUserId());
		dm.setSuoshurenyuanName(currentUserInfoBean.getUserRealName());
		dm.setSuoshubumenId(currentUserInfoBean.getDepartmentId());
		dm.setSuoshubumenName(currentUserInfoBean.getDepartmentName());
		
		// Only these two fields are filled here because they are the only values bind itself sets
		// in dm. The remaining fields are filled by the update branch once a record has been
		// loaded.
		suoshurenyuanET.setText(dm.getSuoshurenyuanName());
		suoshubumenET.setText(dm.getSuoshubumenName());
		
		//请求服务器
		new Kehu_Select_Qianzaikehutianjia_Yewuleixing_DUICommand(R.layout.dialog_kehutianjiaxiugaiqianzaikehu, dm, this).execute();
		// Like the call above, these loads pass the layout id rather than a view id as event id,
		// so their success falls into the default branch of OnUICommandSuccessful and changes no
		// field directly.
		new Kehu_Select_Qianzaikehutianjia_Banliyewu_DUICommand(R.layout.dialog_kehutianjiaxiugaiqianzaikehu, dm, this).execute();
		new Kehu_Select_Qianzaikehutianjia_Suoshurenyuan_DUICommand(R.layout.dialog_kehutianjiaxiugaiqianzaikehu, dm, this).execute();
		
		new Kehu_Select_DengjiZhuangtaiLaiyuanQuyuHangyeDUICommand(R.layout.dialog_kehutianjiaxiugaiqianzaikehu, dm, this).execute();
	}
	
	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		// The base handler runs first, and then the event id passed to the finished command
		// selects what to do.
		super.OnUICommandSuccessful(recentEventResId);
		
		switch (recentEventResId) {
		case R.id.baocunTV://保存
			// A successful save closes the dialog before reloading the first batch of the caller's
			// list, so the list shows the inserted or changed record.
			cancel();
			
			QianzaikehuView qianzaikehuView = (QianzaikehuView) fromWhichUI;
			qianzaikehuView.pullToRefreshListViewGetFirstBatchData();//刷新一下列表
			
			break;
		case R.id.xiugaiqianzaikehuV://修改
			// Fills every field from dm after update's load command succeeds. The number field is
			// only overwritten when dm holds a number.
			mingchengET.setText(dm.getQianzaikehuName());
			// An empty number leaves the field editable so the user can type one. A number in the
			// system pattern, such as "XT00042", is shown locked. Any other number, such as
			// "A-17", is shown and stays editable.
			if(TextUtils.isEmpty(dm.getBianhao())){//为空，就用户可输入
				bianhaoET.setEnabled(true);//将当前设置为可获得焦点,可编辑的
			}else{//不为空，就进一步判断
				bianhaoET.setText(dm.getBianhao());
				if(judgeTheBianhaoIsGeneratedBySystem(dm.getBianhao())){//由系统生成的
					bianhaoET.setEnabled(false);//将当前设置为不可获取焦点,不可编辑
				}else{//不是由系统生成的
					bianhaoET.setEnabled(true);//将当前设置为可获得焦点,可编辑
				}
			}
			lianxirenxingmingET.setText(dm.getLianxirenxingming());
			lianxirenshoujiET.setText(dm.getLianxirenshouji());
			lianxirendianhuaET.setText(dm.getLianxirendianhua());
			lianxirenbeizhuET.setText(dm.getLianxirenbeizhu());
			
			yewuleixingET.setText(dm.getYewuleixingName());
			banliyewuET.setText(dm.getBanliyewuName());
			suoshurenyuanET.setText(dm.getSuoshurenyuanName());
			suoshubumenET.setText(dm.getSuoshubumenName());
			kehudengjiET.setText(dm.getKehudengjiName());
			kehuzhuangtaiET.setText(dm.getKehuzhuangtaiName());
			kehulaiyuanET.setText(dm.getKehulaiyuanName());
			suozaiquyuET.setText(dm.getSuozaiquyuName());
			hangyeleixingET.setText(dm.getHangyeleixingName());
			
			youxiangET.setText(dm.getYouxiang());
			dizhiET.setText(dm.getDizhi());
			kehubeizhuET.setText(dm.getKehubeizhu());
			
			// Rebuilds the banliyewu choices for the loaded yewuleixing, so the picker offers
			// matching entries. It is skipped when the record has no yewuleixing id.
			if(dm.getYewuleixingId()!=null){
				dm.constructBanliyewuData(dm.getYewuleixingId());//构造办理业务的数据
			}
			break;
		case R.id.bianhaoET://编号
			// Result of add's default-number request. It follows the same rule as the update
			// branch: locked when the number matches the system pattern, editable otherwise or
			// when no number came back.
			if(TextUtils.isEmpty(dm.getBianhao())){
				bianhaoET.setEnabled(true);
			}else{
				bianhaoET.setText(dm.getBianhao());
				if(judgeTheBianhaoIsGeneratedBySystem(dm.getBianhao())){//由系统生成的
					bianhaoET.setEnabled(false);//将当前设置为不可获取焦点,不可编辑
				}else{//不是由系统生成的
					bianhaoET.setEnabled(true);//将当前设置为可获得焦点,可编辑
				}
			}
			break;
		default:
			break;
		}
	}
	/**
	 * 添加:(潜在客户)
	 * @Title: add
	 * @Description: 添加:(潜在客户)
	 * @param dm
	 */
	public void add(KehutianjiaxiugaiqianzaikehuDM dm){
		// Sets the title and requests a default number. The field's state is decided when that
		// request succeeds, in the bianhaoET branch.
		this.dm = dm;
		
		new Kehu_Select_KehubianhaoDUICommand(R.id.bianhaoET, dm, this).execute();//提供默认编号
		
		qianzaikehutianjiaxiugaiTV.setText("潜在客户添加");
	}
	
	/**
	 * 修改:(潜在客户)
	 * @Title: update
	 * @Description: 修改:(潜在客户)
	 * @param dm
	 */
	public void update(KehutianjiaxiugaiqianzaikehuDM dm){
		// The title is set at once, and the form is filled only when the load command succeeds, in
		// the xiugaiqianzaikehuV branch.
		this.dm = dm;
		
		qianzaikehutianjiaxiugaiTV.setText("潜在客户修改");
		
		new Kehu_Select_Qianzaikehu_DangqianqianzaikehuDUICommand(R.id.xiugaiqianzaikehuV, dm, this).execute();
	}
	
	@ClickMethod(value = R.id.guanbiTV)
	private void guanbiTV(View v) {
		T.common.Log("guanbiTV");
		// Closes without saving. Values already picked from popups stay in dm.
		cancel();//取消当前对话框
	}
	
	@ClickMethod(value = R.id.yewuleixingIV)
	private void yewuleixingIV(View v) {
		T.common.Log("yewuleixingIV");
		// The popup is built from dm's yewuleixing list on the first click and reused afterwards.
		// notifyDataSetChanged is called after show so it redraws from its data.
		if (yewuleixingMeSimpleListPopupwindow == null) {
			yewuleixingMeSimpleListPopupwindow = new MeSimpleListPopupwindow(
					context, yewuleixingLL,this,yewuleixingET, dm.getYewuleixingHCMList());
		}
		yewuleixingMeSimpleListPopupwindow.show();
		yewuleixingMeSimpleListPopupwindow.notifyDataSetChanged();
		// The listener is attached only once, whereas the other list icons replace theirs on every
		// click.
		if(yewuleixingMeSimpleListPopupwindow.getOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow()==null){
			yewuleixingMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
				@Override
				public void OnIdAndNameCallback(HCM hCM) {
					// Clearing the yewuleixing choice also clears banliyewu in both the field and
					// dm, and rebuilds its choices with a null id.
					if(hCM.getId()==null){
						T.common.Log("回传过来的id为null");
						banliyewuET.setTag("auto");
						banliyewuET.setText("");
						dm.setBanliyewuId(null);
						dm.setBanliyewuName(null);
						dm.constructBanliyewuData(null);//根据业务类型id重新构造办理业务的数据
					}else if(!hCM.getId().equals(dm.getYewuleixingId())){//判断回传的id与dm中的业务类型id是否相等
						T.common.Log("回传过来的id与当前界面的id不等");
						banliyewuET.setTag("auto");
						banliyewuET.setText("");
						dm.setBanliyewuId(null);
						dm.setBanliyewuName(null);
						dm.constructBanliyewuData(hCM.getId());//根据业务类型id重新构造办理业务的数据
						//取消当前业务类型弹出窗口
						if(yewuleixingMeSimpleListPopupwindow!=null && yewuleixingMeSimpleListPopupwindow.isShowing()){
							yewuleixingMeSimpleListPopupwindow.dismiss();
						}
					}else{
						// Picking the same yewuleixing again keeps the current banliyewu
						// untouched.
						T.common.Log("回传过来的id与当前界面的id相等");
					}
					// The new id is stored only after the comparison above, so the comparison sees
					// the previous choice. For example, going from id 3 to id 5 compares 5 with 3
					// and clears banliyewu.
					dm.setYewuleixingId(hCM.getId());
					dm.setYewuleixingName(hCM.getName());
				}
			});
		}
	}
	
	@ClickMethod(value = R.id.banliyewuIV)
	private void banliyewuIV(View v) {
		T.common.Log("banliyewuIV");
		if (banliyewuMeSimpleListPopupwindow == null) {
			banliyewuMeSimpleListPopupwindow = new MeSimpleListPopupwindow(
					context, banliyewuLL,this,banliyewuET, dm.getBanliyewuHCMList());
		}
		banliyewuMeSimpleListPopupwindow.show();
		banliyewuMeSimpleListPopupwindow.notifyDataSetChanged();
		// A new listener replaces the old one on every click. It writes only the chosen id and
		// name into dm.
		banliyewuMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
			@Override
			public void OnIdAndNameCallback(HCM hCM) {
				dm.setBanliyewuId(hCM.getId());
				dm.setBanliyewuName(hCM.getName());
				T.common.Log("vm.getChengyuanId()= "	+ dm.getBanliyewuId());
				T.common.Log(
						"vm.getChengyuanName()= "
								+ dm.getBanliyewuName());
			}
		});
	}
	
	@ClickMethod(value = R.id.suoshurenyuanIV)
	private void suoshurenyuanIV(View v) {
		T.common.Log("suoshurenyuanIV");
		if (suoshurenyuanMeSimpleListPopupwindow == null) {
			suoshurenyuanMeSimpleListPopupwindow = new MeSimpleListPopupwindow(
					context, suoshurenyuanLL,this,suoshurenyuanET, dm.getSuoshurenyuanHCMList());
		}
		suoshurenyuanMeSimpleListPopupwindow.show();
		suoshurenyuanMeSimpleListPopupwindow.notifyDataSetChanged();
		suoshurenyuanMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
			@Override
			public void OnIdAndNameCallback(HCM hCM) {
				dm.setSuoshurenyuanId(hCM.getId());
				dm.setSuoshurenyuanName(hCM.getName());
				T.common.Log("vm.getSuoshurenyuanId()= "	+ dm.getSuoshurenyuanId());
				T.common.Log(
						"vm.getSuoshurenyuanName()= "
								+ dm.getSuoshurenyuanName());
			}
		});
	}
	
	@SuppressWarnings("deprecation")
	@ClickMethod(value = R.id.suoshubumenIV)
	private void suoshubumenIV(View v) {
		T.common.Log("suoshubumenIV");
		
		// A fresh SuoshubumenPM is bound on every click, while the popup and its listener are
		// created once.
		SuoshubumenPM suoshubumenPM = new SuoshubumenPM();
		
		if (suoshubumenPopupwindow == null) {
			suoshubumenPopupwindow = new SuoshubumenPopupwindow(context,suoshubumenLL,this);
			suoshubumenPopupwindow.setOnSelectedListenerOfSuoshubumenPopupwindow(new SuoshubumenPopupwindow.OnSelectedListenerOfSuoshubumenPopupwindow() {
				@Override
				public void onSelected(Node node) {
					// Stores the node's id and key as the department id and name, and shows the
					// name in the field at once.
					dm.setSuoshubumenId(node.getSelefId());
					dm.setSuoshubumenName(node.getKey());
					suoshubumenET.setText(dm.getSuoshubumenName());
				}
			});
		}
		suoshubumenPopupwindow.bind(suoshubumenPM);
		suoshubumenPopupwindow.show();
	}

	@ClickMethod(value = R.id.kehudengjiIV)
	private void kehudengjiIV(View v) {
		T.common.Log("kehudengjiIV");
		if (kehudengjiMeSimpleListPopupwindow == null) {
			kehudengjiMeSimpleListPopupwindow = new MeSimpleListPopupwindow(
					context, kehudengjiLL,this,kehudengjiET, dm.getKehudengjiHCMList());
		}
		kehudengjiMeSimpleListPopupwindow.show();
		kehudengjiMeSimpleListPopupwindow.notifyDataSetChanged();
		kehudengjiMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
			@Override
			public void OnIdAndNameCallback(HCM hCM) {
				dm.setKehudengjiId(hCM.getId());
				dm.setKehudengjiName(hCM.getName());
				T.common.Log("vm.getKehudengjiId()= "	+ dm.getKehudengjiId());
				T.common.Log(
						"vm.getKehudengjiName()= "
								+ dm.getKehudengjiName());
			}
		});
	}
	
	@ClickMethod(value = R.id.kehuzhuangtaiIV)
	private void kehuzhuangtaiIV(View v) {
		T.common.Log("kehuzhuangtaiIV");
		if (kehuzhuangtaiMeSimpleListPopupwindow == null) {
			kehuzhuangtaiMeSimpleListPopupwindow = new MeSimpleListPopupwindow(
					context, kehuzhuangtaiLL,this,kehuzhuangtaiET, dm.getKehuzhuangtaiHCMList());
		}
		kehuzhuangtaiMeSimpleListPopupwindow.show();
		kehuzhuangtaiMeSimpleListPopupwindow.notifyDataSetChanged();
		kehuzhuangtaiMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
			@Override
			public void OnIdAndNameCallback(HCM hCM) {
				dm.setKehuzhuangtaiId(hCM.getId());
				dm.setKehuzhuangtaiName(hCM.getName());
				T.common.Log("vm.getKehuzhuangtaiId()= "	+ dm.getKehuzhuangtaiId());
				T.common.Log(
						"vm.getKehuzhuangtaiName()= "
								+ dm.getKehuzhuangtaiName());
			}
		});
	}
	
	@ClickMethod(value = R.id.kehulaiyuanIV)
	private void kehulaiyuanIV(View v) {
		T.common.Log("kehulaiyuanIV");
		if (kehulaiyuanMeSimpleListPopupwindow == null) {
			kehulaiyuanMeSimpleListPopupwindow = new MeSimpleListPopupwindow(
					context, kehulaiyuanLL,this,kehulaiyuanET, dm.getKehulaiyuanHCMList());
		}
		kehulaiyuanMeSimpleListPopupwindow.show();
		kehulaiyuanMeSimpleListPopupwindow.notifyDataSetChanged();
		kehulaiyuanMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
			@Override
			public void OnIdAndNameCallback(HCM hCM) {
				dm.setKehulaiyuanId(hCM.getId());
				dm.setKehulaiyuanName(hCM.getName());
				T.common.Log("vm.getKehulaiyuanId()= "	+ dm.getKehulaiyuanId());
				T.common.Log(
						"vm.getKehulaiyuanName()= "
								+ dm.getKehulaiyuanName());
			}
		});
	}
	
	@ClickMethod(value = R.id.suozaiquyuIV)
	private void suozaiquyuIV(View v) {
		T.common.Log("suozaiquyuIV");
		if (suozaiquyuMeSimpleListPopupwindow == null) {
			suozaiquyuMeSimpleListPopupwindow = new MeSimpleListPopupwindow(
					context, suozaiquyuLL,this,suozaiquyuET, dm.getSuozaiquyuHCMList());
		}
		suozaiquyuMeSimpleListPopupwindow.show();
		suozaiquyuMeSimpleListPopupwindow.notifyDataSetChanged();
		suozaiquyuMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
			@Override
			public void OnIdAndNameCallback(HCM hCM) {
				dm.setSuozaiquyuId(hCM.getId());
				dm.setSuozaiquyuName(hCM.getName());
				T.common.Log("vm.getSuozaiquyuId()= "	+ dm.getSuozaiquyuId());
				T.common.Log(
						"vm.getSuozaiquyuName()= "
								+ dm.getSuozaiquyuName());
			}
		});
	}
	
	@ClickMethod(value = R.id.hangyeleixingIV)
	private void hangyeleixingIV(View v) {
		T.common.Log("hangyeleixingIV");
		if (hangyeleixingMeSimpleListPopupwindow == null) {
			hangyeleixingMeSimpleListPopupwindow = new MeSimpleListPopupwindow(
					context, hangyeleixingLL,this,hangyeleixingET, dm.getHangyeleixingHCMList());
		}
		hangyeleixingMeSimpleListPopupwindow.show();
		hangyeleixingMeSimpleListPopupwindow.notifyDataSetChanged();
		hangyeleixingMeSimpleListPopupwindow.setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(new MeSimpleListPopupwindow.OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
			@Override
			public void OnIdAndNameCallback(HCM hCM) {
				dm.setHangyeleixingId(hCM.getId());
				dm.setHangyeleixingName(hCM.getName());
				T.common.Log("vm.getHangyeleixingId()= "	+ dm.getHangyeleixingId());
				T.common.Log(
						"vm.getHangyeleixingName()= "
								+ dm.getHangyeleixingName());
			}
		});
	}
	
	@ClickMethod(value = R.id.baocunTV)
	private void baocunTV(View v) {
		T.common.Log("baocunTV");
		
		// Checks run in order and stop at the first failure with a toast, so later fields are not
		// copied into dm. For example, an empty name returns before the number is read.
		if(TextUtils.isEmpty(mingchengET.getText())){
			T.ui.Toast("名称不能为空");
			return;
		}else{
			dm.setQianzaikehuName(mingchengET.getText().toString());
		}
		if(TextUtils.isEmpty(bianhaoET.getText())){
			T.ui.Toast("编号不能为空");
			return;
		}else{
			dm.setBianhao(bianhaoET.getText().toString());
		}
		if(TextUtils.isEmpty(lianxirenxingmingET.getText())){
			T.ui.Toast("联系人姓名不能为空");
			return;
		}
		// The mobile number must pass this check before the contact name is stored in dm. The
		// separate empty check below runs only after it.
		if(!T.math.judgeTheMobilePhoneNumberIsLeagle(lianxirenshoujiET.getText().toString())){
			T.ui.Toast("联系人手机不合法");
			return;
		}
		dm.setLianxirenxingming(lianxirenxingmingET.getText().toString());
		if(TextUtils.isEmpty(lianxirenshoujiET.getText())){
			T.ui.Toast("联系人手机不能为空");
			return;
		}else{
			dm.setLianxirenshouji(lianxirenshoujiET.getText().toString());
		}
		// Optional text fields are stored as "" when empty, so dm receives an empty string rather
		// than null for them.
		dm.setLianxirendianhua(TextUtils.isEmpty(lianxirendianhuaET.getText())?"":lianxirendianhuaET.getText().toString());
		dm.setLianxirenbeizhu(TextUtils.isEmpty(lianxirenbeizhuET.getText())?"":lianxirenbeizhuET.getText().toString());
		//如果邮箱不为空,判断其合法性
		if(!TextUtils.isEmpty(youxiangET.getText())){
			if(!T.math.judgeTheEmailIsLeagle(youxiangET.getText().toString())){
				T.ui.Toast("邮箱不合法");
				return;
			}
		}
		dm.setYouxiang(TextUtils.isEmpty(youxiangET.getText())?"":youxiangET.getText().toString());
		dm.setDizhi(TextUtils.isEmpty(dizhiET.getText())?"":dizhiET.getText().toString());
		dm.setKehubeizhu(TextUtils.isEmpty(kehubeizhuET.getText())?"":kehubeizhuET.getText().toString());
		
		// The operation already set on dm chooses between insert and update. Both pass baocunTV as
		// event id, so either success closes the dialog. If the operation is neither Add nor
		// Update, nothing is sent and the dialog stays open.
		if(dm.gethOperate() == HOperate.Add){
			//请求服务器
			new Kehu_Insert_QianzaikehutianjiaDUICommand(R.id.baocunTV, dm, this).execute();
		}else if(dm.gethOperate() == HOperate.Update){
			//请求服务器
			new Kehu_Update_Qianzaikehu_XiugaiqianzaikehuDUICommand(R.id.baocunTV, dm, this).execute();
		}
		
	}
	
	/**
	 * 正则表达式 ^XT[0-9]{5}$
	 * @Title: judgeTheBianhaoIsGeneratedBySystem
	 * @Description: 判断编号是否由系统生成
	 * @param bianhaoStr
	 * @return
	 */
	public boolean judgeTheBianhaoIsGeneratedBySystem(String bianhaoStr) {
		// The number must be exactly "XT" followed by five digits. "XT12345" matches, while
		// "XT1234", "xt12345" and "XT123456" do not. The argument must not be null, and both
		// callers check for emptiness first.
		String telRegular = "^XT[0-9]{5}$";
		return bianhaoStr.matches(telRegular);
	}
	
}
