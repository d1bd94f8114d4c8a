package com.apollographql.apollo.api;

/**
 * Stand-in for Apollo 1.x's Response, under the name its callers use: b is the answer's data,
 * null when the server answered with errors only.
 */
public final class Response<T> {
    public final T b;

    public Response(T data) {
        this.b = data;
    }
}
