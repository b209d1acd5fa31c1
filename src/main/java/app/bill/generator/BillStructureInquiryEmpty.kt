package app.bill.generator

import app.bill.events.OrganizationEventSink

/**
 * The special-organization bill structure inquiry came back empty (ResponseMapper kind 18, SpecialOrganizationViewModel's form).
 */
object BillStructureInquiryEmpty : OrganizationEventSink
