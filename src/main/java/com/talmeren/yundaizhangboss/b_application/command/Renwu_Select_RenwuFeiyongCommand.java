/*
 * Loads the fee entries of the task given by vm.getTid() using the action getcostdata. Each
 * returned entry is converted into a RenwudaibanxiangqingfeiyongCM, and the whole list is set on
 * the view model. Success needs status 200 and a non-null, non-empty data list. Otherwise the
 * result is failure with a toast, and the view model's list is not replaced.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.cm.RenwudaibanxiangqingfeiyongCM;
import com.talmeren.yundaizhangboss.b_application.vm.RenwudaibanxiangqingfeiyongVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenwutianjiadefeiyongxinxiDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenwutianjiadefeiyongxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenwutianjiadefeiyongxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.RenwumokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Renwu_Select_RenwuFeiyongCommand extends UICommand<RenwudaibanxiangqingfeiyongVM> {

    public Renwu_Select_RenwuFeiyongCommand(Integer recentEventResId, RenwudaibanxiangqingfeiyongVM vm, HView<RenwudaibanxiangqingfeiyongVM> view) {
        super(recentEventResId, vm, view);
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {

        final HuoqurenwutianjiadefeiyongxinxiSend send = new HuoqurenwutianjiadefeiyongxinxiSend();
        // These reads are outside the try, so an exception here leaves doInBackground without any
        // resultMap entries from this method.
        CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
        send.appkey = currentUserInfoBean.getAppkey();
        send.uid = currentUserInfoBean.getUserId();
        send.cid = currentUserInfoBean.getCompanyId();
        send.action = "getcostdata";
        send.tid = vm.getTid();

        try {
            // A fresh list is built on each call and handed to vm only after every entry converts.
            // An exception mid-loop therefore leaves vm's previous list in place.
            final List<RenwudaibanxiangqingfeiyongCM> renwudaibanxiangqingfeiyongCMList = new ArrayList<>();

            HuoqurenwutianjiadefeiyongxinxiRecv recv = RenwumokuaiWMCHttp.huoqurenwutianjiadefeiyongxinxi(send);
            // A reply with status 200 but zero entries still takes the failure branch with the 失败
            // tip and a toast.
            if (recv.status == 200 && (recv.data != null) && (recv.data.size() > 0)) {
                //将Recv的list<huoqurenwutianjiadefeiyongxinxiDataRecv>转换成VM的List<RenwudaibanxiangqingfeiyongCM>

                for (int i = 0; i <= recv.data.size() - 1; i++) {
                    HuoqurenwutianjiadefeiyongxinxiDataRecv hdr = recv.data.get(i);
                    RenwudaibanxiangqingfeiyongCM cm = new RenwudaibanxiangqingfeiyongCM();
                    cm.setShoufeimingcheng(hdr.CName);
                    cm.setYingshoujine(hdr.CReceivable);
                    // The boolean CIsAdvance becomes display text: true gives 是, false gives 否.
                    cm.setShifoudaidian(hdr.CIsAdvance?"是":"否");
                    // The raw receivable date is passed with the pattern yyyy-MM-dd, and the
                    // returned value is stored as the row's date.
                    cm.setRiqi(T.datetime.getTheFormatDate(hdr.CReceivableDate, "yyyy-MM-dd"));
                    renwudaibanxiangqingfeiyongCMList.add(cm);
                }
                vm.setRenwudaibanxiangqingfeiyongCMList(renwudaibanxiangqingfeiyongCMList);
                resultMap.put(IS_SUCCESS, YES);
                resultMap.put(RELEVANT_TIP, "成功");
                resultMap.put(IS_DISPLAY_TOAST_CONTENT, NO);
            } else {
                resultMap.put(IS_SUCCESS, NO);
                resultMap.put(RELEVANT_TIP, "失败");
                resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
            }
        } catch (Exception e) {
            e.printStackTrace();
            resultMap.put(IS_SUCCESS, NO);
            resultMap.put(RELEVANT_TIP, e.getMessage());
            resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
        }

        return resultMap;
    }
}
