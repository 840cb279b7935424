/*
 * Writes the model's text into the small title TextView on each bind; a null text shows nothing.
 * LoginTitleSmallItem_ supplies the setters and equality around this class.
 */
package io.valleria.app.features.signout.soft.epoxy

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as KotlinEpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** The title of a section of a sign-in screen. */
@EpoxyModelClass
abstract class LoginTitleSmallItem : BindableModel<LoginTitleSmallItem.Holder>(R.layout.item_login_title_small) {
    /**
     * Set through LoginTitleSmallItem_.text, which calls onMutation before storing it.
     */
    @EpoxyAttribute var text: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textView.text = text
    }

    class Holder : KotlinEpoxyHolder() {
        val textView by bind<TextView>(R.id.itemLoginTitleSmallText)
    }
}
