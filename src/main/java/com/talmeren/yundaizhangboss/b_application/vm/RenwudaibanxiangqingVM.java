/*
 * Groups a tid with two child view models, RenwudaibanxiangqingfeiyongVM and
 * RenwudaibanxiangqinggenjinjiluVM. None of them is created here, so each reads null until its
 * setter runs.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

public class RenwudaibanxiangqingVM {

    private String tid;
    private RenwudaibanxiangqingfeiyongVM renwudaibanxiangqingfeiyongVM;
    /**
     * This field has the same name as its type. Where the name is used as an expression, Java
     * resolves it to the field, so the setter's bare assignment stores into this field.
     */
    private RenwudaibanxiangqinggenjinjiluVM RenwudaibanxiangqinggenjinjiluVM;

    public RenwudaibanxiangqinggenjinjiluVM getRenwudaibanxiangqinggenjinjiluVM() {
        return RenwudaibanxiangqinggenjinjiluVM;
    }

    public void setRenwudaibanxiangqinggenjinjiluVM(RenwudaibanxiangqinggenjinjiluVM renwudaibanxiangqinggenjinjiluVM) {
        // The assignment targets the field, not the type, because the lowercase parameter differs
        // from the field name.
        RenwudaibanxiangqinggenjinjiluVM = renwudaibanxiangqinggenjinjiluVM;
    }

    public RenwudaibanxiangqingfeiyongVM getRenwudaibanxiangqingfeiyongVM() {
        return renwudaibanxiangqingfeiyongVM;
    }

    public void setRenwudaibanxiangqingfeiyongVM(RenwudaibanxiangqingfeiyongVM renwudaibanxiangqingfeiyongVM) {
        this.renwudaibanxiangqingfeiyongVM = renwudaibanxiangqingfeiyongVM;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
