package app.deposit.open

/**
 * Event for loading the open-deposit config (the deposit kinds with and without interest), sent
 * once when the request screen's view model starts; its result is [ConfigSuccess].
 */
object LoadOpenDepositInfo : OpenDepositRequestEvent {
    override val errorMessage = "خطای ناشناخته"

    override val eventName = "LoadOpenDepositInfo"

    override val showLoading = true
}
