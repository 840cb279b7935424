package io.valleria.common.network

/**
 * An API endpoint: the HTTP method and the path template, whose "{...}" segments match any value.
 */
data class ApiPath(val method: String, val path: String)
