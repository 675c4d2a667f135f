/*
 * Square image cell for the album grid: measuring reuses the width spec for the height, so each
 * cell is as tall as it is wide.
 */
package frdm.yxh.me.mycomponent.xiangcexuantu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 相册网格中的正方形图片：高度等于宽度
 */
public class AlbumImageView extends ImageView {

	public AlbumImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
