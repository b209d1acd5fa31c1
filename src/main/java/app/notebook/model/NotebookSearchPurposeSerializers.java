/*
 * Returns the serializer held in NotebookSearchPurpose.cachedSerializer, read through getValue and
 * cast to KSerializer.
 */
package app.notebook.model;

import kotlinx.serialization.KSerializer;

import mobile.core.model.notebook.NotebookSearchPurpose;

public final class NotebookSearchPurposeSerializers {
    public final KSerializer serializer() {
        return (KSerializer) NotebookSearchPurpose.cachedSerializer.getValue();
    }
}
