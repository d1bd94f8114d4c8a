package com.apollographql.apollo.api;

/**
 * Stand-in for Apollo 1.x's ResponseFieldMarshaller: writes an object into a response writer.
 */
public interface ResponseFieldMarshaller {
    void marshal(ResponseWriter writer);
}
