/*
 * Returns the serializer held by the lazily created LoanScreens.serializer, reading it through
 * Lazy.getValue.
 */
package app.dispatch;

import mobile.banking.presentation.loan.navigation.LoanScreens;

import kotlin.Lazy;

public final class LoanScreenSerializers
{
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((Lazy)LoanScreens.serializer).getValue();
    }
}
