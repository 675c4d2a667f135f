/*
 * Holds the data for a pie chart: a list of BingzhuangtuCM slices, three caption strings and a
 * flag saying whether there is anything to draw. constructSomeData fills all of these from two
 * parallel arrays, building one slice per index and labelling each slice with its month number.
 * The slice list starts null, so callers should read it only after constructSomeData or
 * setBingzhuangtuCMList has run.
 */
package frdm.yxh.me.b_application.vm;

import android.graphics.Color;

import frdm.yxh.me.b_application.cm.BingzhuangtuCM;

import java.util.Arrays;

public class BingzhuangtuVM
{
	private java.util.List< BingzhuangtuCM > bingzhuangtuCMList;


	/**
	 * Colour of each slice, parallel to itemQuantity: index i gives the colour of slice i.
	 * constructSomeData loops over this array's length and uses the same index into itemQuantity,
	 * so itemQuantity must be at least as long. Both arrays have 12 entries.
	 */
	private Integer[] itemColorResId = { Color.parseColor("#eea9a9"), Color.parseColor("#f17c67"),
			Color.parseColor("#e02d28"),Color.parseColor("#ab211d"),
			Color.parseColor("#ea7b19"),Color.parseColor("#ffb11b"),Color.parseColor("#7abe55"),Color.parseColor("#0db18d"),
			Color.parseColor("#8ac7ff"),Color.parseColor("#b17fd9"),Color.parseColor("#8b8aff"),Color.parseColor("#6bc6c8") } ;//引用数值，可以放在xml中或drawable.xml，也可以动态生成，整型数组,或集合

	/**
	 * Size of each slice, at the same index as its colour in itemColorResId.
	 */
	private Float[] itemQuantity = {16f, 24f, 40f, 46f, 172f,46f,196f,30f,88f,156f,78f,20f } ;//引用数值，可以放在xml中或drawable.xml，也可以动态生成，浮点型数组

	private boolean haveData;

	private String zhongjianwenzi;
	private String quanmiaoshu;
	private String yzhoumiaoshu;
	
	public boolean isHaveData() {
		return haveData;
	}

	public void setHaveData(boolean haveData) {
		this.haveData = haveData;
	}

	public java.util.List<BingzhuangtuCM> getBingzhuangtuCMList() 
	{
		return bingzhuangtuCMList;
	}

	public void setBingzhuangtuCMList(java.util.List<BingzhuangtuCM> bingzhuangtuCMList) 
	{
		this.bingzhuangtuCMList = bingzhuangtuCMList;
	}

	public String getZhongjianwenzi() 
	{
		return zhongjianwenzi;
	}

	public void setZhongjianwenzi(String zhongjianwenzi) 
	{
		this.zhongjianwenzi = zhongjianwenzi;
	}

	public String getQuanmiaoshu()
	{
		return quanmiaoshu;
	}

	public void setQuanmiaoshu(String quanmiaoshu) 
	{
		this.quanmiaoshu = quanmiaoshu;
	}

	public String getYzhoumiaoshu() 
	{
		return yzhoumiaoshu;
	}

	public void setYzhoumiaoshu(String yzhoumiaoshu) 
	{
		this.yzhoumiaoshu = yzhoumiaoshu;
	}

	public void constructSomeData()
	{
		java.util.List< BingzhuangtuCM > tempBingzhuangtuCMList = new java.util.ArrayList<BingzhuangtuCM>();

		BingzhuangtuCM temp;
		float allQuantity = 0;
		// Runs once per colour. Index 0 gets the label "1月" and index 11 gets "12月". The loop also
		// adds up the total quantity.
		for(int i = 0 ; i <= this.itemColorResId.length - 1 ; i ++)
		{
			temp = new BingzhuangtuCM();
			temp.setItemName( ( i + 1 ) + "月");
			temp.setItemColor( this.itemColorResId[i] );
			temp.setItemQuantity(this.itemQuantity[i]);
			tempBingzhuangtuCMList.add(temp);
			allQuantity += this.itemQuantity[i];
		}

		this.setBingzhuangtuCMList(tempBingzhuangtuCMList);

		// The chart counts as having data when the total reaches 0.001. With the values shown the
		// total is 16+24+40+46+172+46+196+30+88+156+78+20 = 912, so haveData becomes true. An
		// all-zero quantity array would set it to false.
		if(allQuantity >= 0.001f)
		{
			this.setHaveData(true);
		}
		else
		{
			this.setHaveData(false);
		}

		this.setZhongjianwenzi("张三");
		this.setYzhoumiaoshu("张三2015年收入统计");
		this.setQuanmiaoshu("张三饼状图总体描述");
	}

	@Override
	public String toString() {
		// Arrays.toString prints the contents of both arrays rather than their identities. The
		// slice list prints through each BingzhuangtuCM's own toString.
		return "BingzhuangtuVM [bingzhuangtuCMList=" + bingzhuangtuCMList + ", zhongjianwenzi=" + zhongjianwenzi
				+ ", quanmiaoshu=" + quanmiaoshu + ", yzhoumiaoshu=" + yzhoumiaoshu + ", itemColorResId=" + Arrays.toString(itemColorResId) + ", itemQuantity=" + Arrays.toString(itemQuantity) + "]";
	}
}
