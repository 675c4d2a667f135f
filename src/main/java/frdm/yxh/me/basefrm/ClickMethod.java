/*
 * Runtime method annotation listing view ids. For each id, HDialog sets a click listener built
 * from this method's name.
 */
package frdm.yxh.me.basefrm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ClickMethod 
{
	//被注解的方法作为这些资源id对应View的点击处理方法
	int[] value() default {};
}
