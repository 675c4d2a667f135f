/*
 * Holds the state for a pull-to-refresh list of QianzaikehuzulianxirenCM rows, alongside one
 * selected company id.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.QianzaikehuzulianxirenCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;

    public class QianzaikehuzulianxirenVM extends HPullToRefreshListVM<QianzaikehuzulianxirenCM> {

        /**
         * Null until set. It is independent of the selectedCompanyId in QianzaikehuzuVM, because
         * this class does not extend it.
         */
        private String selectedCompanyId;

        public String getSelectedCompanyId() {
            return selectedCompanyId;
        }

        public void setSelectedCompanyId(String selectedCompanyId) {
            this.selectedCompanyId = selectedCompanyId;
        }
    }
