/*
 * Holds one CycleCarouselVM through a plain getter and setter.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import frdm.yxh.me.mycomponent.lunbotu.CycleCarouselVM;

public class ShouyeVM {

    /**
     * Null until setCycleCarouselVM runs. The reference is stored as given.
     */
    private CycleCarouselVM cycleCarouselVM;

    public CycleCarouselVM getCycleCarouselVM() {
        return cycleCarouselVM;
    }

    public void setCycleCarouselVM(CycleCarouselVM cycleCarouselVM) {
        this.cycleCarouselVM = cycleCarouselVM;
    }
}
