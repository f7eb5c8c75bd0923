package com.sellevia.gcg.compiler

import javax.annotation.processing.Messager
import javax.tools.Diagnostic

/**
 * Prints the processor's progress as compiler notes.
 */
class Log(private val messager: Messager) {
    fun d(msg: String) {
        messager.printMessage(Diagnostic.Kind.NOTE, msg)
    }
}
