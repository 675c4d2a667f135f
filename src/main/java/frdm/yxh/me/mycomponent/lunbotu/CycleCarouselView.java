/*
 * Shows the images of a CycleCarouselVM in a ViewPager that looks endless, with a description text
 * and a row of dots that follow the selected page. The constructor only inflates the layout; bind
 * must then be called once, and it builds the pages and dots in init. Paging starts at a middle
 * position aligned to image 0, and a Timer can advance one page every two seconds. NumberAdapter
 * and onPageSelected both turn the huge adapter position into an image index with position % image
 * count. previousPointPosition remembers which dot is lit so it can be turned off on the next
 * selection.
 */
package frdm.yxh.me.mycomponent.lunbotu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import frdm.yxh.me.R;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.utils.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 自定义循环轮播器：由用户自动或者手动切换去查看viewpager显示的任意一个图片，文字描述和底部小点跟随其变化。
 */
public class CycleCarouselView extends FrameLayout implements ViewPager.OnPageChangeListener {
	private CycleCarouselVM vm;
	private ViewPager viewpagerVP;// 循环轮播器
	private List<ImageView> imageViewList = new ArrayList<ImageView>();// 图片集合
	private LinearLayout shuipingdianLL;// 白色小点集合
	/**
	 * Index of the dot that is currently enabled; it starts at 0, which matches the first
	 * onPageSelected call made from init.
	 */
	private int previousPointPosition = 0;// 上次点的位置
	private TextView tupianmiaoshuiTV; // 图片描述

	public CycleCarouselView(Context context) {
		super(context);

		View cycleCarouselView = View.inflate(context, R.layout.view_cycle_carousel, null);
		viewpagerVP = (ViewPager) cycleCarouselView.findViewById(R.id.viewpagerVP);
		tupianmiaoshuiTV = (TextView) cycleCarouselView.findViewById(R.id.tupianmiaoshuiTV);
		shuipingdianLL = (LinearLayout) cycleCarouselView.findViewById(R.id.shuipingdianLL);
		addView(cycleCarouselView);


	}

	/**
	 * init runs before the timer is scheduled, so the adapter and image list exist before the
	 * first tick reads the current item.
	 */
	public void bind(CycleCarouselVM vm) {
		this.vm=vm;
		init();// 初始化界面
		this.vm.setTimer(new Timer());
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				// TimerTask runs on the Timer's own background thread, and a ViewPager may only be
				// changed on the UI thread, so the step is posted through the current activity.
				HApplication.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						int item = viewpagerVP.getCurrentItem();// 1.获取当前viewpager设置的item
						item += 1;// 2.当前item+1
						viewpagerVP.setCurrentItem(item);// 3.切换到下一页
					}
				});
			}
		};
		if(this.vm.getWheeledMode()==CycleCarouselVM.WheeledMode.AUTOMATIC_AND_MANUALLY){// 轮播模式为：自动和手动
			// The first move comes 2000 ms after bind, then one every 2000 ms; in MANUALLY_ONLY
			// mode a Timer is still created but nothing is scheduled on it.
			this.vm.getTimer().schedule(task, 2000, 2000);// 参数1：被执行的task对象；参数2：首次执行前的延迟；参数3：循环执行的时间间隔
		}
	}

	@SuppressLint({ "InlinedApi", "NewApi" })
	private void init() {

		// -----------文字描述 和 底部小圆点------------------------------------------------------------------
		// ------------如果DESCRIPTION_ONLY----------------
		if (vm.getDisplayMode() == CycleCarouselVM.DisplayMode.DESCRIPTION_ONLY) {// 只展示文字，所以小水平点线性布局不要了
			shuipingdianLL.setVisibility(View.GONE);
		}
		// ------------如果DOTS_ONLY-------------------
		else if (vm.getDisplayMode() == CycleCarouselVM.DisplayMode.DOTS_ONLY) {// 只展示小水平点，所以文字描述textView不要了
			tupianmiaoshuiTV.setVisibility(View.GONE);
		}
		// ------------如果DESCRIPTION_AND_DOTS-------------------
		else if (vm.getDisplayMode() == CycleCarouselVM.DisplayMode.DESCRIPTION_AND_DOTS) {// 文字和小水平点都要展示，保持默认即可

		}
		// 当有多个view需要分割的时候，这个属性可以用来定义view之间的内容。可以是Drawable
		shuipingdianLL.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.cycle_carousel_dotpadding_res));
		// 设置showDividers 属性来指定在什么时候显示divider（在元素之间插入的divider）
		shuipingdianLL.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);// 只在中间展示

		// -----------------加载图片------------------------------------------------------
		for (int i = 0; i < vm.getImageResIds().length; i++) {

			// 动态添加图片控件（imageView）并把内容塞进去
			ImageView imageView = new ImageView(HApplication.getInstance().getCurrentActivity());
			imageView.setBackgroundResource(vm.getImageResIds()[i]);
			imageViewList.add(imageView);

			// 动态添加小白色点，作为页数指示
			View view = new View(HApplication.getInstance().getCurrentActivity());
			// Each dot is a square 1/30 of the screen width, for example 36 px on a 1080 px wide
			// screen.
			LayoutParams lp = new LayoutParams(AppInfo.SCREEN_WIDTH / 30, AppInfo.SCREEN_WIDTH / 30);
			view.setLayoutParams(lp);
			view.setBackgroundResource(R.drawable.cycle_carousel_point_bg);
			// 设置为false 即背景为暗色
			view.setEnabled(false);
			// One dot is added per image, so a dot's child index equals its image index, which
			// onPageSelected relies on.
			shuipingdianLL.addView(view);
		}
		// Throws if the description array is null or empty; the text is set again by the
		// onPageSelected call below.
		tupianmiaoshuiTV.setText(vm.getImageDescriptions()[0]);

		// ---------设置Adapter---------------------------------------------------------
		PagerAdapter pagerAdapter = new NumberAdapter();
		viewpagerVP.setAdapter(pagerAdapter);

		// ------初始位置------------------------------------------------------
		int targetPosition = Integer.MAX_VALUE / 2;// 设置轮播器 正中间位置
		// For example, MAX_VALUE/2 is 1073741823; with 4 images 1073741823 % 4 = 3, so item =
		// 1073741820, whose remainder is 0 (image 0). An empty image list makes this a division by
		// zero.
		int item = targetPosition - targetPosition % imageViewList.size();// 对齐到图片数量的整数倍，使其对应第0张图片
		viewpagerVP.setCurrentItem(item);
		// The listener is registered only afterwards, so without this direct call the first
		// description and dot would not be set.
		onPageSelected(item);// 手动调用一次，以初始化文字描述和高亮点
		// 设置OnPageChangeListener监听，当viewpager的条目选中时要回调该监听
		viewpagerVP.setOnPageChangeListener(this);

	}

	private class NumberAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// A count this large leaves about a billion pages on each side of the starting middle
			// position, so both directions feel unbounded.
			return Integer.MAX_VALUE;// 要无限轮播首先把他设成 无限大
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		/**
		 * container:父容器 position:当前位置 object:销毁的对象
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view that instantiateItem returned for this position, which may be a
			// separate copy when the listed ImageView was already shown elsewhere.
			int newPosition = position % imageViewList.size();// 把位置映射到imageViewList的范围内
			container.removeView((View) object);
		}

		/**
		 * @param container
		 *            viewpager本身
		 * @param position
		 *            要加载的view所在的坐标
		 * @return 返回要初始化的对象
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			int newPosition = position % imageViewList.size();// 把位置映射到imageViewList的范围内
			ImageView imageView = imageViewList.get(newPosition);
			// ViewPager keeps neighbouring pages attached, and a View can have only one parent.
			// With 2 images, pages n-1 and n+1 map to the same index, so the second page gets a
			// fresh ImageView with the same resource.
			if (imageView.getParent() != null) {// 同一图片控件已在显示时，另建一个相同图片的控件
				imageView = new ImageView(container.getContext());
				imageView.setBackgroundResource(vm.getImageResIds()[newPosition]);
			}
			// container is this same ViewPager, so adding to viewpagerVP attaches the page where
			// destroyItem later removes it.
			viewpagerVP.addView(imageView);// 把对应的图片添加到viewpager
			return imageView;// 返回映射后的图片控件

		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	/**
	 * Called by ViewPager on each selection and once directly from init. It moves the text and the
	 * lit dot to position % image count.
	 */
	@Override
	public void onPageSelected(int position) {
		// 这个方法是当viewpager选中某个条目的时候调

		// 1.设置文字版的图片描述
		int newPosition = position % imageViewList.size();// 对图片数量取余，得到图片集合内的位置
		tupianmiaoshuiTV.setText(vm.getImageDescriptions()[newPosition]);// 依次改变说明文

		// 2.把上一个点设置为灰色
		shuipingdianLL.getChildAt(previousPointPosition).setEnabled(false);
		// 对应的 将被选中的点设置为高亮
		shuipingdianLL.getChildAt(newPosition).setEnabled(true);
		// 3.保存当前点的位置
		previousPointPosition = newPosition;
	}

}
