/*
 * Declares an empty class with no fields or methods, so instances carry no state.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

public class KehuhuikuantongjiVM {
	
}
