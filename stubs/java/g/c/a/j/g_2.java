package g.c.a.j;

/**
 * Stand-in for Apollo 1.x's operation name.
 */
public interface g_2 {
    String a();
}
