/*
 * Delegates to AfterLoginUpdateScreens.UpdateAfterLoginInformation.Companion.serializer() and
 * returns its result, so the nested route's own companion decides the serializer.
 */
package mobile.banking.presentation.appupdate.afterlogin.navigation;

import kotlinx.serialization.KSerializer;

public final class UpdateAfterLoginInformationCompanion {
    public final KSerializer serializer() {
        return AfterLoginUpdateScreens.UpdateAfterLoginInformation.Companion.serializer();
    }
}
