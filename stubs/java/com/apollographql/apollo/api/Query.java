package com.apollographql.apollo.api;

/**
 * Stand-in for Apollo 1.x's Query: an operation that reads.
 */
public interface Query extends Operation {
}
