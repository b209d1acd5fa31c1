/*
 * Wraps DibaViewModel_HiltModules.KeyModule.provide as a Factory of String that takes no inputs,
 * and hands out one shared factory from InstanceHolder.
 */
package mobile.banking.compose.screens.diba.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DibaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DibaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key string is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(DibaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final DibaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DibaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
