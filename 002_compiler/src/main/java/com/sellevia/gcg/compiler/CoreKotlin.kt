/*
 * Builds Kotlin source for a Retrofit-style ApiService interface and one HttpModel class per
 * source class, using framework dependencies and method descriptions gathered during annotation
 * processing. addDependency records framework class names that the generated types refer to, and
 * addGenMethodInfo queues methods; both must run before buildGen. buildGen first writes the
 * interface with one abstract function per queued method. It then merges the same methods into
 * HttpModel builders keyed by class name, each function forwarding to the generated apiService,
 * and writes every model file.
 */
package com.sellevia.gcg.compiler

import com.sellevia.gcg.annotations.java.DataClassDesc
import com.sellevia.gcg.annotations.java.FwClassDesc
import com.squareup.kotlinpoet.AnnotationSpec
import com.squareup.kotlinpoet.ClassName
import com.squareup.kotlinpoet.FileSpec
import com.squareup.kotlinpoet.FunSpec
import com.squareup.kotlinpoet.KModifier
import com.squareup.kotlinpoet.ParameterSpec
import com.squareup.kotlinpoet.ParameterizedTypeName
import com.squareup.kotlinpoet.PropertySpec
import com.squareup.kotlinpoet.TypeSpec

import javax.annotation.processing.Filer
import javax.tools.StandardLocation

class CoreKotlin(private val log: Log) {
    private val dependencyClassObjs = ArrayList<DependencyClassObj>()
    /**
     * Methods in arrival order; createApisType and createHttpModel each walk the full list.
     */
    private val methodObjs = ArrayList<MethodObj>()
    /**
     * Keyed by generated model name such as "UserHttpModel"; the value holds the builder
     * collecting that class's functions plus the package its file is written to.
     */
    private val httpModelBuilderMap = HashMap<String, ClassObjKotlin>()
    private val apiServiceBuilderMap = HashMap<String, ClassObjKotlin>()

    /**
     * Set only by addDependency for the matching FwClassDesc type; reading one before it is set
     * throws, so the framework classes must be registered before buildGen.
     */
    private lateinit var cehomeResponse:ClassName
    private lateinit var baseHttpModuleClass:ClassName
    private lateinit var appClass:ClassName
    private lateinit var baseHttpModel:ClassName
    private lateinit var apiServiceClassName:ClassName

    fun addDependency(obj: DependencyClassObj) {
        dependencyClassObjs.add(obj)
        log.d("检测到框架依赖的类 to kotlin " + obj.className)
        log.d(obj.packageName + "." + obj.className)
        // Class types not listed here are only kept in dependencyClassObjs; a repeated type
        // overwrites the earlier class name.
        when(obj.classType) {
            FwClassDesc.BASE_HTTP_MODULE -> {
                baseHttpModuleClass = UtilsKotlin.getClassName(obj)
            }
            FwClassDesc.BASE_HTTP_MODEL -> {
                baseHttpModel = UtilsKotlin.getClassName(obj)
            }
            FwClassDesc.HTTP_RESPONSE -> {
                cehomeResponse = UtilsKotlin.getClassName(obj)
            }
            FwClassDesc.APP -> {
                appClass = UtilsKotlin.getClassName(obj)
                // createApisType writes the interface under this same package and name, which lets
                // the HttpModel apiService property resolve to it.
                apiServiceClassName = ClassName.bestGuess("${appClass.packageName()}.ApiService")
            }
        }
    }


    fun addGenMethodInfo(obj: MethodObj) {
        log.d("addGenMethodInfo obj = ${obj.methodName} method count = ${methodObjs.size}")
        methodObjs.add(obj)
    }

    /**
     * The interface is built before the models that call it, and model files are written only
     * after every method has been merged into its builder. The Filer rejects creating the same
     * file twice in one compilation, so this runs once per compilation.
     */
    fun buildGen(filer: Filer) {
        createApisType(filer)

        methodObjs.forEach { methodObj ->
            createHttpModel(methodObj)
        }
        log.d("httpModelBuilderMap = ${httpModelBuilderMap.size}")
        // The key becomes the file name and the stored package the file's package, e.g. key
        // "UserHttpModel" with package "com.app.model" gives UserHttpModel.kt in com.app.model.
        httpModelBuilderMap.forEach { (key, value) ->
            writeTo(FileSpec.builder(value.packageName, key).addType(value.classBuilder.build())
                .addComment("工具自动生成代码，不要修改\nGenerated code from GCG. Do not modify!").build(), filer)
        }

        apiServiceBuilderMap.clear()
        httpModelBuilderMap.clear()
    }


    private fun createHttpModel(methodObj: MethodObj) {
        // Methods sharing an inClassName share one model: for two methods of class "User", the
        // first creates UserHttpModel and the second reuses its builder.
        val httpModelName = "${methodObj.inClassName}HttpModel"
        val httpModelBuilder: TypeSpec.Builder

        log.d("createHttpModel build $httpModelName httpModelBuilderMap size ${httpModelBuilderMap.size}")
        //httpModel 如果不存在，则新创建 否则获取这个builder
        if (!httpModelBuilderMap.containsKey(httpModelName)) {
            log.d("createHttpModel ${httpModelName} not exist and create")
            // The initializer is emitted as the BASE_HTTP_MODULE class's qualified name followed
            // by ".service", so that class must expose a member named service of the ApiService
            // type.
            val apiServiceField = PropertySpec.builder("apiService", apiServiceClassName)
                    .addModifiers(KModifier.PRIVATE)
                    .initializer("${baseHttpModuleClass}.service")
                httpModelBuilder = TypeSpec.classBuilder(httpModelName)
                        .addModifiers(KModifier.PUBLIC)
                        .superclass(baseHttpModel)
                        .addProperty(apiServiceField.build())
                        .addAnnotation(UtilsKotlin.getDataClassDescAnnotation(DataClassDesc.HTTP_DATA_MANAGER))
        } else {
            log.d("createHttpModel ${httpModelName} is exist and getvaule")
            httpModelBuilder = httpModelBuilderMap.getValue(httpModelName).classBuilder
        }
        parseHttpModelMethod(methodObj, httpModelBuilder)
        // The entry is rewritten after each method with that method's inPackageName plus ".model",
        // so buildGen uses the package of the last method merged into this model.
        httpModelBuilderMap[httpModelName] = ClassObjKotlin("${methodObj.inPackageName}.model", httpModelBuilder)
    }


    /**
     * Adds one public function taking every parameter as a non-null String and returning the
     * same-named apiService call with the argument list from MethodObj.getAllParamString. A
     * failure, such as an unset response class, is logged and only this function is left out of
     * the model.
     */
    private fun parseHttpModelMethod(methodObj: MethodObj, classBuilder: TypeSpec.Builder) {
        try {
            val returnType: ParameterizedTypeName = getParameterizedTypeName(methodObj.returnBean)
            val methodSpecBuilder = FunSpec.builder(methodObj.methodName)

            //方法的参数列表
            if (!methodObj.allParam.isEmpty()) {
                methodObj.allParam.forEach {
                    val requestParam = ParameterSpec.builder(it, Constant.CL_String_KT).addAnnotation(Constant.AN_NonNull_KT).build()
                    methodSpecBuilder.addParameter(requestParam)
                }
            }
            
            methodSpecBuilder.addModifiers(KModifier.PUBLIC)
                    .returns(returnType)
                    .addCode("return apiService.${methodObj.methodName}(${MethodObj.getAllParamString(methodObj.allParam)});")
            
            classBuilder.addFunction(methodSpecBuilder.build())
        } catch (e:Exception) {
            log.e("${methodObj.inClassName}HttpModel.${methodObj.methodName} is not written: $e")
        }
    }

    private fun createApisType(filer: Filer) {
        log.d("createApisType")
        try {
            val apiClassName = "ApiService"
            val apisBuilder: TypeSpec.Builder = if (!apiServiceBuilderMap.containsKey(apiClassName)) {
                TypeSpec.interfaceBuilder(apiClassName)
                        .addModifiers(KModifier.PUBLIC)
                        .addAnnotation(UtilsKotlin.getDataClassDescAnnotation(DataClassDesc.APIS))
            } else {
                apiServiceBuilderMap.getValue(apiClassName).classBuilder
            }

            //处理方法到接口
            methodObjs.forEach {
                //Header注解 Domain设置
                val headerAnnotation: AnnotationSpec? = if (!it.hostUrlCate.isBlank()) {
                    AnnotationSpec.builder(Constant.AN_Headers_KT)
                            .addMember("\"Domain-Name: ${it.hostUrlCate}\"")
                            .build()
                } else {
                    null
                }
                // The HTTP method annotation class is chosen from requestType and carries
                // requestUrl as its value.
                val requestAnnotation = AnnotationSpec.builder(UtilsKotlin.getRequestTypeClassName(it.requestType))
                        .addMember("\"${it.requestUrl}\"")
                        .build()

                var methodBuilder = FunSpec.builder(it.methodName)
                if (!it.allParam.isEmpty()) {
                    // Each parameter is a String carrying the parameter annotation chosen for
                    // requestType, with its own name as the value, e.g. param "id" gives an
                    // annotated id: String.
                    it.allParam.forEach { param ->
                        val paramAnno = AnnotationSpec.builder(UtilsKotlin.getParamAnnoClass(it.requestType))
                                .addMember("\"$param\"")
                                .build()
                        val requestParam = ParameterSpec.builder(param, Constant.CL_String_KT).addAnnotation(paramAnno).build()
                        methodBuilder.addParameter(requestParam)
                    }

                }

                methodBuilder.addModifiers(KModifier.PUBLIC, KModifier.ABSTRACT)
                        .addAnnotation(requestAnnotation)
                        .returns(getParameterizedTypeName(it.returnBean))
                // Retrofit takes form encoding only on a request that has @Field parameters.
                if (!it.allParam.isEmpty() && UtilsKotlin.getParamAnnoClass(it.requestType) == Constant.AN_Field_KT)
                    methodBuilder.addAnnotation(Constant.AN_FormUrlEncoded_KT)

                if (headerAnnotation != null)
                    methodBuilder.addAnnotation(headerAnnotation)

                apisBuilder.addFunction(methodBuilder.build())
            }

            apiServiceBuilderMap[apiClassName] = ClassObjKotlin(appClass.packageName(), apisBuilder)

            log.d("createApisType FileSpec.builder")
            //生成接口文件
            writeTo(FileSpec.builder(appClass.packageName(), "ApiService")
                    .addType(apisBuilder.build())
                    .addComment("工具自动生成代码，不要修改\nGenerated code from GCG. Do not modify!")
                    .build(), filer)

        } catch (e: Exception) {
            // On failure no ApiService file is written, and the HttpModels still reference it, so the build fails here.
            log.e("createApisType Exception $e")
        }
    }

    // KotlinPoet 0.7.0 cannot write to a Filer: the file goes out as a source-output resource.
    private fun writeTo(fileSpec: FileSpec, filer: Filer) {
        // Creating the resource fails if this package and file name were already created in the
        // compilation; use closes the writer even when writing throws.
        val file = filer.createResource(StandardLocation.SOURCE_OUTPUT, fileSpec.packageName, "${fileSpec.name}.kt")
        file.openWriter().use { fileSpec.writeTo(it) }
    }

    /**
     * Nests three types: Constant.AN_Flowable_KT of the registered HTTP_RESPONSE class of
     * Constant.CL_List_KT of the bean class, whose name is rebuilt from StringUtils.getPackageName
     * and getBeanName. The interface and model functions both use it, so their return types match.
     */
    private fun getParameterizedTypeName(beanName:String) : ParameterizedTypeName {
        val beanClassName = ClassName.bestGuess("${StringUtils.getPackageName(beanName)}.${StringUtils.getBeanName(beanName)}")
        val listType = ParameterizedTypeName.get(Constant.CL_List_KT, beanClassName)
        val responseType = ParameterizedTypeName.get(cehomeResponse, listType)

        return ParameterizedTypeName.get(Constant.AN_Flowable_KT, responseType)
    }
}
