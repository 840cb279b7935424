/*
 * Binds one identity-server policy into a row: the name and the address go into two text views.
 * The click listener goes on the whole row, so tapping anywhere on it calls back with the view.
 */
package io.valleria.app.features.discovery

import android.view.View
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import io.valleria.app.R
import io.valleria.core.extensions.setOptionalText

/** A policy of the identity server: its name and address; a tap opens it. */
internal abstract class DiscoveryPolicyItem : BindableModel<DiscoveryPolicyItem.Holder>(R.layout.item_discovery_policy) {
    /**
     * Shown as the title; the controller fills it with the policy's name and puts its url below
     * it.
     */
    var name: String? = null
    var url: String? = null
    var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.setOptionalText(name)
        holder.url.setOptionalText(url)
        ClickBinder.bindClickListener(holder.view, clickListener)
    }

    internal class Holder : EpoxyHolder() {
        val title: TextView by bind(R.id.discovery_policy_name)
        val url: TextView by bind(R.id.discovery_policy_url)
    }
}
