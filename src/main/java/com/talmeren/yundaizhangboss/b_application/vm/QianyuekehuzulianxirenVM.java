/*
 * Paged list view model whose rows are QianyuekehuzulianxirenCM items; on top of
 * HPullToRefreshListVM it only keeps selectedCompanyId, which stays null until a caller sets it.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.QianyuekehuzulianxirenCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;

public class QianyuekehuzulianxirenVM extends HPullToRefreshListVM<QianyuekehuzulianxirenCM> {
    private String selectedCompanyId;

    public String getSelectedCompanyId() {
        return selectedCompanyId;
    }

    public void setSelectedCompanyId(String selectedCompanyId) {
        this.selectedCompanyId = selectedCompanyId;
    }
}
