/*
 * Holds what a failure screen shows: an image resource id, which defaults to the launcher icon,
 * and a message string, which defaults to empty instead of null.
 */
package frdm.yxh.me.b_application.vm;

import frdm.yxh.me.R;

public class FailedVM {
    private Integer tupianResId;//引用数值，可以放在xml中或drawable.xml，也可以动态生成

    private String tishixinxi ;

    public FailedVM()
    {
        this.tupianResId = R.drawable.ic_launcher;
        this.tishixinxi ="";
    }

    public Integer getTupianResId()
    {
        return tupianResId;
    }
    public void setTupianResId(Integer tupianResId)
    {
        this.tupianResId = tupianResId;
    }

    public String getTishixinxi()
    {
        return tishixinxi;
    }
    public void setTishixinxi(String tishixinxi)
    {
        this.tishixinxi = tishixinxi;
    }
}
