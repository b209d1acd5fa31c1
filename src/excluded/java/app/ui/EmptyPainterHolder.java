/*
 * A PainterHolder with no state or methods; EmptyHolders keeps one instance.
 */
package app.ui;

import holder.PainterHolder;

public final class EmptyPainterHolder implements PainterHolder {
}
