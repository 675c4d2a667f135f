/*
 * A plain holder for a selected company's id and name, with no behaviour.
 * QianzaikehuzujibenxinxiVM extends it.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

public class QianzaikehuzuVM {

    /**
     * Both fields stay null until their setters run. Nothing links the id to the name.
     */
    private String selectedCompanyId;
    private String selectedCompanyName;

    public String getSelectedCompanyId() {
        return selectedCompanyId;
    }

    public void setSelectedCompanyId(String selectedCompanyId) {
        this.selectedCompanyId = selectedCompanyId;
    }

    public String getSelectedCompanyName() {
        return selectedCompanyName;
    }

    public void setSelectedCompanyName(String selectedCompanyName) {
        this.selectedCompanyName = selectedCompanyName;
    }
}
