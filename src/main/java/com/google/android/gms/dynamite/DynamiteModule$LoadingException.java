/*
 * Checked exception built either from a message alone or from a message plus an underlying cause.
 */
package com.google.android.gms.dynamite;

import c2.a_2;

public class DynamiteModule$LoadingException extends Exception {
    public DynamiteModule$LoadingException(String message, a_2 info) {
        super(message);
    }

    /**
     * Passing the cause on lets getCause and printed stack traces show the original failure.
     */
    public DynamiteModule$LoadingException(String message, Throwable cause, a_2 info) {
        super(message, cause);
    }
}
