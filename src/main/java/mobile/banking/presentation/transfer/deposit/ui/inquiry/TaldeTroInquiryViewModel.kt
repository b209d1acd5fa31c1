package mobile.banking.presentation.transfer.deposit.ui.inquiry

import android.app.Application
import android.net.Uri

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import mobile.banking.util.Utils

import date.DateParts
import date.TimeParts

import dateformat.DateFormatter

import datetime.DateValue

import app.deposit.transfer3.TaldeTroInteractionManager as InquiryDependencies
import app.deposit.transfer3.LabelChoice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import app.data.loaders.CaseInvoker
import app.deposit.transfer3.PaymentMethodType
import deposit.transfer.inquiry.DepositStateResolver
import transfertype.TransferNavObject

import loader.StateLoader

import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.domain.transfer.deposit.interactors.common.state.cydeRexName
import mobile.banking.entity.Deposit
import deposit.transfer.inquiry.DepositInquiryConsumer
import mobile.banking.presentation.transfer.deposit.navigation.TaldeTroScreens
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.module.compose.R

import transfer.deposit.service.TaldeTroRepository

import app.ui.components.RequestState
import app.transfer.events.TransferDestination
import app.transfer.events.TransferInquiryEvent
import mobile.banking.domain.transfer.deposit.interactors.common.TaldeTroInquiryUseCases

import upload.FileUploader

import viewmodel.BaseViewModel
import app.picker.ui.PersianDatePicker
import shared.CallbackHolder

class TaldeTroInquiryViewModel(
    private val application: Application,
    private val repository: TaldeTroRepository,
    savedStateHandle: SavedStateHandle,
    /** The inquiry of each transfer type, which CaseInvoker's inquiry arm (21) runs. */
    @JvmField
    val useCases: TaldeTroInquiryUseCases,
) : BaseViewModel<TaldeTroViewState>(application) {


    /**
     * Each state is read once from the navigation route in savedStateHandle and exposed read-only.
     * It does not change for the life of this view model.
     */
    val sourceAccountState = MutableStateFlow(
        savedStateHandle.toRoute<TaldeTroScreens.InquiryScreen>(TaldeTroScreens.InquiryScreen.typeMap).alsaVio
    ).asStateFlow()
    val destinationAccountState = MutableStateFlow(
        savedStateHandle.toRoute<TaldeTroScreens.InquiryScreen>(TaldeTroScreens.InquiryScreen.typeMap).destIban
    ).asStateFlow()

    val amountState = MutableStateFlow(
        savedStateHandle.toRoute<TaldeTroScreens.InquiryScreen>(TaldeTroScreens.InquiryScreen.typeMap).showSourceButton
    ).asStateFlow()
    val descriptionState = MutableStateFlow(
        savedStateHandle.toRoute<TaldeTroScreens.InquiryScreen>(TaldeTroScreens.InquiryScreen.typeMap).sourceDepositNumber
    ).asStateFlow()

    /**
     * This value is read straight from the route and is not observable.
     */
    @JvmField
    val isReadOnly =
        savedStateHandle.toRoute<TaldeTroScreens.InquiryScreen>(TaldeTroScreens.InquiryScreen.typeMap).charity


    val sourceAccountText = mutableStateOf(TextFieldValue())
    val destinationAccountText = mutableStateOf(TextFieldValue())
    val amountText = mutableStateOf(TextFieldValue())
    val descriptionText = mutableStateOf(TextFieldValue())
    val ownerNameText = mutableStateOf(TextFieldValue())
    val ibanText = mutableStateOf(TextFieldValue())
    val depositNumberText = mutableStateOf(TextFieldValue())
    val attachmentText = mutableStateOf(TextFieldValue())

    /** The date picker whose picked date the expiration date field shows (ComposableLambdaDispatcher 14 sets it). */
    val datePicker = PersianDatePicker()


    @JvmField
    val dependencies = InquiryDependencies(application)

    /** The inquiry's refresh flag, which the confirm screen sets when it goes back to ask again. */
    val inquiryState = InquiryRefreshState()

    /**
     * The year, month and day come from dependencies.dimensions, while the hour comes from a fresh
     * TimeParts(). They are fixed once, when the view model is created.
     */
    private val today = DateValue(
        dependencies.dimensions.year,
        dependencies.dimensions.month,
        dependencies.dimensions.day,
        TimeParts().hour,
    )

    /**
     * With a single source flow, this emits true exactly when formState is non-null.
     */
    private val validationFlow: Flow<Boolean> =
        combine(*arrayOf<Flow<Any?>>(dependencies.formState)) { values ->
            values.all { it != null }
        }

    /**
     * True only when both formState and accountState are non-null.
     */
    private val ibanValidationFlow: Flow<Boolean> =
        combine(*arrayOf<Flow<Any?>>(dependencies.formState, dependencies.accountState)) { values ->
            values.all { it != null }
        }

    private val nameValidationFlow: Flow<Boolean> =
        combine(*arrayOf<Flow<Any?>>(dependencies.formState, dependencies.accountState)) { values ->
            values.all { it != null }
        }

    /**
     * submitState pairs formState with viewStateFlow, and the identity lambda passes the value
     * through unchanged.
     */
    private val submitState = StateLoader(dependencies.formState, viewStateFlow) { it }

    /**
     * The empty collect keeps validationFlow active while viewModelScope lives. Its emitted values
     * are not used here.
     */
    init {
        viewModelScope.launch {
            validationFlow.collect()
        }
    }

    private val fileUploader: FileUploader = dependencies.fileUploader

    /**
     * Emits true only when the source, form, account and attachment states are all non-null. A
     * single null among them gives false.
     */
    val isInputCompleteFlow: Flow<Boolean> = combine(
        dependencies.sourceDepositState,
        dependencies.formState,
        dependencies.accountState,
        dependencies.attachmentState,
    ) { source, form, account, attachment ->
        source != null && form != null && account != null && attachment != null
    }

    /**
     * The empty collect keeps this flow active for as long as viewModelScope lives and ends when
     * the scope is cancelled.
     */
    init {
        viewModelScope.launch {
            isInputCompleteFlow.collect()
        }
    }


    /**
     * Blocks run in a fixed order and each one that fires overwrites isAllowedToGoConfirm, so when
     * several responses are present the last non-null one decides the flag. Each block writes the
     * name first and only then reads the view state, so the name it just set is carried into the state
     * it saves.
     */
    override fun onViewStateChanged(data: TaldeTroViewState) {

        val depositInquiry = data.depositToDepositInquiryResponseEntity
        if (depositInquiry != null) {
            val ownerName = depositInquiry.inquiryResult?.depositName
            updateCydeRexName(ownerName)

            // The view state is changed in place and then passed back to setViewState. The destination
            // deposit name set one line above must already be in it, or it would be lost.
            val state = viewStateOrDefault
            state.depositToDepositInquiryResponseEntity = depositInquiry
            state.isAllowedToGoConfirm = true
            setViewState(state)
        }

        val satchelDepositInquiry = data.satchelDepositToDepositInquiryResponseEntity
        if (satchelDepositInquiry != null) {
            val ownerName = satchelDepositInquiry.inquiryResult?.depositName
            updateCydeRexName(ownerName)

            val state = viewStateOrDefault
            state.satchelDepositToDepositInquiryResponseEntity = satchelDepositInquiry
            state.isAllowedToGoConfirm = true
            setViewState(state)
        }

        val payaInquiry = data.payaInquiryResponseDomainEntity
        if (payaInquiry != null) {
            // Only the first entry of destinationNames is used. A null or empty list yields null,
            // and updateBelneLixName then leaves the state unchanged.
            val firstDestinationNamesDomainEntity =
                payaInquiry.destinationNames?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) }
            updateBelneLixName(firstDestinationNamesDomainEntity)

            // Success here depends on a non-empty first name, unlike the deposit and digital
            // inquiries, which always count as succeeded. For example, a list whose first entry is
            // an empty value gives false.
            val isInquirySucceed =
                (if (payaInquiry.destinationNames
                        ?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) }?.isNotEmpty() == true
                ) true else false)

            val state = viewStateOrDefault
            state.payaInquiryResponseDomainEntity = payaInquiry
            state.isAllowedToGoConfirm = isInquirySucceed
            setViewState(state)
        }

        val satchelPayaInquiry = data.satchelDepositToPayaInquiryResponseEntity
        if (satchelPayaInquiry != null) {
            val firstDestinationNamesDomainEntity =
                satchelPayaInquiry.destinationNames?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) }
            updateBelneLixName(firstDestinationNamesDomainEntity)

            val isInquirySucceed =
                (if (satchelPayaInquiry.destinationNames
                        ?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) }?.isNotEmpty() == true
                ) true else false)

            val state = viewStateOrDefault
            state.satchelDepositToPayaInquiryResponseEntity = satchelPayaInquiry
            state.isAllowedToGoConfirm = isInquirySucceed
            setViewState(state)
        }

        val satnaInquiry = data.satnaInquiryResponseDomainEntity
        if (satnaInquiry != null) {
            val firstDestinationNamesDomainEntity =
                satnaInquiry.destinationNames?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) }
            updateBelneLixName(firstDestinationNamesDomainEntity)

            val isInquirySucceed =
                (if (satnaInquiry.destinationNames
                        ?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) }?.isNotEmpty() == true
                ) true else false)

            val state = viewStateOrDefault
            state.satnaInquiryResponseDomainEntity = satnaInquiry
            state.isAllowedToGoConfirm = isInquirySucceed
            setViewState(state)
        }

        val satchelSatnaInquiry = data.satchelDepositToSatnaInquiryResponseEntity
        if (satchelSatnaInquiry != null) {
            val firstDestinationNamesDomainEntity =
                satchelSatnaInquiry.destinationNames?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) }
            updateBelneLixName(firstDestinationNamesDomainEntity)

            val isInquirySucceed =
                (if (satchelSatnaInquiry.destinationNames
                        ?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) }?.isNotEmpty() == true
                ) true else false)

            val state = viewStateOrDefault
            state.satchelDepositToSatnaInquiryResponseEntity = satchelSatnaInquiry
            state.isAllowedToGoConfirm = isInquirySucceed
            setViewState(state)
        }

        val polInquiry = data.polInquiryResponseDomainEntity
        if (polInquiry != null) {
            val firstDestinationNamesDomainEntity =
                polInquiry.destinationNames?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) }
            updateBelneLixName(firstDestinationNamesDomainEntity)

            val isInquirySucceed =
                (if (polInquiry.destinationNames
                        ?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) }?.isNotEmpty() == true
                ) true else false)

            val state = viewStateOrDefault
            state.polInquiryResponseDomainEntity = polInquiry
            state.isAllowedToGoConfirm = isInquirySucceed
            setViewState(state)
        }

        // No owner name is taken from this response, so the destination fields stay as they were.
        val digitalInquiry = data.depositToDigitalInquiryResponseDomainEntity
        if (digitalInquiry != null) {
            val state = viewStateOrDefault
            state.depositToDigitalInquiryResponseDomainEntity = digitalInquiry
            state.isAllowedToGoConfirm = true
            setViewState(state)
        }

        val torlaRoInquiry = data.satchelDepositToPolInquiryResponseEntity
        if (torlaRoInquiry != null) {
            val firstDestinationNamesDomainEntity =
                torlaRoInquiry.destinationNames?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) }
            updateBelneLixName(firstDestinationNamesDomainEntity)

            val isInquirySucceed =
                (if (torlaRoInquiry.destinationNames
                        ?.getOrNull(0)?.let { Utils.getFullName(it.firstName, it.lastName) }?.isNotEmpty() == true
                ) true else false)

            val state = viewStateOrDefault
            state.satchelDepositToPolInquiryResponseEntity = torlaRoInquiry
            state.isAllowedToGoConfirm = isInquirySucceed
            setViewState(state)
        }
    }


    /**
     * todayDate is formatted once from today, so it does not roll over if the screen stays open
     * past midnight.
     */
    override fun createInitialState(): TaldeTroViewState = TaldeTroViewState(
        todayDate = DateFormatter.format(today.date),
    )


    fun onFileSelected(uri: Uri?) {
        val configCache = BankingUtils.postLoginConfigHolder
        // A null uri (picker cancelled) resets every file field and puts the upload back to
        // INITIATE.
        if (uri == null) {
            setViewState(
                (viewStateOrDefault.copy(
                    selectedDocument = null,
                    uploadDocumentState = RequestState.INITIATE,
                    fileName = null,
                    documentErrorMessage = null
                ))
            )
            return
        }
        // With no post-login config the limit falls back to 0. The check below still requires the
        // configured value to be non-null, so a missing config never produces a size error and the
        // file is accepted.
        val maxSize = configCache.getPostLoginConfig()?.cartableSatchelMaxSizeDocument ?: 0L
        val withinLimit = AppUtils.isFileSizeWithin(application, uri, maxSize)
        val displayName = AppUtils.getFileName(application, uri)
        // An oversized file is still kept as selectedFileUri and fileName, so the error can name
        // it, but its state is ERROR.
        if (!withinLimit && configCache.getPostLoginConfig()?.cartableSatchelMaxSizeDocument != null) {
            setViewState(
                (viewStateOrDefault.copy(
                    selectedDocument = uri,
                    uploadDocumentState = RequestState.ERROR,
                    fileName = displayName,
                    documentErrorMessage = application.getString(
                        R.string.file_max_size_error,
                        AppUtils.formatFileSize(configCache.getPostLoginConfig()?.cartableSatchelMaxSizeDocument ?: 0L)
                    )
                ))
            )
        } else {
            setViewState(
                (viewStateOrDefault.copy(
                    selectedDocument = uri,
                    uploadDocumentState = RequestState.SUCCESS,
                    fileName = displayName,
                    documentErrorMessage = null
                ))
            )
        }
    }

    /**
     * All three selections are cleared together, leaving none chosen.
     */
    fun clearResult() {
        setViewState(
            (
                    viewStateOrDefault.copy(
                        selfCydeRex = null,
                        cydeRex = null,
                        destinationSheba = null,
                    )
                    )
        )
    }

    // The inquired owner name only fills in the destination deposit when no destination name is set yet.
    fun updateCydeRexName(name: String?) {
        val state = viewStateOrDefault
        if (state.cydeRexName == null && name != null) {
            val cydeRex = state.cydeRex
            setCydeRex(cydeRex?.copy(depositName = name))
        }
    }

    /**
     * selfCydeRex, cydeRex and destinationSheba are mutually exclusive. Every setter keeps
     * exactly one of them and nulls the other two.
     */
    fun setCydeRex(cydeRex: CydeRexDomainEntity?) {
        setViewState(
            (
                    viewStateOrDefault.copy(
                        selfCydeRex = null,
                        cydeRex = cydeRex,
                        destinationSheba = null,
                    )
                    )
        )
    }

    /**
     * setBelneLix clears selfCydeRex and cydeRex. If belneLix is null, the
     * copy is null too and the IBAN stays cleared. A null name leaves everything unchanged.
     */
    fun updateBelneLixName(name: String?) {
        val state = viewStateOrDefault
        if (name != null) {
            val belneLix = state.destinationSheba
            setBelneLix(belneLix?.copy(ibanName = name))
        }
    }

    fun setBelneLix(belneLix: BelneLixDomainEntity?) {
        setViewState(
            (
                    viewStateOrDefault.copy(
                        selfCydeRex = null,
                        cydeRex = null,
                        destinationSheba = belneLix,
                    )
                    )
        )
    }

    /**
     * Picking one of the own deposits as destination drops the other destination kinds.
     */
    fun setDeposit(deposit: Deposit?) {
        setViewState(
            (
                    viewStateOrDefault.copy(
                        selfCydeRex = deposit,
                        cydeRex = null,
                        destinationSheba = null,
                    )
                    )
        )
    }

    // The route's input handlers: each runs its case of DepositInquiryConsumer, where the merged
    // bodies stand (field text cut at 30 characters, then the view state copied).
    fun onAmountChange(value: TextFieldValue) = DepositInquiryConsumer(this, 14).invoke(value)

    fun onIbanChange(value: TextFieldValue) = DepositInquiryConsumer(this, 17).invoke(value)

    fun onOwnerNameChange(value: TextFieldValue) = DepositInquiryConsumer(this, 3).invoke(value)

    fun onDepositNumberChange(value: TextFieldValue) = DepositInquiryConsumer(this, 7).invoke(value)

    fun onDescriptionChange(value: TextFieldValue) = DepositInquiryConsumer(this, 6).invoke(value)

    fun onAttachmentTextChange(value: TextFieldValue) = DepositInquiryConsumer(this, 1).invoke(value)

    /** The satchel's title typed on the inquiry; the satchel requests send it as their title. */
    fun onSatchelTitleChange(value: TextFieldValue?) = setViewState(viewStateOrDefault.copy(satchelTitle = value?.text))

    /**
     * The satchel's other answers on the inquiry: its description typed (a TextFieldValue) or its expiry date picked in
     * the date sheet (the sheet's PersianDatePicker, shown as yyyy/MM/dd).
     */
    fun onSatchelAnswer(value: Any?) {
        when (value) {
            is TextFieldValue -> setViewState(viewStateOrDefault.copy(satchelDescription = value.text))
            is PersianDatePicker -> setViewState(viewStateOrDefault.copy(satchelExpirationDate = CallbackHolder.formatDate(value.calendar)))
        }
    }

    /** The deposit the source picker hands back (its "sourceDeposit" result) goes to the form's input. */
    fun onSourceDepositSelected(value: Any?) = DepositInquiryConsumer(this, 13).invoke(value)

    /** After a destination was deleted in its picker, the chosen destination and source are checked against the lists again. */
    fun onDestinationDeleted(value: Any?) = DepositInquiryConsumer(this, 12).invoke(value)

    /** The destination kind segment (digital/IBAN/deposit) the route picks becomes the state's current main destination type. */
    fun onDestinationTypeChange(type: TransferDestination) =
        setViewState(viewStateOrDefault.copy(currentMainDestinationType = type))

    /** Opens or closes the extra inputs: the state holder's label is CLOSE while they are open, MORE otherwise. */
    fun changeMoreState() {
        dependencies.uiState.value = if (dependencies.uiState.value == LabelChoice.CLOSE) LabelChoice.MORE else LabelChoice.CLOSE
    }

    /**
     * The inquiry the continue button runs: DepositStateResolver picks it from the source deposit
     * (satchel or not), the destination kind, the Sheba payment method and the periodic check.
     */
    @Suppress("UNCHECKED_CAST")
    val transferType: Flow<TransferNavObject> = combine(
        dependencies.inputValue,
        dependencies.stateFlow,
        dependencies.payaStateFlow,
        viewStateFlow.map { it?.hasPeriodicTransfer == true },
        DepositStateResolver(5, null) as suspend (Deposit?, TransferDestination, PaymentMethodType, Boolean) -> TransferNavObject,
    )

    /** The base view model's running flag, handed to the state holder's loading state. */
    fun onLoadingChanged(isLoading: Boolean) {
        dependencies.isLoading.value = isLoading
    }

    /** Runs the inquiry of the chosen transfer type (CaseInvoker's inquiry arm reads it from a state). */
    fun onContinueClick(type: TransferNavObject) {
        CaseInvoker(21, this, mutableStateOf(type)).invoke()
    }

    /** Runs the inquiry flow CaseInvoker built, tagged with its inquiry event, as the confirm screen runs its use cases. */
    fun executeInquiry(stateEvent: TransferInquiryEvent, inquiryFlow: Flow<*>) =
        handleStateEvent(stateEvent, inquiryFlow)
}

/** A holder of the deposit transfer inquiry's refresh flag (false until a later screen asks). */
class InquiryRefreshState {
    val refresh = MutableStateFlow(false)
}
