/*
 * Loads the follow-up records of the task given by vm.getTid() using the action gettaskfcontent.
 * Each record is converted into a RenwudaibanxiangqinggenjinjiluCM, and the list is set on the
 * view model. The outcome is three-way: status 200 with records is success without a toast; status
 * 200 with no records is IS_SUCCESS NO with a toast; any other status or an exception is failure
 * with a toast.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.cm.RenwudaibanxiangqinggenjinjiluCM;
import com.talmeren.yundaizhangboss.b_application.vm.RenwudaibanxiangqinggenjinjiluVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenwugenjinxinxiDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenwugenjinxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqurenwugenjinxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.RenwumokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Renwu_Select_RenwugenjinjiluCommand extends UICommand<RenwudaibanxiangqinggenjinjiluVM> {

    public Renwu_Select_RenwugenjinjiluCommand(Integer recentEventResId, RenwudaibanxiangqinggenjinjiluVM vm, HView<RenwudaibanxiangqinggenjinjiluVM> view) {
        super(recentEventResId, vm, view);
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {

        final HuoqurenwugenjinxinxiSend send = new HuoqurenwugenjinxinxiSend();
        // This happens outside the try, so an exception from the stored bean or the view model
        // escapes doInBackground instead of reaching resultMap. The bean is used again in the loop
        // for the follower name.
        CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
        send.appkey = currentUserInfoBean.getAppkey();
        send.uid = currentUserInfoBean.getUserId();
        send.cid = currentUserInfoBean.getCompanyId();
        send.action = "gettaskfcontent";
        send.tid = vm.getTid();

        try {
            // The list reaches vm only after the whole loop finishes, so a failure partway through
            // keeps the previously set list.
            final List<RenwudaibanxiangqinggenjinjiluCM> renwudaibanxiangqinggenjinjiluCMList = new ArrayList<>();

            HuoqurenwugenjinxinxiRecv recv = RenwumokuaiWMCHttp.huoqurenwugenjinxinxi(send);
            if (recv.status == 200) {
                // recv.data is read without a null check here. With zero records the else branch
                // runs and the view model's list stays unchanged.
                if (recv.data.size() > 0) {
                    for (int i = 0; i <= recv.data.size() - 1; i++) {
                        HuoqurenwugenjinxinxiDataRecv hdr = recv.data.get(i);
                        RenwudaibanxiangqinggenjinjiluCM cm = new RenwudaibanxiangqinggenjinjiluCM();
                        cm.setGenjinneirong(hdr.CContent);
                        cm.setRiqi(T.datetime.getTheFormatDate(hdr.CFollowDate, "yyyy-MM-dd"));
                        // Every row gets the current user's real name as its follower, whatever
                        // the record itself holds.
                        cm.setGenjinren(currentUserInfoBean.getUserRealName());
                        renwudaibanxiangqinggenjinjiluCMList.add(cm);
                    }
                    vm.setRenwudaibanxiangqinggenjinjiluCMList(renwudaibanxiangqinggenjinjiluCMList);
                    resultMap.put(IS_SUCCESS, YES);
                    resultMap.put(RELEVANT_TIP, "成功");
                    resultMap.put(IS_DISPLAY_TOAST_CONTENT, NO);
                } else {
                    resultMap.put(IS_SUCCESS, NO);
                    resultMap.put(RELEVANT_TIP, "成功");
                    resultMap.put(IS_DISPLAY_TOAST_CONTENT, YES);
                }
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
