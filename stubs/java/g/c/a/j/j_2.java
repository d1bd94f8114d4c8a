package g.c.a.j;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for Apollo 1.x's response field: a field of the answer, read and written under its
 * response name. Its type, arguments and conditions describe the query text, which is sent as
 * it is, so they are not kept.
 */
public class j_2 {
    public final String responseName;

    public j_2(d_2 type, String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        this.responseName = responseName;
    }

    /** A string field. */
    public static j_2 c(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        return new j_2(d_2.STRING, responseName, fieldName, arguments, optional, conditions);
    }

    /** An int field. */
    public static j_2 a(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        return new j_2(d_2.INT, responseName, fieldName, arguments, optional, conditions);
    }

    /** An object field. */
    public static j_2 b(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        return new j_2(d_2.OBJECT, responseName, fieldName, arguments, optional, conditions);
    }

    public enum d_2 {
        STRING, INT, OBJECT, LIST, CUSTOM
    }

    /** A field of a custom scalar type. */
    public static class c extends j_2 {
        public final Object scalarType;

        public c(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, Object scalarType, List<?> conditions) {
            super(d_2.CUSTOM, responseName, fieldName, arguments, optional, conditions);
            this.scalarType = scalarType;
        }
    }
}
