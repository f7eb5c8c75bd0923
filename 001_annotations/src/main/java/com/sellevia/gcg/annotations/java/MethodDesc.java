package com.sellevia.gcg.annotations.java;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求方法的描述注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface MethodDesc {
    //请求地址
    String url();

    //方法名
    String methodName();

    //请求类型
    String requestType();
    //所有参数
    String allParam();

    //包名
    String packageName();
    //生成的类前缀
    String classNamePrex();

    //域名分组
    String hostCate() default "";
}
