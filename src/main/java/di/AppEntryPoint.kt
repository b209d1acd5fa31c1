package di

import javax.inject.Provider

/**
 * Entry point of the singleton component for the belnotix transfer and give-back report stores,
 * which take their DAOs from the application outside injection (io.sentry.k2_2's report forms).
 */
interface AppEntryPoint {
    val belnotixChequeTransferDaoProvider: Provider<Any>
    val belnotixChequeGiveBackDaoProvider: Provider<Any>
}
