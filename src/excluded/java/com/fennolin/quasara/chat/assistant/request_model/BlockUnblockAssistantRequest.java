/*
 * Builds a request holding a list of AssistantVo records and a flag for blocking or unblocking
 * them, on top of the shared fields handled by GeneralRequestObject. Both values are fixed in the
 * Builder constructor, and the request constructor copies them across after super(builder) has
 * taken the shared fields.
 */
package com.fennolin.quasara.chat.assistant.request_model;

import com.fennolin.quasara.chat.assistant.model.AssistantVo;
import com.fennolin.quasara.requestobject.GeneralRequestObject;

import java.util.List;

public class BlockUnblockAssistantRequest extends GeneralRequestObject {
    private List<AssistantVo> assistantVos;
    private boolean toBeBlocked;

    public List<AssistantVo> getAssistantVos() {
        return assistantVos;
    }

    /**
     * Only the list reference is copied, so later changes the caller makes to the list show up in
     * this request.
     */
    public BlockUnblockAssistantRequest(Builder builder) {
        super(builder);
        this.assistantVos = builder.assistantVos;
        this.toBeBlocked = builder.toBeBlocked;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {

        private List<AssistantVo> assistantVos;
        private boolean toBeBlocked;

        /**
         * Both values are required up front, and a null list is stored as given.
         */
        public Builder(List<AssistantVo> assistantVos, boolean toBeBlocked) {
            this.assistantVos = assistantVos;
            this.toBeBlocked = toBeBlocked;

        }

        @Override
        public BlockUnblockAssistantRequest build() {
            return new BlockUnblockAssistantRequest(this);
        }

        @Override
        public Builder self() {
            return this;
        }
    }
}
