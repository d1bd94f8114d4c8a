package g.c.a.o.n;

import g.c.a.j.f_2;
import g.c.a.j.j_2;
import g.c.a.j.l;
import g.c.a.j.n;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Apollo 1.x's response writer: writes one object's fields into the map c, nested
 * objects as maps and lists as lists, under their response names. a holds the operation's
 * variables and b the custom type adapters; custom scalars are written as they are, so none are
 * needed.
 */
public class b implements n {
    public final f_2.b a;
    public final Object b;
    public final Map<String, Object> c = new LinkedHashMap<>();

    public b(f_2.b variables, Object customTypeAdapters) {
        this.a = variables;
        this.b = customTypeAdapters;
    }

    @Override
    public void a(j_2 field, Object value) {
        c.put(field.responseName, value);
    }

    @Override
    public void a(j_2 field, l marshaller) {
        if (marshaller == null) {
            c.put(field.responseName, null);
            return;
        }
        g.c.a.o.n.b objectWriter = new g.c.a.o.n.b(a, this.b);
        marshaller.a(objectWriter);
        c.put(field.responseName, objectWriter.c);
    }

    @Override
    public void a(j_2 field, List values, n.b listWriter) {
        if (values == null) {
            c.put(field.responseName, null);
            return;
        }
        b_2 itemWriter = new b_2(a, this.b);
        listWriter.a(values, itemWriter);
        c.put(field.responseName, itemWriter.c);
    }

    /** Collects a list's items, each written by its own object writer. */
    public static class b_2 implements n.a {
        public final f_2.b a;
        public final Object b;
        public final List<Object> c = new ArrayList<>();

        public b_2(f_2.b variables, Object customTypeAdapters) {
            this.a = variables;
            this.b = customTypeAdapters;
        }
    }
}
