/*
 * Epoxy row model for one currency. bind fills in the name and symbol, renders an avatar, shows a
 * selection mark and wires a click callback; unbind removes that callback.
 */
package io.valleria.app.features.bindthird.currency

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import io.valleria.app.features.home.AvatarRenderer
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BindingHolder
import app.matrix.MatrixItem
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.core.extensions.setTextValue as bindText

@EpoxyModelClass
abstract class CurrencyItem : BindableModel<CurrencyItem.Holder>(AppResourceIds.item_currency) {

    @EpoxyAttribute
    var avatarRenderer: AvatarRenderer? = null

    @EpoxyAttribute
    var name: String? = null

    @EpoxyAttribute
    var symbol: String? = null

    @EpoxyAttribute
    var matrix: MatrixItem? = null

    @EpoxyAttribute
    var izSelect: Boolean = false

    /**
     * Excluded from the model hash, so a new lambda alone does not make Epoxy treat the row as
     * changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.nameView.bindText(name)
        holder.symbolView.bindText(symbol)
        // The avatar is drawn only when both matrix and avatarRenderer are set; otherwise the
        // image view keeps whatever it showed before.
        matrix?.let { item -> avatarRenderer?.render(item, holder.avatarView, 21) }
        holder.selectView.isVisible = izSelect
        // A null listener installs a null OnClickListener, which clears any earlier one.
        holder.root.setOnClickListener(listener?.let { onClick -> View.OnClickListener { onClick(it) } })
    }

    override fun unbind(holder: Holder) {
        // Cleared so that a recycled view does not call this model's listener.
        holder.root.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : BindingHolder() {
        val root by bind<View>(ViewIds.root)
        val avatarView by bind<ImageView>(ViewIds.avatar)
        val nameView by bind<TextView>(ViewIds.name)
        val symbolView by bind<TextView>(ViewIds.symbol)
        val selectView by bind<ImageView>(ViewIds.selected)
    }
}
