package belnelix

/**
 * The stored IBAN list changed; the select screen syncs again and gets a fresh FetchIbanListSuccess.
 */
data object IbanListChanged : BelneLixResult()
