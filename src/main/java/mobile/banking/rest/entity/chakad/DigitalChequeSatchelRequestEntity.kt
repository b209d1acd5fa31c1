/*
 * Mutable paging request carrying a trace id; every field defaults to null.
 */
package mobile.banking.rest.entity.chakad

data class DigitalChequeSatchelRequestEntity(
    var requestTraceId: String? = null,
    var page: Int? = null,
    var pageSize: Int? = null,
)
