/*
 * Holds a boxed status and a list of HuoqubumenxinxiDataRecv entries, each with its own
 * CDepartmentID, a CParentID link, a numeric CLevel and a CIsDel flag.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class HuoqubumenxinxiRecv {

    /**
     * status : 1
     * data : [{"CNumber":"XZB-01","CDepartmentID":"2225834822596d98536b","CParentID":"00000000000000000000","CLevel":1,"CUserID":"744e2902246c7e677805","CName":"行政部","CIsDel":false},{"CNumber":"TG-01","CDepartmentID":"22258351225b98dc977e","CParentID":"00000000000000000000","CLevel":1,"CUserID":"7499b3c25afcc0b8381b","CName":"商务部","CIsDel":false},{"CNumber":"ACC-01","CDepartmentID":"e25457cd25d4ab252250cf38cf5499719822d4f4","CParentID":"00000000000000000000","CLevel":1,"CUserID":"4b73bcc95215a2096911","CName":"会计部","CIsDel":false},{"CNumber":"ZHY01","CDepartmentID":"e2512efa992954b30cbd292975e0ac90f953e008","CParentID":"00000000000000000000","CLevel":1,"CUserID":"","CName":"组合员","CIsDel":false},{"CNumber":"ZHY01","CDepartmentID":"e2513cb55f7da185c0cf52dd019b2bea8864d54e","CParentID":"00000000000000000000","CLevel":1,"CUserID":"","CName":"组合员一组","CIsDel":false},{"CNumber":"ZHY01","CDepartmentID":"e2512efa992954b30cbd292975e0ac90f953e008","CParentID":"00000000000000000000","CLevel":1,"CUserID":"","CName":"组合员","CIsDel":false},{"CNumber":"ZHY01","CDepartmentID":"e2513cb55f7da185c0cf52dd019b2bea8864d54e","CParentID":"00000000000000000000","CLevel":1,"CUserID":"","CName":"组合员一组","CIsDel":false},{"CNumber":"ZHY01","CDepartmentID":"e2512efa992954b30cbd292975e0ac90f953e008","CParentID":"00000000000000000000","CLevel":1,"CUserID":"","CName":"组合员","CIsDel":false},{"CNumber":"ZHY01","CDepartmentID":"e2513cb55f7da185c0cf52dd019b2bea8864d54e","CParentID":"00000000000000000000","CLevel":1,"CUserID":"","CName":"组合员一组","CIsDel":false}]
     */

    public Integer status;
    /**
     * A List keeps both order and duplicates, and the sample repeats the same CDepartmentID
     * several times; any lookup keyed by that id must expect more than one entry, and the list's
     * size is not a count of distinct ids.
     */
    public List<HuoqubumenxinxiDataRecv> data;
}
