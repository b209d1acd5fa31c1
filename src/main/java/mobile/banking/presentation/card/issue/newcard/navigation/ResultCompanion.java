/*
 * Delegates to IssueNewCardScreens.Result.Companion.serializer(), so the serializer returned is
 * whatever that nested route's companion gives.
 */
package mobile.banking.presentation.card.issue.newcard.navigation;

import kotlinx.serialization.KSerializer;

public final class ResultCompanion {
    public final KSerializer serializer() {
        return IssueNewCardScreens.Result.Companion.serializer();
    }
}
