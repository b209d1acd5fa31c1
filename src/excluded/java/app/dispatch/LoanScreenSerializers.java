package app.dispatch;

import mobile.banking.presentation.loan.navigation.LoanScreens;

import app.core.coroutine.h;

public final class LoanScreenSerializers
{
    /**
     * Returns the lazily created serializer held by LoanScreens, cast to a9.b_2.
     */
    public final a9.b_2 serializer() {
        return (a9.b_2) ((h)LoanScreens.serializer).getValue();
    }
}
