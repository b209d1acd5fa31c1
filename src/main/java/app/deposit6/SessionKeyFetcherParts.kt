package app.deposit6

import mobile.core.model.account.login.sessionkey.SessionKeyResponseDomainEntity

/**
 * The request params SessionKeyFetcher sends for the session key: the source's headers (the key is
 * fetched with headers alone, as SessionKeyApiDataSource says).
 */
internal fun DepositRemoteSource.getRequestParams(): Map<String, String> = getHeaders()

/** The session key of the server key reply: its serverKey, the value SessionKeyInteractor stores as the session key. */
internal val SessionKeyResponseDomainEntity.sessionKey: String?
    get() = serverKey
