package io.valleria.app.features.call.conference

import app.state.Theme
import io.valleria.app.features.call.conference.jwt.JitsiJWTFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.widgets.model.Widget
import io.valleria.chat.api.session.widgets.model.WidgetType
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorLocale
import io.valleria.lib.core.utils.timer.Clock
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.jitsi.meet.sdk.JitsiMeetUserInfo
import raw.RawService
import java.net.URL

/** Starts and joins the conference calls of rooms (Jitsi widgets). */
class JitsiService(
    private val session: Session,
    private val rawService: RawService?,
    private val stringProvider: StringProvider,
    private val theme: Theme,
    private val jitsiJWTFactory: JitsiJWTFactory,
    private val clock: Clock,
    private val vectorLocale: VectorLocale,
) {
    /** Where a room's conference is held: the widget's domain and conference id, and whether it is audio only. */
    data class JitsiWidgetData(val domain: String, val confId: String, val isAudioOnly: Boolean) {
        /** The conference's url, as the SDK's events give it. */
        val conferenceUrl: String get() = "https://$domain/$confId"
    }

    /** The conference of a Jitsi widget, from its data; null for any other widget or one without its conference. */
    fun extractJitsiWidgetData(widget: Widget): JitsiWidgetData? {
        if (!WidgetType.Jitsi.matches(widget.widgetContent.type)) return null
        val data = widget.widgetContent.data
        val domain = data["domain"] as? String ?: return null
        val confId = data["conferenceId"] as? String ?: return null
        return JitsiWidgetData(domain, confId, data["isAudioOnly"] == true)
    }

    /** What the conference of [widgetData] is joined with: its server and room, the widget's name, and the user as the others see them. */
    fun conferenceOptions(widgetData: JitsiWidgetData, subject: String, enableVideo: Boolean): JitsiMeetConferenceOptions {
        val userInfo = JitsiMeetUserInfo().apply {
            displayName = session.userService().getUser(session.myUserId)?.displayName ?: session.myUserId
        }
        return JitsiMeetConferenceOptions.Builder()
            .setServerURL(URL("https://${widgetData.domain}"))
            .setRoom(widgetData.confId)
            .setSubject(subject)
            .setVideoMuted(!enableVideo || widgetData.isAudioOnly)
            .setUserInfo(userInfo)
            .build()
    }
}
