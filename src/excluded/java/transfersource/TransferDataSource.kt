package transfersource

/**
 * The deposit invoice input form's data source (DepositRemoteSource kind 4 holds it beside the
 * TelreVanListValidator; no call method of that source casts to it and TelreVanInputFormViewModel
 * reads no member of it), built by di's ViewModelFactory 41.
 */
class TransferDataSource
