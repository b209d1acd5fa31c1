/*
 * Hands out EnterOtpSerializer.INSTANCE as the serializer for the EnterOTP screen's Companion.
 */
package mobile.banking.presentation.account.login.navigation;

import kotlinx.serialization.KSerializer;

public final class EnterOTPCompanion {
        public final KSerializer serializer() {
                return EnterOtpSerializer.INSTANCE;
        }
}
