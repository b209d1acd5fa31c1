package mobile.banking.viewmodel

/**
 * The collector of a deposit bill payment's states (SelnoRelCoroutine2): they go to the view model's successEvent,
 * as payByDeposit's payment states do (BillStateEmitter index 3).
 */
fun payBillStateEmitter(viewModel: BillViewModel): BillStateEmitter = BillStateEmitter(viewModel, 3)
