/*
 * Supplies the ChooseSourceCardViewModel key string to the injection graph: get and provide both
 * read KeyModule.provide and fail through Preconditions if it returns null, and create returns one
 * shared instance.
 */
package mobile.banking.presentation.card.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseSourceCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseSourceCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseSourceCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final ChooseSourceCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseSourceCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
