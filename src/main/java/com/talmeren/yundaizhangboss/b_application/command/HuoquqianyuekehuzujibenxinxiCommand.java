/*
 * Loads one detail record in the background for the company id held in QianyuekehuzujibenxinxiVM,
 * then copies it field by field into that view model. The request carries the appkey of the stored
 * current user and the selected company id. The reply's data has four nested sections, xinxi,
 * gongshang, shuiwu and zhuanyuan, and each value goes to its own setter. Nothing is added to a
 * list and no toast flag is written: the result map holds only the success flag and, on failure, a
 * tip.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.QianyuekehuzujibenxinxiVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuxiangxixinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuxiangxixinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiKYHHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class HuoquqianyuekehuzujibenxinxiCommand extends
		UICommand<QianyuekehuzujibenxinxiVM> {

	public HuoquqianyuekehuzujibenxinxiCommand(Integer recentEventResId,
			QianyuekehuzujibenxinxiVM vm, HView<QianyuekehuzujibenxinxiVM> view) {
		super(recentEventResId, vm, view);

	}
	@Override
	public Map<String, String> doInBackground(Object... auxiliaryParameters) {
		//构造查询参数
		QianyuekehuxiangxixinxiSend sendEntity=new QianyuekehuxiangxixinxiSend();
		sendEntity.action="GetSC";
		CurrentUserInfoBean currentUserInfoBean=(CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
		sendEntity.appkey=currentUserInfoBean.getAppkey();
		// Only the selected company id is sent, with no user id or own company id, unlike the list
		// commands beside this one. It has to be set in the view model before the command runs.
		sendEntity.cid=vm.getSelectedCompanyId();
		try {
			//提交查询
			QianyuekehuxiangxixinxiRecv recv=KehumuokuaiKYHHttp.qianyuekehuxiangxixinxi(sendEntity);
			//处理查询结果
			if (recv.status==200)
			{
				vm.setBianhao(recv.data.xinxi.bianhao);
				vm.setSuozaiquyu(recv.data.xinxi.quyu);
				vm.setKehuhangye(recv.data.xinxi.hangye);
				// The yewuleixing code is turned into a label here. When it is null the setter is
				// skipped, so the view model keeps its earlier value. For example, 2 gives the
				// second fixed label and 9 falls through to the default label.
				if (recv.data.xinxi.yewuleixing!=null)
				{
					switch (recv.data.xinxi.yewuleixing)
					{
					case 1:
						vm.setYewuleixing("代理记账");
						break;
					case 2:
						vm.setYewuleixing("工商注册");
						break;
					case 3:
						vm.setYewuleixing("其它业务");
						break;
					default:
						vm.setYewuleixing("未知业务类型");
					}
				}
				
				// The remaining xinxi values are copied as received, with no conversion.
				vm.setKehulaiyuan(recv.data.xinxi.laiyuan);
				vm.setKehujibie(recv.data.xinxi.dengji);
				vm.setQupiaofangshi(recv.data.xinxi.qupiao);
				vm.setBanliyewu(recv.data.xinxi.yewumingcheng);
				// From here the values come from the gongshang, shuiwu and zhuanyuan sections in
				// turn. If an exception is thrown partway, for instance from a missing section,
				// the catch below reports failure and the setters already called keep their
				// values.
				vm.setGongshangzhucehao(recv.data.gongshang.zhucehao);
				vm.setZhuceleixing(recv.data.gongshang.leixing);
				vm.setZhuceziben(recv.data.gongshang.zhuceziben);
				vm.setJingyingfanwei(recv.data.gongshang.jingyingfanwei);
				vm.setYingyeqixian(recv.data.gongshang.yingyeqixian);
				vm.setHangyeleixing(recv.data.gongshang.hangyeleixing);
				vm.setZhusuo(recv.data.gongshang.zhusuo);
				vm.setQupiaodizhi(recv.data.gongshang.qupiaodizhi);
				vm.setChengliriqi(recv.data.gongshang.chengliriqi);
				vm.setFaren(recv.data.gongshang.faren);
				vm.setShenfenzheng(recv.data.gongshang.shenfenzheng);
				vm.setDengjijiguan(recv.data.gongshang.dengjijiguan);
				vm.setGongshangsuo(recv.data.gongshang.gongshangsuo);
				vm.setZuzhijigoudamazheng(recv.data.gongshang.daimazheng);
				vm.setGongshangsuogongsimima(recv.data.gongshang.gongshimima);
				vm.setShuiwudengjizhenghaoma(recv.data.shuiwu.shuiwuhao);
				vm.setJisuanjidaima(recv.data.shuiwu.daima);
				vm.setGuoshuixiazaimima(recv.data.shuiwu.guoshuimima);
				vm.setZongheshenbaomima(recv.data.shuiwu.shenbaomima);
				vm.setGeshuishenbaomima(recv.data.shuiwu.geshuimima);
				vm.setSuodeshuiguanxia(recv.data.shuiwu.guanxia);
				vm.setGuoshuiguanxiasuo(recv.data.zhuanyuan.guoshuiguanxiasuo);
				vm.setGuoshuisuozaidi(recv.data.zhuanyuan.guoshuidizhi);
				vm.setGuoshuizhuanguanyuan(recv.data.zhuanyuan.guoshuizhuanyuan);
				vm.setGuoshuilianxidianhua(recv.data.zhuanyuan.guoshuidianhua);
				vm.setDishuiguanxiasuo(recv.data.zhuanyuan.dishuiguanxiasuo);
				vm.setDishusuozaidi(recv.data.zhuanyuan.dishuidizhi);
				vm.setDishuizhuanguanyuan(recv.data.zhuanyuan.dishuizhuanyuan);
				vm.setDishuilianxidianhua(recv.data.zhuanyuan.dishuidianhua);
				// On success only IS_SUCCESS is written; no tip and no toast flag are set here.
				resultMap.put(IS_SUCCESS, YES);
			}
			else
			{
				// A non-200 status reports failure with the server message. An exception reports
				// failure with its own message.
				resultMap.put(IS_SUCCESS, NO);
				resultMap.put(RELEVANT_TIP, recv.msg);
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			resultMap.put(IS_SUCCESS, NO);
			resultMap.put(RELEVANT_TIP, e.getMessage());
		}
		return resultMap;
	}

}
