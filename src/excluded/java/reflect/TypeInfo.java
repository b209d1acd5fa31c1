/*
 * Describes a type use by its nullability mark, type arguments and classifier, along with its
 * annotations.
 */
package reflect;

import java.util.List;

public interface TypeInfo extends Annotated {
	boolean isMarkedNullable();
	List getArguments();
	Classifier getClassifier();
}
