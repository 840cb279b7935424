/*
 * Waveform data for audio: an optional duration and an optional list of samples, each of which may
 * itself be null.
 */
package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AudioWaveformInfo(
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "waveform") val waveform: List<Int?>? = null
)
