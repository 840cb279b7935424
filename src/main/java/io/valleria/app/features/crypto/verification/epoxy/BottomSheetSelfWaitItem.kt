package io.valleria.app.features.crypto.verification.epoxy

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/** Waiting for another session of this account to answer. */
abstract class BottomSheetSelfWaitItem : BindableModel<BottomSheetSelfWaitItem.Holder>(R.layout.item_verification_self_wait) {
    class Holder : EpoxyHolder()
}
