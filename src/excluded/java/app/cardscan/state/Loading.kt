package app.cardscan.state

import android.graphics.Bitmap

/**
 * Holds the image being scanned while the scan result is pending.
 */
data class Loading(val image: Bitmap) : ViewState()
