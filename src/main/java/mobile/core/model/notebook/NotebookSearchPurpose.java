/*
 * Two search modes, Normal and Convert, that @Keep keeps through shrinking.
 */
package mobile.core.model.notebook;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import androidx.annotation.Keep;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.enums.EnumEntriesKt;
import kotlin.LazyKt;

import app.notebook.model.DefaultLambdaProvider;
import app.notebook.model.NotebookSearchPurposeSerializers;

import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;

@Keep
@Serializable
public enum NotebookSearchPurpose {
    Normal,
    Convert;

    private static final EnumEntries entries =
            EnumEntriesKt.enumEntries(NotebookSearchPurpose.values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final NotebookSearchPurposeSerializers Companion =
            new NotebookSearchPurposeSerializers();

    /**
     * Public Lazy built once in PUBLICATION mode: concurrent first reads may each run the
     * provider, but only one result is kept.
     */
    public static final kotlin.Lazy cachedSerializer =
            LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION, new DefaultLambdaProvider(2));

    private static final KSerializer createSerializer$body() {
        // Builds a new serializer on every call, so serializer() does not reuse cachedSerializer;
        // the qualified name here becomes the serial name, and values() supplies the constants in
        // declaration order.
        return EnumsKt.createSimpleEnumSerializer("mobile.core.model.notebook.NotebookSearchPurpose",
                values());
    }

    public static KSerializer serializer() {
        return NotebookSearchPurpose.createSerializer$body();
    }
}
