package io.valleria.core.utils

/**
 * The extension of the last path segment, lowercased, without query or fragment: "a/b.JPG?x=1"
 * gives "jpg". Null when the segment has no dot or ends with one.
 */
fun String.getFileExtension(): String? {
    val name = substringBefore('#').substringBefore('?').substringAfterLast('/')
    val dot = name.lastIndexOf('.')
    return if (dot >= 0 && dot < name.length - 1) name.substring(dot + 1).lowercase() else null
}
