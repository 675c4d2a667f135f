/*
 * Shows the chat screen. The constructor sets the header text and icon. bind puts the Rong IM kit
 * conversation list into the frame layout through the current activity's support fragment manager,
 * and the header icon opens a popup menu.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.activity.ProBaseActivity;
import com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.view.custom.MorePopupWindow;
import com.talmeren.yundaizhangboss.b_application.vm.LiaotianVM;
import com.talmeren.yundaizhangboss.d_fundation.utils.ConversationListAdapterEx;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import io.rong.imkit.RongContext;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

@AnnoView(viewId = R.layout.view_liaotian)
public class LiaotianView extends HView<LiaotianVM> {


    @AnnoComponent(id = R.id.imageviewIV)
    private ImageView imageviewIV;
    @AnnoComponent(id = R.id.huihuacontentFL)
    private FrameLayout huihuacontentFL;
    @AnnoComponent(id = R.id.titleTV)
    private TextView titleTV;


    /**
     * Returned by initConversationList when non-null; otherwise a new list fragment is built.
     */
    private Fragment mConversationListFragment = null;



    public LiaotianView(Context context) {
        super(context);
        // The header views can be set here because the base constructor has already bound the
        // annotated fields.
        titleTV.setText("消息");
        imageviewIV.setImageResource(R.drawable.ic_more);
    }

    @Override
    public void bind(LiaotianVM vm) {
        this.vm = vm;
        // The current activity must be a ProBaseActivity, or this cast throws; bind has to run
        // while that activity is in front.
        FragmentTransaction transaction = ((ProBaseActivity) HApplication.getInstance().getCurrentActivity()).getSupportFragmentManager().beginTransaction();
        Fragment fragment = initConversationList();
        // The frame's id is used as the container, so the fragment goes into huihuacontentFL in
        // the current activity's view hierarchy.
        transaction.add(huihuacontentFL.getId(), fragment);
        transaction.commit();
    }

    private Fragment initConversationList() {
        if (mConversationListFragment == null) {
            ConversationListFragment listFragment = ConversationListFragment.getInstance();
            // The custom adapter is set before the URI, so the list rows are drawn by
            // ConversationListAdapterEx.
            listFragment.setAdapter(new ConversationListAdapterEx(RongContext.getInstance()));
            Uri uri = Uri.parse("rong://" +
                    HApplication.getInstance().getCurrentActivity().getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversationlist")
                    .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话是否聚合显示
                    .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//群组
                    .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//讨论组
                    .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//公共服务号
                    .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//订阅号
                    .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//系统
                    .build();

            listFragment.setUri(uri);
            return listFragment;
        } else {
            return mConversationListFragment;
        }
    }

    //头部icon
    @ClickMethod(R.id.imageviewIV)
    private void imageviewIV(View v) {
        T.common.Log("imageviewIV");

        // A new popup is made on every tap, tied to the current activity and anchored below the
        // header icon.
        MorePopupWindow morePopWindow = new MorePopupWindow(HApplication.getInstance().getCurrentActivity());
        morePopWindow.showPopupWindow(imageviewIV);
    }
}
