/*
 * Keeps a row of indicator dots in a caller-supplied FrameLayout in step with a ViewPager's
 * selected page. The constructor stores the container, the item count and three drawable ids, then
 * calls onPageSelected(0) so the row exists before any swipe. Each selection reduces the position
 * to a dot index, asks LBTTool for a freshly built row and swaps it into the container.
 */
package frdm.yxh.me.mycomponent.viewpageranddot;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class HOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private Context context;

    /**
     * Used only for the dot row, because every selection clears all its children.
     */
    private FrameLayout contentLBTDDFL;

    // 轮播图数量
    private int lunbotuSize;
    // 选中状态的指示灯图片
    private int selectedIdRes;
    //未选中状态的指示灯图片
    private int noSelectedIdRes;
    // 透明背景图片id
    int toumingbackgroundIdRes;

    /**
     * Null until setEndPageSelectedListener is called; while null the end check is skipped.
     */
    private EndPageSelectedListener endPageSelectedListener;

    public HOnPageChangeListener(Context context, FrameLayout contentFL, int lunbotuSize, int selectedIdRes,
                                 int noSelectedIdRes, int toumingbackgroundIdRes) {
        this.context = context;
        this.contentLBTDDFL = contentFL;
        this.lunbotuSize = lunbotuSize;
        this.selectedIdRes = selectedIdRes;
        this.noSelectedIdRes = noSelectedIdRes;
        this.toumingbackgroundIdRes = toumingbackgroundIdRes;
        // 生成轮播图指示灯内容布局
        onPageSelected(0);
    }

    /* 当由第n页滑动到第n+1页时。n=0,...,N
           0              1                 2         ...          N          0              1                  2
    -----------------------------------------------------------------
    |         |         |         |         |         |       |         |         |         |         |
    |    0    |    1    |    2    |    3    |    4    |  ...  |    N    |    0    |    1    |    2    |  ...
    |         |         |         |         |         |       |         |         |         |         |
    -----------------------------------------------------------------
    */
    @Override
    public void onPageSelected(int position) {
        // Compares the raw position, not the reduced one, so it fires only at index lunbotuSize -
        // 1 and not on later laps; e.g. with 3 items, position 2 fires but 5 does not.
        if (this.endPageSelectedListener != null && position == lunbotuSize -1){
            this.endPageSelectedListener.onEndPageSelected();
        }
        // lunbotuSize must be positive or the modulo throws; e.g. position 7 with 3 items lights
        // dot 1.
        int currentPosition = position % this.lunbotuSize;
        LinearLayout linearLayout = LBTTool.generateLinearLayoutbySpecifiedView(this.context, currentPosition, this.lunbotuSize,
                this.selectedIdRes, this.noSelectedIdRes, this.toumingbackgroundIdRes);
        // Clearing first leaves exactly one dot row rather than stacking a new one per selection.
        this.contentLBTDDFL.removeAllViews();
        this.contentLBTDDFL.addView(linearLayout);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    public void setEndPageSelectedListener(EndPageSelectedListener endPageSelectedListener) {
        this.endPageSelectedListener = endPageSelectedListener;
    }

    public interface EndPageSelectedListener {
        void onEndPageSelected();
    }
}
