package io.valleria.common.utils

/**
 * The tag that log lines of one area are written under.
 */
data class LogTag(val value: String)
