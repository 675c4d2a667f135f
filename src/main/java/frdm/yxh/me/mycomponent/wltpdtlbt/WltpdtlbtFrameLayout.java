/*
 * Custom FrameLayout showing a clickable image carousel with indicator dots, whose URLs go to
 * T.bitmap.loadImageByImageLoader. bindData chooses by item count: one item replaces the content
 * with a single ImageView, two or more build the dots and a ViewPager whose adapter reports
 * Integer.MAX_VALUE pages. The pager starts at count * 50 and a Handler moves it one page every
 * delay; each selection re-highlights the dot at position modulo count. Attaching restarts the
 * timer once an adapter exists, and detaching cancels it.
 */
package frdm.yxh.me.mycomponent.wltpdtlbt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import frdm.yxh.me.R;
import frdm.yxh.me.tools.T;

import java.math.BigDecimal;
import java.util.List;

/**
 * 网络图片轮播图
 */

public class WltpdtlbtFrameLayout extends FrameLayout {

    private Context mContext;

    private ViewPager mViewpager;
    // 自定义适配器
    private WltpdtlbtViewPagerAdapter mViewPagerAdp;
    /**
     * Holds the dot ImageViews in item order, so dot i stands for item i.
     */
    private LinearLayout layoutDots;
    // 一组静态的仅仅代表小圆点的图片
    private ImageView[] mDots;

    // 一组动态的图片，这些图片就是要轮播的图
    // 而这些图片的数量将确定小圆点的个数
    private ImageView[][] mImageViews;

    private final long delay = 1500;// 设置图片轮播间隔时间


    /**
     * The message code the handler acts on; all others fall through to the default case.
     */
    private final int AUTO = 0;

    private int width;// 屏幕宽度
    private int newWidth;// 调整后的圆点宽度，像素
    private int padding;// 圆点布局间隔


    /**
     * Read inside each image's click handler at click time, so it must be set before the first
     * tap.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Kept by reference from bindData; the page listener divides by its size, so it must stay
     * non-empty once pages exist.
     */
    private List<WltpdtlbtFrameLayoutM> wltpdtlbtFrameLayoutMList;

    public WltpdtlbtFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated without a parent and then added, so the inflated root is this layout's only
        // child until bindData changes that.
        View contentView = inflate(context, R.layout.framelayout_wltpdtlbt, null);
        this.mViewpager = (ViewPager) contentView.findViewById(R.id.viewPager);
        this.layoutDots = (LinearLayout) findViewById(R.id.dotLayout);
        this.addView(contentView);

        this.mContext = this.getContext();

        // 根据screen动态调整圆点间距、大小
        width = getResources().getDisplayMetrics().widthPixels;

        // Scales to a 1080-pixel-wide reference; e.g. a 720 px screen gives 720/1080 = 0.666667,
        // so dots are 17 * 0.666667 = 11 px and padding 9 * 0.666667 = 6 px after truncation.
        newWidth = (int) (17 * divideWidth(width, 1080, 6));
        padding = (int) (9 * divideWidth(width, 1080, 6));

        // Looked up again after addView, once the inflated content is inside this view's
        // hierarchy.
        this.mViewpager = (ViewPager) findViewById(R.id.viewPager);
        this.layoutDots = (LinearLayout) findViewById(R.id.dotLayout);
        // Registered before any adapter exists; it first fires when initViewPager sets the current
        // item.
        this.mViewpager.addOnPageChangeListener(new OnPageChangeListenerImpl());
    }

    public void bindData(List<WltpdtlbtFrameLayoutM> wltpdtlbtFrameLayoutMList){
        this.wltpdtlbtFrameLayoutMList = wltpdtlbtFrameLayoutMList;
        // With one item nothing loops, so the pager and dots are discarded and a single image
        // fills the layout; an empty list builds neither.
        if (wltpdtlbtFrameLayoutMList.size() == 1){
            ImageView iv = new ImageView(this.mContext);
            this.displayImageOnline(iv, wltpdtlbtFrameLayoutMList.get(0));
            this.removeAllViews();
            this.addView(iv, FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
        }else if (wltpdtlbtFrameLayoutMList.size() >= 2){
            this.initDots();
            this.initViewPager();
        }
    }

    /**
     * 两数相除，定义保留的小数位
     */
    public double divideWidth(int dividend, int divisor, int scale) {

        // Double.toString yields decimal text such as 720.0, which BigDecimal parses exactly.
        BigDecimal b1 = new BigDecimal(Double.toString(dividend));
        BigDecimal b2 = new BigDecimal(Double.toString(divisor));

        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP; e.g. 720 / 1080 at scale 6 gives 0.666667.
        return b1.divide(b2, scale, 4).doubleValue();
    }

    /**
     * 初始化静态小圆点组件
     */
    private void initDots() {
        // One dot per item, each stored at the same index it takes in layoutDots.
        mDots = new ImageView[wltpdtlbtFrameLayoutMList.size()];
        for (int i = 0; i < wltpdtlbtFrameLayoutMList.size(); i++) {
            ImageView iv = new ImageView(this.mContext);

            // 动态设置圆点的宽高
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    newWidth, newWidth);
            lp.leftMargin = padding;
            lp.rightMargin = padding;
            lp.topMargin = padding;
            lp.bottomMargin = padding;
            iv.setLayoutParams(lp);
            iv.setImageResource(R.drawable.me_wltpdtlbt_dot_normal);
            layoutDots.addView(iv);
            mDots[i] = iv;
        }
        // 设置第一个默认选中
        mDots[0].setImageResource(R.drawable.me_wltpdtlbt_dot_selected);
    }


    /**
     * viewPager初始化
     */
    private void initViewPager() {

        // Two full copies of the image views, one per alternating lap of count pages, so nearby
        // pages never share a view; e.g. with 2 items, pages 99, 100 and 101 map to [1][1], [0][0]
        // and [0][1].
        mImageViews = new ImageView[2][];

        mImageViews[0] = new ImageView[wltpdtlbtFrameLayoutMList.size()];
        mImageViews[1] = new ImageView[wltpdtlbtFrameLayoutMList.size()];

        for (int i = 0; i < mImageViews.length; i++) {
            for (int j = 0; j < mImageViews[i].length; j++) {
                ImageView iv = new ImageView(this.mContext);
                // Each copy gets its own click handler and load request for item j.
                displayImageOnline(iv, wltpdtlbtFrameLayoutMList.get(j));
                mImageViews[i][j] = iv;
            }
        }

        mViewPagerAdp = new WltpdtlbtViewPagerAdapter(this.mImageViews, this.wltpdtlbtFrameLayoutMList);
        this.mViewpager.setAdapter(mViewPagerAdp);

        // 定位到一个很大的页
        this.mViewpager.setCurrentItem(this.wltpdtlbtFrameLayoutMList.size() * 50);

        // 开始轮播
        mHandler.sendEmptyMessageDelayed(AUTO, delay);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void dispatchMessage(android.os.Message msg) {
            switch (msg.what) {
                case AUTO:
                    // Each tick moves one page forward from wherever the user left the pager and
                    // queues the next, so a single AUTO message keeps the loop alive.
                    int index = mViewpager.getCurrentItem();
                    mViewpager.setCurrentItem(index + 1);
                    mHandler.sendEmptyMessageDelayed(AUTO, delay);// 发送播放下一张图的延时
                    break;

                default:
                    break;
            }
        }
    };

    /*
     * 判断是否由一个图片到另一个图片滚动完毕，如果是，那么重新设置当前点。
     */
    private class OnPageChangeListenerImpl implements
            ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Reduces the unbounded pager position to a dot index; e.g. position 151 with 3 items
            // selects dot 1.
            setCurrentDot(position % WltpdtlbtFrameLayout.this.wltpdtlbtFrameLayoutMList.size());
        }
    }

    /**
     * 设置选中的小圆点
     */
    private void setCurrentDot(int currentPosition) {
        // Walks every dot so the previously selected one is reset without tracking which it was.
        for (int i = 0; i < mDots.length; i++) {
            if (i == currentPosition) {
                mDots[i].setImageResource(R.drawable.me_wltpdtlbt_dot_selected);
            } else {
                mDots[i]
                        .setImageResource(R.drawable.me_wltpdtlbt_dot_normal);
            }
        }
    }

    /**
     * ViewPager的适配器
     */
    private class WltpdtlbtViewPagerAdapter extends PagerAdapter {

        /**
         * The same array initViewPager built, not a copy.
         */
        private ImageView[][] mImageViews;

        private List<WltpdtlbtFrameLayoutM> wltpdtlbtFrameLayoutMList;

        public WltpdtlbtViewPagerAdapter(ImageView[][] imageViews, List<WltpdtlbtFrameLayoutM> wltpdtlbtFrameLayoutMList) {
            this.mImageViews = imageViews;
            this.wltpdtlbtFrameLayoutMList = wltpdtlbtFrameLayoutMList;
        }

        /**
         * Content repeats every 2 * count positions through the index arithmetic in
         * instantiateItem.
         */
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;// 使得图片无限滚动
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Holds because instantiateItem returns the ImageView itself as the page key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            ImageView view;

            if (wltpdtlbtFrameLayoutMList.size() == 1){
                view = mImageViews[position / wltpdtlbtFrameLayoutMList.size() % 2][0];
            }else{
                ((ViewPager) container).addView(mImageViews[position / wltpdtlbtFrameLayoutMList.size() % 2
                ][position % wltpdtlbtFrameLayoutMList.size()], 0);
                // Row is the lap parity, position / count % 2, and column is position % count;
                // e.g. count 3, position 151 gives row 50 % 2 = 0 and column 1.
                view = mImageViews[position / wltpdtlbtFrameLayoutMList.size() % 2
                ][position % wltpdtlbtFrameLayoutMList.size()];
            }
            return view;
        }

        /**
         * Must use the same row and column arithmetic as instantiateItem so it removes the view
         * that was added for this position.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (wltpdtlbtFrameLayoutMList.size() == 1) {
                ((ViewPager) container).removeView(mImageViews[position
                        / wltpdtlbtFrameLayoutMList.size() % 2][0]);
            }else{
                ((ViewPager) container).removeView(mImageViews[position
                        / wltpdtlbtFrameLayoutMList.size() % 2
                ][position % wltpdtlbtFrameLayoutMList.size()]);
            }
        }
    }

    /**
     * 根据网络图片地址加载图片
     */
    private void displayImageOnline(ImageView imageView, final WltpdtlbtFrameLayoutM wltpdtlbtFrameLayoutM){
        // The listener field is read when clicked, not when this handler is created.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClick(wltpdtlbtFrameLayoutM);
            }
        });
        // This layout's declared LayoutParams width and height are passed along with the URL and
        // target view.
        T.bitmap.loadImageByImageLoader(wltpdtlbtFrameLayoutM.getPictureUrl(), imageView, this.getLayoutParams().width, this.getLayoutParams().height);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mViewPagerAdp is set only on the two-or-more path, so single-image or unbound layouts
        // never start the timer; removing first leaves exactly one AUTO queued.
        if (mViewPagerAdp != null) {
            mHandler.removeMessages(AUTO);
            mHandler.sendEmptyMessageDelayed(AUTO, delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the pager from advancing off screen and drops queued messages that
        // reference this view through the handler.
        mHandler.removeMessages(AUTO);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        public void OnItemClick(WltpdtlbtFrameLayoutM wltpdtlbtFrameLayoutM);
    }

    /**
     * Item holder: pictureUrl is handed to the image loader, and the whole item is returned to the
     * click listener.
     */
    public static class WltpdtlbtFrameLayoutM {
        private String pictureUrl;
        private String id;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
