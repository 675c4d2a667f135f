/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class PiliangfenpeikehuDataRecv {
}
