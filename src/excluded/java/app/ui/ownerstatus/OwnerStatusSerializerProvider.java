/*
 * Returns the serializer behind InquiryChequeOwnerStatusScreens.lazySerializer, read through
 * LazyValue.getValue and cast to KSerializer on each call.
 */
package app.ui.ownerstatus;

import app.serialization2.KSerializer;

import mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation.InquiryChequeOwnerStatusScreens;

import app.core.coroutine.LazyValue;

public final class OwnerStatusSerializerProvider {

    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) InquiryChequeOwnerStatusScreens.lazySerializer).getValue();
    }
}
