/*
 * Two string constants naming source languages, each equal to its property name.
 */
package com.sellevia.gcg.annotations.kt

/**
 * source language.
 */
class Language {
    val JAVA   = "JAVA"
    val KOTLIN = "KOTLIN"
}
