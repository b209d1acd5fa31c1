/*
 * Builds a paging request for blocked assistants, with count and offset added to the shared
 * GeneralRequestObject fields. Values go through chained Builder setters, and build() passes the
 * builder to the constructor, which copies both after the shared fields are set.
 */
package com.fennolin.quasara.chat.assistant.request_model;

import com.fennolin.quasara.requestobject.GeneralRequestObject;

public class GetBlockedAssistantsRequest extends GeneralRequestObject {

    private long count;
    private long offset;

    public GetBlockedAssistantsRequest(Builder builder) {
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
         * Left at 0 unless set. Negative or oversized values are stored without any check.
         */
        private long count;
        private long offset;

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public GetBlockedAssistantsRequest build() {
            return new GetBlockedAssistantsRequest(this);
        }

        /**
         * This only forwards to the parent, but its Builder return type lets typeCode sit anywhere
         * in a chain before setCount or build.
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
         * With setCount(25).setOffset(50), the request holds count 25 and offset 50.
         */
        public Builder setOffset(long offset) {
            this.offset = offset;
            return this;
        }
    }
}
