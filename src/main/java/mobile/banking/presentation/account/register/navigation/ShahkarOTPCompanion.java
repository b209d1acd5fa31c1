/*
 * serializer() returns the shared ShahkarOTPSerializer.INSTANCE for the ShahkarOTP route.
 */
package mobile.banking.presentation.account.register.navigation;

import kotlinx.serialization.KSerializer;

public final class ShahkarOTPCompanion {
    public final KSerializer serializer() {
        return ShahkarOTPSerializer.INSTANCE;
    }
}
