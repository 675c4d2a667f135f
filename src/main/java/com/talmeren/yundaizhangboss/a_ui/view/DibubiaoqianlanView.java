/*
 * Manages a five-tab bottom bar. Each tab pairs a RadioButton in one RadioGroup with an icon, a
 * label and a container that carries a badge. Tab state is drawn from the static tables in
 * DibubiaoqianlanVM, where the row is the tab index, column 0 is the normal look and column 1 the
 * selected look. On every selection the external PageSelectedListener is notified first, then all
 * tabs are reset and the chosen one is highlighted. setPageSelectedListener supplies that
 * receiver, and updateXiaohongdianInfo can be called again to refresh the badge counts.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.vm.DibubiaoqianlanVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.BadgeView;

@AnnoView(viewId = R.layout.view_dibubiaoqianlan)
public class DibubiaoqianlanView extends HView<DibubiaoqianlanVM> {
	@AnnoComponent(id = R.id.biaozhunbiaoqianlanLL)
	private LinearLayout biaozhunbiaoqianlanLL;
	@AnnoComponent(id = R.id.imageview0IV)
	private ImageView imageview0IV;
	@AnnoComponent(id = R.id.textview0TV)
	private TextView textview0TV;
	@AnnoComponent(id = R.id.linearlayout0LL)
	private LinearLayout linearlayout0LL;
	@AnnoComponent(id = R.id.imageview1IV)
	private ImageView imageview1IV;
	@AnnoComponent(id = R.id.textview1TV)
	private TextView textview1TV;
	@AnnoComponent(id = R.id.linearlayout1LL)
	private LinearLayout linearlayout1LL;
	@AnnoComponent(id = R.id.imageview2IV)
	private ImageView imageview2IV;
	@AnnoComponent(id = R.id.textview2TV)
	private TextView textview2TV;
	@AnnoComponent(id = R.id.linearlayout2LL)
	private LinearLayout linearlayout2LL;
	@AnnoComponent(id = R.id.imageview3IV)
	private ImageView imageview3IV;
	@AnnoComponent(id = R.id.textview3TV)
	private TextView textview3TV;
	@AnnoComponent(id = R.id.linearlayout3LL)
	private LinearLayout linearlayout3LL;
	@AnnoComponent(id = R.id.imageview4IV)
	private ImageView imageview4IV;
	@AnnoComponent(id = R.id.textview4TV)
	private TextView textview4TV;
	@AnnoComponent(id = R.id.linearlayout4LL)
	private LinearLayout linearlayout4LL;
	@AnnoComponent(id = R.id.radiobutton0RB)
	private RadioButton radiobutton0RB;
	@AnnoComponent(id = R.id.radiobutton1RB)
	private RadioButton radiobutton1RB;
	@AnnoComponent(id = R.id.radiobutton2RB)
	private RadioButton radiobutton2RB;
	@AnnoComponent(id = R.id.radiobutton3RB)
	private RadioButton radiobutton3RB;
	@AnnoComponent(id = R.id.radiobutton4RB)
	private RadioButton radiobutton4RB;
	@AnnoComponent(id = R.id.radiogroupRG)
	private RadioGroup radiogroupRG;

	/**
	 * Receives tab changes from the listener below, one method per tab; it is set from outside
	 * through setPageSelectedListener.
	 */
	private PageSelectedListener onPageSelectedListener;

	public DibubiaoqianlanView(Context context) {
		super(context);
	}

	/**
	 * The order matters here: the badges must be stored in the VM before updateXiaohongdianInfo
	 * reads them. Tab 0 is checked before the RadioGroup listener is attached, so this first
	 * selection does not notify onPageSelectedListener.
	 */
	@Override
	public void bind(DibubiaoqianlanVM vm) {
		this.vm = vm;
		// Builds one badge per tab container in order 0 to 4; index i of this array is later
		// paired with index i of the VM's tip data.
		BadgeView[] badgeViews = { new BadgeView(context, linearlayout0LL),
				new BadgeView(context, linearlayout1LL), new BadgeView(context, linearlayout2LL),
				new BadgeView(context, linearlayout3LL), new BadgeView(context, linearlayout4LL) };
		this.vm.setBadgeViews(badgeViews);
		// 默认显示标准标签栏
		callPage0Selected();
		//更新小红点数据
		updateXiaohongdianInfo();
		// 监听
		radiogroupRG.setOnCheckedChangeListener(new OnCheckedChangeListenerImpl());
		// 大小适配
		T.ui.resetDibubiaoqianlantHeight(biaozhunbiaoqianlanLL);
	}

	/**
	 * Maps each checked radio button id to its page callback and then repaints the bar so only the
	 * chosen tab shows its selected icon and color.
	 */
	private class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(RadioGroup arg0, int checkedId) {
			// Example: checking radiobutton2RB calls onPage2Selected. It then sets all five icons
			// to column 0 and all labels to their text and column-0 color, and finally gives
			// imageview2IV and textview2TV their column-1 values.
			switch (checkedId) {
			case R.id.radiobutton0RB:
				// callPage0Selected below also calls setChecked(true) on radiobutton0RB, which is
				// already checked at this point, so no second change event follows.
				onPageSelectedListener.onPage0Selected();
				// 0
				callPage0Selected();
				break;
			case R.id.radiobutton1RB:
				onPageSelectedListener.onPage1Selected();
				// 1
				resetImage();
				resetText();
				imageview1IV.setImageResource(DibubiaoqianlanVM.biaoqiantupianResId[1][1]);
				textview1TV.setTextColor(DibubiaoqianlanVM.biaoqianmingchengTextColorResId[1][1]);
				break;
			case R.id.radiobutton2RB:
				onPageSelectedListener.onPage2Selected();
				// 2
				resetImage();
				resetText();
				imageview2IV.setImageResource(DibubiaoqianlanVM.biaoqiantupianResId[2][1]);
				textview2TV.setTextColor(DibubiaoqianlanVM.biaoqianmingchengTextColorResId[2][1]);
				break;
			case R.id.radiobutton3RB:
				onPageSelectedListener.onPage3Selected();
				// 3
				resetImage();
				resetText();
				imageview3IV.setImageResource(DibubiaoqianlanVM.biaoqiantupianResId[3][1]);
				textview3TV.setTextColor(DibubiaoqianlanVM.biaoqianmingchengTextColorResId[3][1]);
				break;
			case R.id.radiobutton4RB:
				onPageSelectedListener.onPage4Selected();
				// 4
				resetImage();
				resetText();
				imageview4IV.setImageResource(DibubiaoqianlanVM.biaoqiantupianResId[4][1]);
				textview4TV.setTextColor(DibubiaoqianlanVM.biaoqianmingchengTextColorResId[4][1]);
				break;

			default:
				break;
			}
		}

	}

	/**
	 * Highlights tab 0 and checks its button. When called after bind while another tab is checked,
	 * the check change passes through the listener, which notifies onPage0Selected and runs this
	 * method again; there, setChecked on the already-checked button changes nothing.
	 */
	public void callPage0Selected() {
		// 0
		resetImage();
		resetText();
		imageview0IV.setImageResource(DibubiaoqianlanVM.biaoqiantupianResId[0][1]);
		textview0TV.setTextColor(DibubiaoqianlanVM.biaoqianmingchengTextColorResId[0][1]);
		radiobutton0RB.setChecked(true);
	}

	/**
	 * Walks the badge array and hands each badge, together with the VM tip entry at the same
	 * index, to T.ui.appendNumberStrTipToBadgeView; the tip data therefore needs at least as many
	 * entries as there are badges.
	 */
	public void updateXiaohongdianInfo(){
		for (int i = 0; i <= vm.getBadgeViews().length - 1; i++) {
			T.ui.appendNumberStrTipToBadgeView(vm.getBadgeViews()[i], vm.getTishixinxi()[i]);
		}
	}

	public void setPageSelectedListener(PageSelectedListener onPageSelectedListener) {
		this.onPageSelectedListener = onPageSelectedListener;
	}

	/**
	 * One callback per tab, numbered like radiobutton0RB to radiobutton4RB; each is called before
	 * the bar repaints for that tab.
	 */
	public interface PageSelectedListener {
		public void onPage0Selected();

		public void onPage1Selected();

		public void onPage2Selected();

		public void onPage3Selected();

		public void onPage4Selected();
	}

	/**
	 * Puts every icon back to its column-0 image, so that after one tab is highlighted only that
	 * tab shows a column-1 image.
	 */
	public void resetImage() {
		imageview0IV.setImageResource(DibubiaoqianlanVM.biaoqiantupianResId[0][0]);
		imageview1IV.setImageResource(DibubiaoqianlanVM.biaoqiantupianResId[1][0]);
		imageview2IV.setImageResource(DibubiaoqianlanVM.biaoqiantupianResId[2][0]);
		imageview3IV.setImageResource(DibubiaoqianlanVM.biaoqiantupianResId[3][0]);
		imageview4IV.setImageResource(DibubiaoqianlanVM.biaoqiantupianResId[4][0]);

	}

	/**
	 * Restores each label's text from biaoqianmingcheng and its color from column 0; the selected
	 * tab's color is then overwritten by the caller.
	 */
	public void resetText() {
		textview0TV.setText(DibubiaoqianlanVM.biaoqianmingcheng[0]);
		textview1TV.setText(DibubiaoqianlanVM.biaoqianmingcheng[1]);
		textview2TV.setText(DibubiaoqianlanVM.biaoqianmingcheng[2]);
		textview3TV.setText(DibubiaoqianlanVM.biaoqianmingcheng[3]);
		textview4TV.setText(DibubiaoqianlanVM.biaoqianmingcheng[4]);

		textview0TV.setTextColor(DibubiaoqianlanVM.biaoqianmingchengTextColorResId[0][0]);
		textview1TV.setTextColor(DibubiaoqianlanVM.biaoqianmingchengTextColorResId[1][0]);
		textview2TV.setTextColor(DibubiaoqianlanVM.biaoqianmingchengTextColorResId[2][0]);
		textview3TV.setTextColor(DibubiaoqianlanVM.biaoqianmingchengTextColorResId[3][0]);
		textview4TV.setTextColor(DibubiaoqianlanVM.biaoqianmingchengTextColorResId[4][0]);

	}
}
