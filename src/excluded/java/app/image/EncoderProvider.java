package app.image;

/**
 * A {@link FileEncoder} that also supplies a {@link ScreenContentLambda} for given options.
 */
public interface EncoderProvider extends FileEncoder {
  /** Returns the {@link ScreenContentLambda} to use for the given options. */
  ScreenContentLambda getEncoder(OptionValues options);
}
