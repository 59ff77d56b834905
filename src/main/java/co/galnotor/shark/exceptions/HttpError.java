/*
 * Unchecked exception that carries an HTTP status code; it is created without a message, so
 * getStatusCode is its only detail.
 */
package co.galnotor.shark.exceptions;

public class HttpError extends RuntimeException {
    private final int statusCode;

    public HttpError(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
