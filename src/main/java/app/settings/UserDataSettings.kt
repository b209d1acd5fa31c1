package app.settings

import cachemapper.DomainMapper

/**
 * What reading the stored user record needs: the logged-in phone number (the per-number hint
 * flag is read for it) and the screen-alert cache mapper.
 */
class UserDataSettings(
    val loggedInPhoneNo: String?,
    val screenAlertCacheMapper: DomainMapper = DomainMapper(),
)
