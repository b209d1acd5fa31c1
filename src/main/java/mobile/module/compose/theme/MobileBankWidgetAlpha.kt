package mobile.module.compose.theme

/**
 * Alphas of the compose module's widgets.
 * Written from its callers (the first commit does not hold it): the source card's bank watermark
 * reads [high], 0.1 as the compiled card item (composables3.SourceCardItem) draws it.
 */
object MobileBankWidgetAlpha {
    const val high: Float = 0.1f
}
