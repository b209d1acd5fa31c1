/*
 * Single-method interface for a source that hands out an Iterator over its elements.
 */
package app.sequences;

import java.util.Iterator;

public interface Sequence {
  Iterator iterator();
}
