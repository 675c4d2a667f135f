/*
 * Demo screen for the carousel view: it inflates a layout holding a WltpdtlbtFrameLayout, builds
 * three items each with an id and a picture URL, binds them and registers a click handler. On a
 * click the handler passes the item's id and URL to T.common.Log and T.ui.Toast. Binding before
 * setting the listener works because each image's click handler reads the listener field only when
 * tapped.
 */
package frdm.yxh.me.mycomponent.wltpdtlbt;

import android.os.Bundle;

import frdm.yxh.me.R;
import frdm.yxh.me.basefrm.HActivity;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络图片轮播图控件的测试页面
 */

public class WltpdtlbtActivity extends HActivity {

    private WltpdtlbtFrameLayout wltpdtlbtframelayoutWFL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_wltpdtlbt);
        // The cast assumes the view with this id in activity_wltpdtlbt is a WltpdtlbtFrameLayout.
        this.wltpdtlbtframelayoutWFL = (WltpdtlbtFrameLayout)this.findViewById(R.id.wltpdtlbtframelayoutWFL);

        // Three items send bindData down its two-or-more branch, which builds the dots and the
        // looping pager.
        List<WltpdtlbtFrameLayout.WltpdtlbtFrameLayoutM> wltpdtlbtFrameLayoutMList = new ArrayList<>();
        WltpdtlbtFrameLayout.WltpdtlbtFrameLayoutM m1 = new WltpdtlbtFrameLayout.WltpdtlbtFrameLayoutM();
        m1.setId("id111");
        m1.setPictureUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490855755&di=6be23cc779a03bc954351294ddd389cc&imgtype=jpg&er=1&src=http%3A%2F%2Fpic19.nipic.com%2F20120217%2F5252423_193540693000_2.jpg");
        wltpdtlbtFrameLayoutMList.add(m1);
        WltpdtlbtFrameLayout.WltpdtlbtFrameLayoutM m2 = new WltpdtlbtFrameLayout.WltpdtlbtFrameLayoutM();
        m2.setId("id222");
        m2.setPictureUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490261068571&di=80aab6dd945c1346c643afb2f7b1bd0f&imgtype=0&src=http%3A%2F%2Fsc.jb51.net%2Fuploads%2Fallimg%2F150713%2F14-150G3114122361.jpg");
        wltpdtlbtFrameLayoutMList.add(m2);
        WltpdtlbtFrameLayout.WltpdtlbtFrameLayoutM m3 = new WltpdtlbtFrameLayout.WltpdtlbtFrameLayoutM();
        m3.setId("id333");
        m3.setPictureUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490261068570&di=1084ddf7a7fa2c2274f969df17895711&imgtype=0&src=http%3A%2F%2Fpic27.nipic.com%2F20130319%2F6107901_205548648150_2.jpg");
        wltpdtlbtFrameLayoutMList.add(m3);

        // Must come after all items are added, since bindData builds dots and pages from the list
        // size at this moment.
        this.wltpdtlbtframelayoutWFL.bindData(wltpdtlbtFrameLayoutMList);
        this.wltpdtlbtframelayoutWFL.setOnItemClickListener(new OnItemClickListenerImpl());
    }

    /**
     * Inner class so it is tied to this activity; it only reads the two fields of the clicked
     * item.
     */
    private class OnItemClickListenerImpl implements WltpdtlbtFrameLayout.OnItemClickListener{

        @Override
        public void OnItemClick(WltpdtlbtFrameLayout.WltpdtlbtFrameLayoutM wltpdtlbtFrameLayoutM) {
            T.common.Log("id= " + wltpdtlbtFrameLayoutM.getId());
            T.common.Log("picUrl= " + wltpdtlbtFrameLayoutM.getPictureUrl());
            T.ui.Toast("id= " + wltpdtlbtFrameLayoutM.getId());
            T.ui.Toast("picUrl= " + wltpdtlbtFrameLayoutM.getPictureUrl());
        }
    }
}
