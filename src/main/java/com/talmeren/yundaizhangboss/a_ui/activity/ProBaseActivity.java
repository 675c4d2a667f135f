package com.talmeren.yundaizhangboss.a_ui.activity;

import frdm.yxh.me.basefrm.HActivity;

/**
 * 本项目所有Activity的基类
 */
public class ProBaseActivity extends HActivity {
}
