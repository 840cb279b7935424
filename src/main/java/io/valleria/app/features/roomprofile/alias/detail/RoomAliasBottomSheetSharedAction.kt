package io.valleria.app.features.roomprofile.alias.detail

import io.valleria.core.base.BaseTag

/** What the sheet of an address asks the page of addresses to do. */
sealed class RoomAliasBottomSheetSharedAction : BaseTag {
    data class ShareAlias(val matrixTo: String) : RoomAliasBottomSheetSharedAction()
    data class PublishAlias(val alias: String) : RoomAliasBottomSheetSharedAction()
    data class UnPublishAlias(val alias: String) : RoomAliasBottomSheetSharedAction()
    data class DeleteAlias(val alias: String) : RoomAliasBottomSheetSharedAction()
    data class SetMainAlias(val alias: String) : RoomAliasBottomSheetSharedAction()
    object UnsetMainAlias : RoomAliasBottomSheetSharedAction()
}
