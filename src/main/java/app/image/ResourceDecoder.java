package app.image;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Decodes resources from source data.
 */
public interface ResourceDecoder {

  /** Returns {@code true} if this decoder can decode the given source. */
  boolean handles(Object source, OptionValues options) throws IOException;

  /**
   * Decodes the given source into a {@link DrawableRef}.
   *
   * @param source The data to be decoded.
   * @param width The requested width.
   * @param height The requested height.
   * @param options The set of options to apply when decoding.
   */
  Resource decode(Object source, int width, int height, OptionValues options)
      throws IOException;
}
