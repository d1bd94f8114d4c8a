package g.c.a.j;

/**
 * Stand-in for Apollo 1.x's response field mapper: builds an object from a response reader.
 */
public interface k<T> {
    T a(m reader);
}
