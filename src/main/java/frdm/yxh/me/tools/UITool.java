/*
 * Groups UI helpers: toasts and inflation through App.applicationContext, builders for layouts,
 * text views and waiting dialogs, launching activities from the activity HApplication reports as
 * current, highlighting one TextView in a group, and sizing of ListViews, badges and a bottom bar.
 * The class keeps no state of its own. The launch methods and the horizontal dialog read
 * HApplication.getInstance().getCurrentActivity() at call time, so an activity must already be
 * registered there. The other methods work only on the Context or views passed in, or on
 * App.applicationContext.
 */
package frdm.yxh.me.tools;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import frdm.yxh.me.R;
import frdm.yxh.me.init.App;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.utils.AppInfo;
import frdm.yxh.me.utils.BadgeView;

import java.util.List;

public class UITool {
	/**
	 * Goes through App.applicationContext, so callers need no Activity at hand.
	 */
	public void Toast(String theStr) {
		Toast.makeText(App.applicationContext, theStr, Toast.LENGTH_SHORT)
				.show();
	}

	public View CreateViewById(int resourceId) {
		// Inflating with a null parent means the root element's layout_ attributes from the XML
		// are not applied until the view is added to a parent.
		View view = LayoutInflater.from(App.applicationContext).inflate(
				resourceId, null);
		return view;
	}

	public void setFullScreen() {

	}

	public void setView(FrameLayout frameLayout, View view) {
		frameLayout.addView(view);
	}

	public LinearLayout CreateALinearLayout(Context c) {
		LinearLayout ll = new LinearLayout(c);
		return ll;
	}

	public LinearLayout CreateALinearLayout(Context c, int orientation) {
		LinearLayout ll = new LinearLayout(c);
		ll.setOrientation(orientation);
		return ll;
	}

	public LinearLayout CreateALinearLayout(Context c, int orientation,
			String colorString) {
		LinearLayout ll = new LinearLayout(c);
		ll.setOrientation(orientation);
		// Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
		// IllegalArgumentException on any other string.
		ll.setBackgroundColor(Color.parseColor(colorString));
		return ll;
	}

	@SuppressLint("NewApi")
	public LinearLayout CreateALinearLayout(Context c, int orientation,
			String colorString, Drawable drawable) {
		LinearLayout ll = new LinearLayout(c);
		ll.setOrientation(orientation);
		ll.setBackgroundColor(Color.parseColor("#FFFF0000"));
		ll.setBackground(drawable);
		return ll;
	}

	@SuppressLint("NewApi")
	public TextView generateTextViewWithBackgroundByPictureResourceId(
			Context context, int pictureResourceId) {
		TextView tv = new TextView(context);
		// The background is built in two steps through T.bitmap: decode a Bitmap from the resource
		// id, then wrap it in a Drawable.
		tv.setBackground(T.bitmap.generateDrawableByBitmap(T.bitmap
				.generateBitmapFromId(pictureResourceId)));
		return tv;
	}

	// 通过反射调用以Context为参数的构造方法创建View
	public <V extends View> V createView(Class<?> cls) {
		// Looks up the public constructor that takes a single Context and calls it with
		// App.applicationContext. If cls has no such constructor, or the constructor throws, the
		// stack trace is printed and null is returned. The unchecked cast to V is only checked
		// where the caller assigns the result.
		Class[] type = new Class[1];
		type[0] = Context.class;
		Object theView = null;
		Object[] obj = new Object[1];
		obj[0] = App.applicationContext;
		try {
			theView = (cls.getConstructor(type)).newInstance(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return (V) theView;
	}

	public ProgressDialog createWaitingDialog(Context currentContext,
			String hintInfo) {
		// The dialog is returned unshown, so the caller must call show() and later dismiss or
		// cancel it. Because it is not cancelable, the Back key cannot close it.
		ProgressDialog pd = new ProgressDialog(currentContext);// 得到ProgressDialog对象
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置进度条的形式为圆形转动的进度条
		pd.setMessage(hintInfo + "\r\n" + "请稍等。。。");// 设置提示信息
		pd.setIndeterminate(false); // 设置进度条是否未知
		pd.setCancelable(false);// 设置是否可以通过点击Back键取消
		return pd;
	}

	@SuppressLint("NewApi")
	public ProgressDialog createWaitingHorizontalProgressDialog(
			String hintInfo) {
		// The dialog is tied to the current activity instead of a passed Context, so this must be
		// called while HApplication has an activity registered.
		ProgressDialog pd = new ProgressDialog(HApplication.getInstance()
				.getCurrentActivity());// 得到ProgressDialog对象
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); // 设置进度条的形式为水平进度条
		pd.setMessage(hintInfo + "\r\n" + "请稍等。。。");// 设置提示信息
		pd.setIndeterminate(false); // 设置进度条是否未知
		pd.setCancelable(false);// 设置是否可以通过点击Back键取消
		// ProgressDialog fills this format with the current progress and the max, so progress 30
		// of max 120 reads "30 kb/120 kb". Callers must set both values in kilobytes for the text
		// to match.
		pd.setProgressNumberFormat("%1d kb/%2d kb");
		return pd;
	}

	/**
	 * EditText对象editText中存放的文本是否是在6-8位之间
	 */
	public boolean isPasswordBetween6To8(Context context,
			EditText editTextPassword) {
		boolean bool = false;
		// Length is counted in chars and both bounds are inclusive. "abc12" (5) fails and shows
		// the toast, while "abc123" (6) and "abcd1234" (8) pass.
		int length = editTextPassword.getText().toString().length();
		if (length >= 6 && length <= 8) {
			bool = true;
		} else {
			Toast.makeText(context, "请输入合法密码，合法密码在[6,8]区间", Toast.LENGTH_SHORT)
					.show();
		}
		return bool;
	}

	public void startActivity(Class<?> cls) {
		// The current activity from HApplication is both the Intent's source and the launcher, so
		// the new screen stacks on whichever activity is in front.
		Intent intent = new Intent(HApplication.getInstance()
				.getCurrentActivity(), cls);
		HApplication.getInstance().getCurrentActivity()
				.startActivity(intent);
	}

	public void startActivity(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(HApplication.getInstance()
				.getCurrentActivity(), cls);
		// The target activity must read this back with getBundleExtra("yxhBundle"). The same key
		// is used by the startActivityForResult overload.
		intent.putExtra("yxhBundle", bundle);
		HApplication.getInstance().getCurrentActivity()
				.startActivity(intent);
	}

	public void startActivity(Intent intent) {
		// A null intent is logged under T.CommonToolTag rather than throwing.
		if (intent != null) {
			HApplication.getInstance().getCurrentActivity()
					.startActivity(intent);
		} else {
			T.common.LogErrorTool(T.CommonToolTag, "intent == null");
		}
	}

	public void startActivityForResult(Class<?> cls, int requestCode) {
		Intent intent = new Intent(HApplication.getInstance()
				.getCurrentActivity(), cls);
		// The result is delivered to the current activity's onActivityResult with this
		// requestCode, so that activity must handle it, not the caller.
		HApplication.getInstance().getCurrentActivity()
				.startActivityForResult(intent, requestCode);
	}

	public void startActivityForResult(Class<?> cls, Bundle bundle,
			int requestCode) {
		Intent intent = new Intent(HApplication.getInstance()
				.getCurrentActivity(), cls);
		intent.putExtra("yxhBundle", bundle);
		HApplication.getInstance().getCurrentActivity()
				.startActivityForResult(intent, requestCode);
	}

	public void startActivityForResult(Intent intent, int requestCode) {
		if (intent != null) {
			HApplication.getInstance().getCurrentActivity()
					.startActivityForResult(intent, requestCode);
		} else {
			T.common.LogErrorTool(T.CommonToolTag, "intent == null");
		}
	}

	/**
	 * 将当前TextView标记最耀眼的颜色
	 */
	public void markCurrentSelectedTextViewColorInGroup(
			TextView currentTextView, List<TextView> textViewList,
			String currentSelectedColor, String defaultTextViewColor) {
		// Every view in the list is reset first and the current one is colored last, so the
		// highlight survives even when currentTextView is itself in the list.
		for (TextView tv : textViewList) {
			tv.setTextColor(Color.parseColor(defaultTextViewColor));
		}
		currentTextView.setTextColor(Color.parseColor(currentSelectedColor));
	}

	/**
	 * 将当前TextView标记最耀眼的颜色，背景
	 */
	public void markCurrentSelectedTextViewInGroup(
			TextView currentTextView, List<TextView> textViewList,
			String currentSelectedTextColor, String defaultTextViewColor,
			int currentSelectedTextViewBackgroundResourceId,
			int defaultTextViewBackgroundResourceId) {
		for (TextView tv : textViewList) {
			tv.setTextColor(Color.parseColor(defaultTextViewColor));
			tv.setBackgroundResource(defaultTextViewBackgroundResourceId);
		}
		currentTextView.setTextColor(Color.parseColor(currentSelectedTextColor));
		currentTextView
				.setBackgroundResource(currentSelectedTextViewBackgroundResourceId);
	}

	/**
	 * 根据所有子项的高度设置ListView的高度
	 * 
	 * @param listView
	 */
	public void setListViewHeightBasedOnChildren(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			// measure(0, 0) passes an UNSPECIFIED MeasureSpec of size 0, so each item reports its
			// natural height regardless of the ListView's width.
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers sit between items, so 3 items of 50 px with a 2 px divider give 150 + 2*2 = 154
		// px. An empty adapter gives 0, and Math.max stops the divider count from going negative.
		params.height = totalHeight
				+ (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
		// listView.getDividerHeight()获取子项间分隔符占用的高度
		// params.height最后得到整个ListView完整显示需要的高度
		listView.setLayoutParams(params);
	}

	/**
	 * 将字符串添加至BadgeView
	 */
	@SuppressLint("NewApi")
	public void appendNumberStrTipToBadgeView(
			BadgeView badgeView, String numberStrTip) {
		// 添加超标数
		if (numberStrTip != null) {
			// The old text and background are cleared before the length check, so a badge that is
			// not shown is still left blank.
			badgeView.clearComposingText(); // 先清空內容
			badgeView.setBackground(null);
			badgeView.setText("");
			Boolean isShow=true;
			int length = numberStrTip.length();
			// "" and "0" leave isShow false, and any other single char or any two-char string is
			// shown as is. Three or more chars, such as "120", are replaced by "···".
			if (length == 0) { // 没有
				isShow =false;
			} else if (length == 1) {
				if (numberStrTip.equals("0")) { // 没有
					isShow =false;
				} else {
					badgeView.setText(numberStrTip);
				}
			} else if (length == 2) {
				badgeView.setText(numberStrTip);
			} else {// 以·字代替超过两位数的数量显示
				badgeView.setText("···");
			}
			if (isShow) {
				// Sizing, centering, position and show() run only when isShow stayed true.
				badgeView.setTextSize(T.device
						.getTextSizeOfDimenPx2Dp(
								badgeView.getContext(),
								R.dimen.x8));
				badgeView.setGravity(Gravity.CENTER);
				badgeView.setBadgePosition(2);
				badgeView.show();
			}
		}

	}
	
	
	/**
	 * 重新定義底部标签栏高度
	 */
	public void resetDibubiaoqianlantHeight(ViewGroup dibubiaoqianlanContentFL) {
		ViewGroup.LayoutParams params = dibubiaoqianlanContentFL.getLayoutParams();
		// The pixel height scales with AppInfo.SCREEN_DENSITY: 2.0 gives 96 px and 3.0 gives 144
		// px. The int cast truncates, so 1.33 gives 63 (from 63.84).
		int dibubiaoqianlanViewHeight = (int) (96 * AppInfo.SCREEN_DENSITY/ 2);
		params.height = dibubiaoqianlanViewHeight;
		dibubiaoqianlanContentFL.setLayoutParams(params);

	}
	
	public void attachAnimationToTheViewComponent(View viewComponent){
		   // Fades the view from 10% to full opacity over 1000 ms. The animation object is not
		   // kept, so each call starts a fresh fade.
		   AlphaAnimation aa = new AlphaAnimation(0.1f, 1.0f);
		   aa.setDuration(1000);
		   viewComponent.startAnimation(aa);
	}
}
