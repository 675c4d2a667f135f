/*
 * Shows one set of customer payment figures for one of three categories and lets the user switch
 * categories with radio buttons, their labels or a seek bar. bind stores the view model, runs the
 * command for the first category and then attaches the seek-bar and radio-group listeners. A
 * seek-bar move or a label tap only checks a radio button; the radio-group listener then restyles
 * the labels and image and runs the command for the checked category. OnUICommandSuccessful copies
 * the view model's three values into the tiles and resets the summary to the first tile. Tapping a
 * tile copies its value, unit and name text into the summary.
 */
package com.talmeren.yundaizhangboss.a_ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.command.HuoqubenyuegongshangUICommand;
import com.talmeren.yundaizhangboss.b_application.command.HuoqubenyuejizhangUICommand;
import com.talmeren.yundaizhangboss.b_application.command.HuoqubenyueqitaUICommand;
import com.talmeren.yundaizhangboss.b_application.vm.KehuhuikuanbenyueVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

/**
 * 用户回款
 */

@AnnoView(viewId = R.layout.view_kehuhuikuanbenyue)
public class KehuhuikuanbenyueView extends HView<KehuhuikuanbenyueVM> {
    public KehuhuikuanbenyueView(Context context) {
        super(context);
    }

    /**
     * The three radio buttons select the category; the matching label TextViews act as extra tap
     * targets and get recolored to show the current selection.
     */
    @AnnoComponent(id = R.id.gongshangRB)
    private RadioButton gongshangRB;
    @AnnoComponent(id = R.id.jizhangRB)
    private RadioButton jizhangRB;
    @AnnoComponent(id = R.id.qitaRB)
    private RadioButton qitaRB;
    @AnnoComponent(id = R.id.gongshangTV)
    private TextView gongshangTV;
    @AnnoComponent(id = R.id.jizhangTV)
    private TextView jizhangTV;
    @AnnoComponent(id = R.id.qitaTV)
    private TextView qitaTV;

    /**
     * Each tile is a value/unit/name triple of TextViews: only the value is filled from the view
     * model, while the unit and name text are read back unchanged when the tile is copied into the
     * summary.
     */
    @AnnoComponent(id = R.id.xinzengqianzaikehushuTV)
    private TextView xinzengqianzaikehushuTV;
    @AnnoComponent(id = R.id.xinzengqianzaikehushudanweiTV)
    private TextView xinzengqianzaikehushudanweiTV;
    @AnnoComponent(id = R.id.xinzengqianzaikehushumingchengTV)
    private TextView xinzengqianzaikehushumingchengTV;

    @AnnoComponent(id = R.id.xinqiankehushuTV)
    private TextView xinqiankehushuTV;
    @AnnoComponent(id = R.id.xinqiankehushudanweiTV)
    private TextView xinqiankehushudanweiTV;
    @AnnoComponent(id = R.id.xinqiankehushumingchengTV)
    private TextView xinqiankehushumingchengTV;

    @AnnoComponent(id = R.id.huikuanjineTV)
    private TextView huikuanjineTV;
    @AnnoComponent(id = R.id.huikuanjineTVdanweiTV)
    private TextView huikuanjineTVdanweiTV;
    @AnnoComponent(id = R.id.huikuanjinemingchengTV)
    private TextView huikuanjinemingchengTV;

    /**
     * Summary triple that is only ever written by copying text from one of the three tiles.
     */
    @AnnoComponent(id = R.id.kehuhuikuanshuliangTV)
    private TextView kehuhuikuanshuliangTV;
    @AnnoComponent(id = R.id.huanneidanweiTV)
    private TextView huanneidanweiTV;
    @AnnoComponent(id = R.id.kehuhuikuanmingchengTV)
    private TextView kehuhuikuanmingchengTV;
    /**
     * Its progress selects a category by thirds of its max; see OnSeekBarChangeListenerImpl.
     */
    @AnnoComponent(id = R.id.seekbarSB)
    private SeekBar seekbarSB;

    /**
     * Given a different drawable by each of the three category handlers.
     */
    @AnnoComponent(id = R.id.yuanhuanIV)
    private ImageView yuanhuanIV;
    @AnnoComponent(id = R.id.zumingRG)
    private RadioGroup zumingRG;
    @AnnoComponent(id = R.id.xinzengqianzaikehushuLL)
    private LinearLayout xinzengqianzaikehushuLL;
    @AnnoComponent(id = R.id.xinqiankehushuLL)
    private LinearLayout xinqiankehushuLL;
    @AnnoComponent(id = R.id.huikuanjineLL)
    private LinearLayout huikuanjineLL;
    @AnnoComponent(id = R.id.contentFL)
    private FrameLayout contentFL;


    @Override
    public void bind(KehuhuikuanbenyueVM vm) {
        // Set first because OnUICommandSuccessful reads this.vm when the command below reports
        // back.
        this.vm = vm;
        // The first load runs this command directly rather than by checking a radio button, so the
        // label colors and image stay as the layout defines them until a category is checked.
        new HuoqubenyuegongshangUICommand(NO_RECENT_EVENT_RESID, vm, this).execute();
        seekbarSB.setOnSeekBarChangeListener(new OnSeekBarChangeListenerImpl());
        zumingRG.setOnCheckedChangeListener(new OnCheckedChangeListenerImpl());
    }


    /**
     * Only the three values are refreshed; units and names keep their layout text. The summary is
     * then reset to the first tile, so after a category switch it shows that tile even if another
     * tile was tapped before.
     */
    @Override
    public void OnUICommandSuccessful(Integer recentEventResId) {
        xinzengqianzaikehushuTV.setText(vm.getXinzengqianzaikehushu());
        xinqiankehushuTV.setText(vm.getXinqiankehushu());
        huikuanjineTV.setText(vm.getHuikuanjine());

        xinzengqianzaikehushu();
    }

    /**
     * Checking the button lets the radio-group listener set from bind restyle and reload. Calling
     * setChecked(true) on a button that is already checked fires no change, so tapping the current
     * label again does not rerun the command.
     */
    @ClickMethod(R.id.gongshangTV)
    private void gongshangTV(View view) {
        T.common.Log("gongshangTV");
        gongshangRB.setChecked(true);
        jizhangRB.setChecked(false);
        qitaRB.setChecked(false);
    }

    @ClickMethod(R.id.jizhangTV)
    private void jizhangTV(View view) {
        T.common.Log("jizhangTV");
        jizhangRB.setChecked(true);
        qitaRB.setChecked(false);
        gongshangRB.setChecked(false);
    }

    @ClickMethod(R.id.qitaTV)
    private void qitaTV(View view) {
        T.common.Log("qitaTV");
        qitaRB.setChecked(true);
        gongshangRB.setChecked(false);
        jizhangRB.setChecked(false);
    }

    @ClickMethod(R.id.xinzengqianzaikehushuLL)
    private void xinzengqianzaikehushuLL(View view) {
        T.common.Log("xinzengqianzaikehushuLL");
        xinzengqianzaikehushu();
    }

    /**
     * Copies the second tile's value, unit and name into the summary, replacing whatever tile was
     * shown there.
     */
    @ClickMethod(R.id.xinqiankehushuLL)
    private void xinqiankehushuLL(View view) {
        T.common.Log("xinqiankehushuLL");
        kehuhuikuanshuliangTV.setText(xinqiankehushuTV.getText());
        huanneidanweiTV.setText(xinqiankehushudanweiTV.getText());
        kehuhuikuanmingchengTV.setText(xinqiankehushumingchengTV.getText());
    }

    /**
     * Shared by the first tile's click handler and the success callback, which is why the summary
     * falls back to this tile after each load.
     */
    private void xinzengqianzaikehushu() {
        kehuhuikuanshuliangTV.setText(xinzengqianzaikehushuTV.getText());
        huanneidanweiTV.setText(xinzengqianzaikehushudanweiTV.getText());
        kehuhuikuanmingchengTV.setText(xinzengqianzaikehushumingchengTV.getText());
    }

    /**
     * Same copy as the other tiles, using the third tile's triple.
     */
    @ClickMethod(R.id.huikuanjineLL)
    private void huikuanjineLL(View view) {
        T.common.Log("huikuanjineLL");
        kehuhuikuanshuliangTV.setText(huikuanjineTV.getText());
        huanneidanweiTV.setText(huikuanjineTVdanweiTV.getText());
        kehuhuikuanmingchengTV.setText(huikuanjinemingchengTV.getText());
    }


    private class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Any id other than the three buttons, such as the -1 a RadioGroup reports when its
            // check is cleared, is handled as the first category.
            switch (checkedId) {
                case R.id.gongshangRB:
                    gongshangRBChecked();
                    break;
                case R.id.jizhangRB:
                    jizhangRBChecked();
                    break;
                case R.id.qitaRB:
                    qitaRBChecked();
                    break;
                default:
                    gongshangRBChecked();
                    break;
            }
        }
    }


    /**
     * Each category handler gives its own label a distinct color, greys the other two with
     * #999999, swaps the image and runs that category's command with this view as the receiver.
     */
    private void gongshangRBChecked() {
        gongshangTV.setTextColor(Color.parseColor("#FD4A4A"));
        jizhangTV.setTextColor(Color.parseColor("#999999"));
        qitaTV.setTextColor(Color.parseColor("#999999"));
        yuanhuanIV.setImageResource(R.drawable.home_circle2_icon_nor);
        new HuoqubenyuegongshangUICommand(NO_RECENT_EVENT_RESID, vm, this).execute();
    }

    private void jizhangRBChecked() {
        jizhangTV.setTextColor(Color.parseColor("#FFBA26"));
        qitaTV.setTextColor(Color.parseColor("#999999"));
        gongshangTV.setTextColor(Color.parseColor("#999999"));
        yuanhuanIV.setImageResource(R.drawable.home_circle1_icon_nor);
        new HuoqubenyuejizhangUICommand(NO_RECENT_EVENT_RESID, vm, this).execute();
    }

    private void qitaRBChecked() {
        qitaTV.setTextColor(Color.parseColor("#30D19A"));
        gongshangTV.setTextColor(Color.parseColor("#999999"));
        jizhangTV.setTextColor(Color.parseColor("#999999"));
        yuanhuanIV.setImageResource(R.drawable.home_circle3_icon_nor);
        new HuoqubenyueqitaUICommand(NO_RECENT_EVENT_RESID, vm, this).execute();
    }

    /**
     * ============================================ seekBar监听器 ============================================
     */

    private class OnSeekBarChangeListenerImpl implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Thresholds are max/3 and 2*max/3 in floating point; with max 100 they are 33.33 and
            // 66.67, so progress 20 checks gongshangRB, 50 checks jizhangRB and 80 checks qitaRB.
            if (progress < seekbarSB.getMax() / 3.0) {
                gongshangRB.setChecked(true);
            } else if (progress > seekbarSB.getMax() / 3.0 && progress < seekbarSB.getMax() / 3.0 * 2) {
                jizhangRB.setChecked(true);
            } else {
                qitaRB.setChecked(true);
            }
        }

        /**
         * Touch start and stop are ignored; only the progress value decides the category.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
