package io.valleria.lib.multipicker.provider

import androidx.core.content.FileProvider

/**
 * Empty FileProvider subclass; all behavior is inherited unchanged.
 */
class MultiPickerFileProvider : FileProvider()
