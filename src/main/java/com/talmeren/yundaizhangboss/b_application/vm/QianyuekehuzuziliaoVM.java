/*
 * Paged list view model of QianyuekehuzuziliaoCM rows; besides what HPullToRefreshListVM provides,
 * it holds only selectedCompanyId, a plain string that is null until a caller sets it.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.QianyuekehuzuziliaoCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;

public class QianyuekehuzuziliaoVM extends HPullToRefreshListVM<QianyuekehuzuziliaoCM> {
    private String selectedCompanyId;

    public String getSelectedCompanyId() {
        return selectedCompanyId;
    }

    public void setSelectedCompanyId(String selectedCompanyId) {
        this.selectedCompanyId = selectedCompanyId;
    }
}
