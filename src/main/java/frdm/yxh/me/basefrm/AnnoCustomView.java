/*
 * A type-level annotation carrying an int view id, kept at runtime so it can be read by
 * reflection.
 */
package frdm.yxh.me.basefrm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述：指定自定义View的Id
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AnnoCustomView {

	public int customViewId();
	
	
}
