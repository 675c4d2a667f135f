/*
 * The four kinds of data operation that an HDM can hold.
 */
package frdm.yxh.me.basefrm;

public enum HOperate {
    Add,
    Delete,
    Update,
    Select
}
