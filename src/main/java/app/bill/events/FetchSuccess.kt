/*
 * Holds a fetched list of any element type, which may be null, as an organization event marker.
 */
package app.bill.events

data class FetchSuccess(val response: List<*>?) : OrganizationEventMarker
