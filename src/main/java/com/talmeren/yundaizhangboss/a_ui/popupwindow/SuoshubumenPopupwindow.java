/*
 * Loads a list of FileBean items through a command and shows them as a tree in a ListView. A
 * chosen node is passed to a registered listener and the popup closes. bind() starts the load; the
 * adapter is built only after the command reports success.
 */
package com.talmeren.yundaizhangboss.a_ui.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.a_ui.adapter.HTreeAdapter;
import com.talmeren.yundaizhangboss.b_application.command.All_Select_SuoshubumenDUICommand;
import com.talmeren.yundaizhangboss.b_application.pm.SuoshubumenPM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoPopupwindow;
import frdm.yxh.me.basefrm.HPopupWindow;
import frdm.yxh.me.mycomponent.tree.FileBean;
import frdm.yxh.me.mycomponent.tree.IHTreeAdapter;
import frdm.yxh.me.mycomponent.tree.Node;
import frdm.yxh.me.utils.HStaticVar;

@AnnoPopupwindow(popupWindowId = R.layout.popupwindow_suoshubumen)
public class SuoshubumenPopupwindow extends HPopupWindow<SuoshubumenPM> implements IHTreeAdapter {

    @AnnoComponent(id = R.id.listviewLV)
    private ListView listviewLV;

    private OnSelectedListenerOfSuoshubumenPopupwindow onSelectedListenerOfSuoshubumenPopupwindow;

    public SuoshubumenPopupwindow(Context context, View anchorView, Object fromWhichUI) {
        super(context, anchorView, fromWhichUI);
    }

    @Override
    public void bind(SuoshubumenPM pm) {
        this.pm = pm;
        // The layout id is used as the command's event id so that OnUICommandSuccessful can match
        // this load.
        new All_Select_SuoshubumenDUICommand(R.layout.popupwindow_suoshubumen, pm, this).execute();
    }

    @Override
    public void OnUICommandSuccessful(Integer recentEventResId) {
        super.OnUICommandSuccessful(recentEventResId);
        switch (recentEventResId) {
            case R.layout.popupwindow_suoshubumen:
                // The tree is built from the list that the command placed in the PM; it is read
                // only after success, so it is filled by then.
                HTreeAdapter<FileBean> hTreeAdapter = new HTreeAdapter<>(listviewLV, context, pm.getFileBeanList(), 1);
                listviewLV.setAdapter(hTreeAdapter);
                // Registers this popup in HStaticVar as the current proxy object once the tree is
                // shown.
                HStaticVar.currentBeProxyObject = this;
                break;
        }
    }

    @Override
    public void doSomethingWithTheNode(Node item) {
        // The listener must be set before a node is chosen, otherwise this call throws
        // NullPointerException; the popup closes only after the listener returns.
        onSelectedListenerOfSuoshubumenPopupwindow.onSelected(item);
        dismiss();
    }

    @Override
    public void doSomething2WithTheNode(Node node) {

    }

    /**
     * Lets the owner receive the chosen tree node.
     */
    public interface OnSelectedListenerOfSuoshubumenPopupwindow {
        void onSelected(Node item);
    }

    public void setOnSelectedListenerOfSuoshubumenPopupwindow(OnSelectedListenerOfSuoshubumenPopupwindow onSelectedListenerOfSuoshubumenPopupwindow) {
        this.onSelectedListenerOfSuoshubumenPopupwindow = onSelectedListenerOfSuoshubumenPopupwindow;
    }
}
