package app.message;

public class SimpleFieldRequest extends ScrollListener {
    public String code;

    public SimpleFieldRequest() {
        this.requestType = 63;
    }

    @Override
    public String getCode() {
        return "69$";
    }

    @Override
    public final String toPayload() {
        // A null code is sent as "#null".
        return "#" + this.code;
    }
}
