/*
 * Scan-card state that carries the card image as a Bitmap.
 */
package app.cardscan.state

import loan.event.ViewState
import android.graphics.Bitmap

data class Loading(val image: Bitmap) : ScanCardState
