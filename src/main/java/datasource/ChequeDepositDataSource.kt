package datasource

/**
 * The cheque reminder input form's data source slot (PelmeLiaUpsertInputViewModel holds it and
 * reads no member of it; the form state lives in the view model), built by di's ViewModelFactory 34.
 */
class ChequeDepositDataSource
