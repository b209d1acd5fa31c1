/*
 * Returns the KSerializer held in ZaltaRexScreens.lazySerializer, cast from that LazyValue's
 * getValue result.
 */
package app.velvonex;

import app.serialization2.KSerializer;

import app.core.coroutine.LazyValue;

import mobile.banking.presentation.zaltarex.navigation.ZaltaRexScreens;

public final class ScreenSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) ZaltaRexScreens.lazySerializer).getValue();
    }
}
