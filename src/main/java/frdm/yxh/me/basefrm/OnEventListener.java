package frdm.yxh.me.basefrm;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class OnEventListener implements View.OnClickListener {
	/**
	 * The map belongs to this listener, so a later setmClick for the same id
	 * replaces the method name only for this listener.
	 */
	private Map<Integer, String> listeners = new HashMap<Integer, String>();

	private Object uiView; // 这里灵活设置了，譬如响应activity控制权的，view控制权的事件，都放到该JAVABEAN中来

	/**
	 * 注意这里使用了Object对象，也就是说也能够获取Activity的clazz.getDeclaredMethod方法
	 */
	public OnEventListener(Object uiView) {
		this.uiView = uiView;
	}

	public OnEventListener() {
	}

	public OnEventListener setmClick(Integer id, String mClick) {
		listeners.put(id, mClick);
		return this;
	}

	@Override
	public void onClick(View view) {

		if (listeners != null && listeners.size() > 0) {
			// Clicks on ids with no registered name do nothing.
			String mClickMethod = listeners.get(view.getId());// 该ID对应的事件方法名
			if (!TextUtils.isEmpty(mClickMethod)) {
				Method method;
				try {
					// The method must be declared on uiView's own class and take exactly one View
					// parameter. Otherwise the exception is printed and the click is ignored.
					method = uiView.getClass().getDeclaredMethod(mClickMethod, new Class[] { View.class });
					method.setAccessible(true);
					method.invoke(uiView, view);// 用包含该被注解方法的对象执行该方法
				} catch (Exception e) {

					e.printStackTrace();
				}

			}

		}
	}

}
