package app.image;

import java.io.File;

/**
 * An interface for encoding data to a file on disk using the given options.
 */
public interface FileEncoder {

  /**
   * Writes the given data to the given file.
   *
   * @param data The data to write.
   * @param file The File to write the data to.
   * @param options The set of options to apply when encoding.
   */
  boolean encode(Object data, File file, OptionValues options);
}
