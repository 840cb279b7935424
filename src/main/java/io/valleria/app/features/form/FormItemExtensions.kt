/*
 * Builder helpers that create a group model with an id, let the caller's lambda add its children,
 * and then add the finished group to the surrounding model collector.
 */
package io.valleria.app.features.form

import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.ModelCollector
import io.valleria.app.R

inline fun ModelCollector.buildEdibGroupsForm(
    id: String,
    label: String?,
    crossinline buildModels: FormGroupBox_.() -> Unit
) {
    FormGroupBox_().apply {
        id(id)
        label(label)
        buildModels()
    }.also { add(it) }
}

inline fun ModelCollector.buildMenuGroupsForm(
    id: String,
    crossinline buildModels: FormMenuGroup.() -> Unit
) {
    GroupModel_().apply {
        layout(R.layout.form_menu_group)
        id(id)
        // Children are added through a FormMenuGroup that wraps this group, not on the group
        // directly.
        FormMenuGroup(this).buildModels()
    }.also { add(it) }
}

inline fun ModelCollector.buildRoundShapeGroupsForm(
    id: String,
    crossinline buildModels: GroupModel_.() -> Unit
) {
    GroupModel_().apply {
        layout(R.layout.form_round_shape_group)
        id(id)
        buildModels()
    }.also { add(it) }
}
