package com.talmeren.yundaizhangboss.b_application.vm;

//本期回款，本月回款
public class KehuhuikuanVM {
	
}
