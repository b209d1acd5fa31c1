package settings

/**
 * Written from its caller (app.deposit.flow2.MelriLorCollector): holds the deposit use cases (an
 * app.deposit.DepositUseCases) a deposit step runs through.
 */
class SettingsRepository(val useCases: Any?)
