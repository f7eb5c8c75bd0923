/*
 * Marks a framework-level class with a role string picked from the constants below. Being kept at
 * runtime on types, value() can be read through reflection to sort classes by role.
 */
package com.sellevia.gcg.annotations.java;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 框架对应的模块划分
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface FwClassDesc {

    // Each constant's value is its own name, so a value() string compares equal to the matching
    // field.
    String APP = "APP";
    String APP_MDOULE = "APP_MDOULE";
    String APP_COMPONENT = "APP_COMPONENT";
    String ACTIVITY_COMPONENT = "ACTIVITY_COMPONENT";
    String FRAGMENT_COMPONENT = "FRAGMENT_COMPONENT";
    String HTTP_MODULE = "HTTP_MODULE";
    String HTTP_RESPONSE = "HTTP_RESPONSE";
    String BASE_HTTP_MODULE = "BASE_HTTP_MODULE";

    String BASE_PREFERENCES_HELPER = "BASE_PREFERENCES_HELPER";

    String BASE_HTTP_MODEL = "BASE_HTTP_MODEL";

    /**
     * 描述当前的注解类型
     */
    String value();


}
