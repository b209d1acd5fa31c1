/*
 * Supplies the FingerPrintLoginViewModel key string to the injection graph: get and provide both
 * read KeyModule.provide and fail through Preconditions if it returns null, and create returns one
 * shared instance.
 */
package mobile.banking.presentation.login.fingerprint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FingerPrintLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FingerPrintLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FingerPrintLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final FingerPrintLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FingerPrintLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
