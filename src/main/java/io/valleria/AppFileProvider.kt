/*
 * Subclasses androidx FileProvider without adding or overriding any behaviour.
 */
package io.valleria

import androidx.core.content.FileProvider

class AppFileProvider: FileProvider()
