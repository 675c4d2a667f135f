/*
 * Shows one thumbnail in a horizontal strip whose parent LinearLayout treats its last child as the
 * "add" tail cell. Tapping the tail opens a camera-or-album dialog, and tapping any other cell
 * opens a zoom screen with that cell's index and paths. Long-pressing a non-tail cell hands its
 * delete icon to an async task. Tapping that icon removes a local picture at once, or asks a
 * proxied service on a background thread to delete an online one and removes the cell only if that
 * succeeds. bind() must run before the cell's data is read.
 */
package frdm.yxh.me.mycomponent.dynamichorizontalchoosepicture;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import frdm.yxh.me.R;
import frdm.yxh.me.a_ui.activity.HGestureZoomImageviewActivity;
import frdm.yxh.me.a_ui.dialog.HUseCameraOrMeAlbumDialog;
import frdm.yxh.me.designpattern23.dailimoshi.MyInvocationHandler;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.mycomponent.HAppearAndDisappearAfterThreeSecondsHAsyncTask;
import frdm.yxh.me.mycomponent.IHDeletePictureOnline;
import frdm.yxh.me.tools.BitmapTool;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.ui.HCompressAndDisplayBitmapBySpecifiedImageAbsPathHZAsycTask;
import frdm.yxh.me.utils.HStaticVar;

public class HDynamicHorizontalChoosePictureCell extends FrameLayout {

    private HDynamicHorizontalChoosePictureCM cm;

    private ImageView imageviewIV;
    private ImageView deleteIV;

    public HDynamicHorizontalChoosePictureCell(Context context) {
        super(context);
        // Inflates with the application's current activity rather than the passed context. Every
        // handler below casts getParent() to LinearLayout, so the cell must sit directly in one.
        View thisView = View.inflate(HApplication.getInstance().getCurrentActivity(),
                R.layout.h_dynamic_horizontal_choose_picture_cell, null);
        addView(thisView);
        imageviewIV = (ImageView) thisView.findViewById(R.id.imageviewIV);
        deleteIV = (ImageView) thisView.findViewById(R.id.deleteIV);
        imageviewIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                T.common.Log("imageviewIV");
                T.ui.attachAnimationToTheViewComponent(imageviewIV);
                LinearLayout ll = (LinearLayout) getParent();
                // The last child is the tail cell. For example, with 3 children, index 2 opens the
                // picker dialog and indices 0 and 1 open the zoom screen.
                if (ll.indexOfChild(HDynamicHorizontalChoosePictureCell.this) == ll.getChildCount() - 1) {
                    T.common.Log("只有 进入 拍照 或 相册选图 功能");
                    HUseCameraOrMeAlbumDialog useCaremaOrMeAlbumDialog = new HUseCameraOrMeAlbumDialog(HApplication.getInstance()
                            .getCurrentActivity());
                    useCaremaOrMeAlbumDialog.show();
                } else {
                    T.common.Log("进入 可放大此图界面");
                    T.common.Log("this.cm.getImageFileAbsPath()= " + cm.getImageFileAbsPath());
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", ll.indexOfChild(HDynamicHorizontalChoosePictureCell.this));
                    // Both the local and the online fields are passed, and any of them may be
                    // null, so the receiving screen gets whichever one this cell was bound with.
                    bundle.putString("imageFileAbsPath", cm.getImageFileAbsPath());
                    bundle.putString("imageFilePathOnline", cm.getImageFilePathOnline());
                    bundle.putString("imageFileNameOnline", cm.getImageFileNameOnline());
                    T.ui.startActivityForResult(HGestureZoomImageviewActivity.class,
                            bundle, 0xFFFA);
                }
            }
        });
        deleteIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                T.common.Log("deleteIV");
                //删除地址
                if (cm.getImageFileAbsPath() != null) {
                    LinearLayout linearlayout = (LinearLayout) getParent();
                    int thisPositionInParent = linearlayout.indexOfChild(HDynamicHorizontalChoosePictureCell.this);
                    linearlayout.removeViewAt(thisPositionInParent);

                    deleteIV.setVisibility(View.INVISIBLE);
                } else if (cm.getImageFilePathOnline() != null) {
                    /*删除网络图片*/
                    new Thread() {
                        @Override
                        public void run() {
                            // This runs on its own thread, which keeps the proxied call off the UI
                            // thread. The proxy wraps whatever HStaticVar.currentBeProxyObject
                            // holds at this moment, and that object must implement
                            // IHDeletePictureOnline for the cast below to succeed.
                            Object proxyUC = new MyInvocationHandler()
                                    .bind(HStaticVar.currentBeProxyObject);
                            // Boolean.TRUE.equals treats a null result like false, so only an
                            // explicit true counts as success.
                            boolean deleteResult = Boolean.TRUE.equals(((IHDeletePictureOnline) proxyUC).deletePictrueOnline(cm));
                            if (deleteResult) {
                                // View changes must happen on the UI thread, so both outcomes are
                                // posted back through the current activity.
                                HApplication.getInstance().getCurrentActivity()
                                        .runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                T.ui.Toast("网络图片删除成功");
                                                /** 删除成功后,移除完成当前的小图片本地地址视图 */
                                                LinearLayout linearlayout = (LinearLayout) getParent();
                                                // The cell may have been detached while the request
                                                // ran, and then there is nothing left to remove.
                                                if (linearlayout == null) {
                                                    return;
                                                }
                                                int thisPositionInParent = linearlayout.indexOfChild(HDynamicHorizontalChoosePictureCell.this);
                                                linearlayout.removeViewAt(thisPositionInParent);

                                                deleteIV.setVisibility(View.INVISIBLE);
                                            }
                                        });
                            } else {
                                HApplication.getInstance().getCurrentActivity()
                                        .runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                T.ui.Toast("网络图片删除失败");
                                            }
                                        });
                            }
                        }
                    }.start();

                }

            }
        });
        imageviewIV.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LinearLayout ll = (LinearLayout) getParent();
                // A long press on the tail does nothing; on any other cell it queues the task that
                // shows deleteIV.
                if (ll.indexOfChild(HDynamicHorizontalChoosePictureCell.this) == ll.getChildCount() - 1) {
                    T.common.Log("无对应的操作");
                } else {
                    T.common.Log("显示删除 图标");
                    T.asyctask.putHAsycTaskToSingleInstanceWorkStealingPool(new HAppearAndDisappearAfterThreeSecondsHAsyncTask(deleteIV));
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // when the finger lifts.
                return true;
            }
        });
    }

    /**
     * Stores the data, then loads the image. A local path is compressed and shown by an async
     * task; otherwise an online path goes through the image loader with a default placeholder. If
     * both paths are null, nothing is loaded.
     */
    public void bind(HDynamicHorizontalChoosePictureCM cm) {
        this.cm = cm;
        if (this.cm.getImageFileAbsPath() != null) {
            T.asyctask.putHAsycTaskToSingleInstanceWorkStealingPool(new HCompressAndDisplayBitmapBySpecifiedImageAbsPathHZAsycTask(this.cm.getImageFileAbsPath(), imageviewIV,
                    null));
        } else if (this.cm.getImageFilePathOnline() != null) {
            T.bitmap.displayImageByImageLoader(imageviewIV, this.cm.getImageFilePathOnline(), BitmapTool.ImageUriType.ONLINE, R.drawable.me_default_picture);
        }

    }

    /**
     * Marks this cell as the tail visually but leaves cm null; the tail's click branch never reads
     * cm.
     */
    public void displayTailIcon() {
        imageviewIV.setImageResource(R.drawable.me_default_icon_add_pure);
    }

    /**
     * Returns null for the tail cell and for any cell that was never bound.
     */
    public HDynamicHorizontalChoosePictureCM getCm() {
        return cm;
    }


}
