package app.deposit.transfer

import app.transfer2.TransferRepository
import login.request.LoginRequestDomainEntity

/** The login request sent with [headers] (HashedTokenSuspend's submit): the repository's login. */
suspend fun TransferRepository.submit(headers: Map<String, String>, request: LoginRequestDomainEntity) = login(headers, request)
