package app.shebatransfer

/**
 * Mapper of the cheque transfer-chain reply that the DI graph builds as a singleton (ServiceFactory 291);
 * nothing in the tree reads it, so it has no members.
 */
class TransferChainResponseMapper
