/*
 * Returns the serializer held in BelneLixScreens.lazySerializer by reading it through the
 * LazyValue wrapper and casting the result.
 */
package app.navigation.composables;

import app.core.coroutine.LazyValue;

import kotlinx.serialization.KSerializer;

import mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens;

public final class BelneLixScreenSerializers {

    public final KSerializer serializer(){
        return (KSerializer) ((LazyValue) BelneLixScreens.lazySerializer).getValue();
    }
}
