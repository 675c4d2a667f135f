/*
 * Abstract frame layout bound to a value of type VM, with empty result and update hooks for
 * subclasses to override. It also manages one HDynamicHorizontalChoosePictureView:
 * specialInitMeComponent stores it and attaches its tail icon, and the photo, album and delete
 * callbacks add or remove picture cells in its linear layout. Those callbacks use the stored view,
 * so specialInitMeComponent must have run first with a non-null first argument.
 */
package frdm.yxh.me.basefrm;

import android.content.Context;

import frdm.yxh.me.mycomponent.dynamichorizontalchoosepicture.HDynamicHorizontalChoosePictureCM;
import frdm.yxh.me.mycomponent.dynamichorizontalchoosepicture.HDynamicHorizontalChoosePictureCell;
import frdm.yxh.me.mycomponent.dynamichorizontalchoosepicture.HDynamicHorizontalChoosePictureView;

import java.util.ArrayList;

public abstract class HView<VM> extends HFrameLayout {

	protected VM vm;
	public static final Integer NO_RECENT_EVENT_RESID = -1;

	////////////////// vm的通用交互成员
	protected Context context;
	private HDynamicHorizontalChoosePictureView hdynamichorizontalchoosepictureviewHDHCPV;

	public HView(Context context) {// for new
		super(context);
		this.context = context;
	}

	public abstract void bind(VM viewModel);
	
	public void OnUICommandSuccessful(Integer recentEventResId) {
	}
	
	public void OnUICommandFailed(Integer recentEventResId)
	{	
	}

	public void updateUI(Integer recentEventResId, VM vm) {
	}

	public void updateUIOnFailed(Integer recentEventResId, VM vm) {
	}

	public VM getVm()
	{	
		return vm;
	}
	
	/**
	 * 特殊要求初始化我的成员View and Cell
	 */
	protected void specialInitMeComponent(Object... objects) {
		// Only the first argument is read; a call with no arguments throws
		// ArrayIndexOutOfBoundsException, and a first argument of another type fails the cast.
		if (objects[0] != null) {
			hdynamichorizontalchoosepictureviewHDHCPV = ((HDynamicHorizontalChoosePictureView) objects[0]);
			hdynamichorizontalchoosepictureviewHDHCPV.attachTheTailICon();
		}
	}

	public void onMeTakePhotoFromSystem(String takedImageAbsPath) {
		// The tail icon is removed, one cell is appended for the new path, and then the icon is
		// attached again; the album callback follows the same order.
		hdynamichorizontalchoosepictureviewHDHCPV.removeTheTailICon();
		HDynamicHorizontalChoosePictureCM hdhcpCM = new HDynamicHorizontalChoosePictureCM();
		hdhcpCM.setImageFileAbsPath(takedImageAbsPath);
		HDynamicHorizontalChoosePictureCell hCompressedLittleBitmapCell = new HDynamicHorizontalChoosePictureCell(context);
		hCompressedLittleBitmapCell.bind(hdhcpCM);
		hdynamichorizontalchoosepictureviewHDHCPV.getLinearlayoutLL().addView(hCompressedLittleBitmapCell);
		hdynamichorizontalchoosepictureviewHDHCPV.attachTheTailICon();
	}

	public void onMeSelectPicturesFromMeAlbum(ArrayList<String> selectedInOrderImageAbsPath) {
		hdynamichorizontalchoosepictureviewHDHCPV.removeTheTailICon();
		// Cells are added in list order, one per path; an empty list only removes and reattaches
		// the icon.
		for (int i = 0; i <= selectedInOrderImageAbsPath.size() - 1; i++) {
			HDynamicHorizontalChoosePictureCM hdhcpCM = new HDynamicHorizontalChoosePictureCM();
			hdhcpCM.setImageFileAbsPath(selectedInOrderImageAbsPath.get(i));

			HDynamicHorizontalChoosePictureCell hCompressedLittleBitmapCell = new HDynamicHorizontalChoosePictureCell(context);
			hCompressedLittleBitmapCell.bind(hdhcpCM);
			hdynamichorizontalchoosepictureviewHDHCPV.getLinearlayoutLL().addView(hCompressedLittleBitmapCell);
		}
		hdynamichorizontalchoosepictureviewHDHCPV.attachTheTailICon();
	}

	public void onMeHGestureZoomImageviewActivity(Integer delete_index) {
		// delete_index is a child position in the linear layout and is unboxed, so a null index
		// throws NullPointerException.
		hdynamichorizontalchoosepictureviewHDHCPV.getLinearlayoutLL().removeViewAt(delete_index);
	}

}
