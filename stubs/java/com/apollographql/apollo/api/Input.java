package com.apollographql.apollo.api;

/**
 * Stand-in for Apollo 1.x's Input: a query variable that is either defined, with a value that may
 * be null, or left out of the request.
 */
public final class Input<V> {
    public final V value;
    public final boolean defined;

    private Input(V value, boolean defined) {
        this.value = value;
        this.defined = defined;
    }

    /** A variable left out. */
    public static <V> Input<V> absent() {
        return new Input<>(null, false);
    }

    /** A variable set to the value, null included. */
    public static <V> Input<V> fromNullable(V value) {
        return new Input<>(value, true);
    }
}
