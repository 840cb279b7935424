/*
 * Returns the manager's result handler output, or empty text when absent or null.
 */
package io.valleria.miniapp

suspend fun sigIn(): String = MiniAppManager.getResultHandler()?.invoke() ?: ""
