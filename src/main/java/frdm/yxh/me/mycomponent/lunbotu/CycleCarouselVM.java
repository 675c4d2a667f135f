/*
 * Holds the settings that CycleCarouselView reads when it is bound: image resource ids,
 * descriptions, the paging mode and the display mode. It also holds the Timer that the view
 * creates for automatic paging. Both modes have defaults: automatic plus manual paging, with dots
 * only.
 */
package frdm.yxh.me.mycomponent.lunbotu;

import java.util.Timer;

public class CycleCarouselVM {
	/**
	 * Filled in by CycleCarouselView.bind rather than by the caller, so code outside the view can
	 * reach the running Timer through the VM.
	 */
	private Timer timer;
	private int[] imageResIds;// id数组
	/**
	 * Indexed in parallel with imageResIds; the view reads entry 0 in every display mode and one
	 * entry per image, so it needs at least as many entries as there are images.
	 */
	private String[] imageDescriptions; // 图片描述

	private WheeledMode wheeledMode=WheeledMode.AUTOMATIC_AND_MANUALLY;// 轮播模式：自动和手动 默认
	private DisplayMode displayMode = DisplayMode.DOTS_ONLY;// 展示方式：默认只展示小水平点

	public Timer getTimer() {
		return timer;
	}

	public void setTimer(Timer timer) {
		this.timer = timer;
	}

	public int[] getImageResIds() {
		return imageResIds;
	}

	public void setImageResIds(int[] imageResIds) {
		this.imageResIds = imageResIds;
	}

	public String[] getImageDescriptions() {
		return imageDescriptions;
	}

	public void setImageDescriptions(String[] imageDescriptions) {
		this.imageDescriptions = imageDescriptions;
	}

	public WheeledMode getWheeledMode() {
		return wheeledMode;
	}

	public void setWheeledMode(WheeledMode wheeledMode) {
		this.wheeledMode = wheeledMode;
	}

	public DisplayMode getDisplayMode() {
		return displayMode;
	}

	public void setDisplayMode(DisplayMode displayMode) {
		this.displayMode = displayMode;
	}

	/**
	 * 轮播模式
	 *
	 */
	public enum WheeledMode {
		AUTOMATIC_AND_MANUALLY // 自动和手动，既能自动轮训，也可以手动左右滑动去看
		,MANUALLY_ONLY;// 只支持人为手动查看
	}

	/**
	 * 展示方式
	 *
	 */
	public enum DisplayMode {
		DESCRIPTION_ONLY  // 只展示文字（TextView）
		,DOTS_ONLY// 只展示小水平点（LinearLayout）
		,DESCRIPTION_AND_DOTS;// 文字和小水平点（TextView和LinearLayout）都展示
	}


}
