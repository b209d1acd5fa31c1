/*
 * Returns the IssueCardActivationScreens serializer from its Lazy holder, built on the first call
 * and reused after.
 */
package app.compose.common;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import mobile.banking.presentation.card.issue.activation.navigation.IssueCardActivationScreens;

public final class ActivationScreenSerializers {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) IssueCardActivationScreens.serializerLazy).getValue();
    }
}
