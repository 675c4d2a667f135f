/*
 * Decodes an image file into a full-size Bitmap in doInBackground and shows it in the ImageView in
 * onPostExecute. If decoding returns null, as it does for a missing or undecodable file, the view
 * shows R.drawable.me_default_portrait instead.
 */
package frdm.yxh.me.mycomponent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import frdm.yxh.me.R;
import frdm.yxh.me.basefrm.HAsyncTask;

public class HOriginalAndDisplayBitmapBySpecifiedImageAbsPathHZAsycTask extends HAsyncTask{
	private String imageFileAbsPath;
	private ImageView imageView;
	
	public HOriginalAndDisplayBitmapBySpecifiedImageAbsPathHZAsycTask(String _imageFileAbsPath, ImageView _imageView) {
		this.imageFileAbsPath = _imageFileAbsPath;
		this.imageView = _imageView;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		//get Bitmap from the specified image File Abs Path
		Bitmap originalBitmap = BitmapFactory.decodeFile(this.imageFileAbsPath); 
		return originalBitmap;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		if(result != null){
			this.imageView.setImageBitmap((Bitmap)result);
		}else{
			this.imageView.setImageResource(R.drawable.me_default_portrait);
		}
	}

}
