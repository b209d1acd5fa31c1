/*
 * Supplies AuthorizationTypeSerializer.INSTANCE as the serializer used by the AuthorizationType
 * screen's Companion.
 */
package mobile.banking.presentation.account.login.navigation;

import kotlinx.serialization.KSerializer;

public final class AuthorizationTypeCompanion {
        public final KSerializer serializer() {
                return AuthorizationTypeSerializer.INSTANCE;
        }
}
