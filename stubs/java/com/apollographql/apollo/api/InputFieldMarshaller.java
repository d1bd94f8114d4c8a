package com.apollographql.apollo.api;

/**
 * Stand-in for Apollo 1.x's InputFieldMarshaller: writes an operation's variables.
 */
public interface InputFieldMarshaller {
    void marshal(InputFieldWriter writer);
}
