/*
 * Fetches screen alerts through the owner's pre-login service and returns the untyped result.
 */
package app.sync

class ConfigLoader(
    private val owner: ScreenAlertSyncManager
) {
    suspend operator fun invoke(): Any? {
        return owner.preLoginService.fetchScreenAlerts()
    }
}
