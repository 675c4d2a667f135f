/*
 * Fills a read-only detail screen of 37 TextViews from its VM. bind stores the VM and runs
 * HuoquqianyuekehuzujibenxinxiCommand with the layout id as its event id. When
 * OnUICommandSuccessful is called with that same id, the override first calls the superclass
 * version, then copies each VM getter into its TextView. Any other event id is ignored, so the
 * fields keep their layout text until that load succeeds.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.command.HuoquqianyuekehuzujibenxinxiCommand;
import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzujibenxinxiVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;

@AnnoView(viewId = R.layout.view_qianyuekehuzujibenxinxi)
public class QianyuekehuzujibenxinxiView extends HView<QianyuekehuzujibenxinxiVM> {

	/**
	 * Only passes the context up. The VM arrives later through bind, and OnUICommandSuccessful
	 * reads it, so bind must run before any success callback.
	 */
	public QianyuekehuzujibenxinxiView(Context context) {
		super(context);
	}

	@AnnoComponent(id = R.id.bianhaoTV)
	private TextView bianhaoTV;
	@AnnoComponent(id = R.id.suozaiquyuTV)
	private TextView suozaiquyuTV;
	@AnnoComponent(id = R.id.kehuhangyeTV)
	private TextView kehuhangyeTV;
	@AnnoComponent(id = R.id.yewuleixingTV)
	private TextView yewuleixingTV;
	@AnnoComponent(id = R.id.kehulaiyuanTV)
	private TextView kehulaiyuanTV;
	@AnnoComponent(id = R.id.kehujibieTV)
	private TextView kehujibieTV;
	@AnnoComponent(id = R.id.qupiaofangshiTV)
	private TextView qupiaofangshiTV;
	@AnnoComponent(id = R.id.banliyewuTV)
	private TextView banliyewuTV;
	@AnnoComponent(id = R.id.gongshangzhucehaoTV)
	private TextView gongshangzhucehaoTV;
	@AnnoComponent(id = R.id.zhuceleixingTV)
	private TextView zhuceleixingTV;
	@AnnoComponent(id = R.id.zhucezibenTV)
	private TextView zhucezibenTV;
	@AnnoComponent(id = R.id.jingyingfanweiTV)
	private TextView jingyingfanweiTV;
	@AnnoComponent(id = R.id.yingyeqixianTV)
	private TextView yingyeqixianTV;
	@AnnoComponent(id = R.id.hangyeleixingTV)
	private TextView hangyeleixingTV;
	@AnnoComponent(id = R.id.zhusuoTV)
	private TextView zhusuoTV;
	@AnnoComponent(id = R.id.qupiaodizhiTV)
	private TextView qupiaodizhiTV;
	@AnnoComponent(id = R.id.chengliriqiTV)
	private TextView chengliriqiTV;
	@AnnoComponent(id = R.id.farenTV)
	private TextView farenTV;
	@AnnoComponent(id = R.id.shenfenzhengTV)
	private TextView shenfenzhengTV;
	@AnnoComponent(id = R.id.dengjijiguanTV)
	private TextView dengjijiguanTV;
	@AnnoComponent(id = R.id.gongshangsuoTV)
	private TextView gongshangsuoTV;
	@AnnoComponent(id = R.id.zuzhijigoudamazhengTV)
	private TextView zuzhijigoudamazhengTV;
	@AnnoComponent(id = R.id.gongshangsuogongsimimaTV)
	private TextView gongshangsuogongsimimaTV;
	@AnnoComponent(id = R.id.shuiwudengjizhenghaomaTV)
	private TextView shuiwudengjizhenghaomaTV;
	@AnnoComponent(id = R.id.jisuanjidaimaTV)
	private TextView jisuanjidaimaTV;
	@AnnoComponent(id = R.id.guoshuixiazaimimaTV)
	private TextView guoshuixiazaimimaTV;
	@AnnoComponent(id = R.id.zongheshenbaomimaTV)
	private TextView zongheshenbaomimaTV;
	@AnnoComponent(id = R.id.geshuishenbaomimaTV)
	private TextView geshuishenbaomimaTV;
	@AnnoComponent(id = R.id.suodeshuiguanxiaTV)
	private TextView suodeshuiguanxiaTV;
	@AnnoComponent(id = R.id.guoshuiguanxiasuoTV)
	private TextView guoshuiguanxiasuoTV;
	@AnnoComponent(id = R.id.guoshuisuozaidiTV)
	private TextView guoshuisuozaidiTV;
	@AnnoComponent(id = R.id.guoshuizhuanguanyuanTV)
	private TextView guoshuizhuanguanyuanTV;
	@AnnoComponent(id = R.id.guoshuilianxidianhuaTV)
	private TextView guoshuilianxidianhuaTV;
	@AnnoComponent(id = R.id.dishuiguanxiasuoTV)
	private TextView dishuiguanxiasuoTV;
	@AnnoComponent(id = R.id.dishuisuozaidiTV)
	private TextView dishuisuozaidiTV;
	@AnnoComponent(id = R.id.dishuizhuanguanyuanTV)
	private TextView dishuizhuanguanyuanTV;
	@AnnoComponent(id = R.id.dishuilianxidianhuaTV)
	private TextView dishuilianxidianhuaTV;
	
	@Override
	public void bind(QianyuekehuzujibenxinxiVM vm) {
		// this.vm is set before the command is created, so the command and the later success
		// callback work on the same VM.
		this.vm = vm;
		
		// The layout id serves as the event id here and as the case label below; change both
		// together, or the result never reaches the TextViews.
		new HuoquqianyuekehuzujibenxinxiCommand(R.layout.view_qianyuekehuzujibenxinxi, this.vm, this).execute();
	}
	
	@Override
	public void OnUICommandSuccessful(Integer recentEventResId) {
		// The superclass handler runs for every event id, before any field is filled.
		super.OnUICommandSuccessful(recentEventResId);
		// Switching on an Integer unboxes it, so a null recentEventResId throws
		// NullPointerException. The case labels must be compile-time constants, as R.layout ids in
		// the app module are.
		switch (recentEventResId) {
		case R.layout.view_qianyuekehuzujibenxinxi:
			// Each getter feeds exactly one TextView, in the same order as the field declarations.
			// Adding a shown value needs a new annotated field and a matching line here.
			bianhaoTV.setText(vm.getBianhao());
			suozaiquyuTV.setText(vm.getSuozaiquyu());
			kehuhangyeTV.setText(vm.getKehuhangye());
			yewuleixingTV.setText(vm.getYewuleixing());
			kehulaiyuanTV.setText(vm.getKehulaiyuan());
			kehujibieTV.setText(vm.getKehujibie());
			qupiaofangshiTV.setText(vm.getQupiaofangshi());
			banliyewuTV.setText(vm.getBanliyewu());
			gongshangzhucehaoTV.setText(vm.getGongshangzhucehao());
			zhuceleixingTV.setText(vm.getZhuceleixing());
			zhucezibenTV.setText(vm.getZhuceziben());
			jingyingfanweiTV.setText(vm.getJingyingfanwei());
			yingyeqixianTV.setText(vm.getYingyeqixian());
			hangyeleixingTV.setText(vm.getHangyeleixing());
			zhusuoTV.setText(vm.getZhusuo());
			qupiaodizhiTV.setText(vm.getQupiaodizhi());
			chengliriqiTV.setText(vm.getChengliriqi());
			farenTV.setText(vm.getFaren());
			shenfenzhengTV.setText(vm.getShenfenzheng());
			dengjijiguanTV.setText(vm.getDengjijiguan());
			gongshangsuoTV.setText(vm.getGongshangsuo());
			zuzhijigoudamazhengTV.setText(vm.getZuzhijigoudamazheng());
			gongshangsuogongsimimaTV.setText(vm.getGongshangsuogongsimima());
			shuiwudengjizhenghaomaTV.setText(vm.getShuiwudengjizhenghaoma());
			jisuanjidaimaTV.setText(vm.getJisuanjidaima());
			guoshuixiazaimimaTV.setText(vm.getGuoshuixiazaimima());
			zongheshenbaomimaTV.setText(vm.getZongheshenbaomima());
			geshuishenbaomimaTV.setText(vm.getGeshuishenbaomima());
			suodeshuiguanxiaTV.setText(vm.getSuodeshuiguanxia());
			guoshuiguanxiasuoTV.setText(vm.getGuoshuiguanxiasuo());
			guoshuisuozaidiTV.setText(vm.getGuoshuisuozaidi());
			guoshuizhuanguanyuanTV.setText(vm.getGuoshuizhuanguanyuan());
			guoshuilianxidianhuaTV.setText(vm.getGuoshuilianxidianhua());
			dishuiguanxiasuoTV.setText(vm.getDishuiguanxiasuo());
			dishuisuozaidiTV.setText(vm.getDishusuozaidi());
			dishuizhuanguanyuanTV.setText(vm.getDishuizhuanguanyuan());
			dishuilianxidianhuaTV.setText(vm.getDishuilianxidianhua());
			break;

		// Results of any other command leave every TextView unchanged.
		default:
			break;
		}
	}
}
