package com.apollographql.apollo.internal.response;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Apollo 1.x's response writer: writes one object's fields into the map fields,
 * nested objects as maps and lists as lists, under their response names. Custom scalars are
 * written as they are, so the custom type adapters are only handed on.
 */
public class RealResponseWriter implements ResponseWriter {
    public final Operation.Variables variables;
    public final Object customTypeAdapters;
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public RealResponseWriter(Operation.Variables variables, Object customTypeAdapters) {
        this.variables = variables;
        this.customTypeAdapters = customTypeAdapters;
    }

    @Override
    public void writeString(ResponseField field, String value) {
        fields.put(field.responseName, value);
    }

    @Override
    public void writeInt(ResponseField field, Integer value) {
        fields.put(field.responseName, value);
    }

    @Override
    public void writeCustom(ResponseField.CustomTypeField field, Object value) {
        fields.put(field.responseName, value);
    }

    @Override
    public void writeObject(ResponseField field, ResponseFieldMarshaller marshaller) {
        if (marshaller == null) {
            fields.put(field.responseName, null);
            return;
        }
        RealResponseWriter objectWriter = new RealResponseWriter(variables, customTypeAdapters);
        marshaller.marshal(objectWriter);
        fields.put(field.responseName, objectWriter.fields);
    }

    @Override
    public void writeList(ResponseField field, List values, ListWriter listWriter) {
        if (values == null) {
            fields.put(field.responseName, null);
            return;
        }
        ListItemWriter itemWriter = new ListItemWriter(variables, customTypeAdapters);
        listWriter.write(values, itemWriter);
        fields.put(field.responseName, itemWriter.items);
    }

    /** Collects a list's items, each written by its own object writer. */
    public static class ListItemWriter implements ResponseWriter.ListItemWriter {
        public final Operation.Variables variables;
        public final Object customTypeAdapters;
        public final List<Object> items = new ArrayList<>();

        public ListItemWriter(Operation.Variables variables, Object customTypeAdapters) {
            this.variables = variables;
            this.customTypeAdapters = customTypeAdapters;
        }
    }
}
