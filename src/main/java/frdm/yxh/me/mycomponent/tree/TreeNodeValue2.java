/*
 * A field marker with no members, kept at runtime so the fields it marks can be found by
 * reflection.
 */
package frdm.yxh.me.mycomponent.tree;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TreeNodeValue2 {

}
