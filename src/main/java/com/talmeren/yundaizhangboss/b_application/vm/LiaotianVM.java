package com.talmeren.yundaizhangboss.b_application.vm;

/*
 * 聊天
 * */
public class LiaotianVM{
	
}
