/*
 * Measures the distance between two locations on the computation dispatcher and calls them the
 * same place below a one-metre threshold.
 */
package io.valleria.app.features.location.domain.usecase

import android.location.Location
import io.valleria.app.features.location.LocationData
import io.valleria.auth.api.session.Session
import kotlinx.coroutines.withContext

/** Whether two locations are the same place: less than a metre apart. */
class CompareLocationsUseCase(
    private val session: Session
) {

    suspend fun execute(location1: LocationData, location2: LocationData): Boolean =
        withContext(session.coroutineDispatchers.computation) {
            val distance = FloatArray(1)
            // distanceBetween writes the distance in metres into the array's first element.
            Location.distanceBetween(location1.latitude, location1.longitude, location2.latitude, location2.longitude, distance)
            // Strictly less: 0.8 m apart counts as the same place, exactly 1.0 m does not.
            distance[0] < SAME_LOCATION_THRESHOLD_IN_METERS
        }

    companion object {
        private const val SAME_LOCATION_THRESHOLD_IN_METERS = 1f
    }
}
