/*
 * Carries picked history visibility choices from the sheet to the settings fragment.
 */
package io.valleria.app.features.roomprofile.settings.historyvisibility

import io.valleria.core.base.EventStoreViewModel

class RoomHistoryVisibilitySharedActionViewModel : EventStoreViewModel()
