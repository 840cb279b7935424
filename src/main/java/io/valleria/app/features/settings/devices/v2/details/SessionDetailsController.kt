/*
 * Turns a DeviceFullInfo into Epoxy rows: for each of three sections whose check passes, a header
 * and then one row per non-empty value. A long press on a row hands that row's value to callback.
 * A section with no non-empty value is skipped entirely, and only the headers after the first one
 * shown get extra top space.
 */
package io.valleria.app.features.settings.devices.v2.details

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.settings.devices.v2.DeviceFullInfo
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.core.resources.StringProvider
import io.valleria.core.utils.DimensionConverter

/** The session's details in sections: the session itself, its application, its device. */
class SessionDetailsController(
    private val checkIfSectionSessionIsVisibleUseCase: CheckIfSectionSessionIsVisibleUseCase,
    private val checkIfSectionDeviceIsVisibleUseCase: CheckIfSectionDeviceIsVisibleUseCase,
    private val checkIfSectionApplicationIsVisibleUseCase: CheckIfSectionApplicationIsVisibleUseCase,
    private val stringProvider: StringProvider,
    private val dateFormatter: DateFormatter,
    private val dimensionConverter: DimensionConverter,
) : TypedEpoxyController<DeviceFullInfo>() {

    interface Callback {
        fun onItemLongClicked(content: String)
    }

    /**
     * Set by the fragment while its view exists; with none set, a long press is still consumed but
     * nothing happens.
     */
    var callback: Callback? = null

    override fun buildModels(data: DeviceFullInfo?) {
        // Null data adds no models, so the list is empty.
        data ?: return
        val deviceInfo = data.deviceInfo
        // Counts the headers already added; the postfix increment compares the old value, so the
        // first header shown gets false and every later one true. For example, with the session
        // section hidden, application gets no extra margin and device gets it.
        var sections = 0
        fun section(title: Int, entries: List<Pair<Int, String?>>) {
            // Rows exist only for non-null, non-empty values; if none remain, neither the header
            // nor any row is added, and the counter does not advance.
            val shown = entries.filter { !it.second.isNullOrEmpty() }
            if (shown.isEmpty()) return
            SessionDetailsHeaderItem_()
                .id("header_$title")
                .title(stringProvider.getString(title))
                .addExtraTopMargin(sections++ > 0)
                .dimensionConverter(dimensionConverter)
                .addTo(this)
            // Every row but the last in its section draws a divider; model ids come from the label
            // resource.
            shown.forEachIndexed { index, (label, value) ->
                SessionDetailsContentItem_()
                    .id("content_$label")
                    .title(stringProvider.getString(label))
                    .description(value)
                    .hasDivider(index != shown.lastIndex)
                    .onLongClickListener { _ -> callback?.onItemLongClicked(value.orEmpty()); true }
                    .addTo(this)
            }
        }
        if (checkIfSectionSessionIsVisibleUseCase.execute(deviceInfo)) {
            // A missing or non-positive lastSeenTs leaves last activity null, so its row is
            // dropped.
            section(R.string.session_details_section_session, listOf(
                R.string.session_details_name to deviceInfo.displayName,
                R.string.deviceinfo_id to deviceInfo.deviceId,
                R.string.session_details_last_activity to deviceInfo.lastSeenTs?.takeIf { it > 0 }
                    ?.let { dateFormatter.format(it, DateFormatKind.DEFAULT_DATE_AND_TIME) },
            ))
        }
        if (checkIfSectionApplicationIsVisibleUseCase.execute(data.matrixClientInfo)) {
            section(R.string.session_details_section_application, listOf(
                R.string.session_details_application_name to data.matrixClientInfo?.name,
                R.string.session_details_application_version to data.matrixClientInfo?.version,
            ))
        }
        if (checkIfSectionDeviceIsVisibleUseCase.execute(data)) {
            section(R.string.session_details_section_device, listOf(
                R.string.session_details_device_client to data.deviceExtendedInfo.clientName,
                R.string.session_details_device_os to data.deviceExtendedInfo.deviceOperatingSystem,
                R.string.session_details_device_ip to deviceInfo.lastSeenIp,
            ))
        }
    }
}
