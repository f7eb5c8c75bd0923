/*
 * Runtime type annotation that lets one type carry several MethodDesc request descriptions at
 * once.
 */
package com.sellevia.gcg.annotations.java;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Matches MethodDesc's retention and target.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface MethodDescArray {

    //多个请求方法的描述
    MethodDesc[] value();


}
