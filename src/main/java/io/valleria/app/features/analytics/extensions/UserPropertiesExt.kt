/*
 * Turns the onboarding use-case choice and the active home room filter into the user property
 * values used by analytics.
 */
package io.valleria.app.features.analytics.extensions

import io.valleria.app.features.home.room.list.home.header.HomeRoomFilter
import io.valleria.app.features.onboarding.FtueUseCase
import io.valleria.core.analytics.plan.UserProperties

/**
 * Maps each use case to a messaging kind, for example TEAMS to WorkMessaging, while SKIP stays
 * Skip.
 */
fun FtueUseCase.toTrackingValue(): UserProperties.FtueUseCaseSelection {
    return when (this) {
        FtueUseCase.FRIENDS_FAMILY -> UserProperties.FtueUseCaseSelection.PersonalMessaging
        FtueUseCase.TEAMS -> UserProperties.FtueUseCaseSelection.WorkMessaging
        FtueUseCase.COMMUNITIES -> UserProperties.FtueUseCaseSelection.CommunityMessaging
        FtueUseCase.SKIP -> UserProperties.FtueUseCaseSelection.Skip
    }
}

/**
 * Maps one filter to one value; with no else branch, a new filter won't compile until it is mapped
 * here.
 */
fun HomeRoomFilter.toTrackingValue(): UserProperties.AllChatsActiveFilter {
    return when (this) {
        HomeRoomFilter.ALL -> UserProperties.AllChatsActiveFilter.All
        HomeRoomFilter.UNREADS -> UserProperties.AllChatsActiveFilter.Unreads
        HomeRoomFilter.FAVOURITES -> UserProperties.AllChatsActiveFilter.Favourites
        HomeRoomFilter.PEOPlE -> UserProperties.AllChatsActiveFilter.People
    }
}
