/*
 * Shows one image full screen in a pinch-zoom view, from a local file path or an online address
 * passed inside the "yxhBundle" extra. The local path wins when both are given. The delete button
 * is hidden here. Its handler returns the image's list index as "delete_index" with RESULT_OK for
 * the caller's onActivityResult, while the return button acts like the back key.
 */
package frdm.yxh.me.a_ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import frdm.yxh.me.R;
import frdm.yxh.me.basefrm.HActivity;
import frdm.yxh.me.mycomponent.HOriginalAndDisplayBitmapBySpecifiedImageAbsPathHZAsycTask;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.ZoomImageView;

/**
 * 手势缩放图片ACTIVITY
 */
public class HGestureZoomImageviewActivity extends HActivity {

    private String imageFileAbsPath;
    private String imageFilePathOnline;
    /**
     * Stays null when no bundle arrives. Bundle.getInt gives 0 when the key is absent.
     */
    private Integer index;

    // 定义控件
    private TextView returnTV;
    private TextView deleteTV;
    private ZoomImageView zoomimageviewZIV;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h_gesture_zoom_imageview_activity);

        returnTV = (TextView) findViewById(R.id.returnTV);
        deleteTV = (TextView) findViewById(R.id.deleteTV);
        zoomimageviewZIV = (ZoomImageView) findViewById(R.id.zoomimageviewZIV);

        // 不显示“删除”
        deleteTV.setVisibility(View.INVISIBLE);


        //获取前面传递进来的yxhBundle
        Intent intent = getIntent();
        // A missing intent extra or bundle leaves all three fields null, and no image is loaded.
        if (null != intent) {
            Bundle yxhBundle = intent.getBundleExtra("yxhBundle");
            if (null != yxhBundle) {
                index = yxhBundle.getInt("index");
                imageFileAbsPath = yxhBundle.getString("imageFileAbsPath");
                imageFilePathOnline = yxhBundle.getString("imageFilePathOnline");
                T.common.Log("传递过来的 path= " + imageFileAbsPath);
            }
        }

        // The local file is decoded on a background pool and scaled to its original proportions.
        // The online address is used only when no local path was passed.
        if (null != imageFileAbsPath) {
            //根据绝对路径获取图片文件的原始尺寸并按比例显示图像
            T.asyctask.putHAsycTaskToSingleInstanceWorkStealingPool(new HOriginalAndDisplayBitmapBySpecifiedImageAbsPathHZAsycTask(imageFileAbsPath, zoomimageviewZIV));
        } else if (null != imageFilePathOnline) {
            //加载网络图片
            T.bitmap.loadImageByImageLoader(imageFilePathOnline, zoomimageviewZIV, null, null);
        }


        //click
        returnTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                T.common.Log("returnTV");
                // Leaves without setting a result, so the caller sees no deletion.
                onBackPressed();
            }
        });


        //点击“删除”按钮回调onActivityResult
        deleteTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                T.common.Log("deleteTV");
                //把当前图片所在列表的下标传回去并结束此ACTIVITY
                Intent intent = new Intent();
                // index is an Integer, so Java picks the Serializable overload of putExtra, and a
                // null index is stored as null.
                intent.putExtra("delete_index", index);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
