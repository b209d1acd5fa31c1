package mobile.banking.presentation.card.issue.newcard.ui.request

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import base.BaseViewModel
import card.issue.coroutines.IssueCardUseCase as CardDependencies
import app.card.serializers.IssueNewCardRequestDomainEntity
import app.cardissue.IssueCard
import app.zaltano.provisioning.ResponseMapper
import kotlinx.coroutines.flow.flow
import app.cardissue.IssueNewCardRequestViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission
import mobile.banking.presentation.card.issue.newcard.navigation.IssueNewCardScreens
import mobile.banking.util.AppHelper
import mobile.banking.util.DepositUtil
import mobile.banking.util.StringUtils
import loan.event.DefaultMessage
import loan.event.InfoStatus
import loan.event.Response2
import loan.event.ResponseStateMessage

class IssueNewCardRequestViewModel(
    private val dependencies: CardDependencies,
    private val application: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<IssueNewCardRequestViewState>(application) {

    /**
     * Route arguments for the request screen; they may name a default deposit and branch.
     */
    private val issueNewCardScreens = savedStateHandle.toRoute<IssueNewCardScreens.Request>()

    /**
     * Only deposits with the ISSUE_NEW_CARD permission are candidates for a new card.
     */
    private val deposits = DepositUtil.filterDeposits(AccountPermission.ISSUE_NEW_CARD)

    // Fall back to the only available deposit when the route does not name one
    private val defaultDepositNumber = issueNewCardScreens.defaultDeposit ?: if (deposits.size == 1) deposits[0].number else null
    /**
     * Route value wins; otherwise the branch is taken from the single deposit, the same one picked
     * for the deposit number, so the two stay paired.
     */
    private val defaultBranchCode = issueNewCardScreens.defaultBranchCode ?: if (deposits.size == 1) deposits[0].branchCode else null

    val hasDeposit = !StringUtils.isMeaningful(defaultDepositNumber)

    /**
     * The shown deposit and the raw input both start from the same default, which may be null when
     * several or no deposits exist.
     */
    val depositNumberState = MutableStateFlow(defaultDepositNumber)
    val depositNumber: StateFlow<String?> = depositNumberState

    val branchCodeState = MutableStateFlow(defaultBranchCode)

    private val depositNumberInput = MutableStateFlow(defaultDepositNumber)
    private val depositNumberInputCollector: StateFlow<String?> = depositNumberInput

    private val infoShownState = MutableStateFlow(false)
    private val infoShown: StateFlow<Boolean> = infoShownState

    /** The rules checkbox of the request route; the request starts unaccepted. */
    private val rulesAcceptedState = MutableStateFlow(false)
    val isRulesAccepted: StateFlow<Boolean> = rulesAcceptedState

    fun onAcceptRulesStateChanged(accepted: Boolean) {
        rulesAcceptedState.value = accepted
    }

    /** A deposit picked in the route brings its branch code along from the permitted deposits. */
    fun onDepositSelected(depositNumber: String?) {
        depositNumberState.value = depositNumber
        branchCodeState.value = deposits.firstOrNull { it.number == depositNumber }?.branchCode
    }

    /** OK: sends the new-card request for the chosen deposit and its branch (no commission deposit on this screen); ResponseMapper kind 10 maps the reply. */
    fun fireStateEvent() {
        val event = IssueCard(IssueNewCardRequestDomainEntity(depositNumberState.value, branchCodeState.value, null))
        handleStateEvent(event, flow { emit(ResponseMapper(dependencies.issueNewCard(event.issueNewCardRequestDomainEntity), event, 10).map()) })
    }

    override fun onViewStateChanged(data: IssueNewCardRequestViewState) {
        setViewState(data)
    }

    override fun createInitialState(): IssueNewCardRequestViewState {
        return IssueNewCardRequestViewState(null)
    }

    init {
        // The info dialog is shown only once
        if (AppHelper.getPrefBooleanOrDefault("key_has_showed_issue_new_card_info", false).not()) {

            // The dialog is only queued here; it is shown whenever the message queue delivers it.
            showIssueInfoDialog()

            // The flag is stored as soon as the dialog is queued, so it is not queued again on a
            // later visit even if this one never displays it.
            AppHelper.putPrefBoolean("key_has_showed_issue_new_card_info", true)
        }
    }

    /** The request form's deposit row: the picked deposit's title (alias or number). */
    private val depositTitleState = MutableStateFlow(defaultDepositNumber?.let { DepositUtil.findDepositByNumber(it)?.aliasORNumber ?: it })
    val depositTitle: StateFlow<String?> = depositTitleState

    /** The deposit the commission is taken from, and its title on the form. */
    private val commissionDepositNumberState = MutableStateFlow<String?>(null)
    private val commissionDepositTitleState = MutableStateFlow<String?>(null)
    val commissionDepositTitle: StateFlow<String?> = commissionDepositTitleState

    val acceptRules: StateFlow<Boolean> get() = isRulesAccepted

    /** Whether the deposit is left to the user (no single default deposit), as the deposit row takes it. */
    val depositIsSelected: Boolean get() = hasDeposit

    fun messageState() = queueFlow

    fun resultState() = viewStateFlow

    fun onDepositSelected(deposit: Deposit) {
        onDepositSelected(deposit.number)
        depositTitleState.value = deposit.aliasORNumber
    }

    fun onCommissionDepositChanged(deposit: Deposit) {
        commissionDepositNumberState.value = deposit.number
        commissionDepositTitleState.value = deposit.aliasORNumber
    }

    /** OK with the commission deposit: the same request as fireStateEvent, naming the commission deposit. */
    fun onOkButtonClicked() {
        val event = IssueCard(IssueNewCardRequestDomainEntity(depositNumberState.value, branchCodeState.value, commissionDepositNumberState.value))
        handleStateEvent(event, flow { emit(ResponseMapper(dependencies.issueNewCard(event.issueNewCardRequestDomainEntity), event, 10).map()) })
    }

    /** The shown message is done with: drop it from the queue. */
    fun onMessageShown() {
        removeFirstEvent()
    }

    fun showIssueInfoDialog() {
        val dialog = ResponseStateMessage(
            response = Response2(
                message = application.getString(R.string.issue_new_card_dialog_message),
                uiComponentType = DefaultMessage,
                messageType = InfoStatus.INSTANCE
            )
        )

        postResponse(dialog.response)
    }
}
