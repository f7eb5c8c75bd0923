package com.sellevia.gcg.compiler

import javax.annotation.processing.Messager
import javax.tools.Diagnostic

/**
 * Prints the processor's progress as compiler notes, and its failures as errors.
 */
class Log(private val messager: Messager) {
    fun d(msg: String) {
        messager.printMessage(Diagnostic.Kind.NOTE, msg)
    }

    /** Fails the compile with msg. */
    fun e(msg: String) {
        messager.printMessage(Diagnostic.Kind.ERROR, msg)
    }
}
