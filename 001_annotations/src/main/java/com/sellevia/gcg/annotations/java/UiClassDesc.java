package com.sellevia.gcg.annotations.java;

//Ui层对应的模块划分
public @interface UiClassDesc {
    /**
     * The stored strings drop the _CLASS suffix: ACTIVITY and FRAGMENT.
     */
    String ACTIVITY_CLASS = "ACTIVITY";
    String FRAGMENT_CLASS = "FRAGMENT";
    /**
     * 描述当前的注解类型
     *
     * @return ACTIVITY_CLASS Activity
     *         FRAGMENT_CLASS Fragment
     */
    String value();
}
