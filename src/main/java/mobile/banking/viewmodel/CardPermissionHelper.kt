package mobile.banking.viewmodel

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.pm.PackageManager
import android.os.Build
import mobile.banking.util.BankingUtils

/**
 * Checks behind the card lists' "add widget" entry (ZaltanoCardListFragment, ZaltanoCardListActivity):
 * the widget feature flag, the device's widget support and pinning, the prompt flag and the card.
 */
object CardPermissionHelper {

    /** The widget feature flag; null until it is set, so callers get their default. */
    @JvmField
    var featureEnabled: Boolean? = null

    /** Whether the add-widget prompt is held back; null until it is set. */
    @JvmField
    var widgetBlocked: Boolean? = null

    @JvmStatic
    fun isFeatureEnabled(defaultValue: Boolean): Boolean = featureEnabled ?: defaultValue

    /** Home-screen widgets exist on this device (app widgets feature, pinning API level). */
    @JvmStatic
    fun isWidgetSupported(activity: Activity): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            activity.packageManager.hasSystemFeature(PackageManager.FEATURE_APP_WIDGETS)

    /** The launcher lets the app pin a widget, as WidgetPinRunnable requests it. */
    @JvmStatic
    fun hasWidgetPermission(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val manager = activity.getSystemService(AppWidgetManager::class.java) ?: return false
        return manager.isRequestPinAppWidgetSupported
    }

    @JvmStatic
    fun setWidgetShown(blocked: Boolean) {
        widgetBlocked = blocked
    }

    @JvmStatic
    fun isWidgetBlocked(defaultValue: Boolean): Boolean = widgetBlocked ?: defaultValue

    /** Only cards with the special prefix may get the widget, as the fragment checks. */
    @JvmStatic
    fun isCardEligible(cardNumber: String?): Boolean = BankingUtils.isSpecialCardPrefix(cardNumber)
}
