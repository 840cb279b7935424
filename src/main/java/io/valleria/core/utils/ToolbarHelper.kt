/*
 * Drives an activity's MaterialToolbar through chainable calls for the navigation icon, title and
 * subtitle. attachToolbar must come first: every other call goes through the activity's support
 * action bar and does nothing while that is null. The setters return the helper for chaining; the
 * *Text variants return nothing.
 */
package io.valleria.core.utils

import androidx.annotation.StringRes
import com.google.android.material.appbar.MaterialToolbar
import androidx.appcompat.app.AppCompatActivity
import app.resources.ResourceIds
import androidx.appcompat.content.res.AppCompatResources

class ToolbarHelper(
    private val activity: AppCompatActivity,
    private val toolbar: MaterialToolbar
) {
    /**
     * When set, this replaces both default navigation icons.
     */
    var navigationIconRes: Int? = null

    /**
     * 配置导航图标显示逻辑
     * @param canBack 是否显示返回按钮
     */
    fun configureNavigation(
        canBack: Boolean = true,
        useAltIcon: Boolean = false
    ): ToolbarHelper {
        // Returns the helper unchanged when the activity has no action bar.
        with(activity.supportActionBar ?: return this) {
            setDisplayHomeAsUpEnabled(canBack)
            setHomeButtonEnabled(canBack)
            // The alternate icon needs both flags. In every other case, canBack false included,
            // the default icon is still set on the toolbar.
            if (canBack && useAltIcon) {
                toolbar.navigationIcon = AppCompatResources.getDrawable(activity, navigationIconRes ?: ResourceIds.ALT_NAVIGATION_ICON)
            } else {
                toolbar.navigationIcon = AppCompatResources.getDrawable(activity, navigationIconRes ?: ResourceIds.NAVIGATION_ICON)
            }
        }
        return this
    }

    /** Shows the back button ([canBack]), with the close icon when [useAltIcon]. */
    fun allowBack(canBack: Boolean = true, useAltIcon: Boolean = false): ToolbarHelper = configureNavigation(canBack, useAltIcon)

    fun setDisplayHome(canBack: Boolean, useAltIcon: Boolean): ToolbarHelper = configureNavigation(canBack, useAltIcon)

    fun setTitle(@StringRes titleRes: Int): ToolbarHelper = setTitleRes(titleRes)

    /**
     * 设置标题
     */
    fun setTitleRes(@StringRes titleRes: Int): ToolbarHelper = apply {
        activity.supportActionBar?.setTitle(titleRes)
    }

    fun setTitle(title: CharSequence): ToolbarHelper = apply {
        activity.supportActionBar?.title = title
    }

    fun setTitleText(title: CharSequence) {
        setTitle(title)
    }

    /**
     * 设置副标题
     */
    fun setSubtitleRes(@StringRes subTitleRes: Int): ToolbarHelper = apply {
        activity.supportActionBar?.setSubtitle(subTitleRes)
    }

    fun setSubtitle(subtitle: CharSequence): ToolbarHelper = apply {
        activity.supportActionBar?.subtitle = subtitle
    }

    fun setSubtitleText(subtitle: CharSequence) {
        setSubtitle(subtitle)
    }

    /**
     * 将 Toolbar 绑定到 Activity
     */
    fun attachToolbar(): ToolbarHelper = apply {
        activity.setSupportActionBar(toolbar)
    }
}

/** Shows the back button. */
fun ToolbarHelper.enableNavigation(): ToolbarHelper = allowBack(true)
