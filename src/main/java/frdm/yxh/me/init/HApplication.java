/*
 * Application subclass that, from onCreate, keeps a static reference to itself and registers
 * activity lifecycle callbacks which feed three pieces of shared state: a list of live activities,
 * a started-minus-stopped counter and the current activity. The list lets exitTheApplication
 * finish every tracked activity before ending the process. The counter detects a return from the
 * background, where a gesture password dialog is shown if the stored user info has that option on.
 * Two lazy getters build an ExecutorService and the image display options on the first call and
 * return the same objects afterwards.
 */
package frdm.yxh.me.init;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import frdm.yxh.me.R;
import frdm.yxh.me.c_domain.MeInfoBean;
import frdm.yxh.me.mycomponent.gusturelock.HGestruePasswordDialog;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.AppInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HApplication extends Application {

    /**
     * Null until the first call to getSingleInstanceWorkStealingPool, which creates it.
     */
    private ExecutorService singleInstanceWorkStealingPool;//任务窃取线程池应用，单例模型

    private DisplayImageOptions displayImageOptions;//ImageLoader的参数设置实例
    private ImageLoader imageLoader;

    /**
     * Holds activities from onActivityCreated until onActivityDestroyed, in creation order;
     * exitTheApplication walks it.
     */
    private List<Activity> mList = new LinkedList<Activity>();//中间寄存变量（类似于缓冲或者队列的东西），用于管理应用中所有的Activity

    /**
     * Set in onCreate; getInstance returns null if called before the framework has run onCreate.
     */
    private static HApplication instance;

    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so it counts started,
     * not yet stopped activities; 0 means no activity is visible.
     */
    private int activityAount = 0;//记录当前正常活动的Activity的数量

    /**
     * Kept so a dialog still showing from an earlier foreground return can be cancelled before a
     * new one is made.
     */
    private HGestruePasswordDialog hGestruePasswordDialog;

    /**
     * 当前用户正在进行交互操作的Activity
     */
    private Activity currentActivity;

    @Override
    @SuppressLint("NewApi")
    public void onCreate() {
        super.onCreate();
        Log.i("meLog", "HApplication->onCreate->" + "开始");
        // Stored before the callbacks are registered, because the foreground check reaches this
        // object through getInstance() from inside a callback.
        instance = HApplication.this;
        AppInfo.init(this);//初始化应用基本信息工具类

        //设置生命周期监听
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            //			通过生命周期的监听，监听Activity 用List集合保存起来，以达到应用程序所有页面退出效果
            @Override
            public void onActivityStopped(Activity activity) {
                T.common.Log("生命周期 onActivityStopped " + activity);
                T.common.Log("onActivityStopped->activityAount= " + activityAount);
                // The decrement comes before the check, so when the last started activity stops
                // the count goes from 1 to 0 and the move to the background is logged.
                activityAount--;
                if (activityAount == 0) {
                    T.common.Log("-----------------app 回到后台 justNow" );
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                T.common.Log("生命周期 onActivityStarted " + activity);
                // Set before the counter check so getCurrentActivity, used below to host the
                // dialog, returns the activity being started.
                setCurrentActivity(activity);//设置当前的Activity
                T.common.Log("onActivityStarted->activityAount= " + activityAount);
                // The count is checked before it is incremented, so only the first start after all
                // activities stopped sees 0. Example: the app goes to the background, the count
                // goes 1 to 0, and the next start finds 0. A start from the launcher leaves the
                // check to the splash screen, which has MainActivity verify.
                if (activityAount == 0 && !activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
                    T.common.Log("-----------------app回到前台 justNow" );
                    // Read back from storage on each foreground return; a null result or a false
                    // flag skips the password check.
                    MeInfoBean meInfoBean = (MeInfoBean) T.store.getSerializedObject("meInfoBean");
                    if (meInfoBean != null && meInfoBean.getIsUseGestruePassword()) {//判断用户是否曾经使用过手势密码，如果使用过，则再前后台切换的时候，会弹出手势密码进行验证
                        T.common.Log("App前后台切换由  【后台->前台 瞬间】，需要验证手势密码" );
                        // The dialog is built and shown through runOnUiThread of the current
                        // activity, which at this point is the one just started.
                        HApplication.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //先关闭之前的
                                if (hGestruePasswordDialog != null && hGestruePasswordDialog.isShowing()) {
                                    hGestruePasswordDialog.cancel();
                                }
                                // The new dialog takes the current activity as its context.
                                hGestruePasswordDialog = new HGestruePasswordDialog(HApplication.getInstance().getCurrentActivity());
                                hGestruePasswordDialog.hYanzhengshoushimima();
                                hGestruePasswordDialog.show();
                            }
                        });
                    }
                }
                activityAount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                T.common.Log("生命周期 onActivityResumed " + activity);
                // Resume also updates the current activity, so it follows the activity the user
                // returns to.
                setCurrentActivity(activity);//设置当前的Activity
            }

            @Override
            public void onActivityPaused(Activity activity) {
                T.common.Log("生命周期 onActivityPaused " + activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                T.common.Log("生命周期 onActivityDestroyed " + activity);
                //在创建的时候添加 在销毁的时候移除
                removeSpecifiedActivity(activity);
                T.common.Log("应用在List<Activity>中成功销毁 " + activity);
                T.common.Log("List<Activity>的大小是 mList.size()= " + mList.size());
                T.common.Log("List<Activity>的内容是 mList.toString()= " + mList.toString());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                T.common.Log("生命周期 onActivitySaveInstanceState " + activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                T.common.Log("生命周期 onActivityCreated " + activity);
                //在创建的时候添加 在销毁的时候移除
                addActivity(activity);
                T.common.Log("应用在List<Activity>中成功添加 " + activity.toString());
                T.common.Log("List<Activity>的大小是 mList.size()= " + mList.size());
                T.common.Log("List<Activity>的内容是 mList.toString()= " + mList.toString());
                // Created, started and resumed all set the current activity, so it ends up as the
                // last activity to pass any of these steps.
                setCurrentActivity(activity);//设置当前的Activity
            }
        });
    }

    /**
     * Returns the instance stored in onCreate.
     */
    public static HApplication getInstance() {
        return instance;
    }

    /**
     * 在创建的时候添加 在销毁的时候移除
     */
    public void addActivity(Activity activity) {
        // Appends without checking for duplicates; the created callback adds each activity once.
        mList.add(activity);
    }

    /**
     * 在销毁的时候移除
     */
    public void removeSpecifiedActivity(Activity removeSpecifiedActivity) {
        // Removes the first entry equal to the given activity; an activity not in the list leaves
        // it unchanged.
        mList.remove(removeSpecifiedActivity);
    }


    /**
     * Finishes every tracked activity and then terminates the process.
     */
    public void exitTheApplication() {
        try {
            for (Activity activity : mList) {
                // Null entries are skipped instead of being finished.
                if (activity != null)
                    activity.finish();
            }
        } catch (Exception e) {
            // If a finish call throws, the process exits at once with status 1 and the exit(0)
            // below is never reached.
            System.exit(1);
        }
        // Normal path: status 0 after every finish call has returned.
        System.exit(0);
    }

    /**
     * 设置当前的Activity
     *
     * @param currentActivity
     */
    public void setCurrentActivity(Activity currentActivity) {
        T.common.Log("设置的当前的Activity为： " + currentActivity);
        this.currentActivity = currentActivity;
    }

    /**
     * 获取当前的Activity
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }



    //获取任务窃取线程池应用的单例实例的方法
    @SuppressLint("NewApi")
    public ExecutorService getSingleInstanceWorkStealingPool() {
        // The first call creates the pool; later calls return the same one.
        if (singleInstanceWorkStealingPool == null) {
            // newWorkStealingPool uses the number of available processors as its parallelism.
            singleInstanceWorkStealingPool = Executors.newWorkStealingPool();
        }
        return singleInstanceWorkStealingPool;
    }

    //获取ImageLoader的参数设置实例的方法
    public DisplayImageOptions getDisplayImageOptionsInstanceAndinitImageLoader() {
        // Built once and reused: placeholders for an empty URI, loading and failure, caching in
        // memory and on disk, and RGB_565 bitmaps, which take 2 bytes per pixel instead of 4 for
        // ARGB_8888.
        if (displayImageOptions == null) {
            displayImageOptions = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.me_image_loader_show_image_for_empty_uri)//url爲空會顯示該圖片，自己放在drawable裏面的
                    .showImageOnLoading(R.drawable.me_image_loader_show_image_on_loading)//加载图片是显示
                    .showImageOnFail(R.drawable.me_image_loader_show_image_on_fail)//加载失败的时候显示
                    .cacheInMemory(true)//是否緩存都內存中
                    .cacheOnDisk(true)//是否緩存到sd卡上
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        // The global ImageLoader is initialized with a default configuration only while this field
        // is null, so later calls skip init.
        if (imageLoader == null) {
            ImageLoaderConfiguration imageLoaderConfiguration = ImageLoaderConfiguration.createDefault(this);
            ImageLoader.getInstance().init(imageLoaderConfiguration);
            imageLoader = ImageLoader.getInstance();
        }
        // Returns the cached options whether they were just built or built by an earlier call.
        return displayImageOptions;
    }
}
