/*
 * An empty class that declares no fields or methods and holds no state.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

    public class ShezhishoushimimaVM {
    }
