/*
 * One page of the image viewer: a zoomable image, a position label, a back button and four buttons
 * that change the image. The constructor inflates the layout and wires every listener. bind then
 * shows the model's label and asks T.bitmap to load the model's URL into the zoom view. Each
 * change button reads the bitmap currently shown, passes it to T.bitmap.rotateBitmap with -90 or
 * 90, or to flipBitmap with a horizontal or vertical flag, and shows the result. Because each
 * change starts from the image on screen, changes build on each other. ShoushitusCM carries the
 * URL and the label text.
 */
package frdm.yxh.me.mycomponent.shoushitus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import frdm.yxh.me.R;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.ZoomImageView;

public class ShoushitusCell extends FrameLayout {
	private ShoushitusCM cm;

	private TextView dangqianweizhiTV;
	private ImageView backIV;
	private ZoomImageView zoomimageviewZIV;
	private ImageView nishizhenzhuan90IV;
	private ImageView shuipingfanzhuan180IV;
	private ImageView chuizhifanzhuan180IV;
	private ImageView shunshizhenzhuan90IV;

	public ShoushitusCell(Context context) {
		super(context);
		addView(T.ui.CreateViewById(R.layout.cell_shoushitus));
		backIV = (ImageView) findViewById(R.id.backIV);
		zoomimageviewZIV = (ZoomImageView) findViewById(R.id.zoomimageviewZIV);
		dangqianweizhiTV = (TextView) findViewById(R.id.dangqianweizhiTV);

		nishizhenzhuan90IV = (ImageView) findViewById(R.id.nishizhenzhuan90IV);
		shuipingfanzhuan180IV = (ImageView) findViewById(R.id.shuipingfanzhuan180IV);
		chuizhifanzhuan180IV = (ImageView) findViewById(R.id.chuizhifanzhuan180IV);
		shunshizhenzhuan90IV = (ImageView) findViewById(R.id.shunshizhenzhuan90IV);
		// 02--view event----------View Listener---------------------------------------------------
		backIV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back goes through the current activity's onBackPressed, so the activity decides
				// what closing the viewer does.
				HApplication.getInstance().getCurrentActivity().onBackPressed();
			}
		});
		nishizhenzhuan90IV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Works only once the zoom view holds a BitmapDrawable; before an image is set the
				// drawable is not a bitmap and this cast or call fails.
				Bitmap currentBitmap = ((BitmapDrawable) zoomimageviewZIV.getDrawable()).getBitmap();
				// -90 here and 90 in the other rotate button are the only difference between the
				// two rotations.
				Bitmap processedBitmap = T.bitmap.rotateBitmap(currentBitmap, -90);
				zoomimageviewZIV.setImageBitmap(processedBitmap);
			}
		});
		shuipingfanzhuan180IV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bitmap currentBitmap = ((BitmapDrawable) zoomimageviewZIV.getDrawable()).getBitmap();
				// The flip direction is chosen by the string flag passed to flipBitmap; the
				// vertical button passes "verticalFlip".
				Bitmap processedBitmap = T.bitmap.flipBitmap(currentBitmap, "horizontalFlip");
				zoomimageviewZIV.setImageBitmap(processedBitmap);
			}
		});
		chuizhifanzhuan180IV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bitmap currentBitmap = ((BitmapDrawable) zoomimageviewZIV.getDrawable()).getBitmap();
				Bitmap processedBitmap = T.bitmap.flipBitmap(currentBitmap, "verticalFlip");
				zoomimageviewZIV.setImageBitmap(processedBitmap);
			}
		});
		shunshizhenzhuan90IV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bitmap currentBitmap = ((BitmapDrawable) zoomimageviewZIV.getDrawable()).getBitmap();
				Bitmap processedBitmap = T.bitmap.rotateBitmap(currentBitmap, 90);
				zoomimageviewZIV.setImageBitmap(processedBitmap);
			}
		});

	}

	public void bind(ShoushitusCM cm) {
		this.cm = cm;
		// 03--把cm的数据设置到view上
		dangqianweizhiTV.setText(this.cm.getPositionOfAll());
		T.bitmap.loadImageByImageLoader(this.cm.getOriginalImageUrl(), zoomimageviewZIV, null, null);

	}

	public static class ShoushitusCM extends HCM {
		private String originalImageUrl;
		/**
		 * Text such as "2/5", written by ShoushitusView.bind.
		 */
		private String positionOfAll;

		public String getPositionOfAll() {
			return positionOfAll;
		}

		public void setPositionOfAll(String positionOfAll) {
			this.positionOfAll = positionOfAll;
		}

		public String getOriginalImageUrl() {
			return originalImageUrl;
		}

		public void setOriginalImageUrl(String originalImageUrl) {
			this.originalImageUrl = originalImageUrl;
		}

	}
}
