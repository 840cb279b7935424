/*
 * Holds the selected space's room id and the parsed home page content, both null until loaded.
 */
package io.valleria.app.features.home.space

import com.airbnb.mvrx.MavericksState
import io.valleria.auth.api.session.accountdata.model.HomePageContent

data class SpaceHomeViewState(
    val currentSpaceId: String? = null,
    val homePageContent: HomePageContent? = null
) : MavericksState
