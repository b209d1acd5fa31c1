package mobile.banking.presentation.card.issue.activation.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Companion for this navigation destination; serializer() returns the shared serializer instance
 * held in its lower-case field.
 */
public final class RequestCompanion {
    public final KSerializer serializer() {
        return RequestSerializer.instance;
    }
}
