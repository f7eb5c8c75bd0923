/*
 * Each test passes a list of Java sources to compile, which runs javac with the test classpath as
 * both class path and processor path, then reads back every .kt file written to the source output
 * folder. The first test checks the text of ApiService and of both HttpModels built from the
 * example beans. The others check three cases: leaving out Response.java fails the build with a
 * named error, an APP class that uses a type written in a later round still yields all three
 * files, and a ClassData with no language argument yields none.
 */
package com.sellevia.gcg.compiler

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.ByteArrayOutputStream
import java.io.File
import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.RoundEnvironment
import javax.lang.model.SourceVersion
import javax.lang.model.element.TypeElement
import javax.tools.ToolProvider

/**
 * Compiles annotated Java sources with javac in-process; javac finds GcgProcessor on the test
 * classpath through its service registration, as a user's build does.
 */
class GcgProcessorTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val exampleSources = File("../example/src/main/java").walk().filter { it.extension == "java" }.toList()

    /**
     * Collects javac's messages for the whole test, since JUnit makes a new instance per test;
     * failure messages print it.
     */
    private val diagnostics = ByteArrayOutputStream()

    /** Returns the generated .kt files, keyed by their path under the source output folder. */
    private fun compile(sources: List<File>, vararg options: String, exitCode: Int = 0): Map<String, String> {
        val classes = tmp.newFolder()
        val generated = tmp.newFolder()
        // The test classpath holds the annotations and the processor with its service file, so it
        // serves as the processor path too.
        val classPath = System.getProperty("java.class.path")
        val args = listOf("-classpath", classPath, "-processorpath", classPath, "-d", classes.path, "-s", generated.path) +
            options + sources.map { it.path }
        // run returns 0 on success; the null streams fall back to standard in and out, and javac's
        // errors go to diagnostics.
        assertEquals("javac exit code\n$diagnostics", exitCode, ToolProvider.getSystemJavaCompiler().run(null, null, diagnostics, *args.toTypedArray()))
        return generated.walk().filter { it.extension == "kt" }.associate { it.relativeTo(generated).path to it.readText() }
    }

    private fun assertHas(text: String, vararg parts: String) = parts.forEach { assertTrue("missing: $it\n$text", text.contains(it)) }

    @Test
    fun kotlinTargetWritesApiServiceAndOneHttpModelPerPrefix() {
        val files = compile(exampleSources)
        val dir = "com/sellevia/gcg/example"
        // Comment and Movie both name the Movie prefix, so their methods share one file, and three
        // beans give two models.
        assertEquals(setOf("$dir/ApiService.kt", "$dir/model/MovieHttpModel.kt", "$dir/model/UserHttpModel.kt"), files.keys)

        val api = files.getValue("$dir/ApiService.kt")
        // GET endpoints take @Query parameters, and POST ones take @Field with @FormUrlEncoded;
        // logout is a POST with no parameters and has no @FormUrlEncoded line.
        assertHas(api, "package com.sellevia.gcg.example\n", "interface ApiService {",
            "@GET(\"/v2/movie/in_theaters\")\n    @Headers(\"Domain-Name: douban\")\n    fun inTheaters(",
            "@Query(\"start\") start: String,\n", "@Query(\"city\") city: String\n    ): Flowable<Response<MutableList<Movie>>>",
            "@POST(\"/v2/movie/comment\")\n    @FormUrlEncoded\n    fun addComment(@Field(\"movieId\") movieId: String, @Field(\"content\") content: String): Flowable<Response<MutableList<Comment>>>",
            "@GET(\"/v2/user/me\")\n    fun me(): Flowable<Response<MutableList<User>>>",
            "@POST(\"/v2/user/login\")\n    @FormUrlEncoded\n    fun login(@Field(\"name\") name: String, @Field(\"password\") password: String)",
            "@POST(\"/v2/user/logout\")\n    fun logout(): Flowable<Response<MutableList<User>>>")
        assertEquals("only inTheaters has a hostCate", 1, Regex("@Headers").findAll(api).count())

        val movie = files.getValue("$dir/model/MovieHttpModel.kt")
        // Each model method forwards to apiService, passing its parameter names joined by commas
        // with no spaces.
        assertHas(movie, "package com.sellevia.gcg.example.model\n", "class MovieHttpModel : BaseHttpModel() {",
            "private val apiService: ApiService = com.sellevia.gcg.example.BaseHttpModule.service",
            "fun addComment(@NonNull movieId: String, @NonNull content: String): Flowable<Response<MutableList<Comment>>> = apiService.addComment(movieId,content)",
            "): Flowable<Response<MutableList<Movie>>> = apiService.inTheaters(start,count,city)")
        val user = files.getValue("$dir/model/UserHttpModel.kt")
        assertHas(user, "class UserHttpModel : BaseHttpModel() {", "fun me(): Flowable<Response<MutableList<User>>> = apiService.me()",
            "= apiService.login(name,password)")
        assertFalse(user.contains("inTheaters"))
    }

    @Test
    fun aMethodThatCannotBeBuiltFailsTheBuild() {
        // Without the HTTP_RESPONSE class the return type cannot be built, so javac must exit 1
        // and report the method it did not write.
        compile(exampleSources.filter { it.name != "Response.java" }, exitCode = 1)
        assertHas(diagnostics.toString(), "error: MovieHttpModel.inTheaters is not written")
    }

    /** Writes a class in the first round, as Dagger writes the component an APP class holds. */
    class FirstRoundTypeProcessor : AbstractProcessor() {
        override fun getSupportedAnnotationTypes() = setOf("*")
        override fun getSupportedSourceVersion(): SourceVersion = SourceVersion.latestSupported()
        override fun process(annotations: Set<TypeElement>, env: RoundEnvironment): Boolean {
            // The guard writes AppComponent only in a round whose sources carry annotations; the
            // Filer throws if the same type is created twice.
            if (annotations.isNotEmpty()) processingEnv.filer.createSourceFile("com.sellevia.gcg.example.AppComponent").openWriter()
                .use { it.write("package com.sellevia.gcg.example; public class AppComponent {}") }
            // Returning false leaves the annotations unclaimed, so GcgProcessor still sees them.
            return false
        }
    }

    private fun appSource(classData: String, body: String = ""): File = File(tmp.newFolder(), "App.java").apply {
        writeText("""
            package com.sellevia.gcg.example;
            @com.sellevia.gcg.annotations.java.FwClassDesc(com.sellevia.gcg.annotations.java.FwClassDesc.APP)
            @com.sellevia.gcg.annotations.java.ClassData$classData
            public class App {$body}
            """.trimIndent())
    }

    @Test
    fun appClassUsingATypeFromALaterRoundIsReadThen() {
        // -processor turns off service discovery, so GcgProcessor must be named along with the
        // helper.
        val processors = listOf(GcgProcessor::class.java, FirstRoundTypeProcessor::class.java).joinToString(",") { it.name }
        // The type of App's field, AppComponent, exists only after FirstRoundTypeProcessor has
        // written it.
        val files = compile(exampleSources.filter { it.name != "App.java" } + appSource("(language = \"kotlin\")", " AppComponent component; "),
            "-processor", processors)
        assertEquals(3, files.size)
        assertHas(files.getValue("com/sellevia/gcg/example/model/UserHttpModel.kt"), "= apiService.login(name,password)")
    }

    @Test
    fun javaTargetWritesNothing() {
        // compile still expects exit code 0 here; the Java target simply produces no .kt file.
        assertEquals(emptyMap<String, String>(), compile(exampleSources.filter { it.name != "App.java" } + appSource("")))
    }
}
