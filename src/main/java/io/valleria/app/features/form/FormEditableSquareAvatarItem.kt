package io.valleria.app.features.form

/** A space's editable avatar: as [FormEditableAvatarItem], drawn with rounded corners rather than as a circle. */
abstract class FormEditableSquareAvatarItem : FormEditableAvatarItem() {
    override val cornerRadiusDp: Int? = 8
}
