/*
 * Holds a framework class's FwClassDesc type, simple name and package.
 */
package com.sellevia.gcg.compiler

class DependencyClassObj constructor(internal var classType: String, internal var className: String,internal var packageName: String)
