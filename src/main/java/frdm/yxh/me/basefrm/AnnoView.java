/*
 * Runtime class annotation whose viewId HFrameLayout inflates as the layout of an HView subclass.
 */
package frdm.yxh.me.basefrm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AnnoView {
	int viewId();
}
