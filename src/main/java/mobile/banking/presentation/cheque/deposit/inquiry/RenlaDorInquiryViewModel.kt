/*
 * Drives the cheque inquiry screen of the deposit flow: it builds the list of deposit reasons,
 * holds the form the route edits, and copies the inquiry answer into the shared
 * ChequeBeneficiaryForm. Reasons come from the post-login config when present, otherwise from a
 * built-in list, and contentState is fixed from that list at construction. The route collects
 * dataStore, sends edits through updateUiModel or the two selection methods, then calls
 * fireRequest. When an InquirySuccess arrives, onViewStateChanged copies the current form values
 * and the first cheque result into dataHolder before publishing the state.
 */
package mobile.banking.presentation.cheque.deposit.inquiry

import app.actions.ViewModelActionLambda
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import app.composables2.BaseViewModel2
import app.ui.components.ContentState
import app.customer.types.CustomerTypeOptions
import common.dispatch.GenericHandler
import app.cheque.form.ChequeBeneficiaryForm
import app.cheque.inquiry2.InquiryInitial
import app.cheque.inquiry2.InquirySuccess
import app.cheque.inquiry2.ResultState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import mob.banking.android.R
import mobile.banking.enums.ChequeFormat
import mobile.banking.util.ConfigCache
import mobile.banking.util.DateUtil
import cheque.deposit.reason.ChequeDepositReason
import cheque.deposit.model.RenlaDorUiModel
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity
import loan.event.ViewState

/**
 * dataHolder is the same form type the confirm step receives; this view model only writes into it
 * and never reads it back.
 */
class RenlaDorInquiryViewModel(
    application: Application,
    val handler: GenericHandler,
    private val dataHolder: ChequeBeneficiaryForm
) : BaseViewModel2<ViewState>(application) {

    /**
     * Computed once when the view model is built. It is null when a config exists but has no
     * pichakReasons, and each config entry maps order, code and name straight across with no
     * sorting.
     */
    val reasons = when {
        ConfigCache.getPostLoginConfig() != null -> {
            ConfigCache.getPostLoginConfig()?.pichakReasons?.map {
                ChequeDepositReason(
                    ordering = it.order,
                    code = it.code,
                    name = it.name
                )
            }
        }

        // Built-in reasons used while no post-login config is available
        else -> arrayListOf<ChequeDepositReason>().apply {
            // Each fallback entry pairs a fixed code with its localized string. Ordering runs from
            // 0 to 18 in insertion order, giving 19 reasons.
            this.add(
                ChequeDepositReason(
                    ordering = 0,
                    code = "POSA",
                    name = application.getString(R.string.babatPOSA)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 1,
                    code = "IOSP",
                    name = application.getString(R.string.babatIOSP)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 2,
                    code = "HIPA",
                    name = application.getString(R.string.babatHIPA)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 3,
                    code = "ISAP",
                    name = application.getString(R.string.babatISAP)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 4,
                    code = "FXAP",
                    name = application.getString(R.string.babatFXAP)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 5,
                    code = "DRPA",
                    name = application.getString(R.string.babatDRPA)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 6,
                    code = "RTAP",
                    name = application.getString(R.string.babatRTAP)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 7,
                    code = "MPTP",
                    name = application.getString(R.string.babatMPTP)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 8,
                    code = "IMPT",
                    name = application.getString(R.string.babatIMPT)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 9,
                    code = "LMAP",
                    name = application.getString(R.string.babatLMAP)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 10,
                    code = "CDAP",
                    name = application.getString(R.string.babatCDAP)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 11,
                    code = "TCAP",
                    name = application.getString(R.string.babatTCAP)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 12,
                    code = "GEAC",
                    name = application.getString(R.string.babatGEAC)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 13,
                    code = "LRPA",
                    name = application.getString(R.string.babatLRPA)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 14,
                    code = "CCPA",
                    name = application.getString(R.string.babatCCPA)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 15,
                    code = "GPAC",
                    name = application.getString(R.string.babatGPAC)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 16,
                    code = "CPAC",
                    name = application.getString(R.string.babatCPAC)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 17,
                    code = "GPPC",
                    name = application.getString(R.string.babatGPPC)
                )
            )
            this.add(
                ChequeDepositReason(
                    ordering = 18,
                    code = "SPAC",
                    name = application.getString(R.string.babatSPAC)
                )
            )
        }
    }

    /**
     * Decided once at construction: null reasons give Error, an empty config list gives Empty, and
     * the built-in list (always 19 entries) gives Success. It never changes afterwards.
     */
    val contentState = when {
        reasons == null -> ContentState.Error
        reasons.isEmpty() -> ContentState.Empty
        else -> ContentState.Success
    }

    /**
     * Starts with the others-requester option, no agent, no reason and an empty Belnotix ID field.
     */
    private val uiModelState = MutableStateFlow(
        RenlaDorUiModel(
            selectedTab = CustomerTypeOptions.othersOption.first as Int,
            selectedAgent = null,
            selectedReason = null,
            belnotixId = TextFieldValue()
        )
    )

    /**
     * Read-only view for the route; every write goes through updateUiModel.
     */
    val dataStore = uiModelState.asStateFlow()

    override fun onViewStateChanged(state: ViewState) {
        // Any state that is not a ResultState throws ClassCastException here.
        val result = state as ResultState
        // Non-success results are published unchanged and leave dataHolder untouched.
        if (result is InquirySuccess) {
            val inquiryResult = result.result
            // Clear the data of any earlier inquiry
            dataHolder.title = null
            dataHolder.isValid = null
            dataHolder.type = null
            dataHolder.result = null
            dataHolder.beneficiary = null
            dataHolder.isChecked = null
            dataHolder.thumbUri = null
            dataHolder.imageUri = null
            dataHolder.state = null
            dataHolder.model = null
            dataHolder.validation = null
            dataHolder.id = null
            // A null result, or a null or empty cheque list, leaves the fields just cleared as
            // null, so isValid and type stay null rather than false.
            if (inquiryResult != null) {
                inquiryResult.inquiryChequeResultList?.firstOrNull()?.also { chequeResult ->
                    val info = chequeResult.chequeInfo
                    // True only for the exact string "70". A missing chequeInfo compares null with
                    // it, which gives false, not null.
                    dataHolder.isValid = info?.bankCode == "70"
                    // A null chequeMedia falls back to 0. For example, a chequeMedia of 1 selects
                    // the first ChequeFormat whose getCode() returns 1, and a code with no match
                    // leaves type null.
                    val chequeMediaCode = (info?.chequeMedia?.toInt() ?: 0)
                    dataHolder.type =
                        ChequeFormat.values().find { that -> that.getCode() == (chequeMediaCode) }
                    dataHolder.iban = info?.bankCode
                    dataHolder.reference = info?.seriesNo
                    dataHolder.code = info?.serialNo
                    dataHolder.description = DateUtil.formatDate(info?.dueDate)
                    // Agent, reason and id are read from the form as it stands when the result
                    // arrives, not when fireRequest ran, so edits made while the inquiry is
                    // running end up in dataHolder.
                    dataHolder.beneficiary = dataStore.value.selectedAgent
                    dataHolder.result = dataStore.value.selectedReason
                    dataHolder.bankName = info?.amount
                    dataHolder.title = dataStore.value.belnotixId.text
                }
            }
        }

        // Published only after dataHolder is filled, so anything reacting to InquirySuccess
        // already sees the new values.
        setViewState(result)
    }

    /** Sends the cheque inquiry of the entered id (and the agent national code on the others tab) (ViewModelActionLambda case 16, the bound reference routes pass). */
    fun fireRequest() {
        ViewModelActionLambda(0, this, RenlaDorInquiryViewModel::class.java, "fireRequest", "fireRequest()V", 0, 16).invoke()
    }

    override fun createInitialState(): ViewState = InquiryInitial

    /**
     * Replaces the whole model. Because this is a StateFlow, setting a value equal to the current
     * one emits nothing to dataStore collectors.
     */
    fun updateUiModel(uiModel: RenlaDorUiModel) {
        uiModelState.value = uiModel
    }

    /** The reason picked in the route's sheet, on the form values the route last collected. */
    fun onReasonSelected(uiModel: RenlaDorUiModel, reason: ChequeDepositReason) {
        // Built from the passed model rather than uiModelState.value, so every other field of the
        // passed model replaces the current one.
        updateUiModel(uiModel.copy(selectedReason = reason))
    }

    /** The agent picked in the route's sheet, on the form values the route last collected. */
    fun onAgentSelected(uiModel: RenlaDorUiModel, agent: PichakChequeBeneficiariesEntity) {
        updateUiModel(uiModel.copy(selectedAgent = agent))
    }
}
