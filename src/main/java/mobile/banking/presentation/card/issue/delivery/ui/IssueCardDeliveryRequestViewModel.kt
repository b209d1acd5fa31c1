/*
 * Backs the card delivery request screen. On creation it dispatches a customer-details load. A
 * GetCustomerDetailSuccess arriving in onViewStateChanged fills the address and postal code of
 * addressState before the state is stored. dispatchAction turns each CustomerDetailsEvent into a
 * cold flow on one of the two interactors and hands it, with the event, to handleStateEvent. The
 * field handlers go through ViewModelFunctionAdapter references, and uiStateFlow maps the stored
 * view state for the screen.
 */
package mobile.banking.presentation.card.issue.delivery.ui

import mobile.banking.entity.Deposit
import loan.settlement.ui.ViewModelFunctionAdapter
import android.app.Application
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import mobile.banking.domain.card.issue.interactors.delivery.IssueCardDeliveryRequestInteractor
import neo.register.flow.collectAndMap
import neo.register.flow.emitDefault
import neo.register.flow.observeState
import carddelivery.IssueCardDeliveryRequestUiModel as CardDeliveryRequest
import app.banking.model.ProxyAdapter
import app.delivery.BaseCustomerDetailsEvent
import app.delivery.CustomerDetailsError
import app.delivery.CustomerDetailsEvent
import deliveryrequest.DeliveryRequestIdle
import app.delivery.DeliveryRequestStateEvent
import app.delivery.GetCustomerDetailSuccess
import app.callbacks3.ErrorFlowHandler
import app.vellato.FlowCaseAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.components.ContentState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import mob.banking.android.R
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.util.AppHelper
import mobile.banking.util.StringUtils
import app.theme.Colors2
import app.theme.TextStyles
import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.InfoStatus
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.ResponseStateMessageQueue
import loan.event.ViewState
import app.composables2.BaseViewModel2

class IssueCardDeliveryRequestViewModel(
    private val application: Application,
    private val cardRepository: IssueCardDeliveryRequestInteractor,
    private val deliveryRepository: ProxyAdapter,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<ViewState>(application) {

    /**
     * Read from the MobileScreens.IssueCardDelivery route. It seeds addressState and hasAddress.
     */
    private val defaultCard =
        savedStateHandle.toRoute<MobileScreens.IssueCardDelivery>().defaultCard

    /**
     * Taken from the route's changeMainTab argument, which decodes the route a second time.
     */
    val hasPrefilledAddress =
        savedStateHandle.toRoute<MobileScreens.IssueCardDelivery>().changeMainTab

    /**
     * True when StringUtils.isMeaningful rejects defaultCard. It is computed once from the route
     * value and does not follow later card selections.
     */
    val hasAddress = !StringUtils.isMeaningful(defaultCard)
    private val isInputEnabledState = MutableStateFlow(value = null)

    /**
     * The bold ranges are fixed character offsets (0 to 4 and 7 to 13) into the localized guide,
     * so each translation must keep those spans in place. Unlike the result screen's guide,
     * nothing here is caught, so any exception propagates out of construction.
     */
    val guide = buildAnnotatedString {
        withStyle(style = SpanStyle(color = Colors2.bodyText, fontSize = TextStyles.bodySize)) {
            append(application.getText(R.string.issue_card_delivery_address_and_postal_code_guide))
        }
        addStyle(
            style = SpanStyle(color = Colors2.highlight, fontWeight = FontWeight.Bold),
            start = 0,
            end = 4,
        )
        addStyle(
            style = SpanStyle(color = Colors2.highlight, fontWeight = FontWeight.Bold),
            start = 7,
            end = 13,
        )
    }

    /**
     * Only the Flow type of this cast is checked at runtime, so a wrong element type surfaces
     * later, during collection. Exceptions raised upstream are handled by ErrorFlowHandler(12).
     */
    val uiStateFlow =
        (FlowCaseAdapter(14, arrayOf(viewStateFlow), this) as Flow<ContentState>)
            .catch(ErrorFlowHandler(12))

    /**
     * Starts from the route's card and null. Address and postal code are filled in only when
     * customer details load.
     */
    val addressState = MutableStateFlow(CardDeliveryRequest(defaultCard, null))
    val addressStateAlias = addressState

    /**
     * Runs after every property above is initialized, so the customer-details result can already
     * update addressState. The preference is written right after posting, so the info message is
     * shown only once.
     */
    init {
        dispatchAction(CustomerDetailsError.INSTANCE)

        if (
            !AppHelper.getPrefBooleanOrDefault(
                key = "key_has_showed_issue_card_delivery_info",
                value = false,
            )
        ) {
            showInfoMessage()
            AppHelper.putPrefBoolean("key_has_showed_issue_card_delivery_info", true)
        }
    }

    /** Keeps the chosen card number (ViewModelFunctionAdapter selector 19, the bound reference routes pass). */
    fun onCardSelected(value: String?) {
        ViewModelFunctionAdapter(1, this, IssueCardDeliveryRequestViewModel::class.java, "onCardSelected", "onCardSelected(Ljava/lang/Object;)V", 0, 19).invoke(value)
    }

    /** Keeps the delivery address (ViewModelFunctionAdapter selector 20, the bound reference routes pass). */
    fun onAddressChanged(value: TextFieldValue) {
        ViewModelFunctionAdapter(1, this, IssueCardDeliveryRequestViewModel::class.java, "onAddressChanged", "onAddressChanged(Ljava/lang/Object;)V", 0, 20).invoke(value)
    }

    /** Keeps the postal code (digits only, at most 10) (ViewModelFunctionAdapter selector 21, the bound reference routes pass). */
    fun onPostalCodeChanged(value: TextFieldValue) {
        ViewModelFunctionAdapter(1, this, IssueCardDeliveryRequestViewModel::class.java, "onPostalCodeChanged", "onPostalCodeChanged(Ljava/lang/Object;)V", 0, 21).invoke(value)
    }

    /** Keeps the deposit the commission is taken from (ViewModelFunctionAdapter selector 22, the bound reference routes pass). */
    fun onCommissionDepositChanged(value: Deposit) {
        ViewModelFunctionAdapter(1, this, IssueCardDeliveryRequestViewModel::class.java, "onCommissionDepositChanged", "onCommissionDepositChanged(Ljava/lang/Object;)V", 0, 22).invoke(value)
    }

    override fun createInitialState(): ViewState = DeliveryRequestIdle

    override fun onViewStateChanged(viewState: ViewState) {
        // Any other state fails this cast with ClassCastException. On success the form is updated
        // before setViewState. copy keeps the card and any other fields already chosen.
        viewState as BaseCustomerDetailsEvent

        if (viewState is GetCustomerDetailSuccess) {
            val state = addressState.value
            // Each field gets its text with the cursor at its end. For example, a postal code of
            // "1234567890" gives selection TextRange(10), while a null entity or value gives ""
            // with cursor 0. Whatever the user had typed in these two fields is overwritten.
            addressState.value =
                state.copy(
                    address =
                        TextFieldValue(
                            text = viewState.customerDetailResponseDomainEntity?.address ?: "",
                            selection =
                                TextRange(
                                    viewState.customerDetailResponseDomainEntity?.address?.length
                                        ?: 0
                                ),
                        ),
                    postalCode =
                        TextFieldValue(
                            text = viewState.customerDetailResponseDomainEntity?.postalCode ?: "",
                            selection =
                                TextRange(
                                    index = viewState.customerDetailResponseDomainEntity?.postalCode?.length
                                        ?: 0
                                ),
                        ),
                )
        }

        setViewState(newViewState = viewState)
    }

    fun showInfoMessage() {
        postResponse(
            Response2(
                message = application.getString(R.string.issue_card_delivery_info_message),
                uiComponentType = DefaultMessage,
                messageType = InfoStatus.INSTANCE,
            )
        )
    }

    fun dispatchAction(action: CustomerDetailsEvent) {
        // In the CustomerDetailsError branch, failures while loading details are replaced by
        // emitDefault instead of propagating.
        val cardStateHolder =
            when (action) {
                is CustomerDetailsError -> {
                    // Any other CustomerDetailsEvent subtype throws, so a new one needs its own
                    // branch here.
                    flow<Any?> { collectAndMap(deliveryRepository, action) }
                        .catch { emitDefault() }
                }

                is DeliveryRequestStateEvent -> {
                    // This flow has no catch, so exceptions from cardRepository reach whoever
                    // collects it.
                    flow<Any?> { observeState(cardRepository, action) }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        handleStateEvent(action, cardStateHolder)
    }
}
