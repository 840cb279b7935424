/*
 * Closed set of shared space-preview actions: dismiss, show an optional error message, and show or
 * hide modal loading.
 */
package io.valleria.app.features.spaces

import io.valleria.core.base.BaseTag

sealed class SpacePreviewSharedAction : BaseTag {
  data object DismissAction : SpacePreviewSharedAction()
  data class ShowErrorMessage(val error: String? = null) : SpacePreviewSharedAction()

  data object ShowModalLoading : SpacePreviewSharedAction()
  data object HideModalLoading : SpacePreviewSharedAction()
}
