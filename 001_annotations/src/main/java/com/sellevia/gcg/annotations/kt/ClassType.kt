/*
 * String constants naming kinds of generated classes; each value equals its own property name.
 */
package com.sellevia.gcg.annotations.kt

/**
 * These are instance properties, so reading one requires creating an instance.
 */
class ClassType {
    val APP          = "APP"
    val APP_MDOULE   = "APP_MDOULE"

    val ACTIVITY_COMPONENT = "ACTIVITY_COMPONENT"
    val APP_COMPONENT = "APP_COMPONENT"
    val FRAGMENT_COMPONENT  = "FRAGMENT_COMPONENT"
    val HTTP_MODULE   = "HTTP_MODULE"

    val HTTP_RESPONSE = "HTTP_RESPONSE"
}
