/*
 * Base popup window that builds itself in the constructor from annotations on its concrete
 * subclass. An AnnoPopupwindow annotation gives the layout to inflate as content, AnnoComponent
 * fields get views found by id in that content, and ClickMethod methods get OnEventListener click
 * handlers that invoke them by name. The content is measured once here so that show() can place
 * the popup above or below the anchor, whichever side has more room. Only members declared on the
 * concrete class itself are scanned.
 */
package frdm.yxh.me.basefrm;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import frdm.yxh.me.R;
import frdm.yxh.me.tools.T;
import frdm.yxh.me.utils.AppInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class HPopupWindow<PM> extends PopupWindow {

	protected Context context;
	protected View anchorView;
	protected View contentView;
	protected PM pm;
	protected Object fromWhichUI;

	@SuppressWarnings("unchecked")
	public HPopupWindow(Context context, View anchorView, Object fromWhichUI) {
		super(context);
		this.context = context;
		this.anchorView = anchorView;
		this.fromWhichUI = fromWhichUI;
		// getClass returns the runtime subclass, so the annotations, fields and methods read below
		// are the subclass's, not HPopupWindow's.
		Class<? extends HPopupWindow<?>> clazz = (Class<? extends HPopupWindow<?>>) this.getClass();
		AnnoPopupwindow annoPopupWindow = clazz.getAnnotation(AnnoPopupwindow.class);
		if (annoPopupWindow != null) {
			int popupWindowId = annoPopupWindow.popupWindowId();// 获得布局id
			contentView = LayoutInflater.from(context).inflate(popupWindowId, null, false);// 填充布局
			this.setContentView(contentView);
			this.setAnimationStyle(R.style.AnimationPreview);
			// The width copies the anchor's current width, which is 0 if the anchor has not been
			// laid out yet.
			this.setWidth(anchorView.getWidth());
			this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 使popupwindow大小自适应内容
			// A measure spec of 0 means UNSPECIFIED with size 0, so getMeasuredHeight later
			// reports the content's natural height.
			contentView.measure(0, 0);// 为了能够获取到该view的高度，但不造成显示，这里不要指定大小属性，即所谓的测量
			this.setOutsideTouchable(true);// 如果为true，那么当我们触摸popupwindow之外区域时，该
			// popupwindow会自动消失；如果为false的话，那么触摸位于popupwindow之外区域时，
			// 该popupwindow也不会自动消失，要想隐藏该popupwindow呢，
			// 那么我们必须要自己手动调用popupwindow.dismiss方法隐藏该popupwindow。
			this.setFocusable(false);
		}
		Field[] fieldArray = clazz.getDeclaredFields();// 查找该子类中的所有成员变量对象
		if (fieldArray != null) {
			for (Field field : fieldArray) {
				T.common.Log(field.getName());
				AnnoComponent annoComponent = field.getAnnotation(AnnoComponent.class);// 查找成员变量上的注解对象
				if (annoComponent != null) {
					field.setAccessible(true);// 表示该成员变量是可见且可设置的
					try {
						// An id absent from the layout stores null (reported just below); a view
						// whose type does not fit the field makes set throw
						// IllegalArgumentException, handled at the second catch.
						field.set(this, this.getContentView().findViewById(annoComponent.id()));// 设置成员类成员注解的值
						if (field.get(this) == null) {
							T.common.LogError("此 " + this + " 上的成员 " + field.getName() + " 没有与自己的布局上的资源id绑定，请检查一下");
						}
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
						T.common.LogError(e + "  请检查一下 " + clazz.getName() + " 中  " + field.getName() + " 成员类型");
					}
				}
			}
		}
		Method[] methodArray = clazz.getDeclaredMethods();// 查找该子类中的所有方法对象
		if (methodArray != null) {
			for (Method method : methodArray) {
				ClickMethod annoOnClick = method.getAnnotation(ClickMethod.class);// 获得添加到该方法上的注解类对象
				if (annoOnClick != null) {
					int[] ids = annoOnClick.value();// 获取注解指定的所有点击事件
					for (int id : ids) {
						// Each id gets its own listener holding one id-to-name entry; on click it
						// looks up that name with a single View parameter on this popup, so
						// annotated methods must take one View.
						OnEventListener mclick = new OnEventListener(this).setmClick(id, method.getName());
						((View) this.getContentView().findViewById(id)).setOnClickListener(mclick);
					}
				}
			}
		}
	}

	public abstract void bind(PM pm);

	/**
	 * 根据anchorView上下两边到窗口边缘的距离，将popupwindow显示在anchorView上边或下边
	 */
	public void show() {
		int[] location = new int[2];
		anchorView.getLocationInWindow(location);
		int nearestEdgeFromWindowsUpEdge = location[1];// 控件上边到窗口上边的距离
		// Example: anchor top at y=300, height 100, SCREEN_HEIGHT 1920 gives 300 above and 1520
		// below, so the popup opens below at y=400.
		int nearestEdgeFromWindowsDownEdge = AppInfo.SCREEN_HEIGHT - (location[1] + anchorView.getHeight());// 控件下边到窗口下边的距离

		// Ties go above: with 900 free on each side, the first branch runs.
		if (nearestEdgeFromWindowsUpEdge >= nearestEdgeFromWindowsDownEdge) {// 如果anchorView上方空间不小于下方空间，则显示popupwindow在anchorView上边
			// The popup's bottom sits 10 pixels above the anchor's top, and its left edge lines up
			// with the anchor's left edge.
			this.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1] - this.contentView.getMeasuredHeight() - 10);
		} else if (nearestEdgeFromWindowsUpEdge <= nearestEdgeFromWindowsDownEdge) {// 如果anchorView下方空间更大，则显示popupwindow在anchorView下边
			// The popup's top is placed directly at the anchor's bottom edge, with no gap.
			this.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1] + anchorView.getMeasuredHeight());
		}
	}

	public void OnUICommandSuccessful(Integer recentEventResId) {
	};

	public void OnUICommandFailed(Integer recentEventResId) {
	};
}
