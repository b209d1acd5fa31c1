package app.message;

import java.util.Vector;

public final class NoteResponse extends TypedResponse {

    public String note;

    @Override
    public final void parseBody(Vector fields) {
        this.note = ((String) fields.elementAt(3)).toString();
    }

    public NoteResponse(String respCode) {
        super(respCode);
    }
}
