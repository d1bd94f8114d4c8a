package com.apollographql.apollo.api;

/**
 * Stand-in for Apollo 1.x's ResponseFieldMapper: builds an object from a response reader.
 */
public interface ResponseFieldMapper<T> {
    T map(ResponseReader reader);
}
