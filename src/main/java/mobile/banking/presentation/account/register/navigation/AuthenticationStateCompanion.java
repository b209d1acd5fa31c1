/*
 * Gives the serializer for the AuthenticationState route by returning the static
 * AuthenticationStateSerializer.INSTANCE field.
 */
package mobile.banking.presentation.account.register.navigation;

import kotlinx.serialization.KSerializer;

public final class AuthenticationStateCompanion {
    public final KSerializer serializer() {
        return AuthenticationStateSerializer.INSTANCE;
    }
}
