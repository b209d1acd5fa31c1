/*
 * Declares a static CompositionLocal whose default value comes from ProviderFactory(18); being
 * static, reads are not tracked, and a change in the provided value recomposes all content under
 * the provider.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.notebook.search.ProviderFactory;

public abstract class LocalPainterSize {

    public static final ProvidableCompositionLocal localPainterSize =
            CompositionLocalKt.staticCompositionLocalOf(
                    new ProviderFactory(18));
}
