/*
 * Signed request under code 87$ whose body is '#' followed by the note.
 */
package app.message;

public final class NoteRequest extends SignedRequest {

    public String note;

    @Override
    public final String getTypeCode() {
        return "87$";
    }

    @Override
    public final String getBody() {
        return "#" + this.note;
    }
}
