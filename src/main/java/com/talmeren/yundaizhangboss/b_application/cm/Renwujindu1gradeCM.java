package com.talmeren.yundaizhangboss.b_application.cm;

/*
 * 任务进度 流程（二级条目下的一级条目），与签约客户组的任务进度一级条目相同
 * */
public class Renwujindu1gradeCM extends Qianyuekehuzurenwujindu1gradeCM {
}
