/*
 * Holds a boxed status and a list of HuoqujieshaorenxinxiDataRecv entries.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class HuoqujieshaorenxinxiRecv {

    /**
     * status : 1
     */

    public Integer status;
    public List<HuoqujieshaorenxinxiDataRecv> data;
}
