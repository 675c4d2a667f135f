/*
 * Shows a filterable list of items in a popup tied to an EditText, and reports the item the user
 * settles on. The constructor fills the PM's list from the caller's items and hooks a text
 * watcher, a dismiss handler and a row click handler onto shared state: the PM's filtered list,
 * the PM's held item, and a flag marking a recent row click. Typing rebuilds the filtered list and
 * reopens the popup; clicking a row stores its id and name, sets the flag and dismisses; the
 * dismiss handler then decides what the field shows, what the callback receives and whether the
 * popup reopens. The EditText's tag tells user typing ("hand") from text the popup sets itself
 * ("auto").
 */
package com.talmeren.yundaizhangboss.d_fundation.cannot.me_simple_list_popupwindow;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.talmeren.yundaizhangboss.R;

import frdm.yxh.me.adapter.HListViewAdapter;
import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoPopupwindow;
import frdm.yxh.me.basefrm.HCM;
import frdm.yxh.me.basefrm.HPopupWindow;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.AppInfo;

import java.util.List;

@AnnoPopupwindow(popupWindowId = R.layout.popupwindow_me_simple_list)
public class MeSimpleListPopupwindow extends HPopupWindow<MeSimpleListPM> {

    @AnnoComponent(id = R.id.listviewLV)
    private ListView listviewLV;


    private HListViewAdapter hListViewAdapter;

    private boolean isItemClickRecently = false;//列表Item是否被选中

    //定义一个接口，以用于外部获取Item的回调
    public interface OnItemClickListenerOfMeSimpleListPopupwindow {
        void OnItemClick(HCM m);
    }

    //定义一个接口，以用于外部获取ID和Name的回调
    public interface OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow {
        void OnIdAndNameCallback(HCM hCM);
    }

    private OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow onIdAndNameCallbackListenerOfMeSimpleListPopupwindow;

    public void setOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow(OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow onIdAndNameCallbackListenerOfMeSimpleListPopupwindow) {
        this.onIdAndNameCallbackListenerOfMeSimpleListPopupwindow = onIdAndNameCallbackListenerOfMeSimpleListPopupwindow;
    }

    public OnIdAndNameCallbackListenerOfMeSimpleListPopupwindow getOnIdAndNameCallbackListenerOfMeSimpleListPopupwindow() {
        return onIdAndNameCallbackListenerOfMeSimpleListPopupwindow;
    }

    /**
     * Refills the shown list from the full source only when filtering left it empty, then tells
     * the adapter to redraw; it is called after show() by the watcher and the dismiss handler.
     */
    public void notifyDataSetChanged() {
        if (pm.gethCMList().size() == 0) {
            pm.gethCMList().addAll(this.originalHCMList);
        }
        hListViewAdapter.notifyDataSetChanged();
    }

    /**
     * The caller's list, kept as the unfiltered source; filtering only changes the PM's separate
     * ArrayList, never this one.
     */
    private List<HCM> originalHCMList;
    private EditText editText;
    /**
     * Set only by the six-argument constructor, after the five-argument one has run; read by
     * show().
     */
    private boolean isShowAsDropDown = false;

    public MeSimpleListPopupwindow(Context context,
                                   View anchorView,
                                   Object fromWhichUI,
                                   final EditText editText,
                                   List<HCM> hCMList) {
        super(context, anchorView, fromWhichUI);

        this.editText = editText;
        this.originalHCMList = hCMList;
        // The PM list starts with every item, so the full list shows before anything is typed.
        this.pm = new MeSimpleListPM();
        this.pm.gethCMList().addAll(hCMList);//添加数据源

        this.editText.setEnabled(true);//设置editText可用
        hListViewAdapter = new HListViewAdapter<MeSimpleListCell>(MeSimpleListCell.class, this.pm.gethCMList());
        // listviewLV is used right after super(...), so it must already be assigned when super
        // returns.
        listviewLV.setAdapter(hListViewAdapter);

        // "hand" marks the next text change as user typing, which makes the watcher open the
        // popup; text set by the popup itself is tagged "auto" first.
        editText.setTag("hand");
        this.editText.addTextChangedListener(new TextWatcherImpl(this.editText));

        // On each dismiss, three facts pick one of eight cases: whether the held item has a name,
        // whether the field is empty, and whether a row click caused the dismiss. The callback is
        // called without a null check, so it must be set before the popup can be dismissed. It
        // receives the held HCM object itself, so a caller that keeps it sees later resets of its
        // id and name.
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                T.common.Log("onDismiss");
                T.common.Log("pm.gethCM().getId()= " + pm.gethCM().getId());
                T.common.Log("pm.gethCM().getName()= " + pm.gethCM().getName());
                T.common.Log("editText.getText().toString()= " + editText.getText().toString());

                //情况1：Name为null，输入框为空，没有点击Item
                if (pm.gethCM().getName() == null
                        && editText.getText().toString().equals("")
                        && isItemClickRecently == false) {
                    T.common.Log("0 0 0");
                    onIdAndNameCallbackListenerOfMeSimpleListPopupwindow.OnIdAndNameCallback(pm.gethCM());//向外界抛出消息
                    editText.setSelection(editText.getText().length());//光标后移
                    T.device.hideSoftKeyboard(HApplication.getInstance().getCurrentActivity());//关闭软键盘
                }

                //情况2：Name为null，输入框为空，点击Item
                else if (pm.gethCM().getName() == null
                        && editText.getText().toString().equals("")
                        && isItemClickRecently == true) {
                    T.common.Log("0 0 1");
                }

                //情况3：Name为null，输入框有值，没有点击Item
                else if (pm.gethCM().getName() == null
                        && !editText.getText().toString().equals("")
                        && isItemClickRecently == false) {
                    T.common.Log("0 1 0");
                    show();
                    MeSimpleListPopupwindow.this.notifyDataSetChanged();
                }

                //情况4：Name为null，输入框有值，点击Item
                else if (pm.gethCM().getName() == null
                        && !editText.getText().toString().equals("")
                        && isItemClickRecently == true) {
                    T.common.Log("0 1 1");
                }

                //情况5：Name有值，输入框为空，没有点击Item
                else if (pm.gethCM().getName() != null
                        && editText.getText().toString().equals("")
                        && isItemClickRecently == false) {
                    T.common.Log("1 0 0");
                    pm.gethCM().setId(null);
                    pm.gethCM().setName(null);
                    onIdAndNameCallbackListenerOfMeSimpleListPopupwindow.OnIdAndNameCallback(pm.gethCM());//向外界抛出消息
                    editText.setSelection(editText.getText().length());//光标后移
                    T.device.hideSoftKeyboard(HApplication.getInstance().getCurrentActivity());//关闭软键盘
                }

                //情况6：Name有值，输入框为空，点击Item
                else if (pm.gethCM().getName() != null
                        && editText.getText().toString().equals("")
                        && isItemClickRecently == true) {
                    T.common.Log("1 0 1");
                    // Tagging "auto" before setText makes the watcher clear the list instead of
                    // reopening the popup; the watcher then resets the tag to "hand".
                    editText.setTag("auto");
                    editText.setText(pm.gethCM().getName());
                    onIdAndNameCallbackListenerOfMeSimpleListPopupwindow.OnIdAndNameCallback(pm.gethCM());//向外界抛出消息

                    editText.setSelection(editText.getText().length());//光标后移
                    T.device.hideSoftKeyboard(HApplication.getInstance().getCurrentActivity());//关闭软键盘
                }

                //情况7：Name有值，输入框有值，没有点击Item
                else if (pm.gethCM().getName() != null
                        && !editText.getText().toString().equals("")
                        && isItemClickRecently == false) {
                    T.common.Log("1 1 0");
                    // Typed text no longer equals the chosen name, e.g. "Grape" chosen and then
                    // edited to "Grap": the selection is dropped, reported and the list reopens;
                    // if the two are equal, this case acts like a click.
                    if (!pm.gethCM().getName().equals(editText.getText().toString())) {
                        T.common.Log("0");
                        pm.gethCM().setId(null);//ID置为null
                        pm.gethCM().setName(null);//Name置为null
                        onIdAndNameCallbackListenerOfMeSimpleListPopupwindow.OnIdAndNameCallback(pm.gethCM());//向外界抛出消息
                        show();
                        MeSimpleListPopupwindow.this.notifyDataSetChanged();
                    } else {
                        T.common.Log("1");
                        editText.setTag("auto");
                        editText.setText(pm.gethCM().getName());
                        onIdAndNameCallbackListenerOfMeSimpleListPopupwindow.OnIdAndNameCallback(pm.gethCM());//向外界抛出消息

                        editText.setSelection(editText.getText().length());//光标后移
                        T.device.hideSoftKeyboard(HApplication.getInstance().getCurrentActivity());//关闭软键盘
                    }
                }

                //情况8：Name有值，输入框有值，点击Item
                else if (pm.gethCM().getName() != null
                        && !editText.getText().toString().equals("")
                        && isItemClickRecently == true) {
                    T.common.Log("1 1 1");
                    editText.setTag("auto");
                    editText.setText(pm.gethCM().getName());
                    onIdAndNameCallbackListenerOfMeSimpleListPopupwindow.OnIdAndNameCallback(pm.gethCM());//向外界抛出消息

                    editText.setSelection(editText.getText().length());//光标后移
                    T.device.hideSoftKeyboard(HApplication.getInstance().getCurrentActivity());//关闭软键盘
                }

                // Reset so that a later dismiss without a click is not taken for one.
                isItemClickRecently = false;
            }
        });

        listviewLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the filtered PM list, the one the adapter was given, not the
                // original list; the fields are copied into the held object rather than replacing
                // it.
                pm.gethCM().setId(pm.gethCMList().get(position).getId());//设置被选中的项的ID
                pm.gethCM().setName(pm.gethCMList().get(position).getName());//设置被选中的项的Name
                // Set before dismiss() because the dismiss handler reads it to pick its case.
                isItemClickRecently = true;
                dismiss();
            }
        });
    }

    public MeSimpleListPopupwindow(Context context,
                                   View anchorView,
                                   Object fromWhichUI,
                                   final EditText editText,
                                   List<HCM> hCMList,
                                   boolean isShowAsDropDown) {
        // Delegating first means the flag is still false while the other constructor runs; nothing
        // there calls show().
        this(context, anchorView, fromWhichUI, editText, hCMList);
        this.isShowAsDropDown = isShowAsDropDown;
    }

    /**
     * 内部类，为EditText添加输入监听
     */
    private class TextWatcherImpl implements TextWatcher {
        EditText editText;

        public TextWatcherImpl(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            T.common.Log("s= " + s);

            // The filtered list is emptied and rebuilt from the originals on every change.
            pm.gethCMList().clear();//清空数据

            //输入框有值
            if (!TextUtils.isEmpty(s)) {

                // Matching is a case-sensitive substring test: with "Apple", "Banana" and "Grape",
                // typing "ap" keeps only "Grape".
                for (HCM hCM : originalHCMList) {
                    if (hCM.getName().contains(s)) {
                        pm.gethCMList().add(hCM);
                    }
                }

                //没有找到匹配选项，清空输入框
                if (pm.gethCMList().size() == 0) {
                    // Clearing the field re-enters this method with empty text, which refills the
                    // full list; typing "x" in the example above ends with all three items shown.
                    editText.setText("");
                }
            }
            //输入框没有值
            else {
                pm.gethCMList().addAll(originalHCMList);
            }

            // Only user typing opens and refreshes the popup; after text tagged "auto" the list is
            // left empty, and notifyDataSetChanged() refills it from the originals the next time
            // it runs.
            if (editText.getTag().equals("hand")) {
                show();

                notifyDataSetChanged();
            } else {
                T.common.Log("editText的Tag为非\"hand\" pm.gethCMList().size()= " + pm.gethCMList().size());
                pm.gethCMList().clear();//清空数据

            }

            // Reset so the next change counts as user typing unless the popup tags it again first.
            editText.setTag("hand");
        }
    }

    /**
     * Left empty: the PM is created and filled in the constructor instead.
     */
    @Override
    public void bind(MeSimpleListPM pm) {

    }

    @Override
    public void show() {

        // Drop-down mode leaves placement to showAsDropDown; otherwise the side is picked by
        // comparing the room above and below the anchor.
        if (isShowAsDropDown) {
            showAsDropDown(anchorView);
        } else {
            int[] windows_location = new int[2];
            anchorView.getLocationInWindow(windows_location);
            int gapFromWindowsUpEdge = windows_location[1];
            // Room below is measured against half of AppInfo.SCREEN_HEIGHT. With SCREEN_HEIGHT
            // 1920 and an anchor at y 300 that is 100 tall: above is 300, below is 960 - 400 =
            // 560, so the popup opens below at y 400; an anchor at y 800 gives 800 against 60 and
            // opens above.
            int gapFromWindowsDownEdge = AppInfo.SCREEN_HEIGHT / 2 - (windows_location[1] + anchorView.getHeight());
            if (gapFromWindowsUpEdge >= gapFromWindowsDownEdge) {
                // Above: the content's measured height plus a 10-pixel gap is subtracted from the
                // anchor's top; equal gaps land here because this test runs first.
                showAtLocation(anchorView,
                        0,
                        windows_location[0],
                        windows_location[1] - contentView.getMeasuredHeight() - 10);
            } else if (gapFromWindowsUpEdge <= gapFromWindowsDownEdge) {
                // Below: the popup starts at the anchor's bottom edge.
                showAtLocation(anchorView,
                        0,
                        windows_location[0],
                        windows_location[1] + anchorView.getMeasuredHeight());
            }
        }


    }

}
