package com.sellevia.gcg.compiler

/**
 * Splits a qualified class name such as com.a.User into its package (com.a) and simple name (User).
 */
object StringUtils {
    fun getPackageName(qualifiedName: String): String = qualifiedName.substringBeforeLast('.', "")

    fun getBeanName(qualifiedName: String): String = qualifiedName.substringAfterLast('.')
}
