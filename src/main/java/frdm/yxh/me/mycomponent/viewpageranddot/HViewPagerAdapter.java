/*
 * Pages a fixed list of views through a ViewPager, one page per element, adding the element to the
 * container on creation and removing it on destruction.
 */
package frdm.yxh.me.mycomponent.viewpageranddot;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class HViewPagerAdapter extends PagerAdapter {
    /**
     * 存放所有轮播项的对象，
     * 其实就是一些 LinearLayout ，里面存着轮播图片、主题等内容
     */
    private List<?> xxxViewList;

    public HViewPagerAdapter(List<?> viewList) {
        this.xxxViewList = viewList;
    }

    @Override
    public int getCount() {
        return this.xxxViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the list element itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Every element must be a View or this cast throws.
        container.addView((View)this.xxxViewList.get(position));
        return xxxViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)this.xxxViewList.get(position));
    }
}
