/*
 * Binds a contacts-book entry to a row: the avatar is drawn from its id and name with no picture
 * address, then the name is shown.
 */
package io.valleria.app.features.userdirectory

import android.widget.ImageView
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import contacts.MappedContact
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** A contact of the phone's contacts book: its placeholder avatar and its name. */
@EpoxyModelClass
abstract class ContactItem : BindableModel<ContactItem.Holder>(R.layout.item_contact_main) {

    /**
     * Both must be set before binding, or reading them throws.
     */
    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var mappedContact: MappedContact

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The id is passed as a string and no picture address is given.
        avatarRenderer.render(mappedContact.id.toString(), mappedContact.displayName, null, holder.avatarView)
        holder.nameView.text = mappedContact.displayName
    }

    class Holder : EpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.contactAvatar)
        val nameView by bind<TextView>(R.id.contactDisplayName)
    }
}
