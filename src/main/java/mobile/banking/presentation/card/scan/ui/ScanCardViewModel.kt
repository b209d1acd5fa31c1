/*
 * Holds the card-scan screen's view state, which starts at ReportCallback, and a form flow seeded
 * with ScanCardInput(false). Each state handed in is passed straight to setViewState.
 */
package mobile.banking.presentation.card.scan.ui

import android.app.Application
import app.composables2.BaseViewModel2
import card.scan.CardScanDependencies as CardRepository
import app.cardscan.state.ScanCardState as ChequeRequestMarker
import app.cardscan.state.ScanCardIdle as ReportCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import scanform.ScanCardInput

class ScanCardViewModel constructor(
    application: Application,
    val cardRepository: CardRepository,
) : BaseViewModel2<ChequeRequestMarker>(application) {

    val formState: MutableStateFlow<ScanCardInput> =
            MutableStateFlow(
                ScanCardInput(false)
            )

    /**
     * Read-only view of formState for observers; writes still go through formState.
     */
    val formStateFlow = formState.asStateFlow()
    override fun createInitialState(): ChequeRequestMarker {
        return ReportCallback
    }

    override fun onViewStateChanged(data: ChequeRequestMarker) {
        // The only branch is else, so every state is forwarded unchanged, with no filtering or
        // mapping.
        when (data) {
            else -> setViewState(data)
        }
    }

    /** The screen's reset (ScanCardAction): no scan running, the idle state a failed scan also returns to. */
    fun dispatchAction(action: scancard.ScanCardAction) {
        setViewState(ReportCallback)
    }
}
