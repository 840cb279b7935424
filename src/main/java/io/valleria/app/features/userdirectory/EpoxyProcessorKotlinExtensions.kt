/*
 * Gives each list item model a builder function on ModelCollector, so build code can write
 * discoverSetupItem { ... }. Each call makes a new model, runs the block on it to set its
 * attributes, then adds it, and models are added in call order.
 */
package io.valleria.app.features.userdirectory

import com.airbnb.epoxy.ModelCollector

/**
 * apply runs the block before add, so every attribute set inside it is already on the model when
 * the collector receives it.
 */
public fun ModelCollector.actionItem(modelInitializer: ActionItem_.() -> Unit) {
    add(ActionItem_().apply(modelInitializer))
}

public fun ModelCollector.contactDetailItem(modelInitializer: ContactDetailItem_.() -> Unit) {
    add(ContactDetailItem_().apply(modelInitializer))
}

public fun ModelCollector.contactItem(modelInitializer: ContactItem_.() -> Unit) {
    add(ContactItem_().apply(modelInitializer))
}

public fun ModelCollector.discoverSetupItem(modelInitializer: DiscoverSetupItem_.() -> Unit) {
    add(DiscoverSetupItem_().apply(modelInitializer))
}

public fun ModelCollector.inviteByEmailItem(modelInitializer: InviteByEmailItem_.() -> Unit) {
    add(InviteByEmailItem_().apply(modelInitializer))
}

public fun ModelCollector.userDirectoryLetterHeaderItem(modelInitializer: UserDirectoryLetterHeaderItem_.() -> Unit) {
    add(UserDirectoryLetterHeaderItem_().apply(modelInitializer))
}

public fun ModelCollector.userDirectoryUserItem(modelInitializer: UserDirectoryUserItem_.() -> Unit) {
    add(UserDirectoryUserItem_().apply(modelInitializer))
}

public fun ModelCollector.userListHeaderItem(modelInitializer: UserListHeaderItem_.() -> Unit) {
    add(UserListHeaderItem_().apply(modelInitializer))
}
