package app.bill.generator

import app.bill.events.OrganizationEventSink

/**
 * The special-organization bill generation inquiry came back empty (ResponseMapper kind 17, SpecialOrganizationViewModel's form).
 */
object BillGeneratorInquiryEmpty : OrganizationEventSink
