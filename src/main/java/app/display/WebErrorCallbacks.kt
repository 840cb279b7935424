package app.display

/** The error half of a mini-app container's WebView listener. */
interface WebErrorCallbacks
