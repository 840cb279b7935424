/*
 * Keeps the chosen theme name and the screen density in process-wide state, and builds tinted and
 * ripple drawables from them. applyTheme should run first. It stores the context used when callers
 * pass none and sets the density that every dpToPixels variant multiplies by. Through saveTheme it
 * also caches the name, applies the matching theme, sets AppCompat's night mode and persists the
 * name. getThemeName reads the name lazily from default shared preferences and caches it, so the
 * is*Theme checks and applyActivityTheme use the cache. Every HighlightDrawable draws with the one
 * Paint held here.
 */
package io.valleria.core.utils

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import timber.log.Timber
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.StateSet
import android.util.TypedValue
import android.view.Window
import android.view.WindowManager
import androidx.preference.PreferenceManager
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.sqrt

@Suppress("unused")
object ThemeManager {

    /**
     * Cached theme key; it stays null until getThemeName or saveTheme sets it, and
     * getCurrentThemeResId needs it set.
     */
    private val themeName = AtomicReference<String?>(null)
    /**
     * Set only by applyTheme. resolveThemeColor falls back to it for a null context, and
     * createRippleWithColor always relies on that fallback.
     */
    private var appContext: Context? = null
    /**
     * Stays 1f until applyTheme runs, so conversions before then return ceil(dp).
     */
    private var density = 1f
    /**
     * Every HighlightDrawable draws with this one Paint through getPaint2, so a color set on it by
     * createRipple or any other caller changes all of them.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()

    /**
     * Reflective handle for API levels below 29, looked up on first need and tried again while it
     * is still null.
     */
    private var stateDrawableMethod: Method? = null

    fun setNavigationBarColor(window: Window, color: Int) {
        window.navigationBarColor = color
    }

    /**
     * For a StateListDrawable, background mode colors state layers 0 and 1, and foreground mode
     * colors layer 2. ShapeDrawables get the color on their paint and other drawables get a
     * MULTIPLY filter; any exception is swallowed. For a RippleDrawable, background mode sets the
     * ripple color and foreground mode colors layer 0 the same way. Other drawables are left
     * unchanged.
     */
    fun tintDrawable(drawable: Drawable, color: Int, isBackground: Boolean) {
        if (drawable is StateListDrawable) {
            try {
                val target = if (isBackground) {
                    val bg = getStateDrawable2(drawable, 0)
                    if (bg is ShapeDrawable) {
                        bg.paint.color = color
                    } else {
                        bg?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
                    }
                    getStateDrawable2(drawable, 1)
                } else {
                    getStateDrawable2(drawable, 2)
                }
                if (target is ShapeDrawable) {
                    target.paint.color = color
                } else {
                    target?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
                }
            } catch (_: Throwable) {
            }
        } else if (drawable is RippleDrawable) {
            if (isBackground) {
                drawable.setColor(ColorStateList(arrayOf(StateSet.WILD_CARD), intArrayOf(color)))
            } else {
                if (drawable.numberOfLayers > 0) {
                    val maskDrawable = drawable.getDrawable(0)
                    if (maskDrawable is ShapeDrawable) {
                        maskDrawable.paint.color = color
                    } else {
                        maskDrawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
                    }
                }
            }
        }
    }

    fun setStatusBarColor(window: Window, color: Int) {
        val win = window
        // statusBarColor only takes effect when the window draws system bar backgrounds, so the
        // flag is added first.
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        win.statusBarColor = color
        StatusBarLogger.logStatusBarColorSet(win, color, "ThemeUtils.setStatusBarColor")
    }

    /**
     * Any key other than "dark", "black" or "system", "light" included, maps to AppThemeV5.
     * "system" follows the night-mode configuration at call time.
     */
    fun themeToResId(context: Context, themeKey: String): Int {
        return when (themeKey) {
            "dark" -> ThemeIds.AppThemeDarkV5
            "black" -> ThemeIds.AppThemeBlackV5
            "system" -> {
                if (isSystemDark(context.resources)) {
                    ThemeIds.AppThemeDarkV5
                } else {
                    ThemeIds.AppThemeV5
                }
            }
            else -> ThemeIds.AppThemeV5
        }
    }

    /**
     * 用主题属性颜色覆盖 drawable tint
     */
    fun tintWithAttrColor(context: Context, drawable: Drawable, attr: Int): Drawable {
        val color = resolveThemeColor(context, attr)
        return tint(drawable, color)
    }

    /**
     * mutate() gives the drawable its own state, so the tint does not reach other drawables loaded
     * from the same resource. Callers must use the returned drawable, because the tint is set on
     * the wrapper.
     */
    fun tint(drawable: Drawable, color: Int): Drawable {
        val wrapped = DrawableCompat.wrap(drawable)
        drawable.mutate()
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }

    /**
     * The mask is a RippleShape of the given size, which setRippleSize can resize later; there is
     * no content layer.
     */
    fun createBoundedRipple(color: Int, width: Int, height: Int): Drawable {
        val p = paint
        p.color = Color.WHITE
        val shape = RippleShape(width, height)
        val rippleColor = ColorStateList(
            arrayOf(StateSet.WILD_CARD),
            intArrayOf(color)
        )
        return RippleDrawable(rippleColor, null, shape)
    }

    fun createRipple(color: Int, rippleType: Int): Drawable = createRipple(color, rippleType, -1)

    // rippleType 为 1 时使用指定半径，为 5 时使用自动半径，为 2 时以矩形为遮罩
    fun createRipple(color: Int, rippleType: Int, rippleRadius: Int): Drawable {
        var drawable: Drawable? = null
        // Mask by type: 1 and 5 get none, 3, 4, 6 and 7 get a HighlightDrawable, 2 gets a white
        // ColorDrawable, and any other type also stays null. A ripple with neither content nor
        // mask is unbounded.
        if (rippleType == 1 || rippleType == 5) {
            drawable = null
        } else if (rippleType == 1 ||
            rippleType == 3 ||
            rippleType == 4 ||
            rippleType == 5 ||
            rippleType == 6 ||
            rippleType == 7
        ) {
            // The highlight draws with the shared paint, so the paint is set to opaque white
            // before the mask is used.
            paint.color = Color.WHITE
            drawable = HighlightDrawable(rippleType, rippleRadius)
        } else if (rippleType == 2) {
            drawable = ColorDrawable(Color.WHITE)
        }

        val rippleColor = ColorStateList(
            arrayOf(StateSet.WILD_CARD),
            intArrayOf(color)
        )

        val rippleDrawable = RippleDrawable(rippleColor, null, drawable)
        when (rippleType) {
            1 -> {
                // At density 2.0, a rippleRadius of 0 gives dpToPixels(20) = 40 px, while a
                // rippleRadius of 30 stays 30 px.
                rippleDrawable.radius = if (rippleRadius > 0) rippleRadius else dpToPixels(20)
            }
            5 -> {
                // -1 is RippleDrawable.RADIUS_AUTO, which lets the ripple size itself from its
                // bounds.
                rippleDrawable.radius = -1
            }
        }
        return rippleDrawable
    }

    fun createRoundRectRipple(
        radius: Int,
        roundColor: Int,
        rippleColor: Int,
        backgroundColor: Int
    ): Drawable {
        // The eight values are an x and a y radius for each of the four corners, all equal here.
        val radii = floatArrayOf(
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat()
        )
        val roundRect = ShapeDrawable(RoundRectShape(radii, null, null))
        roundRect.paint.color = roundColor

        val defaultRect = ShapeDrawable(RoundRectShape(radii, null, null))
        defaultRect.paint.color = backgroundColor

        val colorStateList = ColorStateList(
            arrayOf(StateSet.WILD_CARD),
            intArrayOf(rippleColor)
        )
        // roundRect is the visible content and defaultRect is the mask, so the ripple stays inside
        // the same rounded outline.
        return RippleDrawable(colorStateList, roundRect, defaultRect)
    }

    /**
     * Rounds up: at density 2.75, 1 dp gives ceil(2.75) = 3 px and 20 dp gives 55 px. Zero returns
     * 0 without multiplying.
     */
    fun dpToPixels(dp: Float): Int = if (dp == 0f) 0 else ceil(density * dp).toInt()

    fun dpToPixels(dp: Int): Int = if (dp == 0) 0 else ceil(density * dp.toFloat()).toInt()

    fun dpToPixelsInt(dp: Int): Int = dpToPixels(dp)

    fun dpToPixelsFloat(dp: Float): Float = if (dp == 0f) 0f else ceil(density * dp)

    fun dpToPixelsFloat(dp: Int): Float = if (dp == 0) 0f else ceil(density * dp.toFloat())

    fun getAppContext(): Context? = appContext

    /**
     * Reads preferences only while the cache is empty; later calls return the cached value even if
     * the stored preference changes elsewhere. A stored "status" is rewritten to "system" in both
     * the cache and preferences.
     */
    fun getThemeName(context: Context): String {
        val current = themeName.get()
        if (current == null) {
            val appCtx = context.applicationContext ?: context
            val preferences = PreferenceManager.getDefaultSharedPreferences(appCtx)
            val theme = preferences.getString("APPLICATION_THEME_KEY", "system") ?: "system"
            val safeTheme = if (theme == "status") {
                val editor = preferences.edit()
                editor.putString("APPLICATION_THEME_KEY", "system")
                editor.apply()
                "system"
            } else {
                theme
            }
            themeName.set(safeTheme)
            return safeTheme
        }
        return current
    }

    /**
     * Before getThemeName, applyTheme or saveTheme has run, the cache is null and the !! throws
     * NullPointerException.
     */
    fun getCurrentThemeResId(context: Context): Int = themeToResId(context, themeName.get()!!)

    /**
     * The Boolean result of resolveAttribute is not checked, so an unknown attribute still yields
     * a TypedValue with default fields. Null comes only from a logged exception.
     */
    fun resolveThemeAttr(c: Context, attr: Int): TypedValue? {
        return try {
            val value = TypedValue()
            c.theme.resolveAttribute(attr, value, true)
            value
        } catch (e: Exception) {
            Timber.e(e, "Unable to get color")
            null
        }
    }

    fun getAttributeColor(context: Context, attr: Int): Int = resolveThemeColor(context, attr)

    fun resolveThemeColor(context: Context?, attr: Int): Int {
        // Without any context, a fixed constant is returned and no lookup is made.
        val ctx = context ?: appContext ?: return 0xFFFFFF
        return try {
            val value = TypedValue()
            ctx.theme?.resolveAttribute(attr, value, true)
            // data is returned whatever the resolved type is, so it is a color only for color
            // attributes.
            value.data
        } catch (e: Exception) {
            Timber.e(e, "Unable to get color")
            ContextCompat.getColor(ctx, android.R.color.holo_red_dark)
        }
    }

    fun getPaint2(): Paint {
        return paint
    }

    fun getRectF(): RectF {
        return rectF
    }

    /**
     * Theme mode puts a background from the rippleBackground attribute under a white-masked
     * ripple; otherwise this is createRipple type 2.
     */
    fun createPressableDrawable(color: Int, useThemeAttr: Boolean): Drawable =
        if (useThemeAttr) createRippleWithColor(color, AttrIds.rippleBackground) else createRipple(color, 2)

    /**
     * 按类型绘制高亮遮罩：7 为圆角矩形，1、6 为指定半径的圆，3 为以长边一半为半径的圆，其余为覆盖整个区域的圆
     */
    class HighlightDrawable(private val type: Int, private val extend: Int) : Drawable() {

        // Created on the first type 7 draw and reused afterwards, so later draws allocate nothing.
        private var rectF: RectF? = null

        override fun draw(canvas: Canvas) {
            val bounds = bounds
            when (type) {
                3 -> {
                    // Uses integer division: bounds of 100 x 60 give a radius of 50, so the circle
                    // overflows the shorter side.
                    val radius = (max(bounds.width(), bounds.height()) / 2)
                    canvas.drawCircle(bounds.centerX().toFloat(), bounds.centerY().toFloat(), radius.toFloat(), getPaint2())
                    return
                }

                7 -> {
                    val rect = rectF ?: RectF().also { rectF = it }
                    rect.set(bounds)
                    val rectRadius = if (extend <= 0) {
                        dpToPixels(6)
                    } else {
                        extend
                    }.toFloat()
                    canvas.drawRoundRect(rect, rectRadius, rectRadius, getPaint2())
                    return
                }
            }

            // This is the distance from the top-left corner to the center, rounded up, so the
            // circle reaches every corner. Bounds 0,0,100,60 give sqrt(50*50 + 30*30) = 58.3,
            // rounded up to 59.
            val radius = ceil(sqrt(((bounds.left - bounds.centerX()) * (bounds.left - bounds.centerX()) + (bounds.top - bounds.centerY()) * (bounds.top - bounds.centerY())).toDouble())).toInt()
            // Types 1 and 6 use extend when it is positive, else 20 dp, whatever the bounds.
            val ovalRadius = if (type == 6 || type == 1) {
                if (extend <= 0) {
                    dpToPixels(20)
                } else {
                    extend
                }
            } else {
                radius
            }
            canvas.drawCircle(bounds.centerX().toFloat(), bounds.centerY().toFloat(), ovalRadius.toFloat(), getPaint2())
        }

        // Alpha and color filter are ignored; only the shared paint decides what is drawn.
        override fun setAlpha(alpha: Int) = Unit

        override fun setColorFilter(colorFilter: ColorFilter?) = Unit

        override fun getOpacity(): Int = 0
    }

    /**
     * 获取 StateListDrawable 指定索引的状态图层
     */
    fun getStateDrawable2(drawable: Drawable, index: Int): Drawable? {
        // getStateDrawable is public from API 29, so it is called directly there.
        if (android.os.Build.VERSION.SDK_INT >= 29 && drawable is android.graphics.drawable.StateListDrawable) {
            return drawable.getStateDrawable(index)
        }
        
        if (stateDrawableMethod == null) {
            try {
                stateDrawableMethod = android.graphics.drawable.StateListDrawable::class.java.getDeclaredMethod("getStateDrawable", Integer.TYPE)
            } catch (ignored: Throwable) {}
        }
        if (stateDrawableMethod != null) {
            try {
                // A non-StateListDrawable, an out-of-range index or a non-Drawable result gives
                // null instead of an exception.
                return stateDrawableMethod?.invoke(drawable, index) as? Drawable
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }

    /**
     * The null context makes resolveThemeColor use appContext, so the background resolves only
     * after applyTheme. The white mask keeps the ripple inside the bounds.
     */
    fun createRippleWithColor(color: Int, backgroundAttr: Int?): Drawable {
        return if (backgroundAttr != null) {
            val mask = ColorDrawable(android.graphics.Color.WHITE)
            val rippleColor = android.content.res.ColorStateList(
                arrayOf(android.util.StateSet.WILD_CARD),
                intArrayOf(color)
            )
            val bg = ColorDrawable(resolveThemeColor(null, backgroundAttr))
            android.graphics.drawable.RippleDrawable(rippleColor, bg, mask)
        } else {
            createRipple(color, 2)
        }
    }

    fun setRippleSize(rippleDrawable: Drawable, width: Int, height: Int) {
        if (rippleDrawable is android.graphics.drawable.RippleDrawable) {
            // Only the first RippleShape layer is resized, such as the mask from
            // createBoundedRipple. Other drawables, and ripples without such a layer, are left
            // unchanged.
            for (i in 0 until rippleDrawable.numberOfLayers) {
                val layer = rippleDrawable.getDrawable(i)
                if (layer is RippleShape) {
                    layer.resize(width, height)
                    break
                }
            }
        }
    }

    /**
     * Density is set before saveTheme runs. saveTheme then reapplies and persists the cached or
     * stored name.
     */
    fun applyTheme(context: Context) {
        appContext = context
        val name = getThemeName(context)
        val res = context.resources
        density = res.displayMetrics.density
        saveTheme(context, name)
    }

    /**
     * "black" counts as neither dark nor light here.
     */
    fun isDarkTheme(context: Context): Boolean = getThemeName(context) == "dark" || (getThemeName(context) == "system" && isSystemDark(context.resources))

    fun isLightTheme(context: Context): Boolean = getThemeName(context) == "light" || (getThemeName(context) == "system" && !isSystemDark(context.resources))

    fun isSystemDark(res: Resources): Boolean = (res.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    fun isSystemTheme(context: Context): Boolean = getThemeName(context) == "system"

    /**
     * Only "dark", "black", and "system" at night change the theme. "light", unknown keys, and
     * "system" in day mode keep the activity's current theme.
     */
    fun applyActivityTheme(activity: Activity, otherThemes: AppThemes) {
        when (getThemeName(activity)) {
            "dark" -> activity.setTheme(otherThemes.darkTheme)
            "black" -> activity.setTheme(otherThemes.blackTheme)
            "system" -> if (isSystemDark(activity.resources)) {
                activity.setTheme(otherThemes.darkTheme)
            }
        }
    }

    fun saveTheme(context: Context, aTheme: String) {
        themeName.set(aTheme)
        var count = 2
        val themeId = themeToResId(context, aTheme)
        context.setTheme(themeId)

        // 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO. "dark" always gets 2 and "light" always gets
        // 1. Every other key, "black" and "system" included, gets 2 only while the configuration
        // is in night mode.
        if (aTheme != "dark") {
            if (aTheme == "light") {
                count = 1
            } else if (!isSystemDark(context.resources)) {
                count = 1
            }
        }
        AppCompatDelegate.setDefaultNightMode(count)

        // apply() writes asynchronously, but getThemeName reads the cache set above, so it sees
        // the new key at once.
        val preferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        val editor = preferences.edit()
        editor.putString("APPLICATION_THEME_KEY", aTheme)
        editor.apply()
    }
}
