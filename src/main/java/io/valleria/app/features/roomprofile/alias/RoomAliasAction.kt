/*
 * Everything the address screen asks of RoomAliasViewModel: text typed into its two fields,
 * publishing and unpublishing, choosing or clearing the main address, adding or removing a local
 * address, and reloading the local list.
 */
package io.valleria.app.features.roomprofile.alias

import io.valleria.core.base.ViewMarker

sealed class RoomAliasAction : ViewMarker {
    data class SetNewPublishedAlias(val value: String) : RoomAliasAction()
    object PublishNewAlias : RoomAliasAction()
    data class PublishAlias(val alias: String) : RoomAliasAction()
    data class UnpublishAlias(val alias: String) : RoomAliasAction()
    /**
     * A null alias clears the main address.
     */
    data class SetCanonicalAlias(val alias: String?) : RoomAliasAction()
    data class SetNewLocalAliasLocalPart(val value: String) : RoomAliasAction()
    object AddLocalAlias : RoomAliasAction()
    data class RemoveLocalAlias(val alias: String) : RoomAliasAction()
    object Retry : RoomAliasAction()
}
