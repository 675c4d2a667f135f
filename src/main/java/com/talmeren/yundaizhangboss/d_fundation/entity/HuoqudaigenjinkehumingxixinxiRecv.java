/*
 * Holds status, msg, a boxed scope and a data list that the sample omits; the list stays null when
 * never assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class HuoqudaigenjinkehumingxixinxiRecv {

    /**
     * status : 1
     * msg : 执行成功
     * scope : 2
     */

    public Integer status;
    public String msg;
    public Integer scope;
    public List<HuoqudaigenjinkehumingxixinxiDataRecv> data;
}
