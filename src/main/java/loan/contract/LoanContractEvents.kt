package loan.contract

/** The loan request's reject (settle) event under melrilor.DepositListFlowCollector's name. */
typealias LoanRejectStateEvent = RejectStateEvent

/** The contract download's event under melrilor.MelriLorCollector's name. */
typealias DownloadContractErrorEvent = DownloadContractStateEvent
