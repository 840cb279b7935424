/*
 * Activity-scoped channel that carries the sheet's chosen action onward.
 */
package io.valleria.app.features.roomprofile.alias.detail

import io.valleria.core.base.EventStoreViewModel

class RoomAliasBottomSheetSharedActionViewModel : EventStoreViewModel()
