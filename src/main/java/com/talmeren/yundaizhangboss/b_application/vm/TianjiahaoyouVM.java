/*
 * Holds the state for a pull-to-refresh list of TianjiahaoyouCM rows, plus one partshoujihao
 * string.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.TianjiahaoyouCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;

public class TianjiahaoyouVM extends HPullToRefreshListVM<TianjiahaoyouCM> {

    /**
     * Null until set. No format or length check is made on the stored value.
     */
    private String partshoujihao;

    public String getPartshoujihao() {
        return partshoujihao;
    }

    public void setPartshoujihao(String partshoujihao) {
        this.partshoujihao = partshoujihao;
    }
}
