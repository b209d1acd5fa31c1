package loan.contract

/**
 * The loan request list must reload (a request was cancelled, or another screen asked for it). Each instance is
 * its own state, so a second refresh is seen as a change too.
 */
class ContractRefresh : DownloadContractResult
