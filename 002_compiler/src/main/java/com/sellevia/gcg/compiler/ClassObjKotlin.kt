/*
 * Pairs a KotlinPoet type builder with its target package name.
 */
package com.sellevia.gcg.compiler

import com.squareup.kotlinpoet.TypeSpec

data class ClassObjKotlin(var packageName:String,var classBuilder:TypeSpec.Builder);
