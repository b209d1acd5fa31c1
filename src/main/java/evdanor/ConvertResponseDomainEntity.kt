/*
 * Holds one conversion result: a ReportCallback title state, a string value and its
 * DestinationType.
 */
package evdanor

data class ConvertResponseDomainEntity(
    val titleState: ReportCallback,
    val value: String,
    val convertItemType: DestinationType
)
