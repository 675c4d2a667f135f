/*
 * Static reflection helpers for activities and views. reflectActivityLayout sets an activity's
 * layout from its AnnoActivity id, initViewsByAnnoComponent fills AnnoComponent fields with views
 * found by id, and bindMethods attaches click listeners that call ClickMethod methods by name.
 * Before a layout is set, findViewById returns null, so for an activity reflectActivityLayout must
 * run before the other two.
 */
package frdm.yxh.me.basefrm;

import android.app.Activity;
import android.view.View;

import frdm.yxh.me.tools.T;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class UIBindUtil {

	public static void bindMethods(Object uiObj, Class<?> armTwoObj) {
		Class<?> clazz = uiObj.getClass();// 获得uiObj的字节码对象
		Method[] amethods = clazz.getDeclaredMethods();// 查找该类中的所有方法对象
		for (Method method : amethods) {
			ClickMethod oc = method.getAnnotation(ClickMethod.class);// 获得添加到该方法上的注解类对象
			if (oc != null) {
				int[] ids = oc.value();// 获取注解指定的所有点击事件
				for (int id : ids) {
					OnEventListener mclick = new OnEventListener(uiObj).setmClick(id, method.getName());
					// Listeners are attached only when uiObj is a View or an Activity. An id that
					// is not found gives null here, and setOnClickListener then throws a
					// NullPointerException that this method does not catch.
					if (uiObj instanceof View) {
						((View) uiObj).findViewById(id).setOnClickListener(mclick);
					}
					if (uiObj instanceof Activity) {
						((Activity) uiObj).findViewById(id).setOnClickListener(mclick);
					}
				}
			}
		}
	}

	public static void initViewsByAnnoComponent(Object uiObj) {
		try {
			Class<?> clazz = uiObj.getClass();// 获取字节码对象
			if (clazz != null) {
				Field[] fields = clazz.getDeclaredFields();// 查找成员变量表
				for (Field field : fields) {
					AnnoComponent fv = field.getAnnotation(AnnoComponent.class);// 获取该成员变量对应的注解对象
					if (fv != null) {
						field.setAccessible(true);// 设置成员变量可见
						int id = fv.id();
						try {
							// A missing id leaves the field null, which the check below reports; a
							// field type that does not fit makes set throw, and the catch reports
							// it.
							if (uiObj instanceof View) {
								field.set(uiObj, ((View) uiObj).findViewById(id));
							}
							if (uiObj instanceof Activity) {
								field.set(uiObj, ((Activity) uiObj).findViewById(id));
							}
							if (field.get(uiObj) == null) {
								T.common.LogError("此 " + uiObj + " 上的成员 " + field.getName() + " 没有与自己的布局上的资源id绑定，请检查一下");
							}
						} catch (Exception e) {
							T.common.LogError(e + "  请检查一下 " + clazz.getName() + " 中  " + field.getName() + " 成员类型");
						}
					}
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	public static void reflectActivityLayout(Activity activity) {
		Class<? extends Activity> clazz = activity.getClass();
		AnnoActivity contentView = clazz.getAnnotation(AnnoActivity.class);
		if (contentView != null) {
			int layoutId = contentView.activityId();// 获得布局id
			try {
				// getMethod finds the public setContentView(int) that Activity declares, while
				// getDeclaredMethod would look only at the subclass's own methods.
				Method setContentViewMethod = clazz.getMethod("setContentView", int.class);
				setContentViewMethod.setAccessible(true);
				setContentViewMethod.invoke(activity, layoutId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
