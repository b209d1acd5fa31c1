package transfersource

import mobile.banking.data.invoice.deposit.api.abstraction.TelreVanService

/**
 * The deposit invoice input form's data source (DepositRemoteSource kind 4 holds it beside the
 * TelreVanListValidator), built by di's ViewModelFactory 41: the invoice list service that
 * TelreVanListFetch calls once the request has passed the validator.
 */
class TransferDataSource(
    val api: TelreVanService,
)
