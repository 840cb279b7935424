/*
 * Epoxy list row holding the sign-out and delete-account buttons. On each bind it passes the two
 * optional listeners, together with the matching buttons found by the holder, to ClickBinder. The
 * controller supplies both listeners when it adds this row, so the row keeps no state of its own.
 */
package io.valleria.app.features.settings_v2.account

import android.view.View
import android.widget.Button
import com.airbnb.epoxy.EpoxyAttribute
import app.fontscale.EpoxyHolder as BindableHolder
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.ids.LayoutIds
import app.ids.ViewIds

abstract class AccountSessionItem :
    BindableModel<AccountSessionItem.Holder>(LayoutIds.itemAccountSession) {

    /**
     * Both listeners may be null; a null listener leaves its button without click handling.
     */
    @EpoxyAttribute var signedOutClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute var deleteAccountListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        ClickBinder.bindClick(holder.signedOutBtn, signedOutClickListener)
        ClickBinder.bindClick(holder.deleteAccountBtn, deleteAccountListener)
    }

    class Holder : BindableHolder() {
        val signedOutBtn by bind<Button>(ViewIds.signedOutBtn)
        val deleteAccountBtn by bind<Button>(ViewIds.deleteAccountBtn)
    }
}
