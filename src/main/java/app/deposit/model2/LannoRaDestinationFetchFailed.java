/*
 * Shared, non-recoverable destination event with a fixed message. getDetail and toString both
 * return "FetchOtherLoans".
 */
package app.deposit.model2;

public final class LannoRaDestinationFetchFailed implements LannoRaDestinationEvent {

  public static final LannoRaDestinationFetchFailed INSTANCE =
      new LannoRaDestinationFetchFailed();

  @Override
  public String getMessage() {
    return "خطا در دریافت لیست تسهیلات مقصد";
  }

  @Override
  public boolean isRecoverable() {
    return false;
  }

  @Override
  public String getDetail() {
    return "FetchOtherLoans";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Any instance of this class counts as equal, because the class has no fields.
    if (!(other instanceof LannoRaDestinationFetchFailed)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is a fixed constant, which matches equals treating every instance as equal.
    return 794230915;
  }

  @Override
  public String toString() {
    return "FetchOtherLoans";
  }
}
