/*
 * Groups several MethodDesc entries on one class or file; the annotations are kept in source only.
 */
package com.sellevia.gcg.annotations.kt

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Same targets as MethodDesc, so a group can go wherever a single entry can.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.SOURCE)
annotation class MethodDescArray(
    vararg val value: MethodDesc
)
