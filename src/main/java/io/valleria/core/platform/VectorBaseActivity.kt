package io.valleria.core.platform

import androidx.viewbinding.ViewBinding

/**
 * The base of the app's screens that Hilt injects. Like every screen on [VectorBaseActivity2], it
 * is a Mavericks view that follows its view models' state and one-off events.
 */
abstract class VectorBaseActivity<VB : ViewBinding> : VectorBaseActivity2<VB>()
