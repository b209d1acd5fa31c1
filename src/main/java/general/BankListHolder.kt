package general

/**
 * Written from its caller: the select-bank sheet's source (SelectBankViewModel.bankRepository),
 * holding the repository that lists and filters the banks.
 */
class BankListHolder(val repository: BankRepository)
