package frdm.yxh.me.mycomponent.tree;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 表示在原始数据中，某条数据的父id
 * RetentionPolicy.CLASS：注解将被记录在class文件中，但在运行时丢弃，其为默认值。
 RetentionPolicy.RUNTIME：注解将被记录在class文件中，运行时由VM保留，因此反射可以读取到。
 RetentionPolicy.SOURCE：注解将被编译器丢弃。

 Target注解，所修饰的注解用来修饰哪些程序元素，如 TYPE（类）, METHOD（方法,包含setters getters）, CONSTRUCTOR（构造函数）, FIELD（字段）, @Target是java注解里系统提供的。
 当你自己定义个注解的时候,需要用@Target和@Retention加上,自己去解译这个注解并采取相应的行为
 * */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TreeNodePid {

}
