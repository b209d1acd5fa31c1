/*
 * Carries the special organization bill structure reply, which may be null, as an organization
 * event sink.
 */
package app.bill.events

import bill.payment.SpecialOrganizationBillStructure as BillStructureInquiryResponseDomainEntity

data class BillStructureInquirySuccess(val response: BillStructureInquiryResponseDomainEntity?) : OrganizationEventSink
