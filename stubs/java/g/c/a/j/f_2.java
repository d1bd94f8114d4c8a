package g.c.a.j;

import java.util.Map;

/**
 * Stand-in for Apollo 1.x's operation: a name, a document and variables to send, and the mapper
 * that reads the answer's data.
 */
public interface f_2 {
    g_2 a();

    /** The query document. */
    String b();

    f_2.b c();

    /** The operation id. */
    String d();

    /** The mapper of the answer's data. */
    k e();

    /** Wraps the mapped data into the operation's data type. */
    Object a(f_2.a data);

    /** An operation's data: marshals itself back. */
    interface a {
        l a();
    }

    /** An operation's variables: a marshaller and the map of the set ones. */
    abstract class b {
        public abstract c a();

        public abstract Map<String, Object> b();
    }
}
