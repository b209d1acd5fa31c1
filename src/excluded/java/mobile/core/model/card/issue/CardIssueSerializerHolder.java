package mobile.core.model.card.issue;

import a9.b_2;

public final class CardIssueSerializerHolder {

    public final b_2 serializer() {
        // Always returns the same shared serializer instance, so callers should not expect a fresh
        // object per call.
        return SourceCardPhysicalStateSendSerializer.INSTANCE;
    }
}
