/*
 * Carries one alert's version, title, message, repeat level, content type and viewers; every field
 * is nullable.
 */
package screen.alert.domain

data class ScreenAlertResponseDomainItem(
    val version: String?,
    val title: String?,
    val message: String?,
    val repeat: AlertLevel?,
    val contentType: ContentType?,
    val viewers: Set<String>?
)
