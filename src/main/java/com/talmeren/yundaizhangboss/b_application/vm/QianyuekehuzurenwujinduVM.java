/*
 * Paged list view model of Qianyuekehuzurenwujindu2gradeCM rows that also records
 * selectedCompanyId, null until set.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.Qianyuekehuzurenwujindu2gradeCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;

public class QianyuekehuzurenwujinduVM extends HPullToRefreshListVM<Qianyuekehuzurenwujindu2gradeCM> {
    private String selectedCompanyId;
    public QianyuekehuzurenwujinduVM() {
        // Sets the base class page size to 200 at construction, so every new instance starts with
        // that size before any load.
        super.setPageSize(200);
    }

    public String getSelectedCompanyId() {
        return selectedCompanyId;
    }

    public void setSelectedCompanyId(String selectedCompanyId) {
        this.selectedCompanyId = selectedCompanyId;
    }
}
