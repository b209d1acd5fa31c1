/*
 * Field-less view state for a failed list. The constructor is public, so separate instances can
 * exist alongside INSTANCE.
 */
package app.deposit.model2;

public final class LannoRaListError extends LannoRaStateBase {

  public static final LannoRaListError INSTANCE = new LannoRaListError();

  public LannoRaListError() {
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      // Any LannoRaListError counts as equal, and the constant hashCode matches that rule.
      if (other instanceof LannoRaListError) {
        return true;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    return 2044886825;
  }

  @Override
  public String toString() {
    return "LannoRaListError";
  }
}
