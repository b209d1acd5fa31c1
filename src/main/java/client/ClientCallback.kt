package client

/**
 * The second argument of the login bridge (app.continuation3.loginRequest(params, loader)): what the
 * login sends beside its headers, the login request, as the sibling bridge (verifyOtp) passes its
 * request entity beside its header map.
 */
typealias ClientCallback = login.request.LoginRequestDomainEntity
