/*
 * An empty class with no fields or methods.
 */
package frdm.yxh.me.basefrm;

public class HPM
{

}
