/*
 * Returns ForceChangePasswordSerializer.INSTANCE as the serializer for the ForceChangePassword
 * screen's Companion.
 */
package mobile.banking.presentation.account.login.navigation;

import kotlinx.serialization.KSerializer;

public final class ForceChangePasswordCompanion {
        public final KSerializer serializer() {
                return ForceChangePasswordSerializer.INSTANCE;
        }
}
