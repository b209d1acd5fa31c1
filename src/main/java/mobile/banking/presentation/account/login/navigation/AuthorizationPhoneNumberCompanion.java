/*
 * Returns the shared AuthorizationPhoneNumberSerializer instance as the serializer for the
 * AuthorizationPhoneNumber screen.
 */
package mobile.banking.presentation.account.login.navigation;

import kotlinx.serialization.KSerializer;

public final class AuthorizationPhoneNumberCompanion {
        public final KSerializer serializer() {
                return AuthorizationPhoneNumberSerializer.INSTANCE;
        }
}
