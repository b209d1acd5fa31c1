package app.bill.generator

import app.bill.events.OrganizationEventSink

/**
 * The special-organization bill generation inquiry failed on a network or server error (ResponseMapper kind 17, SpecialOrganizationViewModel's form).
 */
object BillGeneratorInquiryFailed : OrganizationEventSink
