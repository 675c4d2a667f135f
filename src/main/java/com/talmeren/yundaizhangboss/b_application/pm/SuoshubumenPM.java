/*
 * Wraps the FileBean list for a department tree; the setter keeps the caller's list itself, not a
 * copy, and the list is null until set.
 */
package com.talmeren.yundaizhangboss.b_application.pm;

import frdm.yxh.me.basefrm.HPM;
import frdm.yxh.me.mycomponent.tree.FileBean;

import java.util.List;

/*
 * 所属部门（部门树）
 * */
public class SuoshubumenPM extends HPM{
    private List<FileBean> fileBeanList;
    public List<FileBean> getFileBeanList() {
        return fileBeanList;
    }
    public void setFileBeanList(List<FileBean> fileBeanList) {
        this.fileBeanList = fileBeanList;
    }
}
