package prelogin

import account.credential.ValidateInput as ValidateUsernameChange
import account.validation.UsernameValidator
import app.username.SubmitUsernameFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.domain.account.login.zone.abstraction.NotEmptyAsciiStringValidation
import mobile.banking.domain.account.login.zone.implementation.NotEmptyAsciiStringValidationImpl
import kotlinx.coroutines.withContext
import screen.alert.domain.ScreenAlertResponseDomainItem

/**
 * Screen-alert use case over the pre-login repository: keeps the alerts in sync and records who has
 * seen an alert.
 */
class PreLoginRepository(
    val repository: repository.PreLoginRepository,
    val dispatcher: CoroutineDispatcher,
) {
    suspend fun fetchScreenAlerts() = withContext(dispatcher) { repository.syncScreenAlerts() }

    /**
     * The local IBAN list sync the IBAN list answers are handed to (app.cardsync2.ListSyncSender), given
     * by whoever builds the sync role.
     */
    internal lateinit var belneLixSync: app.iban2.BelneLixSync

    /**
     * Adds [token] to the viewers of the alert stored under [tag].
     */
    suspend fun addTagSuspend(tag: String, item: ScreenAlertResponseDomainItem, token: String) =
        withContext(dispatcher) {
            val viewers = item.viewers?.toMutableSet() ?: LinkedHashSet()
            viewers.add(token)
            repository.saveAlertItem(tag, item.copy(viewers = viewers))
        }

    /** The username change's checks (app.username.ValidateUsername): the new name and its repeat, then the password. */
    val validators = Validators(UsernameValidator(NotEmptyAsciiStringValidationImpl()), NotEmptyAsciiStringValidationImpl())

    /**
     * The username change's validate step (AccountCredentialsChangeUsernameViewModel): checks the input on [dispatcher] and emits
     * the handled result (app.username.SubmitUsernameFlow).
     */
    internal fun validateUsernameInput(request: ValidateUsernameChange): Flow<Any?> = flow {
        SubmitUsernameFlow(this@PreLoginRepository, request)(this)
    }

    /** The session key service SessionKeyFetcher asks through this repository, given by whoever builds it. */
    internal lateinit var sessionKeyApiDataSource: mobile.banking.domain.account.login.api.abstraction.sessionkey.SessionKeyApiDataSource

    /** The server key reply for [headers], fetched on [dispatcher] as the data-source calls are (failures become a Result). */
    suspend fun getSessionKey(headers: Map<String, String>) =
        mobile.banking.data.util.safeApiDataSourceCall(dispatcher) { sessionKeyApiDataSource.getSessionKey(headers) }

    class Validators(val usernameValidator: UsernameValidator, val passwordValidator: NotEmptyAsciiStringValidation)

    /** The notebook's IBAN store a checked sheba destination is saved to (iban.TransferEventCollector), given by whoever builds this repository. */
    internal lateinit var cardCache: iban.IbanService

    /** The entered sheba destination, checked before it is saved (iban.IbanInputLambda), given by whoever builds this repository. */
    internal lateinit var inputSource: sheba.ShebaInputSource

    /** The destination IBAN list's sources the list load picks from (app.cardsync2 HostGuardedFlowBuilder), given by whoever builds this repository. */
    internal lateinit var cardDataSource: mobile.banking.domain.notebook.destinationiban.interactors.list.DestinationIbanListUseCase

    companion object {
        /** A sheba step's result as the screen's state: the IBAN insert's mapping (FlowOperator kind 7's DispatchingStateHandler). */
        suspend fun transform(source: PreLoginRepository, shebaInfo: sheba.ShebaInfo, value: app.error.model.SealedMarker): Any? =
            app.deposit.DispatchingStateHandler(value, belnelix.BelneLixInsert(shebaInfo.sheba, shebaInfo.name), 25).map()
    }
}
