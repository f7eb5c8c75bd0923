package com.sellevia.gcg.annotations.kt

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Repeatable
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * description: describes a single API method,
 * API:
 * { url: "/v2/movie/in_theaters", methodName:"inTheaters", requestType:"Map<String,String>", allParam:"start,count,city,option" }
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
annotation class MethodDesc(
val url:String,
val methodName: String,
val requestType:String,
val allParam: String,
val packageName: String,
val classNamePrex: String)
