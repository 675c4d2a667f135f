/*
 * Hosts a horizontal LinearLayout of picture cells whose last child is kept as the "add" tail
 * cell. Callers fill it from a data list, read back the data of every non-tail cell, or clear it
 * down to a fresh tail. Each of these relies on the tail being the last child.
 */
package frdm.yxh.me.mycomponent.dynamichorizontalchoosepicture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import frdm.yxh.me.R;

import java.util.ArrayList;
import java.util.List;

public class HDynamicHorizontalChoosePictureView extends FrameLayout {

    private LinearLayout linearlayoutLL;

    /**
     * The two-argument constructor lets this view be inflated from layout XML.
     */
    public HDynamicHorizontalChoosePictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View thisView = View.inflate(context,
                R.layout.h_dynamic_horizontal_choose_picture_view, null);
        addView(thisView);
        linearlayoutLL = (LinearLayout) thisView
                .findViewById(R.id.linearlayoutLL);
    }

    public void addPicturesOnlineByData(
            List<HDynamicHorizontalChoosePictureCM> cmList) {
        // Adds one bound cell per item in list order, then the tail; an empty list yields only the
        // tail.
        for (int i = 0; i <= cmList.size() - 1; i++) {
            HDynamicHorizontalChoosePictureCell hCompressedLittleBitmapCell = new HDynamicHorizontalChoosePictureCell(
                    getContext());
            hCompressedLittleBitmapCell.bind(cmList.get(i));
            linearlayoutLL.addView(hCompressedLittleBitmapCell);
        }
        attachTheTailICon();
    }

    public void attachTheTailICon() {
        HDynamicHorizontalChoosePictureCell hCompressedLittleBitmapCell = new HDynamicHorizontalChoosePictureCell(
                getContext());
        hCompressedLittleBitmapCell.displayTailIcon();
        linearlayoutLL.addView(hCompressedLittleBitmapCell);
    }

    public void removeTheTailICon() {
        // Removes whatever the last child is, so it drops the tail only while the tail is in that
        // position.
        linearlayoutLL.removeViewAt(linearlayoutLL.getChildCount() - 1);
    }

    public LinearLayout getLinearlayoutLL() {
        return linearlayoutLL;
    }

    public List<HDynamicHorizontalChoosePictureCM> getDataOfLinearLayoutChildsWithoutTail() {
        List<HDynamicHorizontalChoosePictureCM> tempHDynamicHorizontalChoosePictureCMList = new ArrayList<HDynamicHorizontalChoosePictureCM>();
        // Stops one before the last child to skip the tail. With 4 children it reads indices 0 to
        // 2 and returns 3 items; with 0 or 1 children it returns an empty list.
        for (int i = 0; i <= linearlayoutLL.getChildCount() - 1 - 1; i++) {
            HDynamicHorizontalChoosePictureCell hDynamicHorizontalChoosePictureCell = (HDynamicHorizontalChoosePictureCell) linearlayoutLL
                    .getChildAt(i);
            tempHDynamicHorizontalChoosePictureCMList
                    .add(hDynamicHorizontalChoosePictureCell.getCm());
        }
        return tempHDynamicHorizontalChoosePictureCMList;
    }

    public void removeLinearLayoutChildsWithoutTail() {
        // Drops every cell, tail included, then adds a new tail, so the layout ends with exactly
        // one child.
        linearlayoutLL.removeAllViews();
        attachTheTailICon();
    }
}
