package organizationevents

import app.bill.events.OrganizationEventMarker

/**
 * The special-organization list's state before the organization types are fetched
 * (SelectSpecialOrganizationViewModel).
 */
object OrganizationIdle : OrganizationEventMarker
