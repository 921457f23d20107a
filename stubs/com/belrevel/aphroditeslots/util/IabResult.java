// A stand-in for the in-app billing helper's result type; nothing real is contacted.
package com.belrevel.aphroditeslots.util;

/** The outcome of a billing operation: a response code (0 = success, see IabHelper) and a message. */
public class IabResult {

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        // The message is kept as given, unlike the public IabResult, which adds the response's
        // description to it.
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == IabHelper.RESPONSE_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult[response=" + response + ", message=" + message + "]";
    }
}
