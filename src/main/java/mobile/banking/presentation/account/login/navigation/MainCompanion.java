/*
 * Gives the Main screen's Companion the shared MainSerializer instance as its serializer.
 */
package mobile.banking.presentation.account.login.navigation;

import kotlinx.serialization.KSerializer;

public final class MainCompanion {
        public final KSerializer serializer() {
                return MainSerializer.INSTANCE;
        }
}
