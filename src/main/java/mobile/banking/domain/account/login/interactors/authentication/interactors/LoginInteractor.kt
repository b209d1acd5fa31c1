/*
 * Runs the deposit-service login as a cold Flow. A zone check on the login request comes first,
 * and the repository login is called only when that check passes. The API result goes through an
 * anonymous ResultResponseHandler whose overrides choose a DepositLoginMainViewState for the
 * loading, network-error, server-error and success cases. On success the handler writes
 * credentials into SessionState, runs a temp-privileges check and, for a plain login, the
 * post-login use case, then may store the username. Session state is written in a fixed order:
 * prepareRequest runs before the call and handleSuccess after it.
 */
package mobile.banking.domain.account.login.interactors.authentication.interactors

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import app.customer2.LoginMethod as LoginType
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.banking.data.account.login.repository.abstraction.LoginRepository
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainStateEvent
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState
import mobile.banking.domain.account.login.interactors.common.OperationAfterSuccessLoginUseCase
import mobile.banking.domain.account.login.model.asUseCaseModel
import mobile.banking.domain.account.login.zone.abstraction.LoginZoneDataSource
import mobile.banking.domain.common.BaseInteractor
import mobile.banking.domain.common.api.ResultResponseHandler
import mobile.banking.domain.common.zone.DomainResponseHandler
import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.ResponseStateMessage
import mobile.banking.domain.state.UIComponentType
import mobile.banking.domain.state.isError
import mobile.banking.domain.util.isZoneResultSuccess
import mobile.banking.domain.util.safeZoneCall
import mobile.banking.entity.EncryptedRecord as Setting
import com.bumptech.glide.d_2
import mobile.banking.util.BankingUtils
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.session.SessionState as SessionData
import mobile.banking.rest.ServiceKind
import mobile.banking.session.SessionState

/**
 * ioDispatcher is passed only to safeZoneCall; the repository call runs in whatever context
 * collects the flow.
 */
class LoginInteractor @Inject constructor(
    private val repository: LoginRepository,
    private val zoneDataSource: LoginZoneDataSource,
    private val operationAfterSuccessLoginUseCase: OperationAfterSuccessLoginUseCase,
    private val storeUserNameInteractor: StoreUserNameInteractor,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseInteractor() {

    override fun getServiceType() = ServiceKind.depositService

    /**
     * Nothing runs until the flow is collected, and each collection repeats the zone check and
     * possibly the API call. The flow emits either the zone's single non-success state or every
     * value loginApiCall emits.
     */
    fun executeLogin(stateEvent: DepositLoginMainStateEvent.LoginStateEvent): Flow<DataState<DepositLoginMainViewState>?> =
        flow {
            // call zone for checking available data for login request
            val domainResult = safeZoneCall(ioDispatcher) {
                zoneDataSource.validateLoginRequest(stateEvent.loginRequest)
            }
            val result = DomainResponseHandler<DepositLoginMainViewState>(
                response = domainResult,
                stateEvent = stateEvent
            ).getResult()
            // if zone has no data for us
            if (result.isZoneResultSuccess()) {
                // call login api call
                loginApiCall(stateEvent).collect { emit(it) }
            } else {
                emit(result)
            }
        }

    // handle login request
    private fun loginApiCall(
        stateEvent: DepositLoginMainStateEvent.LoginStateEvent
    ): Flow<DataState<DepositLoginMainViewState>?> =
        flow {
            // prepareRequest runs before getHeaders and repository.login, so the session values
            // derived from this username, including the temp-customer flag, are already set when
            // the headers are built.
            prepareRequest(stateEvent.loginRequest.username)
            val apiResult = repository.login(
                headers = this@LoginInteractor.getHeaders(),
                loginRequest = stateEvent.loginRequest
            )

            // getResult dispatches to exactly one of the overrides below. Its value may be null
            // and is emitted anyway, because the flow's element type is nullable.
            val result = object : ResultResponseHandler<DepositLoginMainViewState, LoginResponseDomainEntity>(
                    response = apiResult,
                    stateEvent = stateEvent
                ) {
                    override suspend fun handleSuccess(apiResultObj: LoginResponseDomainEntity): DataState<DepositLoginMainViewState> {
                        // The request's username and password reach SessionState only here, after
                        // the server has accepted the login.
                        SessionState.setCustomerId(stateEvent.loginRequest.username)
                        SessionState.setPassword(stateEvent.loginRequest.password)
                        SessionState.isLoggedInByFingerprint =
                            stateEvent.loginRequest.loginType == LoginType.FINGERPRINT
                        // update emit state
                        val updateState = if (apiResultObj.isAuthorizeNeeded == true) {
                            DepositLoginMainViewState.Authorization(loginResponseDomainEntity = apiResultObj)
                        } else {
                            DepositLoginMainViewState.LoginSuccess(loginResponseDomainEntity = apiResultObj)
                        }

                        // The temp-privileges check runs for both Authorization and LoginSuccess.
                        // On error it returns LoginError with clearUserName = true, and every
                        // later step, including storing the username, is skipped.
                        val checkTempPrivilegesResult = CheckUserTempPrivilegesUseCase().invoke()
                        if (checkTempPrivilegesResult.isError()) {
                            return DataState(
                                checkTempPrivilegesResult,
                                DepositLoginMainViewState.LoginError(
                                    clearUserName = true
                                ),
                                stateEvent
                            )
                        }

                        // Only LoginSuccess runs the post-login use case, and its failure yields
                        // LoginError with clearUserName = false. The Authorization path writes
                        // customer info instead, but only when fullName is not null or blank.
                        if (updateState is DepositLoginMainViewState.LoginSuccess) {
                            val operationAfterSuccessLoginResult =
                                operationAfterSuccessLoginUseCase.execute(
                                    loginData = apiResultObj.asUseCaseModel()
                                )
                            if (operationAfterSuccessLoginResult.isError()) {
                                return DataState(
                                    operationAfterSuccessLoginResult,
                                    DepositLoginMainViewState.LoginError(
                                        clearUserName = false
                                    ),
                                    stateEvent
                                )
                            }
                        } else if (!apiResultObj.fullName.isNullOrBlank()) {
                            setCustomerInfo(
                                apiResultObj.customerNumber,
                                apiResultObj.fullName
                            )
                        }

                        // store username if user wants!
                        val userNameStateMessage = storeUserNameInteractor(
                            isNeedSave = stateEvent.loginRequest.savedUserNameState.isChecked,
                            username = stateEvent.loginRequest.username
                        )

                        return DataState(
                            userNameStateMessage,
                            updateState,
                            stateEvent
                        )
                    }
                    override suspend fun handleError(
                        errorResponseDomainEntity: ErrorResponseDomainEntity?
                    ): DataState<DepositLoginMainViewState>? {
                        // The base handler builds the error state, and the code below only
                        // replaces parts of it. If the base returns null, every apply is skipped
                        // and null is returned.
                        val error = super.handleError(errorResponseDomainEntity)

                        when (errorResponseDomainEntity?.errorCode) {
                            // For this code the message text is blanked and its UI component set
                            // to None, so the ForceChangedPassword view state alone drives the
                            // screen.
                            27505 -> {
                                error?.apply {
                                    responseStateMessage = ResponseStateMessage(
                                        Response(
                                            message = "",
                                            uiComponentType = UIComponentType.None,
                                            messageType = MessageType.Error
                                        )
                                    )
                                }
                                error?.apply {
                                    viewState =
                                        DepositLoginMainViewState.ForceChangedPassword
                                }
                            }
                            // This code keeps the base message and switches the view state to
                            // ForceUpdate.
                            27202 -> {
                                error?.apply {
                                    viewState =
                                        DepositLoginMainViewState.ForceUpdate
                                }
                            }
                            else -> {
                                error?.apply {
                                    viewState =
                                        DepositLoginMainViewState.LoginError()
                                }
                            }
                        }

                        // The stored cipher is cleared, with no message shown, only for a
                        // FINGERPRINT login that fails with error code 3001. Any other login type,
                        // any other code, or a null code leaves the cipher in place.
                        if (isMismatchUserPasswordError(
                                stateEvent.loginRequest.loginType,
                                errorResponseDomainEntity?.errorCode
                            )
                        ) {
                            CoroutineUtils.clearStoredCipher(withMessage = false)
                        }
                        return error
                    }

                    override suspend fun handleNetworkError(): DataState<DepositLoginMainViewState>? {
                        // Network failures always map to a default LoginError view state over the
                        // base handler's message.
                        val error = super.handleNetworkError()
                        error?.apply {
                            viewState = DepositLoginMainViewState.LoginError()
                        }
                        return error
                    }

                    override suspend fun handleLoading(loadingMessage: String?): DataState<DepositLoginMainViewState>? {
                        // The loading state keeps the base handler's message and shows
                        // LoginLoading.
                        val loading = super.handleLoading(loadingMessage)
                        loading?.apply {
                            viewState = DepositLoginMainViewState.LoginLoading
                        }
                        return loading
                    }
                }
                .getResult()
            emit(result)
        }

    /**
     * The temp flag is set on both branches, so a value left over from an earlier login with
     * another customer id is overwritten every time. clearSession runs last, after the id and flag
     * are written.
     */
    private fun prepareRequest(customerId: String?) {
        SessionState.setCustomerId(customerId)
        if (isTempCustomer(customerId))
            SessionState.setTempCustomer(true)
        else
            SessionState.setTempCustomer(false)
        SessionState.clearSession()
    }

    /**
     * Setting is read once here, through getInstance(false) in BankingUtils.isDigestMismatch.
     */
    private fun isTempCustomer(customerId: String?): Boolean {
        // A null customer id is checked as an empty string instead of being passed through as
        // null.
        return BankingUtils.isDigestMismatch(customerId ?: "")
    }

    private fun isMismatchUserPasswordError(
        loginType: LoginType?,
        errorCode: Int?
    ): Boolean {
        return loginType == LoginType.FINGERPRINT && errorCode != null && errorCode == 3001
    }

    /**
     * This reads the session customer id and password, so it depends on handleSuccess having set
     * both first. A null customerNumber leaves displayHash null. The password is passed through
     * BankingUtils.padKey before Setting.digest, and registerInstance(false) is called after all
     * four fields are written.
     */
    private fun setCustomerInfo(customerNumber: String?, fullName: String?) {
        val st = Setting.getInstance(false)
        st.sourceHash = d_2.f(SessionState.getCustomerId())
        st.displayHash = customerNumber?.let { d_2.f(it) }
        st.customerName = fullName
        st.passwordHash = Setting.digest(BankingUtils.padKey(SessionState.getPassword()))
        Setting.registerInstance(false)
    }
}
