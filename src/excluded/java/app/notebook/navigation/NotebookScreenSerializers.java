/*
 * Returns the KSerializer for NotebookScreens by reading the lazily built value cached on that
 * class and casting it from LazyValue.
 */
package app.notebook.navigation;

import mobile.banking.presentation.notebook.navigation.NotebookScreens;

import kotlinx.serialization.KSerializer;

import app.core.coroutine.LazyValue;

public final class NotebookScreenSerializers {

    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) NotebookScreens.cachedSerializer).getValue();
    }

}
