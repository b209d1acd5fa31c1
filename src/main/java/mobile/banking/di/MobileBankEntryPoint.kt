package mobile.banking.di

import mobile.banking.repository.TokenRepository

/**
 * Entry point of the singleton component for the request interceptors and services that need the
 * token repository outside injection.
 */
interface MobileBankEntryPoint {
    val tokenRepository: TokenRepository
}
