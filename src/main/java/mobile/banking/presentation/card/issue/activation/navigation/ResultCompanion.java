package mobile.banking.presentation.card.issue.activation.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Companion for this navigation destination; serializer() returns the shared serializer instance
 * that the serialization plugin generates for the route.
 */
public final class ResultCompanion {
    public final KSerializer serializer() {
        return IssueCardActivationScreens.Result.Companion.serializer();
    }
}
