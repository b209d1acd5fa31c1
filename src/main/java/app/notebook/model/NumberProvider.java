/*
 * Contract for any object that can report a number as a string.
 */
package app.notebook.model;

public interface NumberProvider {

    String getNumber();
}
