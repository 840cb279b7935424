/*
 * Process-wide mutable flags that control when the user guide may be shown.
 */
package io.valleria.app.features.home

object UserGuideHelper {
    var canShowUserGuide: Boolean = true
    var isSystemOnAnimation: Boolean = false
}
