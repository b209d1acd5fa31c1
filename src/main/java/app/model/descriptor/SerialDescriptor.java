/*
 * Describes a serialized shape: a serial name, a CardUtils kind, nullable and inline flags, and
 * indexed elements, each with its own name, descriptor, annotations and optional flag.
 */
package app.model.descriptor;

import card.CardUtils;

import java.util.List;

public interface SerialDescriptor {
    List getAnnotations();

    List getElementAnnotations(int i);

    SerialDescriptor getElementDescriptor(int i);

    int getElementIndex(String str);

    String getElementName(int i);

    int getElementsCount();

    CardUtils getKind();

    String getSerialName();

    boolean isElementOptional(int i);

    boolean isInline();

    boolean isNullable();
}
