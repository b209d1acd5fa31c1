package mobile.banking.data.account.login.api.abstraction.sessionkey

import mobile.banking.data.account.login.model.sessionkey.SessionKeyResponseDomainEntity

interface GetSessionKeyApiService {

    suspend fun getSessionKey(
        headers: Map<String, String>
    ) : SessionKeyResponseDomainEntity
}
