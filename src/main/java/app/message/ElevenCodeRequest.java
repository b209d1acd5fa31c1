/*
 * Uses type code '11$'; the body comes from the superclass.
 */
package app.message;

public final class ElevenCodeRequest extends ExtendedRequest2 {
    @Override
    public final String getTypeCode() {
        return "11$";
    }
}
