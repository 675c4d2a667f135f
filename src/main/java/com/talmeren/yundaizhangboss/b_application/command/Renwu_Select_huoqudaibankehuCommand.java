/*
 * Loads the customers visible for tasks using the action selcustomerlistbytask, sending only the
 * user's appkey, user id and company id. Each returned entry becomes an HCM holding an id and a
 * name, and the resulting list is set on the view model through setKejiankehuHCMList. A reply with
 * records is success without a toast. A non-200 status or an exception is failure with a toast.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.vm.RenwudaibanVM;
import com.talmeren.yundaizhangboss.c_domain.CurrentUserInfoBean;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqukejiankehuDataRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqukejiankehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqukejiankehuSend;
import com.talmeren.yundaizhangboss.d_fundation.http.RenwumokuaiWMCHttp;

import frdm.yxh.me.b_application.UICommand;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Renwu_Select_huoqudaibankehuCommand extends UICommand<RenwudaibanVM> {
    public Renwu_Select_huoqudaibankehuCommand(Integer recentEventResId, RenwudaibanVM vm, HView<RenwudaibanVM> view) {
        super(recentEventResId, vm, view);
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {

        final HuoqukejiankehuSend send = new HuoqukejiankehuSend();
        // Read before the try: an exception from the stored bean propagates out of doInBackground
        // rather than becoming a resultMap entry.
        CurrentUserInfoBean currentUserInfoBean = (CurrentUserInfoBean) T.store.getSerializedObject("currentUserInfoBean");
        send.appkey = currentUserInfoBean.getAppkey();
        send.uid = currentUserInfoBean.getUserId();
        send.cid = currentUserInfoBean.getCompanyId();
        send.action = "selcustomerlistbytask";

        try {
            HuoqukejiankehuRecv recv = RenwumokuaiWMCHttp.huoqukejiankehu(send);

            if (recv.status == 200) {
                // When the status is 200 but data is null or empty, neither branch runs, so this
                // method writes nothing into resultMap and leaves the view model's list as it was.
                if ((recv.data != null) && (recv.data.size() > 0)) {
                    //将Recv的list<huoqukejiankehuDataRecv>转换成VM的List<HCM>
                    List<HCM> tempKejiankehuHCMList = new ArrayList<>();
                    for (HuoqukejiankehuDataRecv hdr : recv.data) {
                        HCM hCM = new HCM();
                        // The HCM id comes from CCustomerID and the name from NumAName; other
                        // fields of the entry are not copied.
                        hCM.setId(hdr.CCustomerID);
                        hCM.setName(hdr.NumAName);
                        tempKejiankehuHCMList.add(hCM);
                    }
                    vm.setKejiankehuHCMList(tempKejiankehuHCMList);
                    resultMap.put(IS_SUCCESS, YES);
                    resultMap.put(RELEVANT_TIP, "成功");
                    resultMap.put(IS_DISPLAY_TOAST_CONTENT, NO);
                }
            } else {
                // Only a non-200 status reaches here. Its tip is fixed text rather than a server
                // message.
                resultMap.put(IS_SUCCESS, NO);
                resultMap.put(RELEVANT_TIP, "获取可见客户");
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
