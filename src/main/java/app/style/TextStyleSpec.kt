package app.style

/** The renderer's style settings: the editor's text appearance (one class under two names). */
typealias TextStyleSpec = textstyle.TextStyleSpec
