package layout

import android.view.ViewGroup

/**
 * The size of an extended floating action button in one of its states: common.dispatch.GenericHandler
 * gives the wrap-content size, mobile.banking.databinding.DelegatingCallback the collapsed size,
 * io.sentry.clientreport.d_2 the match-parent size and
 * conversion.AlertCacheStore the size the button was laid out with (falling back on the other two).
 */
interface Size {
    fun getWidth(): Int

    fun getHeight(): Int

    fun getLayoutParams(): ViewGroup.LayoutParams?

    fun getPaddingStart(): Int

    fun getPaddingEnd(): Int
}
