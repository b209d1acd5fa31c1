/*
 * Builds a paging request. Count and offset are set through chained Builder setters, then build()
 * passes the builder to the constructor, which copies both into final fields after the shared
 * fields are set.
 */
package com.fennolin.quasara.chat.assistant.request_model;

import com.fennolin.quasara.requestobject.GeneralRequestObject;

public class GetAssistantHistoryRequest extends GeneralRequestObject {

    private final long count;
    private final long offset;

    public GetAssistantHistoryRequest(Builder builder) {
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
         * Unset values stay 0, so build() without either setter yields count 0 and offset 0. No
         * range check is made, so negative values pass through.
         */
        private long count;
        private long offset;

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public GetAssistantHistoryRequest build() {
            return new GetAssistantHistoryRequest(this);
        }

        /**
         * Each setter returns this, so new Builder().setCount(20).setOffset(40).build() gives
         * count 20 and offset 40.
         */
        public Builder setCount(long count) {
            this.count = count;
            return this;
        }

        public Builder setOffset(long offset) {
            this.offset = offset;
            return this;
        }
    }
}
