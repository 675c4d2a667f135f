/*
 * Holds the state for a pull-to-refresh list of Qianzaikehuzhuanqianyuedi4buCM rows, plus an id, a
 * name and a list of HCM entries stored side by side.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.Qianzaikehuzhuanqianyuedi4buCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;
import frdm.yxh.me.basefrm.HCM;

import java.util.List;

    public class Qianzaikehuzhuanqianyuedi4buVM extends HPullToRefreshListVM<Qianzaikehuzhuanqianyuedi4buCM> {

        /**
         * Nothing here keeps tongyifuzerenId and tongyifuzerenName in step. Each setter changes
         * only its own field, and both start as null.
         */
        private String tongyifuzerenId;
        private String tongyifuzerenName;
        /**
         * The setter keeps the reference it is given, so later changes to that list show through
         * the getter.
         */
        private List<HCM> tongyifuzerenHCMList;

        public String getTongyifuzerenId() {
            return tongyifuzerenId;
        }

        public void setTongyifuzerenId(String tongyifuzerenId) {
            this.tongyifuzerenId = tongyifuzerenId;
        }

        public String getTongyifuzerenName() {
            return tongyifuzerenName;
        }

        public void setTongyifuzerenName(String tongyifuzerenName) {
            this.tongyifuzerenName = tongyifuzerenName;
        }

        public List<HCM> getTongyifuzerenHCMList() {
            return tongyifuzerenHCMList;
        }

        public void setTongyifuzerenHCMList(List<HCM> tongyifuzerenHCMList) {
            this.tongyifuzerenHCMList = tongyifuzerenHCMList;
        }
    }
