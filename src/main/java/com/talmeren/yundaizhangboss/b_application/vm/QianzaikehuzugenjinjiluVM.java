/*
 * Holds the state for a pull-to-refresh list of QianzaikehuzugenjinjiluCM rows, alongside one
 * selected company id.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.QianzaikehuzugenjinjiluCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;

public class QianzaikehuzugenjinjiluVM extends HPullToRefreshListVM<QianzaikehuzugenjinjiluCM> {

    /**
     * Starts as null and is stored exactly as given.
     */
    private String selectedCompanyId;

    public String getSelectedCompanyId() {
        return selectedCompanyId;
    }

    public void setSelectedCompanyId(String selectedCompanyId) {
        this.selectedCompanyId = selectedCompanyId;
    }
}
