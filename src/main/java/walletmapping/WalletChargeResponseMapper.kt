package walletmapping

/**
 * Mapper for the wallet charge reply that the DI graph builds and WalletOtpRemoteSource holds; the
 * repository maps that call itself, so nothing on it is called.
 */
class WalletChargeResponseMapper
