package belnelix

/**
 * The IBAN list is empty; the select screen clears its destinations.
 */
data object FetchIbanListCleared : BelneLixResult()
