/*
 * Reassigns the selected potential customers in bulk to one staff member. doInBackground walks the
 * cells of the list view model and joins the ids of the checked ones into a comma-separated
 * string. It sends that string in a "BatchShift" request together with the target person's id and
 * name and the reason, then records the outcome in resultMap.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.cm.KehuqianzaikehufenpeiCM;
import com.talmeren.yundaizhangboss.b_application.vm.KehuqianzaikehufenpeiVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.PiliangfenpeikehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.PiliangfenpeikehuSend;
import com.talmeren.yundaizhangboss.d_fundation.http.KehumuokuaiKYHHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.Map;

public class Kehu_Update_Qianzaikehufenpei_ZhuanruUICommand extends UICommand<KehuqianzaikehufenpeiVM> {
    public Kehu_Update_Qianzaikehufenpei_ZhuanruUICommand(Integer recentEventResId, KehuqianzaikehufenpeiVM vm, HView<KehuqianzaikehufenpeiVM> view) {
        super(recentEventResId, vm, view);
    }

    @Override
    public Map<String, String> doInBackground(Object... objects) {
        PiliangfenpeikehuSend sendEntity = new PiliangfenpeikehuSend();
        sendEntity.action = "BatchShift";
        // 当前用户信息信息
        CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store
                .getSerializedObject("currentUserInfoBean");
        sendEntity.appkey = currentUserInfoBean.getAppkey();
        StringBuilder sb = new StringBuilder();
        // Each id is followed by a comma, so checked ids 3 and 7 give "3,7," with a trailing
        // comma, and no checked cell gives an empty string. The request is sent in both cases.
        for (KehuqianzaikehufenpeiCM cm : vm.getCmList()) {
            if (cm.getShifouxuanzhong()) {
                sb.append(cm.getId());
                sb.append(",");
            }
        }
        sendEntity.ids = sb.toString();
        // The target person and the reason are read from the view model, not from the cells.
        sendEntity.yhid = vm.getYaozhuadaodesuoshurenyuanId();
        sendEntity.yhmc = vm.getYaozhuadaodesuoshurenyuanName();
        sendEntity.bz = vm.getZhuaruyuanyin();

        try {
            PiliangfenpeikehuRecv recv = KehumuokuaiKYHHttp.piliangfenpeikehu(sendEntity);
            if (recv.status == 200) {
                setResultMapValue(YES, recv.msg, YES);
            } else {
                setResultMapValue(NO, recv.msg, YES);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setResultMapValue(NO, e.getMessage(), YES);
        }
        return resultMap;
    }
}
