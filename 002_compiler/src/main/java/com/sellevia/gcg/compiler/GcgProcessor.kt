/*
 * Feeds annotated classes to one CoreKotlin across processing rounds and triggers Kotlin
 * generation in the final round. Each round first registers FwClassDesc classes as framework
 * dependencies, deferring any that fail validation to the next round, and takes the target
 * language from the APP class's ClassData. Classes carrying MethodDescArray become method
 * descriptions only once that language is Kotlin; while no language is known, their names are held
 * back and read in a later round.
 */
package com.sellevia.gcg.compiler

import com.google.auto.common.SuperficialValidation
import com.sellevia.gcg.annotations.java.ClassData
import com.sellevia.gcg.annotations.java.DataClassDesc
import com.sellevia.gcg.annotations.java.FwClassDesc
import com.sellevia.gcg.annotations.java.MethodDesc
import com.sellevia.gcg.annotations.java.MethodDescArray
import com.sellevia.gcg.annotations.java.UiClassDesc

import java.io.File

import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.Filer
import javax.annotation.processing.Messager
import javax.annotation.processing.ProcessingEnvironment
import javax.annotation.processing.RoundEnvironment
import javax.annotation.processing.SupportedAnnotationTypes
import javax.annotation.processing.SupportedSourceVersion
import javax.lang.model.SourceVersion
import javax.lang.model.element.ElementKind
import javax.lang.model.element.TypeElement

@SupportedAnnotationTypes("com.sellevia.gcg.annotations.java.*")
@SupportedSourceVersion(SourceVersion.RELEASE_8)
class GcgProcessor : AbstractProcessor() {
    private var filer: Filer? = null
    private lateinit var log: Log
    private lateinit var coreKotlin:CoreKotlin
    /**
     * Empty until an APP class with ClassData is read; it then decides whether bean classes are
     * handled.
     */
    var language = ""
    /** Framework classes that failed validation, read again in the next round. */
    private val deferredClassNames = LinkedHashSet<String>()
    /** Bean classes seen while language was unset, read once it is "kotlin". */
    private val waitingBeanNames = LinkedHashSet<String>()



    private fun getSupportedAnnotations(): Set<Class<out Annotation>> {
        val annotations = LinkedHashSet<Class<out Annotation>>()
        annotations.add(ClassData::class.java)
        annotations.add(DataClassDesc::class.java)
        annotations.add(FwClassDesc::class.java)
        annotations.add(MethodDesc::class.java)
        annotations.add(MethodDescArray::class.java)
        annotations.add(UiClassDesc::class.java)
        return annotations
    }

    @Synchronized
    override fun init(env: ProcessingEnvironment) {
        super.init(env)
        filer = env.filer
        val messager: Messager = env.messager

        log = Log(messager)
        log.d("filer $filer")

        // One CoreKotlin lives for the whole compilation, so dependencies and methods from earlier
        // rounds are still present when the last round generates code.
        coreKotlin = CoreKotlin(log)

    }

    override fun process(set: Set<TypeElement>, env: RoundEnvironment): Boolean {

        log.d("\n============================start================================")
        log.d("env  = $env")
        log.d(" getSystemResource = ${File("").absolutePath}")

        log.d("开始检测框架依赖的注解")
        //检测框架依赖的注解
        for (element in env.getElementsAnnotatedWith(FwClassDesc::class.java) + takeTypeElements(deferredClassNames)) {
            // 通过 Validation 工具类判断注解的正确性
            if (!SuperficialValidation.validateElement(element)) {
                // Skipped in this round and read again in the next, once the types it uses are generated.
                deferredClassNames.add((element as TypeElement).qualifiedName.toString())
                continue
            }
            val classElement = element as TypeElement
            // The APP class must also carry ClassData, since its language is read without a null
            // check.
            if (FwClassDesc.APP == classElement.getAnnotation(FwClassDesc::class.java).value) {
                val annotation = classElement.getAnnotation(ClassData::class.java)
                language = annotation.language

                log.d("生成代码目标语言: $language")
            }

            log.d("找到使用FwClassDesc的类 = ${classElement.qualifiedName}")
            // The FwClassDesc value becomes the class type that CoreKotlin.addDependency switches
            // on.
            val obj = DependencyClassObj(classElement.getAnnotation(FwClassDesc::class.java).value, classElement.simpleName.toString(), StringUtils.getPackageName(classElement.qualifiedName.toString()))
            coreKotlin.addDependency(obj)
        }


        val beanElements = env.getElementsAnnotatedWith(MethodDescArray::class.java)
        // A language other than ClassData.KOTLIN or empty leaves bean classes unhandled; an empty
        // one queues them below.
        if (ClassData.KOTLIN == language) {
            log.d("env.rootElements ${env.rootElements.size} processingOver ${env.processingOver()}")
            log.d("开始检测MethodDescArray")
            //处理所有MethodDescArray
            for (element in beanElements + takeTypeElements(waitingBeanNames)) {
                // Only classes are read; other element kinds carrying MethodDescArray are skipped.
                if (element.kind == ElementKind.CLASS) {
                    val classElement = element as TypeElement
                    log.d("classElement = ${classElement.qualifiedName}")

                    val methodDescs:Array<out MethodDesc> = element.getAnnotation(MethodDescArray::class.java).value

                    for (desc in methodDescs) {
                        val methodObj:MethodObj = MethodObj.convertMethodDescToObj(desc, classElement.qualifiedName.toString())

                        coreKotlin.addGenMethodInfo(methodObj)
                    }
                }
            }

            // Generation waits for the final round, after every round has added its dependencies
            // and methods.
            if (env.processingOver()) {
                coreKotlin.buildGen(filer!!)
            }

        } else if (language.isEmpty()) {
            // The APP class may be read in a later round.
            beanElements.mapTo(waitingBeanNames) { (it as TypeElement).qualifiedName.toString() }
        }

        return false

    }

    /**
     * Looks each queued name up in the current round rather than keeping Element objects from
     * earlier rounds, then empties the set so names are not read twice.
     */
    private fun takeTypeElements(names: MutableSet<String>): List<TypeElement> =
        names.map { processingEnv.elementUtils.getTypeElement(it) }.also { names.clear() }

    override fun getSupportedAnnotationTypes(): Set<String> {
        // This override takes precedence over the @SupportedAnnotationTypes wildcard on the class,
        // reporting the explicit list instead.
        return getSupportedAnnotations().map { it.canonicalName }.toSet()
    }

    override fun getSupportedSourceVersion(): SourceVersion {
        // Takes precedence over the RELEASE_8 declared on the class, so the processor reports the
        // newest version the running compiler supports.
        return SourceVersion.latestSupported()
    }
}
