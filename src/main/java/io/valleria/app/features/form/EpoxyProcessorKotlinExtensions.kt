/*
 * Builder-style helpers for building Epoxy models. Each function creates a fresh instance of a
 * form row's underscore model class, runs the caller's lambda with that model as receiver and adds
 * the configured model to the ModelCollector. The order of the calls inside a build block sets the
 * order of the rows, and every call adds a new model, so two calls give two rows.
 */
package io.valleria.app.features.form

import com.airbnb.epoxy.ModelCollector

/**
 * Everything the row needs must be set inside the lambda, because the model is added as soon as
 * the lambda returns.
 */
fun ModelCollector.formEditTextWithButtonItem(modelInitializer: (@kotlin.ExtensionFunctionType FormEditTextWithButtonItem_.() ->
Unit )) {
    // apply returns the model itself, so add receives the configured instance rather than the
    // lambda's result.
    add(FormEditTextWithButtonItem_().apply(modelInitializer))
}
fun ModelCollector.formEditableSquareAvatarItem(modelInitializer: (@kotlin.ExtensionFunctionType FormEditableSquareAvatarItem_.() ->
Unit )) {
    add(FormEditableSquareAvatarItem_().apply(modelInitializer))
}
fun ModelCollector.formEditableAvatarItem(modelInitializer: (@kotlin.ExtensionFunctionType FormEditableAvatarItem_.() ->
Unit )) {
    add(FormEditableAvatarItem_().apply(modelInitializer))
}
fun ModelCollector.formEditTextItem(modelInitializer: (@kotlin.ExtensionFunctionType FormEditTextItem_.() -> Unit )) {
    add(FormEditTextItem_().apply(modelInitializer))
}
fun ModelCollector.formEditTextWithDeleteItem(modelInitializer: (@kotlin.ExtensionFunctionType FormEditTextWithDeleteItem_.() ->
Unit )) {
    add(FormEditTextWithDeleteItem_().apply(modelInitializer))
}
fun ModelCollector.formCaEditTextItem(modelInitializer: (@kotlin.ExtensionFunctionType FormCaEditTextItem_.() -> Unit )) {
    add(FormCaEditTextItem_().apply(modelInitializer))
}
fun ModelCollector.formGroupBox(modelInitializer: (@kotlin.ExtensionFunctionType FormGroupBox_.() -> Unit)) {
    add(FormGroupBox_().apply(modelInitializer))
}
fun ModelCollector.formMultiLineEditTextItem(modelInitializer: (@kotlin.ExtensionFunctionType FormMultiLineEditTextItem_.() ->
Unit)) {
    add(FormMultiLineEditTextItem_().apply(modelInitializer))
}
/**
 * If blankHeight and blankWidth are left unset here, the spacer keeps wrap-content height and full
 * width.
 */
fun ModelCollector.formBlankItem(modelInitializer: (@kotlin.ExtensionFunctionType FormBlankItem_.() -> Unit)) {
    add(FormBlankItem_().apply(modelInitializer))
}
fun ModelCollector.formSwitchItem(modelInitializer: (@kotlin.ExtensionFunctionType FormSwitchItem_.() -> Unit)) {
    add(FormSwitchItem_().apply(modelInitializer))
}
fun ModelCollector.formHeadTitleItem(modelInitializer: (@kotlin.ExtensionFunctionType FormHeadTitleItem_.() -> Unit)) {
    add(FormHeadTitleItem_().apply(modelInitializer))
}
fun ModelCollector.formSelectItem(modelInitializer: (@kotlin.ExtensionFunctionType FormSelectItem_.() -> Unit)) {
    add(FormSelectItem_().apply(modelInitializer))
}
/**
 * The lambda must assign title, because FormAdvancedToggleItem.bind reads that lateinit field and
 * fails if it is unset.
 */
fun ModelCollector.formAdvancedToggleItem(modelInitializer: (@kotlin.ExtensionFunctionType FormAdvancedToggleItem_.() ->
Unit)) {
    add(FormAdvancedToggleItem_().apply(modelInitializer))
}
fun ModelCollector.formHeadAvatarTitleItem(modelInitializer: (@kotlin.ExtensionFunctionType FormHeadAvatarTitleItem_.() -> Unit)) {
    add(FormHeadAvatarTitleItem_().apply(modelInitializer))
}
fun ModelCollector.formSubmitButtonItem(modelInitializer: (@kotlin.ExtensionFunctionType FormSubmitButtonItem_.() -> Unit)) {
    add(FormSubmitButtonItem_().apply(modelInitializer))
}
