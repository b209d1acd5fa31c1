/*
 * Registers FingerPrintLoginViewModel with Hilt's view model lookup: BindsModule places it in a
 * String-keyed map of ViewModel bindings, and KeyModule adds the same fully qualified class name
 * to a set of keys, so both entries name the same view model.
 */
package mobile.banking.presentation.login.fingerprint;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FingerPrintLoginViewModel_HiltModules {
  private FingerPrintLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobile.banking.presentation.login.fingerprint.FingerPrintLoginViewModel")
    public abstract ViewModel binds(FingerPrintLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobile.banking.presentation.login.fingerprint.FingerPrintLoginViewModel";
    }
  }
}
