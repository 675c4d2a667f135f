/*
 * Runtime-visible class annotation that carries one int, activityId, for lookup by reflection.
 */
package frdm.yxh.me.basefrm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AnnoActivity 
{
	int activityId();
}
