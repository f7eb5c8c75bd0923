package com.sellevia.gcg.compiler

import com.sellevia.gcg.annotations.java.MethodDesc

/**
 * One endpoint read from a MethodDesc. returnBean is the qualified name of the annotated bean class;
 * the method lands in <inPackageName>.model.<inClassName>HttpModel.
 */
class MethodObj(
    val methodName: String,
    val requestUrl: String,
    val requestType: String,
    val allParam: List<String>,
    val hostUrlCate: String,
    val returnBean: String,
    val inClassName: String,
    val inPackageName: String
) {
    companion object {
        fun convertMethodDescToObj(desc: MethodDesc, className: String): MethodObj {
            val allParam = if (desc.allParam.isEmpty()) emptyList() else desc.allParam.split(",")
            return MethodObj(desc.methodName, desc.url, desc.requestType, allParam, desc.hostCate,
                className, desc.classNamePrex, desc.packageName)
        }

        fun getAllParamString(allParam: List<String>): String = allParam.joinToString(",")
    }
}
