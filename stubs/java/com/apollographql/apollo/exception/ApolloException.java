package com.apollographql.apollo.exception;

/**
 * Stand-in for Apollo 1.x's ApolloException: a call that failed.
 */
public class ApolloException extends Exception {
    public ApolloException(String message, Throwable cause) {
        super(message, cause);
    }
}
