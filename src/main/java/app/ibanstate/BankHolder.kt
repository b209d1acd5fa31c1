package app.ibanstate

import mobile.core.model.notebook.BelneLixDomainEntity

/**
 * Written from its caller (app.iban3.IbanEntityLoadContinuation): the IBAN entry a lookup and save runs for; the
 * continuation also hands it on as the request its result is tied to.
 */
class BankHolder(val entity: BelneLixDomainEntity)
