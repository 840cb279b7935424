package app.image

import android.text.Html

/** Gives the drawable that an HTML image source names, or null to leave the image out. */
fun interface ImageGetter : Html.ImageGetter
