package g.c.a.j;

/**
 * Stand-in for Apollo 1.x's response field marshaller: writes an object into a response writer.
 */
public interface l {
    void a(n writer);
}
