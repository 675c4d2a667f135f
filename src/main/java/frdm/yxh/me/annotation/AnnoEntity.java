/*
 * Declares an empty marker annotation that can only be placed on types and stays readable through
 * reflection at runtime.
 */
package frdm.yxh.me.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface AnnoEntity
{

}
