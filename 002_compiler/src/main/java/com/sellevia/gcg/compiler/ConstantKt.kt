/*
 * Holds KotlinPoet ClassName references to RxJava, Android support, Dagger, javax.inject,
 * Retrofit, OkHttp and project annotation types, plus string keys, under names without the _KT
 * suffix. These values are built the same way as in Constant and mostly match it. ConstantKt lacks
 * Headers, String and BASE_HTTP_MODEL, and it differs in the List type and the CehomeUrl package.
 */
package com.sellevia.gcg.compiler

import com.squareup.kotlinpoet.ClassName

object ConstantKt {
    val AN_Flowable = ClassName.bestGuess("io.reactivex.Flowable")
    val AN_NonNull = ClassName.bestGuess("android.support.annotation.NonNull")
    val AN_Module = ClassName.bestGuess("dagger.Module")
    val AN_Provides = ClassName.bestGuess("dagger.Provides")
    val AN_Inject = ClassName.bestGuess("javax.inject.Inject")
    val AN_Singleton = ClassName.bestGuess("javax.inject.Singleton")
    val AN_Retrofit = ClassName.bestGuess("retrofit2.Retrofit")
    /**
     * As in Constant, bestGuess splits this into package retrofit2 and the nested class
     * Retrofit.Builder.
     */
    val AN_RetrofitBuilder = ClassName.bestGuess("retrofit2.Retrofit.Builder")
    val AN_Field = ClassName.bestGuess("retrofit2.http.Field")
    val AN_FieldMap = ClassName.bestGuess("retrofit2.http.FieldMap")
    val AN_FormUrlEncoded = ClassName.bestGuess("retrofit2.http.FormUrlEncoded")
    val AN_GET = ClassName.bestGuess("retrofit2.http.GET")
    val AN_POST = ClassName.bestGuess("retrofit2.http.POST")
    val AN_Query=ClassName.bestGuess("retrofit2.http.Query")
    val AN_Component = ClassName.bestGuess("dagger.Component")
    val AN_OkHttpClient = ClassName.bestGuess("okhttp3.OkHttpClient")
    val AN_FragmentScope = ClassName.bestGuess("com.cehome.fw.component.annotation.FragmentScope")
    val AN_ActivityScope = ClassName.bestGuess("com.cehome.fw.component.annotation.ActivityScope")
    /**
     * This uses the package com.cehome.fw.annotation, while AN_CehomeUrl_KT in Constant uses
     * com.cehome.fw.component.annotation.
     */
    val AN_CehomeUrl=ClassName.bestGuess("com.cehome.fw.annotation.CehomeUrl")

    /**
     * This names the Java List interface, while CL_List_KT in Constant names
     * kotlin.collections.MutableList.
     */
    val CL_List = ClassName.bestGuess("java.util.List")
    val CL_Activity=ClassName.bestGuess("android.app.Activity")
    val CL_Fragment_V4=ClassName.bestGuess("android.support.v4.app.Fragment")
    val AN_DataClassDescAnnotation= ClassName.bestGuess("com.sellevia.gcg.annotations.java.DataClassDesc")
    val AN_FwClassDescAnnotation= ClassName.bestGuess("com.sellevia.gcg.annotations.java.FwClassDesc")

    /**
     * Each key equals its own name and the same-named key in Constant, so either object yields an
     * identical string.
     */
    const val  ACTIVITY_COMPONENT="ACTIVITY_COMPONENT"
    const val  APP="APP"
    const val  APP_MDOULE="APP_MDOULE"
    const val  APP_COMPONENT="APP_COMPONENT"
    const val  FRAGMENT_COMPONENT="FRAGMENT_COMPONENT"
    const val  HTTP_MODULE="HTTP_MODULE"
    const  val HTTP_RESPONSE="HTTP_RESPONSE"
    const val BASE_HTTP_MODULE="BASE_HTTP_MODULE"
    const val BASE_PREFERENCES_HELPER = "BASE_PREFERENCES_HELPER"
    const val DATA_MANAGER = "DATA_MANAGER"
    const val HTTP_HELPER = "HTTP_HELPER"
    const val PREFERENCES_HELPER = "PREFERENCES_HELPER"
    const val RETROFIT_HELPER = "RETROFIT_HELPER"
}
