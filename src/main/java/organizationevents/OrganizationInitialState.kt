package organizationevents

import app.bill.events.OrganizationEventSink

/**
 * The special-organization payment form's state before any inquiry (SpecialOrganizationViewModel).
 */
object OrganizationInitialState : OrganizationEventSink
