package app.text2

/** What a tap on rendered HTML hit, handed to the renderer's interceptor. */
sealed interface InterceptorEvent {
    data class LinkClicked(val url: String) : InterceptorEvent
}
