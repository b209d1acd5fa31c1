/*
 * Wraps a list of AssistantVo records for registration in a GeneralRequestObject subclass. The
 * constructor sets only the shared fields, and build() assigns the list afterwards, so a request
 * made without the Builder has a null list.
 */
package com.fennolin.quasara.chat.assistant.request_model;

import com.fennolin.quasara.chat.assistant.model.AssistantVo;
import com.fennolin.quasara.requestobject.GeneralRequestObject;

import java.util.List;

public class RegisterAssistantRequest extends GeneralRequestObject {

    public List assistantVos;

    public List<AssistantVo> getAssistantVos() {
        return assistantVos;
    }

    /**
     * The constructor accepts any GeneralRequestObject.Builder, and the list is not read here.
     */
    public RegisterAssistantRequest(GeneralRequestObject.Builder builder) {
        super(builder);
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        public final List assistantVos;

        public Builder(List<AssistantVo> assistantVos) {
            this.assistantVos = assistantVos;
        }

        @Override
        public RegisterAssistantRequest build() {
            // The list must be copied in after construction, because the constructor leaves it
            // unset.
            RegisterAssistantRequest request = new RegisterAssistantRequest(this);
            request.assistantVos = assistantVos;

            return request;
        }

        @Override
        public Builder self() {
            return this;
        }
    }
}
