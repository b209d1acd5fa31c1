package app.message;

import java.util.Vector;

/**
 * Base class for replies whose header has a result code in element 0 and a result in element 2.
 * parseResponse stores both, then hands the whole vector to parseBody when the result is "1" and
 * to parseExtra otherwise. Subclasses therefore read their own data from index 3 on. The result
 * code is also copied into the parent's field of the same name.
 */
public abstract class TypedResponse extends SplitRequestBase {
    public String resultCode;
    public String result;

    public TypedResponse(String str) {
        super(str);
    }

    public abstract void parseBody(Vector vector);

    /**
     * Does nothing by default; a subclass that needs data from a failed reply overrides it.
     */
    public void parseExtra(Vector vector) {
    }

    @Override
    public final int getFieldCount() {
        return 2;
    }

    @Override
    public final void parseResponse(Vector vector) {
        // Elements 0 to 2 must be present; a shorter vector throws ArrayIndexOutOfBoundsException
        // before any subclass code runs.
        this.resultCode = ((String) vector.elementAt(0)).toString();
        // The handlers read the reply's resultCode as SplitRequestBase's field, which this one hides.
        super.resultCode = this.resultCode;
        ((String) vector.elementAt(1)).getClass();
        // element 2 carries the result; "1" means success
        String obj = ((String) vector.elementAt(2)).toString();
        this.result = obj;
        // Only the exact text "1" counts as success. success is set before parseBody runs, so the
        // subclass parser already sees it.
        if (obj.equals("1")) {
            this.success = true;
            parseBody(vector);
            return;
        }
        this.success = false;
        parseExtra(vector);
    }
}
