package io.valleria.core.platform

import androidx.viewbinding.ViewBinding

/**
 * The base of the app's screens that Hilt injects.
 */
abstract class VectorBaseActivity<VB : ViewBinding> : VectorBaseActivity2<VB>()
