package app.shebatransfer

/**
 * Mapper of the cheque transfer-chain request that the DI graph builds as a singleton (ServiceFactory 290);
 * nothing in the tree reads it, so it has no members.
 */
class TransferChainRequestMapper
