package app.cardscan.state

import loan.event.ViewState

/**
 * View states of the card scan screen (ScanCardViewModel): [ScanCardIdle] before a scan and after
 * a failed one, [Loading] while an image is scanned, [Success] with the scan result.
 */
interface ScanCardState : ViewState

/** No scan is running (ResponseStateMapper tag 15 falls back here on errors). */
object ScanCardIdle : ScanCardState
