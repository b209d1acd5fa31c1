package app.di

import javax.inject.Provider

/**
 * Entry point of the singleton component for the belnotix register report store, which takes its
 * DAO from the application outside injection (ChequeRequestMarker's register form).
 */
interface ChequeRegisterEntryPoint {
    val chequeRegisterDaoProvider: Provider<Any>
}
