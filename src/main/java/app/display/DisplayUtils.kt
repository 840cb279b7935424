/*
 * Holds process-wide display and UI helpers in one singleton. A weak reference set by setContext
 * feeds getContext, getLocalizedString, isLightTheme, getVibrator and getPackageName2, so
 * setContext must run before any of them. updateMetrics fills density, screenSize and touchSlop.
 * The dp conversions, isSmallScreen and getActionBarHeight read those values afterwards; until
 * then density stays 1 and the size is 0×0. The remaining helpers cache bar heights and the theme
 * preference, pin and restore the requested orientation through one saved value, toggle light
 * status and navigation bars, and hide the keyboard.
 */
package app.display

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.RectF
import android.os.Build
import android.os.Vibrator
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.preference.PreferenceManager
import io.miniapp.core.openplatform.miniapp.ui.DefaultResourcesProvider
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import res.BoolRes

/**
 * Most fields are plain vars shared by every caller. Only themeCache is atomic, and only the two
 * read buffers are per thread.
 */
object DisplayUtils {

    private var ready: Boolean = false

    fun isReady(): Boolean = ready

    // -----------------------------------------------------------------------
    // Context
    // -----------------------------------------------------------------------

    private lateinit var contextRef: WeakReference<Context>

    /**
     * Only a weak reference is kept, so once the context is collected every later getContext call
     * fails.
     */
    fun setContext(context: Context, first: Boolean) {
        contextRef = WeakReference(context)
    }

    /**
     * Throws UninitializedPropertyAccessException before setContext has run, and
     * NullPointerException once the weak referent has been cleared.
     */
    fun getContext(): Context = contextRef.get()!!

    // -----------------------------------------------------------------------
    // Détection tablette
    // -----------------------------------------------------------------------

    fun isTablet(context: Context): Boolean =
        context.applicationContext != null &&
            context.applicationContext.resources.getBoolean(BoolRes.isTablet)

    /**
     * Scaled touch slop in pixels, written by updateMetrics; it reads 0 until that runs.
     */
    private var touchSlop: Float = 0f

    fun getTouchSlop(): Float = touchSlop

    // -----------------------------------------------------------------------
    // Navigation / Status bar
    // -----------------------------------------------------------------------

    private var statusBarHeight: Int = 0
    /**
     * Both heights are pixel sizes written by updateBarHeights. They stay 0 until it runs, or when
     * the system dimension is not found.
     */
    private var navigationBarHeight: Int = 0

    /**
     * Passing a null file makes readText open the raw resource through the stored context; any
     * failure yields null.
     */
    fun readRawResource(resId: Int): String? = readText(null, resId)

    /**
     * Null means not yet resolved, so the next getThemePreference reads preferences again. Two
     * threads that miss at the same time may both read, and both store the same value.
     */
    private val themeCache = AtomicReference<String?>(null)

    /**
     * The result is cached until [clearThemeCache] (the app's theme changed). A
     * stored "status" is rewritten to "system" in preferences, and a null value reads as "system".
     */
    fun getThemePreference(context: Context): String = themeCache.get() ?: run {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        // A missing key already gets the "system" default; the elvis handles a key stored with a
        // null value.
        val pref = prefs.getString("APPLICATION_THEME_KEY", "system")
            ?: "system"
        val value = if (pref == "status") {
            val editor = prefs.edit()
            editor.putString(
        "APPLICATION_THEME_KEY",
        "system"
         )
            // apply writes in the background, so the returned "system" is used at once, before the
            // write reaches disk.
            editor.apply()
            "system"
        } else {
            pref
        }
        // Stored only after the rewrite, so the cache never holds "status".
        themeCache.set(value)
        value
    }

    /**
     * Call this after the theme preference changes; otherwise getThemePreference and isLightTheme
     * keep returning the old value.
     */
    fun clearThemeCache() = themeCache.set(null)

    /**
     * Only UI_MODE_NIGHT_YES counts; both NO and UNDEFINED give false.
     */
    fun isNightMode(resources: Resources): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /**
     * "light" gives true, and "system" follows the night mode of the stored context's resources.
     * Any other stored value gives false.
     */
    fun isLightTheme(): Boolean {
        val pref = getThemePreference(getContext())
        return when (pref) {
            "light" -> true
            "system" -> !isNightMode(getContext().resources)
            else -> false
        }
    }

    /**
     * A context without an Activity in its wrapper chain counts as alive, so an application
     * context or null returns true. Otherwise the activity must be neither destroyed nor
     * finishing.
     */
    fun isContextAlive(context: Context?): Boolean {
        val activity = findActivity(context)
        return activity == null || isActivityValid(activity)
    }

    /**
     * Activity is itself a ContextWrapper, so it must be tested first; otherwise the recursion
     * would unwrap past it. The recursion stops at the first non-wrapper base context and returns
     * null.
     */
    fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    fun isActivityValid(activity: Activity?): Boolean {
        if (activity == null) return false
        return !activity.isDestroyed && !activity.isFinishing
    }

    /**
     * These buffers are reused by readText on the same thread. The large one starts at 64 KiB, is
     * replaced by a doubled copy when input outgrows it, and keeps that size for later calls.
     */
    private val largeBuffer: ThreadLocal<ByteArray?> = ThreadLocal()
    private val smallBuffer: ThreadLocal<ByteArray?> = ThreadLocal()

    // Lit un fichier (ou, à défaut, une ressource brute) en UTF-8 avec des tampons réutilisés par thread
    fun readText(file: File?, resId: Int): String? {
        var largeBuf = largeBuffer.get() ?: run {
            ByteArray(65536).also { largeBuffer.set(it) }
        }
        var inputStream: InputStream? = null
        try {
            inputStream = if (file != null) {
                FileInputStream(file)
            } else {
                // This uses contextRef directly. An unset or cleared context throws inside the
                // try, so the call returns null instead of crashing.
                contextRef.get()!!.resources.openRawResource(resId)
            }
            var bytesRead = 0
            val temp = smallBuffer.get() ?: run {
                ByteArray(4096).also { smallBuffer.set(it) }
            }
            while (true) {
                val read = inputStream.read(temp)
                if (read < 0) break
                // A single doubling always suffices, since a chunk is at most 4096 bytes and the
                // buffer is at least 65536. Example: with 63000 bytes held, a 4096-byte read needs
                // 67096, so the buffer grows to 131072.
                if (largeBuf.size < bytesRead + read) {
                    val newBuf = ByteArray(largeBuf.size * 2)
                    // Only the filled prefix is copied; the rest of the new buffer is overwritten
                    // as reads continue.
                    System.arraycopy(largeBuf, 0, newBuf, 0, bytesRead)
                    largeBuffer.set(newBuf)
                    largeBuf = newBuf
                }
                if (read > 0) {
                    System.arraycopy(temp, 0, largeBuf, bytesRead, read)
                    bytesRead += read
                }
            }
            // Decoding happens once over all collected bytes, so a multi-byte UTF-8 character
            // split across two reads still decodes correctly.
            return String(largeBuf, 0, bytesRead, Charsets.UTF_8)
        } catch (e: Throwable) {
            // Any Throwable here, including OutOfMemoryError from growing the buffer or a missing
            // file, becomes null.
            return null
        } finally {
            if (inputStream != null) {
                // Close failures are swallowed so that they cannot replace the result already
                // being returned.
                try { inputStream.close() } catch (e: Throwable) {}
            }
        }
    }

    /**
     * Uppercases the first character and lowercases the rest in the default locale. For example,
     * "hELLO" becomes "Hello", "a" becomes "A", an empty string stays empty, and null gives "".
     */
    fun capitalize(str: String?): String {
        if (str == null) return ""
        if (str.length <= 1) return str.uppercase(Locale.getDefault())
        return "${str.substring(0, 1).uppercase(Locale.getDefault())}${str.substring(1).lowercase(Locale.getDefault())}"
    }

    /**
     * Before updateMetrics runs, density is 1, so dp conversions return the dp value rounded up.
     */
    private var density: Float = 1f
    /**
     * Pixel size derived from configuration dp times density. getScreenSize returns this same
     * Point, so callers see later updates and can also change it.
     */
    private val screenSize = Point()
    private var metricsReady: Boolean = true

    /**
     * Call this at startup and on configuration changes. A passed config is used as given; null
     * falls back to the resources' current configuration.
     */
    fun updateMetrics(context: Context, config: Configuration?) {
        try {
             density = context.resources.displayMetrics.density
            metricsReady = true

            val cfg = config ?: context.resources.configuration

            if (cfg.screenWidthDp != Configuration.SCREEN_WIDTH_DP_UNDEFINED) {
                // Example: 411 dp at density 2.625 gives 1078.875, which ceil turns into 1079 px.
                val v = ceil(cfg.screenWidthDp * density).toInt()
                // A change is applied only when it exceeds 3 px, so small rounding differences
                // keep the stored value. The first call, starting from 0, always applies.
                if (abs(screenSize.x - v).toDouble() > 3) {
                    screenSize.x = v
                }
            }

            if (cfg.screenHeightDp != Configuration.SCREEN_HEIGHT_DP_UNDEFINED) {
                val v = ceil(cfg.screenHeightDp * density).toInt()
                if (abs(screenSize.y - v).toDouble() > 3) {
                    screenSize.y = v
                }
            }

            touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The zero test uses the truncated value, so any input between -1 and 1, such as 0.5, returns
     * 0. Otherwise the result rounds up: 1.5 dp at density 2.625 is 3.9375, which gives 4.
     */
    fun dpToPx(value: Float): Int
        = if (value.toInt() == 0) 0 else ceil(density * value).toInt()

    /**
     * Example: 1 dp at density 2.625 is 2.625, rounded up to 3.
     */
    fun dpToPxInt(value: Int): Int =
         if (value == 0) 0 else ceil(density * value).toInt()

    /**
     * Unlike the two methods above, this returns an unrounded float.
     */
    fun scaleDp(value: Float): Float =
        if (value == 0f) 0f else density * value

    fun getDensity(): Float = density

    /**
     * Compares the shorter side in dp with 690. For example, 1080 px at density 2.625 is about 411
     * dp, so the screen counts as small. With the 0×0 size present before updateMetrics, this is
     * always true.
     */
    fun isSmallScreen(): Boolean =
        min(screenSize.x, screenSize.y) / density <= 690f

    fun getStatusBarHeight(): Int = statusBarHeight

    fun getNavigationBarHeight(): Int = navigationBarHeight

    /**
     * Returns early once a status bar height is cached, unless force is set. If the status bar
     * dimension reads 0, every call reads both values again.
     */
    fun updateBarHeights(context: Context, force: Boolean) {
        if (statusBarHeight > 0 && !force) {
            return
        }
        statusBarHeight = readStatusBarHeight(context)
        navigationBarHeight = readNavigationBarHeight(context)
    }

    fun readStatusBarHeight(context: Context): Int {
        // Looks up the framework dimension by name. An identifier of 0 means the dimension was not
        // found, and the method then returns 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    fun readNavigationBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    fun getScreenSize(): Point = screenSize

    @Suppress("DEPRECATION")
    fun getRealScreenHeight(context: Context): Int {
        // Full display size including system bars. API 30 and above use getRealMetrics; older
        // versions use getRealSize.
        val display = (context.getSystemService("window") as WindowManager).defaultDisplay
        if (Build.VERSION.SDK_INT >= 30) {
            val metrics = DisplayMetrics()
            display.getRealMetrics(metrics)
            return metrics.heightPixels
        }
        val point = Point()
        display.getRealSize(point)
        return point.y
    }

    @Suppress("DEPRECATION")
    fun getRealScreenWidth(context: Context): Int {
        // Mirrors getRealScreenHeight but returns the width.
        val display = (context.getSystemService("window") as WindowManager).defaultDisplay
        if (Build.VERSION.SDK_INT >= 30) {
            val metrics = DisplayMetrics()
            display.getRealMetrics(metrics)
            return metrics.widthPixels
        }
        val point = Point()
        display.getRealSize(point)
        return point.x
    }

    /**
     * Tablets get 64 dp, a cached size wider than tall gets 48 dp, and anything else gets 56 dp.
     * For example, a portrait phone at density 3 gets 168 px. An unfilled 0×0 size falls to 56 dp.
     */
    fun getActionBarHeight(context: Context): Int {
        val size = getScreenSize()
        val tablet = isTablet(context)
        val baseDp = when {
            tablet -> 64f
            size.x > size.y -> 48f
            else -> 56f
        }
        return dpToPx(baseDp)
    }

    /**
     * Copies the current configuration with the locale from DefaultResourcesProvider, so the text
     * follows that locale rather than the system one. If that lookup throws, the stored context's
     * own locale is used instead.
     */
    fun getLocalizedString(resId: Int): String {
        val originalConfig = getContext().resources.configuration
        val localeConfig = Configuration(originalConfig).apply {
            setLocale(DefaultResourcesProvider.getLocale())
        }
        return try {
            val localeContext: Context = getContext().createConfigurationContext(localeConfig)
            localeContext.getText(resId).toString()
        } catch (e: Exception) {
            getContext().getString(resId)
        }
    }

    // -----------------------------------------------------------------------
    // Orientation
    // -----------------------------------------------------------------------

    // -10 : aucune orientation sauvegardée
    private var savedOrientation: Int = -10


    /**
     * Only the first lock records the requested orientation; while it is held, further calls do
     * nothing, so one unlock ends any number of locks. The current orientation is then pinned from
     * the display rotation and the configuration orientation (1 is portrait, 2 is landscape).
     */
    fun lockOrientation(activity: Activity?) {
        if (activity != null && savedOrientation == -10) {
            try {
                // The old value is saved before any new request, so a later exception still leaves
                // something for unlockOrientation to restore.
                savedOrientation = activity.requestedOrientation
                val wm = activity.getSystemService("window") as WindowManager?
                if (wm != null && wm.defaultDisplay != null) {
                    val rotation = wm.defaultDisplay.rotation
                    val orientation = activity.resources.configuration.orientation
                    // Rotations 0, 1 and 3 stand for the Surface rotations of 0, 90 and 270
                    // degrees, and else covers 180. Example: rotation 1 with a landscape
                    // configuration pins LANDSCAPE, while rotation 1 with a portrait configuration
                    // pins REVERSE_PORTRAIT.
                    when (rotation) {
                        0 -> {
                            if (orientation == 2) {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            } else {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            }
                        }
                        1 -> {
                            if (orientation == 1) {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                            } else {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            }
                        }
                        3 -> {
                            if (orientation != 1) {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                            } else {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            }
                        }
                        else -> {
                            if (orientation == 2) {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                            } else {
                                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Restores the saved value and resets the marker so the next lock records again; without a
     * prior lock, it does nothing. The saved value is global, so unlocking with a different
     * activity applies the first activity's value to it.
     */
    fun unlockOrientation(activity: Activity?) {
        if (activity != null) {
            try {
                if (savedOrientation != -10) {
                    activity.requestedOrientation = savedOrientation
                    savedOrientation = -10
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    fun getDefaultOffset(): Int = 0

    // -----------------------------------------------------------------------
    // Vibrator
    // -----------------------------------------------------------------------

    private var vibrator: Vibrator? = null

    /**
     * The service is fetched on first use from the stored context and reused after that.
     */
    fun getVibrator(): Vibrator? {
        if (vibrator == null) {
            vibrator = getContext().getSystemService("vibrator") as Vibrator
        }
        return vibrator
    }

    // -----------------------------------------------------------------------
    // Clavier
    // -----------------------------------------------------------------------

    fun hideKeyboard(view: View) {
        try {
            val imm = view.context.getSystemService("input_method") as InputMethodManager
            // When no view is active in the input method, this skips the call. A detached view has
            // a null window token.
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // -----------------------------------------------------------------------
    // Status bar appearance (clair / sombre)
    // -----------------------------------------------------------------------

    fun isLightStatusBar(view: View): Boolean =
        if (Build.VERSION.SDK_INT >= 30) {
            // A null controller, as on a view not attached to a window, reads as not light.
            val insetsController = view.windowInsetsController
            insetsController != null &&
                    (insetsController.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0
        } else {
            (view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
        }

    /**
     * setSystemBarsAppearance(value, mask) changes only the masked bit: passing the flag sets it,
     * and passing 0 clears it. All other appearance bits are kept. The legacy path writes only
     * when the flag actually changes.
     */
    fun setLightStatusBar(view: View, light: Boolean) {
        if (Build.VERSION.SDK_INT >= 30) {
            val insetsController = view.windowInsetsController ?: return
            if (light) {
                insetsController.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                insetsController.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else {
            val flags = view.systemUiVisibility
            if (light) {
                if ((flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == 0) {
                    view.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else if ((flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                view.systemUiVisibility = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    // -----------------------------------------------------------------------
    // Navigation bar appearance
    // -----------------------------------------------------------------------

    fun setLightNavigationBar(window: Window?, light: Boolean) {
        // Delegates to the decor view; a null window is ignored.
        if (window != null) {
            setLightNavigationBar(window.decorView, light)
        }
    }

    fun setLightNavigationBar(view: View?, light: Boolean) {
        if (view == null) return
        if (Build.VERSION.SDK_INT >= 30) {
            val insetsController = view.windowInsetsController ?: return
            if (light) {
                insetsController.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            } else {
                insetsController.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }
        } else {
            val flags = view.systemUiVisibility
            // Comparing with > 0 works because the flag is a single positive bit.
            val isLight = (flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) > 0
            if (isLight != light) {
                view.systemUiVisibility = if (light) {
                    flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                }
            }
        }
    }

    // -----------------------------------------------------------------------
    // Barre système (safe area)
    // -----------------------------------------------------------------------

    fun getSystemBarsInset(decorView: View): Int =
        if (Build.VERSION.SDK_INT >= 30) {
            // Returns the bottom inset of the system bars. Null insets, as on a detached view,
            // give 0.
            decorView.rootWindowInsets?.getInsets(WindowInsets.Type.systemBars())?.bottom ?: 0
        } else {
            // Stable insets report the bars as if they were shown, even while they are hidden.
            @Suppress("DEPRECATION")
            decorView.rootWindowInsets?.stableInsetBottom ?: 0
        }

    // -----------------------------------------------------------------------
    // Divers
    // -----------------------------------------------------------------------

    fun getDisplayRect(): RectF = displayRect

    /**
     * Fails the same way getContext does when no context is stored.
     */
    fun getPackageName2(): String = getContext().packageName

    /**
     * Read once when the object is first initialized; later changes in available processors are
     * not reflected.
     */
    val cpuCount = Runtime.getRuntime().availableProcessors()

    /**
     * getDisplayRect returns this same instance, so a change made through one caller is seen by
     * all.
     */
    private val displayRect = RectF()

    val cache: HashMap<String, String> = hashMapOf()

    val codes = intArrayOf(
        -1775228513,
         802464304,
         802464333,
         802464302,
        2067362118,
        2067362060,
        2067362084,
        2067362241,
        2067362117,
        2067361998,
        -1853602818
    )

}
