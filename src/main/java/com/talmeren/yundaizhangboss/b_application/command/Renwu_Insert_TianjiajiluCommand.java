/*
 * Saves one follow-up record for a task. It fills a send object with the current user's appkey,
 * user id and company id, the action savetaskfollowcontent, and the content, date and task id from
 * the view model. It posts the object through RenwumokuaiWMCHttp.tianjiarenwugenjinxinxi and maps
 * the reply into the inherited resultMap. Status 200 is success with no toast; anything else, or
 * an exception, is failure with a toast.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.RenwudaibanxiangqinggenjinjiluVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiarenwugenjinxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiarenwugenjinxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.RenwumokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class Renwu_Insert_TianjiajiluCommand extends UICommand<RenwudaibanxiangqinggenjinjiluVM> {

    public Renwu_Insert_TianjiajiluCommand(Integer recentEventResId, RenwudaibanxiangqinggenjinjiluVM vm, HView<RenwudaibanxiangqinggenjinjiluVM> view) {
        super(recentEventResId, vm, view);
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {

        final TianjiarenwugenjinxinxiSend send = new TianjiarenwugenjinxinxiSend();
        // Filled outside the try: an exception from the stored bean or the view model getters
        // propagates out of doInBackground instead of being written to resultMap.
        CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
        send.appkey = currentUserInfoBean.getAppkey();
        send.uid = currentUserInfoBean.getUserId();
        send.cid = currentUserInfoBean.getCompanyId();
        send.action = "savetaskfollowcontent";
        send.content = vm.getGenjinneirong();
        send.followDate = vm.getRiqi();
        send.tid = vm.getTid();


        try {
            TianjiarenwugenjinxinxiRecv recv = RenwumokuaiWMCHttp.tianjiarenwugenjinxinxi(send);

            // Any status other than 200 is failure. The server's msg is the tip either way.
            if (recv.status == 200) {
                resultMap.put(IS_SUCCESS, YES);
                resultMap.put(RELEVANT_TIP, recv.msg);
                resultMap.put(IS_DISPLAY_TOAST_CONTENT, NO);
            } else {
                resultMap.put(IS_SUCCESS, NO);
                resultMap.put(RELEVANT_TIP, recv.msg);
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
