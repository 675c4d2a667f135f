/*
 * Wraps any object in a JDK dynamic proxy: bind builds the proxy from the target's interfaces, and
 * invoke forwards each call, including equals, hashCode and toString, to that target.
 */
package frdm.yxh.me.designpattern23.dailimoshi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 动态代理：bind返回实现目标对象整个类层次上所有接口的代理，调用委托给目标对象
 */
public class MyInvocationHandler implements InvocationHandler {
	private Object target;// 被代理的对象

	public Object bind(Object target) {
		// One handler keeps one target, so calling bind again redirects proxies made by earlier
		// calls.
		this.target = target;
		Set<Class<?>> interfaces = new LinkedHashSet<Class<?>>();
		// Walking up the superclasses picks up interfaces declared on parent classes; the
		// LinkedHashSet drops repeats, which Proxy.newProxyInstance would reject, and a null
		// target throws NullPointerException here.
		for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
			Collections.addAll(interfaces, cls.getInterfaces());
		}
		return Proxy.newProxyInstance(target.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]), this);
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			// Rethrowing the unwrapped exception lets callers of the proxy see the target's own
			// exception rather than a reflection wrapper.
			throw e.getTargetException();
		}
	}
}
