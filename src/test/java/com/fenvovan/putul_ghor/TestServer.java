package com.fenvovan.putul_ghor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.PutulGhor.app.R;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helpers: starts the GraphQL server stand-in from stubs/server where the app's graphql_url
 * setting points, unless something already listens there, and stops what it started when asked
 * or when the JVM exits; waits for the app's answers on the main looper.
 */
public final class TestServer {
    /**
     * Holds only a process this class started. It is null when none was started or after stop,
     * which is why stop refuses a server it did not start.
     */
    private static Process process;

    private TestServer() {
    }

    public static synchronized void ensureRunning() throws Exception {
        URI uri = URI.create(RuntimeEnvironment.getApplication().getString(R.string.graphql_url));
        // A server already listening at the address is reused as it is.
        if (process != null || listening(uri)) {
            return;
        }
        // The script path can be set with the graphql.server property and is resolved against the
        // working directory.
        String script = System.getProperty("graphql.server", "stubs/server/graphql_server.py");
        // The output is discarded, so an unread pipe can never fill and block the server.
        process = new ProcessBuilder("python3", new File(script).getAbsolutePath(),
                "--host", uri.getHost(), "--port", String.valueOf(uri.getPort()))
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        Process started = process;
        // The hook holds this process, not the field, which stop clears and a later start
        // replaces.
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
        // 200 tries of 50 ms give about ten seconds, plus up to 200 ms per failed connect.
        for (int i = 0; i < 200 && !listening(uri); i++) {
            Thread.sleep(50);
        }
        if (!listening(uri)) {
            throw new IllegalStateException("GraphQL server stand-in did not start on " + uri);
        }
    }

    /** Stops the stand-in that ensureRunning started, so the app's calls fail as on a lost network. */
    public static synchronized void stop() throws InterruptedException {
        if (process == null) {
            throw new IllegalStateException("the GraphQL server stand-in was not started by the tests");
        }
        process.destroy();
        // Waits for the exit so the port is closed before the caller goes on.
        process.waitFor();
        process = null;
    }

    private static boolean listening(URI uri) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Runs the main looper's due tasks until the condition holds, for up to ten seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms give about ten seconds of sleep, plus the time spent idling.
        for (int i = 0; i < 500; i++) {
            // idle runs only tasks already due and does not move the clock on, so delayed tasks
            // need idleFor.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }
}
