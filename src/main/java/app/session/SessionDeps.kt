package app.session

import app.holder.SecureValueResolver
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.domain.account.login.cache.abstraction.LoginCacheDataSource
import rest.caller.WebServiceCaller

/**
 * What the username and password change steps of auth.login share: secureValues encrypts the
 * entered values and decrypts the stored authorize value, webCaller is the account credentials
 * web service (changeUsername/changePassword), ioDispatcher runs the calls and aliasStore keeps the
 * authorize value under the alias of the new username.
 */
internal class SessionDeps(
    val secureValues: SecureValueResolver,
    val webCaller: WebServiceCaller,
    val ioDispatcher: CoroutineDispatcher,
    val aliasStore: LoginCacheDataSource,
)
