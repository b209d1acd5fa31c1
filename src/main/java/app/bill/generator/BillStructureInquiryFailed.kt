package app.bill.generator

import app.bill.events.OrganizationEventSink

/**
 * The special-organization bill structure inquiry failed on a network or server error (ResponseMapper kind 18, SpecialOrganizationViewModel's form).
 */
object BillStructureInquiryFailed : OrganizationEventSink
