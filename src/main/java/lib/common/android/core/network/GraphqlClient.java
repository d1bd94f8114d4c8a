package lib.common.android.core.network;

import com.PutulGhor.app.R;
import com.apollographql.apollo.ApolloClient;
import com.fenvovan.putul_ghor.base.MainApplication;

/**
 * Gives GraphQL clients for the server that the graphql_url string resource names.
 */
public final class GraphqlClient {
    public static final GraphqlClient INSTANCE = new GraphqlClient();
    public static final long DEFAULT_TIMEOUT_SECONDS = 30;

    private GraphqlClient() {
    }

    /** A client whose calls give up after timeout seconds. */
    public final ApolloClient getApolloClient(long timeout) {
        // Each call builds a new client; nothing is cached or shared between calls.
        String serverUrl = MainApplication.companion.getContext().getString(R.string.graphql_url);
        return new ApolloClient(serverUrl, timeout);
    }

    // default-argument bridge: bit 1 of the mask means no timeout was given
    public static ApolloClient getApolloClientDefault(GraphqlClient client, long timeout, int mask) {
        // Bit 1 of the mask means use the default. For example, timeout 0 with mask 1 gives 30
        // seconds.
        if ((mask & 1) != 0) {
            timeout = DEFAULT_TIMEOUT_SECONDS;
        }
        return client.getApolloClient(timeout);
    }
}
