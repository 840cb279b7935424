/*
 * An EventStoreViewModel subclass that adds no members or behavior of its own.
 */
package io.valleria.app.features.roomprofile.settings.joinrule

import io.valleria.core.base.EventStoreViewModel

class RoomJoinRuleSharedActionViewModel : EventStoreViewModel()
