package com.apollographql.apollo.api;

/**
 * Stand-in for Apollo 1.x's Response: data() is the answer's data, null when the server answered
 * with errors only.
 */
public final class Response<T> {
    private final T data;

    public Response(T data) {
        this.data = data;
    }

    public T data() {
        return data;
    }
}
