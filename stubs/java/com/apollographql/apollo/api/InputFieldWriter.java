package com.apollographql.apollo.api;

/**
 * Stand-in for Apollo 1.x's InputFieldWriter: takes one variable at a time.
 */
public interface InputFieldWriter {
    void writeString(String fieldName, String value);

    /** A variable of a custom scalar type, written as its value. */
    void writeCustom(String fieldName, Object scalarType, Object value);
}
