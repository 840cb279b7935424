package palette

import io.valleria.app.R

/** The colour resources that spoilers are drawn with. */
object ColorToken {
    val SPOILER_COVER = R.color.spoiler_cover
    val SPOILER_BACKGROUND = R.color.spoiler_background
    val SPOILER_TEXT = R.color.spoiler_text
}
