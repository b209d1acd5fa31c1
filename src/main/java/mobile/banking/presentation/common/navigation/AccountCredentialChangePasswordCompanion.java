/*
 * serializer() returns the static AccountCredentialChangePasswordSerializer.INSTANCE for the
 * AccountCredentialChangePassword route on every call.
 */
package mobile.banking.presentation.common.navigation;

import kotlinx.serialization.KSerializer;

public final class AccountCredentialChangePasswordCompanion {
    public final KSerializer serializer() {
        return AccountCredentialChangePasswordSerializer.INSTANCE;
    }
}
