package com.apollographql.apollo;

import com.apollographql.apollo.api.Query;

/**
 * Stand-in for Apollo 1.x's ApolloClient: makes the calls of queries to one GraphQL server.
 */
public final class ApolloClient {
    final String serverUrl;
    final long timeoutSeconds;

    public ApolloClient(String serverUrl, long timeoutSeconds) {
        this.serverUrl = serverUrl;
        this.timeoutSeconds = timeoutSeconds;
    }

    public <T> ApolloCall<T> query(Query query) {
        return new ApolloCall<>(this, query);
    }
}
