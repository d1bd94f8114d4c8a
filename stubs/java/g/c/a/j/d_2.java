package g.c.a.j;

/**
 * Stand-in for Apollo 1.x's input field writer: takes one variable at a time.
 */
public interface d_2 {
    void a(String name, String value);

    /** A variable of a custom scalar type, written as its value. */
    void a(String name, Object scalarType, Object value);
}
