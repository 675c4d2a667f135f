/*
 * Runtime field annotation. HDialog assigns each annotated field the view that findViewById
 * returns for id. The clickMethod value defaults to empty.
 */
package frdm.yxh.me.basefrm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AnnoComponent 
{
	int id();
	String clickMethod() default ""; 
}
