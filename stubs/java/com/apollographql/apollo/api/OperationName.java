package com.apollographql.apollo.api;

/**
 * Stand-in for Apollo 1.x's OperationName.
 */
public interface OperationName {
    String name();
}
