/*
 * Holds the Belnotix ID the user types for a Diba cheque inquiry and runs that inquiry through the
 * interactor. setBelnotixId filters the input before storing it in a state flow.
 * getInquiryOfCheque sends the InquiryDibaByBelnotixId event to setStateEvent, which builds the
 * request from the stored text and hands the resulting flow to launchJob. handleNewData stores
 * each delivered state as the view state.
 */
package mobile.banking.compose.screens.diba.ui

import android.app.Application

import androidx.compose.ui.text.input.TextFieldValue

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import mobile.core.model.cheque.inquiry.DibaRequestDomainEntity
import mobile.banking.domain.diba.interactor.InquiryDibaWithBelnotixIdInteractor
import mobile.banking.domain.diba.interactor.state.DibaInquiryStateEvent
import mobile.banking.domain.diba.interactor.state.DibaInquiryViewState
import mobile.banking.domain.state.DataState
import mobile.banking.presentation.common.BaseViewModel

/**
 * Upper bound on the stored Belnotix ID length; input longer than this after stripping non-digits is
 * rejected rather than truncated.
 */
const val BELNOTIX_ID_MAX_LENGTH = 16

@HiltViewModel
class DibaViewModel @Inject constructor(
    private val inquiryDibaInteractor: InquiryDibaWithBelnotixIdInteractor,
    application: Application
) : BaseViewModel<DibaInquiryViewState, DibaInquiryStateEvent>(application) {

    /**
     * Only setBelnotixId writes this; callers see it through the read-only belnotixId.
     */
    private val _belnotixId: MutableStateFlow<TextFieldValue> =
        MutableStateFlow(TextFieldValue())
    val belnotixId: StateFlow<TextFieldValue> get() = _belnotixId

    fun getInquiryOfCheque() {
        setStateEvent(DibaInquiryStateEvent.InquiryDibaByBelnotixId)
    }

    fun setBelnotixId(belnotixId: TextFieldValue) {
        // Non-digits are dropped, so "12-34a" becomes "1234".
        val validInput = belnotixId.text.filter { it.isDigit() }
        // When the filtered digits exceed 16, nothing is stored and the previous value stays, so
        // an over-long paste is discarded rather than cut.
        if (validInput.length <= BELNOTIX_ID_MAX_LENGTH) {
            _belnotixId.value = TextFieldValue(
                text = validInput,
                selection = belnotixId.selection
            )
        }
    }

    override fun handleNewData(data: DibaInquiryViewState) {
        setViewState(data)
    }


    /**
     * The request is built from the current Belnotix ID text at call time, so later edits do not
     * affect an inquiry already launched.
     */
    override fun setStateEvent(stateEvent: DibaInquiryStateEvent) {
        val job: Flow<DataState<DibaInquiryViewState>>

        job = inquiryDibaInteractor.inquiryDibaInteractor(
            DibaRequestDomainEntity(_belnotixId.value.text),
            stateEvent
        )
        launchJob(stateEvent, job)
    }

    override fun initNewViewState(): DibaInquiryViewState {
        // Each new view state starts with null as its only argument.
        return DibaInquiryViewState(null)
    }

}
