/*
 * Binds BaseValidation to the cheque owner status request entity and adds no members of its own.
 */
package mobile.banking.domain.cheque.inquiry.ownerstatus.zone.abstraction

import app.cheque.ChequeOwnerStatusRequestDomainEntity
import mobile.banking.domain.common.zone.abstraction.BaseValidation

interface InquiryChequeOwnerStatusValidation :
    BaseValidation<ChequeOwnerStatusRequestDomainEntity>
