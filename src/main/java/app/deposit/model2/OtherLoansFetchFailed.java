/*
 * Shared, non-recoverable loan event for a failed fetch of other users' loans. getDetail and
 * toString both return "FetchOtherLoans", the same values LannoRaDestinationFetchFailed uses.
 */
package app.deposit.model2;

public final class OtherLoansFetchFailed implements LannoRaEvent {

  public static final OtherLoansFetchFailed INSTANCE = new OtherLoansFetchFailed();

  @Override
  public String getMessage() {
    return "خطا در دریافت لیست تسهیلات دیگران";
  }

  @Override public boolean isRecoverable() {
    return false;
  }

    @Override
    public String getDetail() {
        return "FetchOtherLoans";
    }

    @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any instance counts as equal, and the constant hashCode keeps that rule consistent.
    if (!(o instanceof OtherLoansFetchFailed)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1155917467;
  }

  @Override
  public String toString() {
    return "FetchOtherLoans";
  }
}
