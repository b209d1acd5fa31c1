package mobile.banking.util;

import mobile.banking.rest.entity.ErrorResponseMessage;

/**
 * Immutable result wrapper; error is set only by the ErrorResponseMessage constructor.
 */
public final class Resource {

    public final ResultState status;

    public final Object data;

    public final String message;

    public final ErrorResponseMessage error;

    public Resource(ResultState status, Object data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.error = null;
    }

    /**
     * error must not be null, because its message is read straight away.
     */
    public Resource(ErrorResponseMessage error) {
        this.status = ResultState.ERROR;
        this.data = null;
        this.message = error.getErrorMessage();
        this.error = error;
    }

    public static Resource newSuccess(Object data) {
        return new Resource(ResultState.SUCCESS, data, null);
    }


    /**
     * An error result can still carry data, unlike the constructor that takes an error response.
     */
    public static Resource newError(Object data, String message) {
        return new Resource(ResultState.ERROR, data, message);
    }


    public static Resource newLoading() {
        return new Resource(ResultState.LOADING, null, null);
    }

}
