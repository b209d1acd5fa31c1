/*
 * serializer() forwards to the fully qualified RenlaDorScreens.Inquiry.Companion in this same
 * package and returns that companion's serializer unchanged.
 */
package mobile.banking.presentation.cheque.deposit.navigation;

import kotlinx.serialization.KSerializer;

public final class InquiryCompanion {
    public final KSerializer serializer() {
        return mobile.banking.presentation.cheque.deposit.navigation.RenlaDorScreens.Inquiry.Companion.serializer();
    }
}
