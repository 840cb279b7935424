package io.valleria.core.dateformat

/**
 * How a timestamp is to be shown: the date and time in full, the short form of the room list, the
 * time of a message, or the day that separates the messages of the timeline.
 */
enum class DateFormatKind {
    DEFAULT_DATE_AND_TIME,
    ROOM_LIST,
    MESSAGE_SIMPLE,
    TIMELINE_DAY_DIVIDER,
}
