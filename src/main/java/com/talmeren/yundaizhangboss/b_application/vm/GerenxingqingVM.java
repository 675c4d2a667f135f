package com.talmeren.yundaizhangboss.b_application.vm;

/*
 * 个人主页
 * */
public class GerenxingqingVM{
	
}
