/*
 * Registers DibaViewModel in two parts. KeyModule adds the class's full name to a set of strings,
 * and BindsModule puts DibaViewModel into a ViewModel map under that same string.
 */
package mobile.banking.compose.screens.diba.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DibaViewModel_HiltModules {
  /**
   * Only a holder for the nested modules and never instantiated.
   */
  private DibaViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds, so the set entry and the map entry name the same
      // view model.
      return "mobile.banking.compose.screens.diba.ui.DibaViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobile.banking.compose.screens.diba.ui.DibaViewModel")
    public abstract ViewModel binds(DibaViewModel viewModel);
  }
}
