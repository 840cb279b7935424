/*
 * Describes one option: its name, type, description and whether it is required.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionDto(
    val name: String?,
    val type: String?,
    val required: Boolean?,
    val description: String?
)
