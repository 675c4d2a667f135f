/*
 * Read-only detail row for one contract of a signed customer: eighteen TextViews are each filled
 * straight from the matching CM getter. There is no formatting, calculation or listener, so
 * whatever the CM returns is what the user sees.
 */
package com.talmeren.yundaizhangboss.a_ui.cell;

import android.content.Context;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.cm.QianyuekehuzuhetongCM;

import frdm.yxh.me.basefrm.AnnoCell;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.HCell;

@AnnoCell(cellId = R.layout.cell_qianyuekehuzuhetong)
public class QianyuekehuzuhetongCell extends HCell<QianyuekehuzuhetongCM>{

	@AnnoComponent(id = R.id.yewuleixingTV)private TextView yewuleixingTV;
	@AnnoComponent(id = R.id.banliyewuTV)private TextView banliyewuTV;
	@AnnoComponent(id = R.id.shourubianhaoTV)private TextView shourubianhaoTV;
	@AnnoComponent(id = R.id.hetonghaoTV)private TextView hetonghaoTV;
	@AnnoComponent(id = R.id.kaishiriqiTV)private TextView kaishiriqiTV;
	@AnnoComponent(id = R.id.qijianTV)private TextView qijianTV;
	@AnnoComponent(id = R.id.jieshuriqiTV)private TextView jieshuriqiTV;
	@AnnoComponent(id = R.id.yuefuwufeiTV)private TextView yuefuwufeiTV;
	@AnnoComponent(id = R.id.zhangbenfeiTV)private TextView zhangbenfeiTV;
	@AnnoComponent(id = R.id.qitafeiyongTV)private TextView qitafeiyongTV;
	@AnnoComponent(id = R.id.zongjineTV)private TextView zongjineTV;
	@AnnoComponent(id = R.id.zhifufangshiTV)private TextView zhifufangshiTV;
	@AnnoComponent(id = R.id.shifouyufukuanTV)private TextView shifouyufukuanTV;
	@AnnoComponent(id = R.id.jingshourenTV)private TextView jingshourenTV;
	@AnnoComponent(id = R.id.beizhuTV)private TextView beizhuTV;
	@AnnoComponent(id = R.id.shifouzhongzhiTV)private TextView shifouzhongzhiTV;
	@AnnoComponent(id = R.id.hetongzhongzhiriqiTV)private TextView hetongzhongzhiriqiTV;
	@AnnoComponent(id = R.id.shifoupaidanTV)private TextView shifoupaidanTV;
	
	/**
	 * Hides the cm declared in HCell; bind uses this field.
	 */
	private QianyuekehuzuhetongCM cm;
	
	public QianyuekehuzuhetongCell(Context context) {
		super(context);
	}

	@Override
	public void bind(QianyuekehuzuhetongCM cm) {
		this.cm=cm;
		
		//快捷赋值
		yewuleixingTV.setText(this.cm.getYewuleixing());
		banliyewuTV.setText(this.cm.getBanliyewu());
		shourubianhaoTV.setText(this.cm.getShourubianhao());
		hetonghaoTV.setText(this.cm.getHetonghao());
		kaishiriqiTV.setText(this.cm.getKaishiriqi());
		// Start date, period and end date are shown independently; nothing here checks that they
		// agree.
		qijianTV.setText(this.cm.getQijian());
		jieshuriqiTV.setText(this.cm.getJieshuriqi());
		yuefuwufeiTV.setText(this.cm.getYuefuwufei());
		zhangbenfeiTV.setText(this.cm.getZhangbenfei());
		qitafeiyongTV.setText(this.cm.getQitafeiyong());
		// The total is shown as supplied, not summed here from the monthly, ledger and other fees
		// above.
		zongjineTV.setText(this.cm.getZongjine());
		zhifufangshiTV.setText(this.cm.getZhifufangshi());
		shifouyufukuanTV.setText(this.cm.getShifouyufukuan());
		jingshourenTV.setText(this.cm.getJingshouren());
		beizhuTV.setText(this.cm.getBeizhu());
		// Termination flag and date are always filled, even when the contract is not terminated;
		// an empty value just shows an empty view.
		shifouzhongzhiTV.setText(this.cm.getShifouzhongzhi());
		hetongzhongzhiriqiTV.setText(this.cm.getHetongzhongzhiriqi());
		shifoupaidanTV.setText(this.cm.getShifoupaidan());
	}

}
