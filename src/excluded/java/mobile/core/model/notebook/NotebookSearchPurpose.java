package mobile.core.model.notebook;

import kotlinx.serialization.KSerializer;
import a9.h;

import androidx.annotation.Keep;

import e9.b1_2;

import mobile.banking.viewmodel.EnumEntriesHelper;
import kotlin.LazyKt;

import app.notebook.model.DefaultLambdaProvider;
import app.notebook.model.NotebookSearchPurposeSerializers;

import kotlin.LazyThreadSafetyMode;

import util.enums.a_2;

/**
 * Kept so shrinking leaves the constant names intact, since the serializer below identifies values
 * by name.
 */
@Keep
@h
public enum NotebookSearchPurpose {
    Normal,
    Convert;

    private static final a_2 entries =
            EnumEntriesHelper.entriesOf(NotebookSearchPurpose.values());

    public static a_2 getEntries() {
        return entries;
    }

    public static final NotebookSearchPurposeSerializers Companion =
            new NotebookSearchPurposeSerializers();

    /**
     * This cached field is public, yet serializer() below builds a new one from values() on each
     * call rather than reading it.
     */
    public static final kotlin.Lazy cachedSerializer =
            LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION, new DefaultLambdaProvider(2));

    private static final b_2 createSerializer$body() {
        // The serializer is keyed by the fully qualified enum name; renaming the class or package
        // must update this string.
        return b1_2.e("mobile.core.model.notebook.NotebookSearchPurpose",
                values());
    }

    public static b_2 serializer() {
        return NotebookSearchPurpose.createSerializer$body();
    }
}
