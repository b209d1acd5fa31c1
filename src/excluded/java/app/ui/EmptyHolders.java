/*
 * Holds one shared EmptyPainterHolder instance in a static field.
 */
package app.ui;

public abstract class EmptyHolders {

    public static final EmptyPainterHolder emptyEntry = new EmptyPainterHolder();
}
