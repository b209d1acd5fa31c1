/*
 * Declares a static CompositionLocal whose default value comes from ProviderFactory(19); being
 * static, a change in the provided value recomposes the whole content under the provider.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.notebook.search.ProviderFactory;

public abstract class LocalPainterFallback {

    public static final ProvidableCompositionLocal localPainterFallback = CompositionLocalKt.staticCompositionLocalOf(new ProviderFactory(19));
}
