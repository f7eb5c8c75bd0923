/*
 * Tags a data-layer class with a role string; lacking @Retention, it defaults to class retention
 * and is not visible through runtime reflection.
 */
package com.sellevia.gcg.annotations.java;

//Data 层对应的模块划分
public @interface DataClassDesc {
    /**
     * Each constant's value equals its own name.
     */
    String HTTP_HELPER = "HTTP_HELPER";
    String DATA_MANAGER = "DATA_MANAGER";
    String HTTP_DATA_MANAGER = "HTTP_DATA_MANAGER";
    String PREFERENCES_HELPER = "PREFERENCES_HELPER";
    String RETROFIT_HELPER = "RETROFIT_HELPER";
    String APIS = "APIS";

    /**
     * 描述当前的注解类型
     */
    String value();
}
