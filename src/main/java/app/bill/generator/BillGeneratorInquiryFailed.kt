package app.bill.generator

import app.bill.events.OrganizationEventSink

/**
 * The special-organization bill generation inquiry failed on a network or server error (ResponseMapper kind 17, SpecialOrganizationViewModel's form).
 */
data class BillGeneratorInquiryFailed(
    /** The failure's text the route shows in a toast (the mapped response's message). */
    val message: CharSequence? = null,
) : OrganizationEventSink
