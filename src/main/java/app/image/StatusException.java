/*
 * Builds IOException messages three ways: the text as given, the text plus a status code
 * ("Timeout" with 504 gives "Timeout, status code: 504"), or a fixed out-of-space text.
 */
package app.image;

import java.io.IOException;

public final class StatusException extends IOException {

  public StatusException(String message, int statusCode, IOException causeThrowable) {
    super(message + ", status code: " + statusCode, causeThrowable);
  }

  public StatusException(IndexOutOfBoundsException cause) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
  }

  public StatusException(String s) {
    super(s);
  }

  public StatusException(String message, IndexOutOfBoundsException cause) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(message),
        cause);
  }
}
