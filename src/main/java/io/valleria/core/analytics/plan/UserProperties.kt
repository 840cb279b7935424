package io.valleria.core.analytics.plan

/**
 * The properties of the user that analytics records beside the events.
 */
data class UserProperties(
    val allChatsActiveFilter: AllChatsActiveFilter? = null,
    val ftueUseCase: FtueUseCaseSelection? = null,
    val numFavouriteRooms: Int? = null,
    val numSpaces: Int? = null,
) {
    enum class AllChatsActiveFilter { All, Favourites, People, Unreads }

    enum class FtueUseCaseSelection { CommunityMessaging, PersonalMessaging, Skip, WorkMessaging }
}
