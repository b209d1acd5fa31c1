/*
 * Immutable result holding a ResultState with optional data, a message and an error body. The
 * factories build success (data only), error (data plus message) and loading (all null) values.
 * The error-body constructor sets ERROR with no data and copies the message from the error.
 */
package mobile.banking.util;

import mobile.banking.rest.entity.ErrorResponseMessage;

public final class Resource<T> {

    public final ResultState status;

    public final T data;

    public final String message;

    public final ErrorResponseMessage error;

    public Resource(ResultState status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.error = null;
    }

    public Resource(ErrorResponseMessage error) {
        this.status = ResultState.ERROR;
        this.data = null;
        this.message = error.getErrorMessage();
        this.error = error;
    }

    public static <T> Resource<T> newSuccess(T data) {
        return new Resource<>(ResultState.SUCCESS, data, null);
    }


    public static <T> Resource<T> newError(T data, String message) {
        return new Resource<>(ResultState.ERROR, data, message);
    }


    public static <T> Resource<T> newLoading() {
        return new Resource<>(ResultState.LOADING, null, null);
    }

}
