/*
 * Epoxy model for the large shield shown when a verification ends, in either its trusted or its
 * warning form.
 */
package io.valleria.app.features.crypto.verification.epoxy

import android.widget.ImageView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel

/** The large shield that shows how far the other side is trusted. */
abstract class BottomSheetVerificationBigImageItem : BindableModel<BottomSheetVerificationBigImageItem.Holder>(R.layout.item_verification_big_image) {
    var roomEncryptionTrustLevel: RoomEncryptionTrustLevel? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Only Trusted gets the trusted shield; every other level, including null, falls back to
        // the warning shield.
        holder.image.setImageResource(if (roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Trusted) R.drawable.ic_verification_shield_trusted
                else R.drawable.ic_verification_shield_warning)
        // The level's enum name serves as the accessibility description; a null level leaves the
        // description null.
        holder.image.contentDescription = roomEncryptionTrustLevel?.name
    }

    class Holder : EpoxyHolder() {
        val image by bind<ImageView>(R.id.itemVerificationBigImage)
    }
}
