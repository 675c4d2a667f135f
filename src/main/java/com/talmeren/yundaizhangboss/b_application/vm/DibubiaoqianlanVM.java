/*
 * Describes a five-tab bottom bar: static parallel arrays give each tab a label, a pair of
 * drawable ids and a pair of text colors, indexed by tab position 0 to 4. Instance fields hold
 * per-tab BadgeView objects and badge texts. In each pair, the first drawable ends in _nor and the
 * second in _sel.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import android.graphics.Color;

import com.talmeren.yundaizhangboss.R;

import frdm.yxh.me.utils.BadgeView;

public class DibubiaoqianlanVM{
	
	public static String[] biaoqianmingcheng = {"首页","任务","客户","聊天","我的"};//标签名称
	public static int[][] biaoqiantupianResId = {{R.drawable.home_nav_icon_nor,R.drawable.home_nav_icon_sel},
												{R.drawable.task_nav_icon_nor,R.drawable.task_nav_icon_sel},
												{R.drawable.customer_nav_icon_nor,R.drawable.customer_nav_icon_sel},
												{R.drawable.chat_nav_icon_nor,R.drawable.chat_nav_icon_sel},
												{R.drawable.my_nav_icon_nor,R.drawable.my_nav_icon_sel}};//标签图片 ResId
	/**
	 * These are ARGB color ints computed by Color.parseColor when the class loads, not resource
	 * ids, and every row repeats the same two colors.
	 */
	public static int[][] biaoqianmingchengTextColorResId = 	{{Color.parseColor("#999999"),Color.parseColor("#3b95eb")},
													 	 {Color.parseColor("#999999"),Color.parseColor("#3b95eb")},
													 	 {Color.parseColor("#999999"),Color.parseColor("#3b95eb")},
													 	 {Color.parseColor("#999999"),Color.parseColor("#3b95eb")},
													 	 {Color.parseColor("#999999"),Color.parseColor("#3b95eb")}};//标签颜色 ResId
	
	/**
	 * Null until setBadgeViews is called; the class never fills it itself.
	 */
	private BadgeView[] badgeViews;
	private String[] tishixinxi;
	
	/**
	 * Until this or setTishixinxi runs, getTishixinxi returns null; this installs five empty
	 * strings, one per tab, matching the five-entry static arrays.
	 */
	public void constructSomeData(){
		
		String[] tishixinxi = {"","","","",""};//5个标签的提示信息
		
		setTishixinxi(tishixinxi);
	}
	
	public BadgeView[] getBadgeViews() {
		return badgeViews;
	}
	public void setBadgeViews(BadgeView[] badgeViews) {
		this.badgeViews = badgeViews;
	}
	public String[] getTishixinxi() {
		return tishixinxi;
	}
	public void setTishixinxi(String[] tishixinxi) {
		this.tishixinxi = tishixinxi;
	}
	
}
