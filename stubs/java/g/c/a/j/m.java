package g.c.a.j;

import java.util.List;

/**
 * Stand-in for Apollo 1.x's response reader: reads one object's fields.
 */
public interface m {
    String b(j_2 field);

    Integer a(j_2 field);

    /** A custom scalar, as the answer holds it. */
    Object a(j_2.c field);

    Object a(j_2 field, m.c objectReader);

    List a(j_2 field, m.b listReader);

    /** Reads one list item. */
    interface a {
        Object a(m.c objectReader);
    }

    /** Reads a list through one list item reader per item. */
    interface b {
        Object a(m.a listItemReader);
    }

    /** Reads a nested object. */
    interface c {
        Object a(m reader);
    }
}
