package com.sellevia.gcg.compiler

import com.squareup.kotlinpoet.AnnotationSpec
import com.squareup.kotlinpoet.ClassName

/**
 * KotlinPoet names and annotations that CoreKotlin puts into the generated files.
 */
object UtilsKotlin {
    fun getClassName(obj: DependencyClassObj): ClassName = ClassName(obj.packageName, obj.className)

    fun getDataClassDescAnnotation(value: String): AnnotationSpec =
        AnnotationSpec.builder(Constant.AN_DataClassDescAnnotation_KT).addMember("\"$value\"").build()

    // POST sends its parameters as form fields; any other requestType is a GET with query parameters.
    fun getRequestTypeClassName(requestType: String): ClassName =
        if ("POST" == requestType) Constant.AN_POST_KT else Constant.AN_GET_KT

    fun getParamAnnoClass(requestType: String): ClassName =
        if ("POST" == requestType) Constant.AN_Field_KT else Constant.AN_Query_KT
}
