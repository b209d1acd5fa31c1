/*
 * Rejects streams by closing each with the REFUSED_STREAM code and a null second argument.
 */
package app.http2;

public final class RefusedStreamWriter extends CloseableRegistry {
  @Override public final void refuseStream(DelayKt stream) {
    stream.close(ScreenContentLambda.REFUSED_STREAM, null);
  }
}
