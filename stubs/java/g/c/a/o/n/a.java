package g.c.a.o.n;

import g.c.a.j.j_2;
import g.c.a.j.m;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Apollo 1.x's response reader: reads the fields of one object of the parsed JSON
 * answer by their response names; an absent field or a JSON null reads as null.
 */
public class a implements m {
    private final JSONObject object;

    public a(JSONObject object) {
        this.object = object;
    }

    private Object value(j_2 field) {
        Object value = object.opt(field.responseName);
        return value == JSONObject.NULL ? null : value;
    }

    @Override
    public String b(j_2 field) {
        Object value = value(field);
        return value == null ? null : value.toString();
    }

    @Override
    public Integer a(j_2 field) {
        Object value = value(field);
        return value == null ? null : ((Number) value).intValue();
    }

    @Override
    public Object a(j_2.c field) {
        return value(field);
    }

    @Override
    public Object a(j_2 field, m.c objectReader) {
        Object value = value(field);
        return value == null ? null : objectReader.a(new g.c.a.o.n.a((JSONObject) value));
    }

    @Override
    public List a(j_2 field, m.b listReader) {
        JSONArray values = (JSONArray) value(field);
        if (values == null) {
            return null;
        }
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < values.length(); i++) {
            items.add(listReader.a(new a_2(values.opt(i))));
        }
        return items;
    }

    /** Reads one item of a list. */
    public static class a_2 implements m.a {
        private final Object item;

        public a_2(Object item) {
            this.item = item;
        }

        @Override
        public Object a(m.c objectReader) {
            return item == JSONObject.NULL ? null : objectReader.a(new g.c.a.o.n.a((JSONObject) item));
        }
    }
}
