/*
 * Holds nine composable lambdas, each built once by composableLambdaInstance under a fixed integer
 * key and exposed as a static JVM field, that render ActionEntry, BareActionEntry, DropDownCheck
 * or a tinted chevron Image. Three of them take a Color plus the composer and a changed bitmask,
 * and the other six take only the composer and the mask. Every body runs the same way: derive the
 * change bits, skip to the group end when nothing changed and the composer is skipping, and
 * otherwise open a trace event if tracing is on, emit the content and close the trace. The two
 * action-with-icon lambdas reach the tint lambdas through the getter functions when they compose,
 * not when the object is initialised.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import com.valtatix.appkit.ui.components.internal.commons.DropDownCheck
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ids2.DrawableIds
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.vectorResource

@Suppress("ktlint:standard:function-naming")
object ComposableSingletons {
    /** Cached composable lambdas used by the ActionEntry previews. */
    object ActionEntryKt {
        /**
         * The lambda is created once when the object initialises and is reused on every
         * composition, so callers always get the same instance. The false argument is the tracked
         * flag of composableLambdaInstance.
         */
        @JvmField
        val iconPreview = composableLambdaInstance(-1455225710, false) { color: Color, composer: Composer, changed: Int ->
            var matching = changed
            // The three low bits of changed describe the color parameter; when the caller leaves
            // them at zero the state is unknown, so the composer is asked directly.
            if ((changed and 0xE) == 0) {
                // The color is compared by its packed value as a Long. The code records 4 when the
                // value changed and 2 when it matches the stored one.
                matching = matching or if (composer.changed(color.value.toLong())) 4 else 2
            }
            // 0b1011011 is 91, and 18 needs bit 2 and bit 16 set while every other masked bit is
            // clear. For example, matching 18 (color unchanged plus bit 16 from the caller) skips,
            // but matching 20 (color changed) masks to 16 and recomposes, so a changed color
            // always redraws.
            if ((matching and 0b1011011) == 18 && composer.skipping) {
                // Skipping leaves the previously emitted DropDownCheck in place without re-running
                // the body.
                composer.skipToGroupEnd()
            } else {
                // Start and end are guarded by the same check, so each trace start is closed in
                // the same branch. The key matches the one given to composableLambdaInstance.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1455225710,
                        matching,
                        -1,
                        "com.valtatix.appkit.ui.components.internal.commons.entry.ComposableSingletons\$ActionEntryKt.lambda-1.<anonymous> (ActionEntry.kt:63)",
                    )
                }
                // The check is drawn at a fixed 12 dp and tinted with the incoming color.
                DropDownCheck(
                    modifier =
                        Modifier.size(Dp(12f)),
                    tint = color,
                    composer = composer,
                    changed = 6 or ((matching shl 3) and 112),
                    changed1 = 0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        /**
         * This lambda takes no value parameter, so only the composer and the changed mask are
         * passed in.
         */
        @JvmField
        val actionWithoutIconPreview =
            composableLambdaInstance(
                -2074321512,
                false,
            ) { composer: Composer, changed: Int ->
                if ((changed and 0b1011) == 2 && composer.skipping) {
                    // The else branch runs only when changed masked with 0b1011 equals 2, meaning
                    // bit 2 is set and bits 1 and 8 are clear, and the composer is skipping.
                    composer.skipToGroupEnd()
                } else {
                    // The trace label and key for this lambda differ from the others, so each
                    // preview shows up as its own trace event.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2074321512,
                            changed,
                            -1,
                            "com.valtatix.appkit.ui.components.internal.commons.entry.ComposableSingletons\$ActionEntryKt.lambda-2.<anonymous> (ActionEntry.kt:75)",
                        )
                    }
                    // This call renders an entry with no icon resource, tint, SVG asset or loading
                    // state, and passes an empty icon composable. The changed and changed1
                    // constants are passed to ActionEntry exactly as written.
                    ActionEntry(
                        title = "Action without icon",
                        iconRes = null,
                        iconTintColor = null,
                        isLoading = false,
                        assetSvg = null,
                        iconComposable = {},
                        composer = composer,
                        changed = 196614,
                        changed1 = 30,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

        /**
         * This lambda renders the same entry as actionWithoutIconPreview. Only the key, the trace
         * label and the changed flags passed to ActionEntry differ.
         */
        @JvmField
        val actionWithoutIconPreviewAlt =
            composableLambdaInstance(
                -1127154569,
                false,
            ) { composer: Composer, changed: Int ->
                if ((changed and 0b1011) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1127154569,
                            changed,
                            -1,
                            "com.valtatix.appkit.ui.components.internal.commons.entry.ComposableSingletons\$ActionEntryKt.lambda-3.<anonymous> (ActionEntry.kt:76)",
                        )
                    }
                    // The arguments are identical to the earlier no-icon entry except for changed
                    // 199686 and changed1 22.
                    ActionEntry(
                        title = "Action without icon",
                        iconRes = null,
                        iconTintColor = null,
                        isLoading = false,
                        assetSvg = null,
                        iconComposable = {},
                        composer = composer,
                        changed = 199686,
                        changed1 = 22,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

        /**
         * The color handling matches iconPreview. When a color arrives unchanged and the caller
         * sets bit 16, the lambda skips; when the color changed, it always redraws.
         */
        @JvmField
        val iconTintPreview = composableLambdaInstance(-1738335366, false) { color: Color, composer: Composer, changed: Int ->
            var matching = changed
            // The check runs only when the caller's low three bits for color are zero, so a
            // caller-supplied state is kept as it is.
            if ((changed and 0xE) == 0) {
                matching = matching or if (composer.changed(color.value.toLong())) 4 else 2
            }
            // The skip rule matches iconPreview: masked bits must equal 18, which is impossible
            // once the color is flagged as changed with 4.
            if ((matching and 0b1011011) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1738335366,
                        matching,
                        -1,
                        "com.valtatix.appkit.ui.components.internal.commons.entry.ComposableSingletons\$ActionEntryKt.lambda-4.<anonymous> (ActionEntry.kt:77)",
                    )
                }
                // The chevron vector is loaded from resources and drawn with no content
                // description. The image is recoloured with a tint filter built from the incoming
                // color, so the drawable's own colors are replaced by that color.
                Image(
                    ImageVector.vectorResource(DrawableIds.ic_chevron_right, composer, 8),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    ColorFilter.tint(color),
                    composer,
                    48,
                    60,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        /**
         * This lambda renders a titled entry whose tint comes from the iconTintPreview lambda
         * instead of a Color value.
         */
        @JvmField
        val actionWithIconPreview =
            composableLambdaInstance(
                -179987626,
                false,
            ) { composer: Composer, changed: Int ->
                if ((changed and 0b1011) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -179987626,
                            changed,
                            -1,
                            "com.valtatix.appkit.ui.components.internal.commons.entry.ComposableSingletons\$ActionEntryKt.lambda-5.<anonymous> (ActionEntry.kt:77)",
                        )
                    }
                    // getIconTintPreview is called during composition, so the cached lambda
                    // instance is always passed to ActionEntry, and it reaches it through the
                    // iconTintColor argument.
                    ActionEntry(
                        title = "Action with icon",
                        iconRes = null,
                        iconTintColor = getIconTintPreview(),
                        isLoading = false,
                        assetSvg = null,
                        iconComposable = {},
                        composer = composer,
                        changed = 196998,
                        changed1 = 26,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

        /**
         * The body matches iconTintPreview apart from its key and trace label, and it also draws
         * the tinted chevron.
         */
        @JvmField
        val iconTintPreviewAlt = composableLambdaInstance(-791168423, false) { color: Color, composer: Composer, changed: Int ->
            var matching = changed
            if ((changed and 0xE) == 0) {
                matching = matching or if (composer.changed(color.value.toLong())) 4 else 2
            }
            if ((matching and 0b1011011) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -791168423,
                        matching,
                        -1,
                        "com.valtatix.appkit.ui.components.internal.commons.entry.ComposableSingletons\$ActionEntryKt.lambda-6.<anonymous> (ActionEntry.kt:78)",
                    )
                }
                // The same resource, filter and flag constants as the other chevron image are used
                // here, so both tint lambdas render identically for the same color.
                Image(
                    ImageVector.vectorResource(DrawableIds.ic_chevron_right, composer, 8),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    ColorFilter.tint(color),
                    composer,
                    48,
                    60,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        /**
         * This lambda pairs the entry with the iconTintPreviewAlt lambda and passes its own
         * changed values, 200070 and 18.
         */
        @JvmField
        val actionWithIconPreviewAlt =
            composableLambdaInstance(
                767179317,
                false,
            ) { composer: Composer, changed: Int ->
                if ((changed and 0b1011) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            767179317,
                            changed,
                            -1,
                            "com.valtatix.appkit.ui.components.internal.commons.entry.ComposableSingletons\$ActionEntryKt.lambda-7.<anonymous> (ActionEntry.kt:78)",
                        )
                    }
                    // The Alt getter supplies the second tint lambda. The title and the null
                    // arguments match actionWithIconPreview.
                    ActionEntry(
                        title = "Action with icon",
                        iconRes = null,
                        iconTintColor = getIconTintPreviewAlt(),
                        isLoading = false,
                        assetSvg = null,
                        iconComposable = {},
                        composer = composer,
                        changed = 200070,
                        changed1 = 18,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

        /**
         * This lambda renders BareActionEntry in its non-loading state with an empty icon
         * composable.
         */
        @JvmField
        val bareEntryPreview =
            composableLambdaInstance(
                1591369129,
                false,
            ) { composer: Composer, changed: Int ->
                if ((changed and 0b1011) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1591369129,
                            changed,
                            -1,
                            "com.valtatix.appkit.ui.components.internal.commons.entry.ComposableSingletons\$ActionEntryKt.lambda-8.<anonymous> (ActionEntry.kt:86)",
                        )
                    }
                    // Only isLoading and the icon composable are given, so any other
                    // BareActionEntry parameters are left to its defaults as signalled by
                    // changed1.
                    BareActionEntry(
                        isLoading = false,
                        iconComposable = {},
                        composer = composer,
                        changed = 48,
                        changed1 = 1,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

        /**
         * This lambda renders the same bare entry as bareEntryPreview, differing in key, trace
         * label and flags.
         */
        @JvmField
        val bareEntryPreviewAlt =
            composableLambdaInstance(
                -1980307734,
                false,
            ) { composer: Composer, changed: Int ->
                if ((changed and 0b1011) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1980307734, changed, -1, "com.valtatix.appkit.ui.components.internal.commons.entry.ComposableSingletons\$ActionEntryKt.lambda-9.<anonymous> (ActionEntry.kt:87)")
                    }
                    // This call passes changed 54 and changed1 0, where the other bare entry
                    // passes 48 and 1.
                    BareActionEntry(isLoading = false, iconComposable = {}, composer = composer, changed = 54, changed1 = 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

        /**
         * The getter returns the shared iconPreview field, so every caller receives one instance.
         */
        fun getIconPreview() = iconPreview

        /**
         * actionWithIconPreview reads its tint lambda through this getter.
         */
        fun getIconTintPreview() = iconTintPreview

        /**
         * actionWithIconPreviewAlt reads its tint lambda through this getter.
         */
        fun getIconTintPreviewAlt() = iconTintPreviewAlt
    }
}
