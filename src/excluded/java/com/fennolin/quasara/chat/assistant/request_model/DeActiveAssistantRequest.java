/*
 * Wraps a list of AssistantVo records in a GeneralRequestObject subclass. The constructor fills
 * only the shared fields. build() assigns the list afterwards, so only instances made through
 * Builder.build() carry it.
 */
package com.fennolin.quasara.chat.assistant.request_model;

import com.fennolin.quasara.chat.assistant.model.AssistantVo;
import com.fennolin.quasara.requestobject.GeneralRequestObject;

import java.util.List;

public class DeActiveAssistantRequest extends GeneralRequestObject {

    public List assistantVos;

    public List<AssistantVo> getAssistantVos() {
        return assistantVos;
    }

    /**
     * Any GeneralRequestObject.Builder is accepted here, and assistantVos stays null until build
     * sets it.
     */
    public DeActiveAssistantRequest(GeneralRequestObject.Builder builder) {
        super(builder);
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        public final List assistantVos;

        public Builder(List<AssistantVo> assistantVos) {
            this.assistantVos = assistantVos;
        }

        @Override
        public DeActiveAssistantRequest build() {
            // The constructor leaves the list unset, so this assignment is what puts the caller's
            // list into the request.
            DeActiveAssistantRequest request = new DeActiveAssistantRequest(this);
            request.assistantVos = assistantVos;

            return request;
        }

        @Override
        public Builder self() {
            return this;
        }
    }
}
