/*
 * Runtime-retained type annotation that records whether a class is Java or Kotlin; language()
 * defaults to "java".
 */
package com.sellevia.gcg.annotations.java;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类的描述信息，language 指定 Java 或 Kotlin
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ClassData {
    // These are the two named choices for language(), though any string compiles.
    String KOTLIN = "kotlin";
    String JAVA = "java";
    String language() default JAVA;
}
