package g.c.a.j;

/**
 * Stand-in for Apollo 1.x's input field marshaller: writes an operation's variables.
 */
public interface c {
    void a(d_2 writer);
}
