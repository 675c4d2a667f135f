/*
 * A DUICommand tied to KehutianjiaxiugaiqianzaikehuDM whose background step reads no data, sets
 * nothing on the model and makes no call, so running it leaves the dialog model exactly as it was.
 */
package com.talmeren.yundaizhangboss.b_application.command;

import com.talmeren.yundaizhangboss.b_application.dm.KehutianjiaxiugaiqianzaikehuDM;

import frdm.yxh.me.b_application.DUICommand;
import frdm.yxh.me.basefrm.HDialog;

import java.util.Map;

@SuppressWarnings("unchecked")
public class Kehu_Select_Qianzaikehutianjia_Suoshubumen_DUICommand extends DUICommand<KehutianjiaxiugaiqianzaikehuDM> {

    /**
     * Forwards the event resource id, model and dialog to DUICommand unchanged.
     */
    public Kehu_Select_Qianzaikehutianjia_Suoshubumen_DUICommand(Integer recentEventResId,
                                                               KehutianjiaxiugaiqianzaikehuDM dm,
                                                               HDialog<KehutianjiaxiugaiqianzaikehuDM> dialog
    ) {
        super(recentEventResId, dm, dialog);
    }

    @Override
    public Map<String, String> doInBackground(Object... auxiliaryParameters) {
        // Department list is not loaded; no result map is produced.
        return null;
    }

}
