package com.apollographql.apollo;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.internal.response.RealResponseReader;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Apollo 1.x's ApolloCall: enqueue posts {operationName, query, variables} to the
 * server off the main thread, maps the answer's data through the operation's own mapper and hands
 * the response to the callback on that thread, or reports the failure; a cancelled call tells its
 * callback nothing more.
 */
public final class ApolloCall<T> {
    private final ApolloClient client;
    private final Operation operation;
    private volatile boolean canceled;

    ApolloCall(ApolloClient client, Operation operation) {
        this.client = client;
        this.operation = operation;
    }

    /**
     * Each call starts its own thread instead of using a dispatcher, and the callback runs on that
     * thread.
     */
    public void enqueue(Callback<T> callback) {
        new Thread(() -> {
            Response<T> response;
            try {
                response = execute();
            } catch (IOException | JSONException | RuntimeException e) {
                if (!canceled) {
                    callback.onFailure(new ApolloException("Failed to execute " + operation.name().name() + ": " + e.getMessage(), e));
                }
                return;
            }
            if (!canceled) {
                callback.onResponse(response);
            }
        }).start();
    }

    public void cancel() {
        // Only stops the callbacks, unlike the real call, which also aborts the HTTP request
        // already under way.
        canceled = true;
    }

    private Response<T> execute() throws IOException, JSONException {
        JSONObject variables = new JSONObject();
        operation.variables().marshaller().marshal(new InputFieldWriter() {
            @Override
            public void writeString(String name, String value) {
                writeCustom(name, null, value);
            }

            @Override
            public void writeCustom(String name, Object scalarType, Object value) {
                try {
                    variables.put(name, value == null ? JSONObject.NULL : value);
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });
        JSONObject body = new JSONObject()
                .put("operationName", operation.name().name())
                .put("query", operation.queryDocument())
                .put("variables", variables);

        HttpURLConnection connection = (HttpURLConnection) new URL(client.serverUrl).openConnection();
        int timeoutMillis = (int) (client.timeoutSeconds * 1000);
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        // Any status but 200 fails here as a plain IOException, where the real client fails only
        // outside 2xx and does so with an ApolloHttpException.
        if (status != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + status + " " + connection.getResponseMessage());
        }
        JSONObject answer;
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            answer = new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()));
        } finally {
            connection.disconnect();
        }
        // The answer's errors array is never read, so a response here carries no server errors,
        // unlike the real Response.
        JSONObject data = answer.optJSONObject("data");
        if (data == null) {
            return new Response<>(null);
        }
        Object mapped = operation.responseFieldMapper().map(new RealResponseReader(data));
        return new Response<>((T) operation.wrapData((Operation.Data) mapped));
    }

    /** Stand-in for ApolloCall.Callback: told of the response or of the failure. */
    public abstract static class Callback<T> {
        public abstract void onResponse(Response<T> response);

        public abstract void onFailure(ApolloException e);
    }
}
