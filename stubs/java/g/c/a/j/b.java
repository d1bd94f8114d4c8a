package g.c.a.j;

/**
 * Stand-in for Apollo 1.x's query input, under the names the queries use: a variable that is
 * either set (b) to a value (a), possibly null, or left out of the request.
 */
public final class b<V> {
    public final V a;
    public final boolean b;

    private b(V value, boolean defined) {
        this.a = value;
        this.b = defined;
    }

    /** A variable left out. */
    public static <V> b<V> a() {
        return new b<>(null, false);
    }

    /** A variable set to the value. */
    public static <V> b<V> a(V value) {
        return new b<>(value, true);
    }
}
