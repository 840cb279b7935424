package io.miniapp.core.openplatform.miniapp

/** Forwards the sheet's dismissal to the optional listener. */
internal class AttachDialogSheetOnDismiss(
    internal val onDismissListener: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        // A null listener makes dismissal do nothing instead of throwing.
        onDismissListener?.invoke()
    }
}
