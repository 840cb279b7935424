package text

import java.util.Locale

/** The text with its first letter in upper case, as [locale] writes it (a language's name in a list). */
fun String.formatForLocale(locale: Locale): String = replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
