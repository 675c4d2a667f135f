/*
 * Saves one fee entry for a task. It fills a send object with the current user's appkey, user id
 * and company id, the action savetaskcost, and the fee fields read from the view model. It posts
 * the object through RenwumokuaiWMCHttp.tianjiarenwufeiyongxinxi and turns the reply into the
 * inherited resultMap. Status 200 is success with no toast; any other status, or a thrown
 * exception, is failure with a toast.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.RenwudaibanxiangqingfeiyongVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiarenwufeiyongxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiarenwufeiyongxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.http.RenwumokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class Renwu_Insert_FeiyongCommand extends UICommand<RenwudaibanxiangqingfeiyongVM> {

    public Renwu_Insert_FeiyongCommand(Integer recentEventResId, RenwudaibanxiangqingfeiyongVM vm, HView<RenwudaibanxiangqingfeiyongVM> view) {
        super(recentEventResId, vm, view);
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {

        final TianjiarenwufeiyongxinxiSend send = new TianjiarenwufeiyongxinxiSend();
        // These reads happen before the try, so an exception from the stored bean or the view
        // model getters leaves doInBackground rather than landing in resultMap.
        CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
        send.appkey = currentUserInfoBean.getAppkey();
        send.uid = currentUserInfoBean.getUserId();
        send.cid = currentUserInfoBean.getCompanyId();
        send.action = "savetaskcost";
        send.tid = vm.getTid();
        send.name = vm.getShoufeimingcheng();
        send.receivabledate = vm.getRiqi();
        send.receivable = vm.getYingshoujine();
        // The boolean goes out as a number: true becomes 1, false becomes 0.
        send.isadvance = vm.getIsdaidian() ? 1 : 0;


        try {
            TianjiarenwufeiyongxinxiRecv recv = RenwumokuaiWMCHttp.tianjiarenwufeiyongxinxi(send);

            // Only status 200 counts as success. In both branches the server's msg becomes the
            // tip.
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
