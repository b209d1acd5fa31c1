/*
 * Builds a paging request with count and offset alongside the shared GeneralRequestObject fields.
 * Chained Builder setters collect the values, and build() hands the builder to the constructor,
 * which copies them after super(builder) runs.
 */
package com.fennolin.quasara.chat.assistant.request_model;

import com.fennolin.quasara.requestobject.GeneralRequestObject;

public class GetAssistantRequest extends GeneralRequestObject {

    private long count;
    private long offset;

    public GetAssistantRequest(Builder builder) {
        super(builder);
        this.count = builder.count;
        this.offset = builder.offset;
    }

    public long getCount() {
        return count;
    }

    public long getOffset() {
        return offset;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        /**
         * Both default to 0 when their setters are never called, and no bounds are enforced.
         */
        private long count;
        private long offset;

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public GetAssistantRequest build() {
            return new GetAssistantRequest(this);
        }

        /**
         * This forwards to the parent unchanged and returns this Builder, so a chain like
         * typeCode(t).setCount(10) keeps compiling.
         */
        @Override
        public Builder typeCode(String typeCode) {
            return super.typeCode(typeCode);
        }

        public Builder setCount(long count) {
            this.count = count;
            return this;
        }

        /**
         * For example, setCount(10).setOffset(30) asks for a page of 10 starting at offset 30.
         */
        public Builder setOffset(long offset) {
            this.offset = offset;
            return this;
        }
    }
}
