/*
 * Builds the group-creation screen. onCreate reads the friends chosen on the previous screen from
 * the "yxhBundle" extra, fills a ChuangjianqunzuVM with them plus a fixed avatar path and group
 * name, and binds it to a ChuangjianqunzuView placed in contentFL. onActivityResult and crop form
 * an image pipeline: a camera or album result is passed to crop, which launches the system crop
 * action with request code 65533. That crop result is then saved as a JPEG to a new temp file held
 * in the shared HStaticVar.tempFile.
 */
package com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.ProBaseActivity;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.view.ChuangjianqunzuView;
import com.talmeren.yundaizhangboss.b_application.vm.ChuangjianqunzuVM;
import com.talmeren.yundaizhangboss.d_fundation.StoreConfig;

import frdm.yxh.me.basefrm.AnnoActivity;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.HStaticVar;

import java.util.List;

/**
 * 创建群组的页面
 */
@AnnoActivity(activityId = R.layout.activity_chuangjianqunzu)
public class ChuangjianqunzuActivity extends ProBaseActivity {


    @AnnoComponent(id = R.id.backIV) private ImageView backIV;
    @AnnoComponent(id = R.id.titleTV) private TextView titleTV;
    @AnnoComponent(id = R.id.contentFL) private FrameLayout contentFL;

    private ChuangjianqunzuVM chuangjianqunzuVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleTV is used right after super.onCreate, so the annotated view fields must already be
        // bound when it returns.
        titleTV.setText("创建群组");


        this.chuangjianqunzuVM = new ChuangjianqunzuVM();
        Bundle bundle = this.getIntent().getBundleExtra("yxhBundle");
        // The list arrives as a Serializable and is cast to a raw List; if the Intent has no
        // "yxhBundle" extra, bundle is null and this call throws a NullPointerException.
        chuangjianqunzuVM.setXuanzehaoyoujianqunCMList((List)bundle.getSerializable("selectedXuanzehaoyoujianqunCMList"));
        chuangjianqunzuVM.setQuntouxianglujing("http://pic12.nipic.com/20101229/6091831_091543067177_2.jpg");
        chuangjianqunzuVM.setQunmingcheng("汉子群");



        ChuangjianqunzuView chuangjianqunzuView = (ChuangjianqunzuView)T.ui.createView(ChuangjianqunzuView.class);
        chuangjianqunzuView.bind(chuangjianqunzuVM);
        // Clearing first keeps contentFL holding exactly one content view.
        contentFL.removeAllViews();
        contentFL.addView(chuangjianqunzuView);

    }






    @ClickMethod(R.id.backIV)
    private void backIV(View v) {
        T.common.Log("backIV");
        // Acts on the activity the application tracks as current, not necessarily on this
        // instance.
        HApplication.getInstance().getCurrentActivity().onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        T.common.Log("requestCode= " + requestCode);
        T.common.Log("resultCode= " + resultCode);
        T.common.Log("data= " + data);

        // Cancelled or failed results fall through with no action.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 65535:// 点击拍照
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        // The camera case reads the shared temp file rather than the Intent, and
                        // only when external storage is mounted.
                        Uri uri = Uri.fromFile(HStaticVar.tempFile);
                        crop(uri);
                    } else {
                        Toast.makeText(ChuangjianqunzuActivity.this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case 65534:// 点击相册
                    if (data != null) {
                        Uri uri = data.getData();
                        crop(uri);
                    }
                    break;
                case 65533:// 裁剪
                    if (data != null) {
                        // This works because crop sets return-data, so the cropped Bitmap comes
                        // back in the "data" extra; the shared temp file reference is replaced
                        // with a fresh file before the bitmap is saved.
                        Bitmap userPicBitmap = data.getParcelableExtra("data");
                        HStaticVar.tempFile = T.store.createNewFixedTempFile(StoreConfig.tempYunDaiZhangBossRootDir, StoreConfig.picDir, "jpg");
                        T.bitmap.saveBitmapToLocalFile(userPicBitmap, HStaticVar.tempFile);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void crop(Uri uri) {
        // Asks for a square 1:1 crop scaled to 250 by 250 pixels as JPEG, returned inline in the
        // result Intent and delivered to onActivityResult under code 65533.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1); // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250); // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);

        T.ui.startActivityForResult(intent, 65533);
    }

}
