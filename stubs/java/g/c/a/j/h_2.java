package g.c.a.j;

/**
 * Stand-in for Apollo 1.x's query: an operation that reads.
 */
public interface h_2 extends f_2 {
}
