/*
 * Carries the bill generator response, which may be null, as an organization event sink.
 */
package app.bill.events

import bill.payment.BillGeneratorResponseDomainEntity

data class BillGeneratorInquirySuccess(val response: BillGeneratorResponseDomainEntity?) : OrganizationEventSink
