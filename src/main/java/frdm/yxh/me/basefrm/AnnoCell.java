/*
 * Runtime class annotation whose cellId HFrameLayout inflates as the layout of an HCell subclass.
 */
package frdm.yxh.me.basefrm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AnnoCell 
{
	int cellId();
}
