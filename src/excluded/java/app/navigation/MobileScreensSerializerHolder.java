/*
 * Returns the MobileScreens KSerializer from its shared Lazy, which builds it on first use and
 * hands back that instance afterwards.
 */
package app.navigation;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import mobile.banking.presentation.common.navigation.MobileScreens;

public final class MobileScreensSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) MobileScreens.serializersLazy).getValue();
    }
}
