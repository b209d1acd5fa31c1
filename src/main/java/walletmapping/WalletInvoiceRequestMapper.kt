package walletmapping

/**
 * Mapper for the wallet invoice request that the DI graph builds and WalletOtpRemoteSource holds;
 * the repository maps that call itself, so nothing on it is called.
 */
class WalletInvoiceRequestMapper
