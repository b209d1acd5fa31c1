package mobile.banking.domain.account.login.interactors.authentication.interactors

import kotlinx.coroutines.Dispatchers
import mobile.banking.data.account.login.api.abstraction.privileges.CheckUserTempPrivilegesWebService
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.api.getErrorResponse
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.domain.common.BaseInteractor
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.ResponseStateMessage
import mobile.banking.domain.state.UIComponentType
import mobile.banking.rest.RetrofitBuilder
import mobile.banking.rest.ServiceKind

/**
 * Asks the server whether the user who just logged in keeps the privileges of the login (LoginInteractor runs it
 * before any post-login work): only the server's success answer gives a success message; a refusal, an error or no
 * answer gives an error message (the server's text when it sent one), which ends the login.
 */
class CheckUserTempPrivilegesUseCase(
    private val webService: CheckUserTempPrivilegesWebService =
        RetrofitBuilder.getRetrofit().create(CheckUserTempPrivilegesWebService::class.java),
) : BaseInteractor() {

    override fun getServiceType() = ServiceKind.depositService

    suspend operator fun invoke(): ResponseStateMessage {
        val result = safeApiDataSourceCall(Dispatchers.IO) { webService.checkUserTempPrivileges(getHeaders()) }
        return if (result is Result.Success) {
            ResponseStateMessage(Response("", UIComponentType.None, MessageType.Success))
        } else {
            ResponseStateMessage(
                Response(result.getErrorResponse()?.errorMessage, UIComponentType.Dialog, MessageType.Error)
            )
        }
    }
}
