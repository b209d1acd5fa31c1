/*
 * Holds the form state for adding or editing a destination IBAN entry: the IBAN text, the title
 * text, a favorite flag and a save-enabled flag, each exposed as a flow. On creation it reads the
 * route argument from the saved state, fills the form from it when present, and watches the
 * "scanResult" key so a scanned value takes the same input path as typed text. Changes to the IBAN
 * or the title go through onIbanChanged or setIbanOwnerName, and both recompute isSaveEnabled.
 * dispatchAction sends upsert and load actions to the use case and hands the result to
 * handleStateEvent.
 */
package mobile.banking.presentation.notebook.destiban.upsert

import app.actions.ViewModelActionLambda
import android.app.Application

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import app.composables2.BaseViewModel2

import ibanevents.UpsertBelneLixUseCase


import ibanevents.UpdateIbanEvent as LoadIbanAction
import ibanevents.UpsertBelneLixAction
import mobile.banking.domain.notebook.destinationiban.interactors.upsert.state.DestinationIbanUpsertViewState.None as UpsertBelneLixInitialState
import mobile.banking.domain.notebook.destinationiban.interactors.upsert.state.DestinationIbanUpsertViewState as UpsertBelneLixState
import ibanevents.CreateIbanEvent as UpsertIbanAction

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach


import mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens
import mobile.core.model.notebook.BelneLixDomainEntity

import mobile.banking.util.StringUtils
import mobile.banking.viewmodel.FocusUtils

class UpsertBelneLixViewModel(
    application: Application,
    @JvmField
    val savedStateHandle: SavedStateHandle,
    val upsertUseCase: UpsertBelneLixUseCase,
    val notebookRepository: UpsertBelneLixUseCase
) : BaseViewModel2<UpsertBelneLixState>(application) {

    /**
     * Read once at construction from the typed route; null means nothing to prefill, so the form
     * starts empty.
     */
    val destination: BelneLixDomainEntity? = savedStateHandle.toRoute<BelneLixScreens.UpsertDestIbanScreen>(
        BelneLixScreens.UpsertDestIbanScreen.typeMap
    ).defaultIban

    private val _isFavorite = MutableStateFlow(false)

    val isFavorite: StateFlow<Boolean> = _isFavorite.asStateFlow()

    val ibanInput: MutableStateFlow<TextFieldValue> = MutableStateFlow(TextFieldValue(""))

    val ibanInputState = ibanInput.asStateFlow()

    val titleInput: MutableStateFlow<TextFieldValue> = MutableStateFlow(TextFieldValue())

    /**
     * True only when the title is not blank and the IBAN holds exactly 24 characters.
     */
    val isSaveEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        destination?.let { setDefaultIban(it) }

        // The cursor is put at the end of the scanned text; a null value under the key is skipped.
        savedStateHandle.getStateFlow<String?>(
            "scanResult",
            null
        ).onEach { response ->
            response?.let { onIbanChanged(TextFieldValue(it, TextRange(it.length))) }
        }.launchIn(viewModelScope)
    }

    override fun onViewStateChanged(data: UpsertBelneLixState) {
        setViewState(data)
    }

    /** Saves the IBAN: updates the loaded one in edit mode, else creates a new one (ViewModelActionLambda case 7, the bound reference routes pass). */
    fun fireStateEvent() {
        ViewModelActionLambda(0, this, UpsertBelneLixViewModel::class.java, "fireStateEvent", "fireStateEvent()V", 0, 7).invoke()
    }

    /**
     * The state before any action has run.
     */
    override fun createInitialState(): UpsertBelneLixState = UpsertBelneLixInitialState

    /** Fills the form from the IBAN being edited, given by the route or by the opening intent. */
    fun setDefaultIban(iban: BelneLixDomainEntity) {
        iban.apply {
            ibanNumber?.let { onIbanChanged(TextFieldValue(it, TextRange(it.length))) }
            titleInput.value = TextFieldValue(ibanName.orEmpty(), TextRange(ibanName.orEmpty().length))
            updateSaveEnabled()
            // For example, mbsId null and id 0 give false, while mbsId 3 or id 5 gives true.
            _isFavorite.value = (mbsId?.let { it > 0 } ?: false) || id > 0
            updateSaveEnabled()
        }
    }

    fun updateSaveEnabled() {
        // A title of only spaces counts as blank, so it keeps saving disabled.
        this@UpsertBelneLixViewModel.isSaveEnabled.value = !titleInput.value.text.isBlank() && ibanInput.value.text.length == 24
    }

    /** The scanned IBAN fills the field (IbanScanPrefillEffect), as a typed one does. */
    fun updateIban(iban: TextFieldValue) = onIbanChanged(iban)

    fun onIbanChanged(ibanNumber: TextFieldValue) {
        // The text is normalized and then sanitized, and a null result becomes an empty string.
        val input = FocusUtils.sanitize(StringUtils.normalize(ibanNumber.text)).orEmpty()
        // longer input is cut to 24 characters, but only while the field is not full yet
        if (input.length > 24) {
            // For example, pasting 26 characters into an empty field stores the first 24, while
            // the same paste into a field that already holds 24 leaves it unchanged.
            if (this@UpsertBelneLixViewModel.ibanInput.value.text.length < 24)
                this@UpsertBelneLixViewModel.ibanInput.value = ibanNumber.copy(input.substring(0 until 24))
        } else this@UpsertBelneLixViewModel.ibanInput.value = ibanNumber.copy(input)
        updateSaveEnabled()
    }

    fun setIbanOwnerName(ibanOwnerName: TextFieldValue) {
        titleInput.value = ibanOwnerName
        updateSaveEnabled()
    }

    /**
     * The action itself is passed to handleStateEvent together with the value the use case returns
     * for it.
     */
    fun dispatchAction(action: UpsertBelneLixAction) {
        handleStateEvent(
            action, when (action) {
                is UpsertIbanAction -> upsertUseCase.upsert(action)
                is LoadIbanAction -> notebookRepository.load(action)
            }
        )
    }
}
