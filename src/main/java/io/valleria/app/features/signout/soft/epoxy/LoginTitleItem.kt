/*
 * Writes the model's text into the title TextView on each bind, so a null text shows an empty
 * title; LoginTitleItem_ adds the chainable setters on top.
 */
package io.valleria.app.features.signout.soft.epoxy

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as KotlinEpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** The title of a sign-in screen. */
@EpoxyModelClass
abstract class LoginTitleItem : BindableModel<LoginTitleItem.Holder>(R.layout.item_login_title) {
    /**
     * Set through LoginTitleItem_.text, which calls onMutation before storing it.
     */
    @EpoxyAttribute var text: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textView.text = text
    }

    class Holder : KotlinEpoxyHolder() {
        val textView by bind<TextView>(R.id.itemLoginTitleText)
    }
}
