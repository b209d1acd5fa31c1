/*
 * PrimitiveBaseKind with nine separate instances that share one class and carry no fields.
 */
package app.model.descriptor;

public final class PrimitiveKind extends PrimitiveBaseKind {
    /**
     * Each constant is a new object, so == tells the nine apart, while the class itself gives no
     * other way to distinguish them.
     */
    public static final PrimitiveKind INSTANCE = new PrimitiveKind();
    public static final PrimitiveKind INSTANCE_2 = new PrimitiveKind();
    public static final PrimitiveKind INSTANCE_3 = new PrimitiveKind();
    public static final PrimitiveKind INSTANCE_4 = new PrimitiveKind();
    public static final PrimitiveKind INSTANCE_5 = new PrimitiveKind();
    public static final PrimitiveKind INSTANCE_6 = new PrimitiveKind();
    public static final PrimitiveKind INSTANCE_7 = new PrimitiveKind();
    public static final PrimitiveKind INSTANCE_8 = new PrimitiveKind();
    public static final PrimitiveKind INSTANCE_9 = new PrimitiveKind();
}
