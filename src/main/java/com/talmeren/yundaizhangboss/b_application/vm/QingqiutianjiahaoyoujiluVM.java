/*
 * Holds the state for a pull-to-refresh list of QingqiutianjiahaoyoujiluCM rows, adding nothing to
 * HPullToRefreshListVM.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.QingqiutianjiahaoyoujiluCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;

    public class QingqiutianjiahaoyoujiluVM extends HPullToRefreshListVM<QingqiutianjiahaoyoujiluCM> {
    }
