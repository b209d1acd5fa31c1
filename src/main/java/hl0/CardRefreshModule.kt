package hl0

/**
 * Written from its callers (app.wallet.balance.ChargeRequestFlow / ChargeRequestLauncher): the wallet charge module,
 * holding the charge source's dispatchers (an app.wallet.CoroutineDispatchers) that the charge confirm runs on.
 */
class CardRefreshModule(val dispatchers: Any?)
