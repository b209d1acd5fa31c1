/*
 * StructureKind with four separate instances; the class declares no fields, so these instances can
 * be told apart only by reference comparison.
 */
package app.model.descriptor;

public final class PolymorphicKind extends StructureKind {
    public static final PolymorphicKind INSTANCE = new PolymorphicKind();
    public static final PolymorphicKind INSTANCE_2 = new PolymorphicKind();
    public static final PolymorphicKind INSTANCE_3 = new PolymorphicKind();
    public static final PolymorphicKind INSTANCE_4 = new PolymorphicKind();
}
