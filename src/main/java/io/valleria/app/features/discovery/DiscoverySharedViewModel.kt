package io.valleria.app.features.discovery

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** The view model the discovery pages of one activity share; it holds nothing the tree reads yet. */
class DiscoverySharedViewModel @Inject constructor() : ViewModel()
