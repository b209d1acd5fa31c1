/*
 * Joins the naming and annotation contracts into one type and adds nothing else.
 */
package reflect;

public interface Classifier extends Named, Annotated {
}
