package mobile.banking.presentation.account.login.navigation;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer of the sealed login screens, built once by the lazy on DepositLoginScreens.
 */
public final class DepositLoginScreensCompanion {
        public final KSerializer serializer() {
                return (KSerializer) ((Lazy) DepositLoginScreens.serializerLazy).getValue();
        }
}
