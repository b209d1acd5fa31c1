package mobile.banking.rest.entity.chakad

/**
 * The issue call's answer; its callers read only the server timestamp (the local issue report's
 * date and time), which is null when absent.
 */
data class IssueDigitalChequeResponseEntity(
    var timestamp: Long? = null
)
