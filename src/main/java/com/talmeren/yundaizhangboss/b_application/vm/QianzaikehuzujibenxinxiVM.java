/*
 * Adds eighteen independent String fields, each with a getter and a setter, to the selected
 * company id and name inherited from QianzaikehuzuVM. No method reads or combines the fields, so
 * the class is pure state: whatever a setter stores is exactly what the matching getter returns.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

    /**
     * Inherits getSelectedCompanyId and getSelectedCompanyName, so one instance carries both the
     * selection and the detail fields.
     */
    public class QianzaikehuzujibenxinxiVM extends QianzaikehuzuVM {


        /**
         * None of the fields has an initialiser, so each reads null until its setter runs. Code
         * that shows these values has to handle null as well as empty strings.
         */
        private String bianhao;
        private String mingcheng;
        private String xingming;
        private String dianhua;
        /**
         * dianhua and shoujihao are two separate fields. No format or length check is made on
         * either, and setting one leaves the other untouched.
         */
        private String shoujihao;
        /**
         * beizhu and kehubeizhu, declared further down, are distinct fields. Writing one does not
         * change the other.
         */
        private String beizhu;
        private String suoshurenyuan;
        private String suoshubumen;
        private String suozaiquyu;
        private String kehuhangye;
        private String yewuleixing;
        private String kehulaiyuan;
        private String kehujibie;
        private String kehuzhuangtai;
        private String banliyewu;
        private String youxiang;
        private String dizhi;
        private String kehubeizhu;

        /**
         * Each getter returns the stored reference directly. No copying, trimming or defaulting
         * takes place.
         */
        public String getBianhao() {
            return bianhao;
        }

        /**
         * Each setter accepts any String, including null or empty, and overwrites the previous
         * value without checking it.
         */
        public void setBianhao(String bianhao) {
            this.bianhao = bianhao;
        }

        public String getMingcheng() {
            return mingcheng;
        }

        public void setMingcheng(String mingcheng) {
            this.mingcheng = mingcheng;
        }

        public String getXingming() {
            return xingming;
        }

        public void setXingming(String xingming) {
            this.xingming = xingming;
        }

        public String getDianhua() {
            return dianhua;
        }

        public void setDianhua(String dianhua) {
            this.dianhua = dianhua;
        }

        public String getShoujihao() {
            return shoujihao;
        }

        public void setShoujihao(String shoujihao) {
            this.shoujihao = shoujihao;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getSuoshurenyuan() {
            return suoshurenyuan;
        }

        public void setSuoshurenyuan(String suoshurenyuan) {
            this.suoshurenyuan = suoshurenyuan;
        }

        public String getSuoshubumen() {
            return suoshubumen;
        }

        public void setSuoshubumen(String suoshubumen) {
            this.suoshubumen = suoshubumen;
        }

        public String getSuozaiquyu() {
            return suozaiquyu;
        }

        public void setSuozaiquyu(String suozaiquyu) {
            this.suozaiquyu = suozaiquyu;
        }

        public String getKehuhangye() {
            return kehuhangye;
        }

        public void setKehuhangye(String kehuhangye) {
            this.kehuhangye = kehuhangye;
        }

        public String getYewuleixing() {
            return yewuleixing;
        }

        public void setYewuleixing(String yewuleixing) {
            this.yewuleixing = yewuleixing;
        }

        public String getKehulaiyuan() {
            return kehulaiyuan;
        }

        public void setKehulaiyuan(String kehulaiyuan) {
            this.kehulaiyuan = kehulaiyuan;
        }

        public String getKehujibie() {
            return kehujibie;
        }

        public void setKehujibie(String kehujibie) {
            this.kehujibie = kehujibie;
        }

        public String getKehuzhuangtai() {
            return kehuzhuangtai;
        }

        public void setKehuzhuangtai(String kehuzhuangtai) {
            this.kehuzhuangtai = kehuzhuangtai;
        }

        public String getBanliyewu() {
            return banliyewu;
        }

        public void setBanliyewu(String banliyewu) {
            this.banliyewu = banliyewu;
        }

        public String getYouxiang() {
            return youxiang;
        }

        public void setYouxiang(String youxiang) {
            this.youxiang = youxiang;
        }

        public String getDizhi() {
            return dizhi;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

        /**
         * kehubeizhu is the last of the eighteen fields. Any new field needs its own getter and
         * setter pair added in the same way.
         */
        public String getKehubeizhu() {
            return kehubeizhu;
        }

        public void setKehubeizhu(String kehubeizhu) {
            this.kehubeizhu = kehubeizhu;
        }


    }
