/*
 * Binds one password form onto a recycled view: bind writes the model's values into the holder,
 * and the holder's single text watcher reports user edits to whichever model the field's tag
 * holds. The tag is cleared while bind writes the text and set to this model afterwards, so text
 * put in by code is never reported as an edit. Both buttons read the field's text at click time
 * rather than passwordValue.
 */
package io.valleria.app.features.signout.soft.epoxy

import android.widget.Button
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as KotlinEpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.textfield.TextInputLayout
import io.valleria.app.R
import io.valleria.core.resources.StringProvider

/**
 * The password field of a sign-in, with its submit and forgotten-password buttons. Each edit is
 * handed to [onPasswordEdited]; submit hands over the password as entered.
 */
@EpoxyModelClass
abstract class LoginPasswordFormItem : BindableModel<LoginPasswordFormItem.Holder>(R.layout.item_login_password_form) {
    @EpoxyAttribute var passwordValue: String? = null
    @EpoxyAttribute var submitEnabled: Boolean = false
    @EpoxyAttribute var errorText: String? = null
    /**
     * DoNotHash leaves these out of equality except for being null or not, so a new lambda on each
     * build does not by itself rebind the view.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var stringProvider: StringProvider? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var forgetPasswordClickListener: ((String) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var submitClickListener: ((String) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onPasswordEdited: ((String) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.passwordField.tag = null
        // The text is replaced only when it differs, so with "abc" already in the field and
        // passwordValue "abc" the field and its cursor stay as they are; null counts as empty.
        if (holder.passwordField.text.toString() != passwordValue.orEmpty()) holder.passwordField.setText(passwordValue.orEmpty())
        holder.passwordField.tag = this
        // A null errorText clears any error shown by an earlier bind.
        holder.passwordFieldTil.error = errorText
        holder.submit.isEnabled = submitEnabled
        holder.submit.setOnClickListener { submitClickListener?.invoke(holder.passwordField.text.toString()) }
        // A screen that offers no password reset gives no listener, and the button stays hidden.
        holder.forgetPassword.isVisible = forgetPasswordClickListener != null
        holder.forgetPassword.setOnClickListener { forgetPasswordClickListener?.invoke(holder.passwordField.text.toString()) }
    }

    class Holder : KotlinEpoxyHolder() {
        val passwordFieldTil by bind<TextInputLayout>(R.id.itemLoginPasswordFormPasswordFieldTil)
        val passwordField by bind<EditText>(R.id.itemLoginPasswordFormPasswordField)
        val forgetPassword by bind<Button>(R.id.itemLoginPasswordFormForgetPasswordButton)
        val submit by bind<Button>(R.id.itemLoginPasswordFormSubmit)

        /**
         * Called once per holder, so a recycled view keeps one watcher instead of gaining one per
         * bind.
         */
        override fun bindView(itemView: android.view.View) {
            super.bindView(itemView)
            // The model bound last hears the edits.
            passwordField.doAfterTextChanged { text -> (passwordField.tag as? LoginPasswordFormItem)?.onPasswordEdited?.invoke(text.toString()) }
        }
    }
}
