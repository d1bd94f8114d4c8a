package com.apollographql.apollo.api;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for Apollo 1.x's ResponseField: a field of the answer, read and written under its
 * response name. Its type, arguments and conditions describe the query text, which is sent as
 * it is, so they are not kept.
 */
public class ResponseField {
    public final String responseName;

    public ResponseField(Type type, String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        this.responseName = responseName;
    }

    public static ResponseField forString(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        return new ResponseField(Type.STRING, responseName, fieldName, arguments, optional, conditions);
    }

    public static ResponseField forInt(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        return new ResponseField(Type.INT, responseName, fieldName, arguments, optional, conditions);
    }

    public static ResponseField forObject(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<?> conditions) {
        return new ResponseField(Type.OBJECT, responseName, fieldName, arguments, optional, conditions);
    }

    public enum Type {
        STRING, INT, OBJECT, LIST, CUSTOM
    }

    /** A field of a custom scalar type. */
    public static class CustomTypeField extends ResponseField {
        public final Object scalarType;

        public CustomTypeField(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, Object scalarType, List<?> conditions) {
            super(Type.CUSTOM, responseName, fieldName, arguments, optional, conditions);
            this.scalarType = scalarType;
        }
    }
}
