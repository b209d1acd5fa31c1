package mobile.banking.viewmodel

import app.mapping.UserMappingMode
import app.settings.UserDataSettings
import app.userdata2.UserData
import mobile.banking.datastore.model.UserProto

/** The stored user record read into the app's user data, as the screen-alert cache mapper reads it. */
fun UserProto.toUserData(mode: UserMappingMode, settings: UserDataSettings): UserData =
    EnumEntriesHelper.mapUserDataToScreenAlertModel(this, settings.loggedInPhoneNo, settings.screenAlertCacheMapper)
