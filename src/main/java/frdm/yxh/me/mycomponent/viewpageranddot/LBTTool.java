/*
 * Static helpers that turn a drawable resource id into a Bitmap, a Drawable or a TextView
 * background, and assemble the horizontal indicator row the page listener shows.
 * generateLinearLayoutbySpecifiedView builds that row from TextViews made by
 * generateTextViewWithBackgroundByPictureResourceId, which chains generateBitmapFromId and
 * generateDrawableFromBitmap, so every dot decodes its image again from resources.
 */
package frdm.yxh.me.mycomponent.viewpageranddot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class LBTTool {

    /**
     在R文件中通过一定的规则得到的id实际上就是一个普通的int值 用该值就可以生成一个 Bitmap
     * @param pictureResourceId 图片的 R.java 的id值
     */
    public static Bitmap generateBitmapFromId(Context context, int pictureResourceId) {
        InputStream is = context.getResources().openRawResource(pictureResourceId);
        try {
            // BitmapFactory returns null when the bytes are not an image format it can decode.
            return BitmapFactory.decodeStream(is);
        } finally {
            // Closing in finally releases the stream whether decoding returns or throws; a close
            // failure is swallowed so it never replaces the decode result.
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 通过图片生成一个 Drawable 对象
     */
    public static Drawable generateDrawableFromBitmap(Bitmap bitmap) {
        // No Resources is passed, so the drawable gets no target density.
        Drawable d = new BitmapDrawable(bitmap);
        return d;
    }

    /**
     * 产生一个 LinearLayout 对象
     * @param orientation 放入该 LinearLayout 中的子元素的对齐方式
     * @param colorString 颜色值字符串，例如:#FF330000 (一共8位，由#加上ARGB各原色两位十六进制值组成)
     * @param background 背景 Drawable 对象
     */
    @SuppressLint("NewApi")
    public static LinearLayout CreateALinearLayout(Context context, int orientation, String colorString, Drawable background) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(orientation);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFF0000"));
        linearLayout.setBackground(background);
        return linearLayout;
    }

    /**
     * 生成并填充轮播图索引小圆点层
     */
    @SuppressLint("NewApi")
    public static LinearLayout generateLinearLayoutbySpecifiedView(Context context, int selectedId, int dds,
                                                                   int selectedIdRes, int noSelectedIdRes,
                                                                   int toumingbackgroundIdRes) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // 无论如何 dds-1 ，因为下标是从 0 开始的
        for (int i = 0; i <= dds - 1; i++) {
            // addView(view, width, height) takes raw pixels, so spacers are 10 px and dots 30 px
            // on every screen density.
            linearLayout.addView(generateTextViewWithBackgroundByPictureResourceId(context, toumingbackgroundIdRes), 10, 10);
            // A selectedId outside 0 to dds - 1 leaves every dot unselected.
            if (selectedId == i) {
                linearLayout.addView(generateTextViewWithBackgroundByPictureResourceId(context, selectedIdRes), 30, 30);
            }
            else{
                linearLayout.addView(generateTextViewWithBackgroundByPictureResourceId(context, noSelectedIdRes), 30, 30);
            }
            linearLayout.addView(generateTextViewWithBackgroundByPictureResourceId(context, toumingbackgroundIdRes), 10, 10);
        }
        return linearLayout;
    }

    /**
     * 生成 TextView 对象并通过id设置背景图片(图片R文件id)
     */
    @SuppressLint("NewApi")
    public static TextView generateTextViewWithBackgroundByPictureResourceId(Context context, int pictureResourceId) {
        TextView tv = new TextView(context);
        // Decodes a new Bitmap on every call; nothing is cached between dots or rows.
        tv.setBackground(generateDrawableFromBitmap(generateBitmapFromId(context, pictureResourceId)));
        return tv;
    }

}
