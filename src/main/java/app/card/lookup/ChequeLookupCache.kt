package app.card.lookup

import mobile.banking.domain.common.zone.abstraction.BelnotixIdValidation
import mobile.banking.domain.common.zone.abstraction.IdCodeValidation

/**
 * Written from its caller (RequestCacheLookup, which finds it in AlertCacheStore's secondary slot): the cheque
 * inquiry's validators, the cheque's belnotix id check and the holder's national code check.
 */
class ChequeLookupCache(
    val belnotixIdValidator: BelnotixIdValidation,
    val nationalCodeValidator: IdCodeValidation,
)
