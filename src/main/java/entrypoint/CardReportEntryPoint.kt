package entrypoint

import javax.inject.Provider

/**
 * Entry point of the singleton component for the card-transfer report store, which the report
 * repository (app.transfer2.TransferRepository(application)) takes from the application outside
 * injection: the record-store manager, the report mapper, the entity mapper and the report DAO
 * (singleton keys 30 to 33, allocated together for this entry point).
 */
interface CardReportEntryPoint {
    val recordStoreProvider: Provider<Any>
    val cardReportMapperProvider: Provider<Any>
    val cardReportEntityMapperProvider: Provider<Any>
    val cardReportDaoProvider: Provider<Any>
}
