/*
 * Holds KotlinPoet ClassName references to RxJava, Android support, Dagger, javax.inject,
 * Retrofit, OkHttp and project annotation types, together with a set of plain string keys.
 * ClassName.bestGuess builds each reference from its string once, when the object is first
 * accessed, and does not need the named class to be loadable. ConstantKt mirrors most of these
 * values without the _KT suffix.
 */
package com.sellevia.gcg.compiler

import com.squareup.kotlinpoet.ClassName

object Constant {
    /**
     * The AN_ prefix also covers plain types here, such as Flowable, Retrofit and OkHttpClient, so
     * it does not mark a name as an annotation. bestGuess treats the first segment that starts
     * with an uppercase letter as the top-level class and throws on a string it cannot split this
     * way, which would fail the object's initialization.
     */
    val AN_Flowable_KT = ClassName.bestGuess("io.reactivex.Flowable")
    val AN_NonNull_KT = ClassName.bestGuess("android.support.annotation.NonNull")
    val AN_Module_KT = ClassName.bestGuess("dagger.Module")
    val AN_Provides_KT = ClassName.bestGuess("dagger.Provides")
    val AN_Inject_KT = ClassName.bestGuess("javax.inject.Inject")
    val AN_Singleton_KT = ClassName.bestGuess("javax.inject.Singleton")
    val AN_Retrofit_KT = ClassName.bestGuess("retrofit2.Retrofit")
    /**
     * This parses as package retrofit2, top-level class Retrofit and nested class Builder, so it
     * names Retrofit.Builder rather than a top-level Builder.
     */
    val AN_RetrofitBuilder_KT = ClassName.bestGuess("retrofit2.Retrofit.Builder")
    val AN_Headers_KT = ClassName.bestGuess("retrofit2.http.Headers")
    val AN_Field_KT = ClassName.bestGuess("retrofit2.http.Field")
    val AN_FieldMap_KT = ClassName.bestGuess("retrofit2.http.FieldMap")
    val AN_FormUrlEncoded_KT = ClassName.bestGuess("retrofit2.http.FormUrlEncoded")
    val AN_GET_KT = ClassName.bestGuess("retrofit2.http.GET")
    val AN_POST_KT = ClassName.bestGuess("retrofit2.http.POST")
    val AN_Query_KT=ClassName.bestGuess("retrofit2.http.Query")
    val AN_Component_KT = ClassName.bestGuess("dagger.Component")
    val AN_OkHttpClient_KT = ClassName.bestGuess("okhttp3.OkHttpClient")
    val AN_FragmentScope_KT = ClassName.bestGuess("com.cehome.fw.component.annotation.FragmentScope")
    val AN_ActivityScope_KT = ClassName.bestGuess("com.cehome.fw.component.annotation.ActivityScope")
    val AN_CehomeUrl_KT=ClassName.bestGuess("com.cehome.fw.component.annotation.CehomeUrl")

    /**
     * This names Kotlin's MutableList, while CL_List in ConstantKt names java.util.List.
     */
    val CL_List_KT = ClassName.bestGuess("kotlin.collections.MutableList")
    val CL_Activity_KT=ClassName.bestGuess("android.app.Activity")
    val CL_Fragment_V4_KT=ClassName.bestGuess("android.support.v4.app.Fragment")
    val AN_DataClassDescAnnotation_KT= ClassName.bestGuess("com.sellevia.gcg.annotations.java.DataClassDesc")
    val AN_FwClassDescAnnotation_KT= ClassName.bestGuess("com.sellevia.gcg.annotations.java.FwClassDesc")

    /**
     * ConstantKt has no counterpart for this name.
     */
    val CL_String_KT = ClassName.bestGuess("kotlin.String")

    /**
     * These keys are plain strings, each equal to its constant's name.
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
    /**
     * ConstantKt has no counterpart for this key.
     */
    const val BASE_HTTP_MODEL = "BASE_HTTP_MODEL"
    const val DATA_MANAGER = "DATA_MANAGER"
    const val HTTP_HELPER = "HTTP_HELPER"
    const val PREFERENCES_HELPER = "PREFERENCES_HELPER"
    const val RETROFIT_HELPER = "RETROFIT_HELPER"

}
