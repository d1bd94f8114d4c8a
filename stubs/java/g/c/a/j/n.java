package g.c.a.j;

import java.util.List;

/**
 * Stand-in for Apollo 1.x's response writer: writes one object's fields.
 */
public interface n {
    /** A scalar: string, int or custom. */
    void a(j_2 field, Object value);

    void a(j_2 field, l marshaller);

    void a(j_2 field, List values, n.b listWriter);

    /** Collects the items of a list. */
    interface a {
    }

    /** Writes a list's items into a list item writer. */
    interface b {
        void a(List items, n.a itemWriter);
    }
}
