// Stand-in for the outside HTTP library's error (com.http.lib): no host answered, or the answer was not 2xx.
package com.http.lib.exception;

public class HttpException extends Exception {

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
