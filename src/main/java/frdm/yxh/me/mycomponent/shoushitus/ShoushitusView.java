/*
 * A horizontal pager of ShoushitusCell pages. bind creates every cell up front. It gives each
 * model a 1-based "index/total" label, for example "3/5" for the third of five, binds the cell and
 * hands the list to HViewPagerAdapter. It then jumps to the VM's starting position.
 */
package frdm.yxh.me.mycomponent.shoushitus;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import frdm.yxh.me.R;
import frdm.yxh.me.mycomponent.viewpageranddot.HViewPagerAdapter;
import frdm.yxh.me.tools.T;

import java.util.LinkedList;
import java.util.List;

public class ShoushitusView extends FrameLayout {
	private ShoushitusVM vm;
	private Context context;
	private ViewPager viewpagerVP;
	/**
	 * bind appends to this list, so each call adds a full new set of cells.
	 */
	private List<ShoushitusCell> viewList = new LinkedList<ShoushitusCell>();

	public ShoushitusView(Context context) {
		super(context);
		this.context = context;
		// 01--view init---加载view------------------------------------------------------------------
		addView(T.ui.CreateViewById(R.layout.view_shoushitus));
		viewpagerVP = (ViewPager) findViewById(R.id.viewpagerVP);// 可横向滑动查看图片的页
	}

	public void bind(ShoushitusVM vm) {
		this.vm = vm;
		// 05--把cell放入集合从而满足adapter-------------------------------------------------------------
		for (int i = 0; i <= vm.getShoushitusCMList().size() - 1; i++) {
			ShoushitusCell.ShoushitusCM m = vm.getShoushitusCMList().get(i);
			// Must run before userCell.bind, which reads this label.
			m.setPositionOfAll((i + 1) + "/" + vm.getShoushitusCMList().size());
			ShoushitusCell userCell = new ShoushitusCell(context);
			userCell.bind(m);
			viewList.add(userCell);
		}
		// 06--viewpager---viewpager-----------------------------------------------------------------------
		// 构造一个自定义适配器实例
		HViewPagerAdapter myViewPagerAdapter = new HViewPagerAdapter(viewList);
		// adapter
		viewpagerVP.setAdapter(myViewPagerAdapter);// 内容适配器，实现了内容与ViewPager的关联

		// currentPosition is 0-based and unboxed here, so it must be set on the VM before bind;
		// ShoushitusActivity always sets it.
		viewpagerVP.setCurrentItem(this.vm.getCurrentPosition());// 直接跳转到第几个(从0开始)
	}

	public static class ShoushitusVM {
		/**
		 * 0-based index of the picture to show first.
		 */
		private Integer currentPosition;// 当前图片在图片列表中的位置
		private List<ShoushitusCell.ShoushitusCM> shoushitusCMList;

		public Integer getCurrentPosition() {
			return currentPosition;
		}

		public void setCurrentPosition(Integer currentPosition) {
			this.currentPosition = currentPosition;
		}

		public List<ShoushitusCell.ShoushitusCM> getShoushitusCMList() {
			return shoushitusCMList;
		}

		public void setShoushitusCMList(List<ShoushitusCell.ShoushitusCM> shoushitusCMList) {
			this.shoushitusCMList = shoushitusCMList;
		}

	}
}
