/*
 * Holds the form for paying a bill to a special organization and runs its two inquiries. The
 * initial ui model comes from the navigation route: the source button flag defaults to false, and
 * the source deposit is looked up in the session by the route's deposit number. handleIntent turns
 * a BillStructureInquiryEvent into a bill info request against the deposit repository's target,
 * and a BillGeneratorEvent into a suspend inquiry on the repository. Results return through
 * onViewStateChanged, which fills in the inputs, the reasons or the generated bill, and forwards
 * every event to setViewState.
 */
package mobile.banking.presentation.bill.ui.special

import app.actions.ViewModelActionLambda
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.vellato.InquiryBillDependencies
import app.vellato.InquiryBillSuspendLambda
import mobile.banking.databinding.DelegatingCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import mappers.ChargeAmountMapper
import mobile.banking.presentation.bill.navigation.BillScreens
import mobile.banking.session.SessionState
import app.callbacks2.ViewModelFlow
import app.bill.events.BillGeneratorEvent
import app.bill.events.BillGeneratorInquirySuccess
import app.bill.events.BillStructureInquiryEvent
import app.bill.events.BillStructureInquirySuccess
import app.bill.events.OrganizationEventSink
import organizationevents.OrganizationInitialState
import app.bill.events.OrganizationStateMarker
import app.bill.inquiry2.BillStructureKeyUiModel
import app.bill.inquiry2.SpecialOrganizationUiModel
import billpayment3.BillInfoFlow
import billpayment3.BillPaymentRepository
import app.composables2.BaseViewModel2
import loan.event.ViewState
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity
import billdomain.BillStructureKeyDomainEntity

class SpecialOrganizationViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val repository: InquiryBillDependencies,
    val depositRepository: DelegatingCallback,
) : BaseViewModel2<ViewState>(application) {
    /**
     * Decoded from the saved state once; only the initial state below reads it.
     */
    private val screen = savedStateHandle.toRoute<BillScreens.SpecialOrganizationScreen>()

    private val state =
        MutableStateFlow(
            // Built with the ui model's own fields: empty texts, nothing selected yet.
            SpecialOrganizationUiModel(
                amount = TextFieldValue(),
                sourceDescription = TextFieldValue(),
                destinationDescription = TextFieldValue(),
                isSourceSelectable = screen.showSourceButton ?: false,
                showInputData = false,
                showSelectOrganizationDeposit = false,
                deposit = screen.sourceDepositNumber?.let {
                    // Left null when the route carries no source deposit number.
                    SessionState.depositsByKey[it]
                },
                selectedOrganization = null,
                selectedOrganizationDeposit = null,
                reasons = null,
                selectedReason = null,
                billGeneratorResponse = null,
                extraInput = emptyList()
            )
        )
    val uiState: StateFlow<SpecialOrganizationUiModel> = state.asStateFlow()

    override fun onViewStateChanged(viewState: ViewState) {
        // Any view state that is not an OrganizationEventSink makes this cast throw.
        when (val event = viewState as OrganizationEventSink) {
            is BillStructureInquirySuccess -> {
                // A structure answer opens both the input section and the organization deposit
                // selection.
                setUiState(
                    uiState.value.copy(
                        showSelectOrganizationDeposit = true,
                        showInputData = true,
                        extraInput = event.response?.billStructureKeys
                            ?.orEmpty()
                            ?.mapNotNull {
                                // Entries that are not BillStructureKeyDomainEntity, or that have
                                // no key, are dropped, and each kept key gets an empty text field.
                                // For example, three entries whose second has no key give two
                                // fields. A missing response or key list gives an empty list,
                                // while reasons keep only TaldeTroReasonDomainEntity items, or
                                // stay null.
                                val key = (it as? BillStructureKeyDomainEntity)?.key ?: return@mapNotNull null
                                BillStructureKeyUiModel(key, TextFieldValue())
                            }.orEmpty(),
                        reasons = event.response?.reasons?.filterIsInstance<TaldeTroReasonDomainEntity>()
                    )
                )
            }

            is BillGeneratorInquirySuccess -> {
                // Only the generated bill changes; the inputs and reasons from the structure
                // answer stay as they are.
                setUiState(
                    uiState.value
                        .copy(
                            billGeneratorResponse = event.response
                        )
                )
            }
            else -> Unit
        }

        // Every event, whether handled above or not, is forwarded.
        setViewState(viewState)
    }

    /** Sends the bill generation request built from the form (ViewModelActionLambda case 12, the bound reference routes pass). */
    fun inquiryBill() {
        ViewModelActionLambda(0, this, SpecialOrganizationViewModel::class.java, "inquiryBill", "inquiryBill()V", 0, 12).invoke()
    }

    override fun createInitialState(): ViewState {
        return OrganizationInitialState
    }

    /**
     * Replaces the whole model, so callers pass a copy of uiState.value with their changes.
     */
    fun setUiState(uiModel: SpecialOrganizationUiModel) {
        state.value = uiModel
    }

    fun handleIntent(intent: OrganizationStateMarker) {

        handleStateEvent(
            stateEvent = intent,
            jobFunction = when (intent) {

                is BillStructureInquiryEvent -> {
                    // The deposit repository's target is cast to BillPaymentRepository, and the
                    // cast throws if the target is of any other type.
                    ViewModelFlow(
                        29,
                        flow(
                            BillInfoFlow(
                                depositRepository.target as BillPaymentRepository,
                                intent.depositNumber
                            )
                        ),
                        ChargeAmountMapper(intent, 20)
                    )
                }

                is BillGeneratorEvent -> {
                    // The generation request is a suspend call on the injected dependencies with
                    // this intent, wrapped as a flow.
                    flow(
                        InquiryBillSuspendLambda(repository, intent)
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
        )
    }
}
