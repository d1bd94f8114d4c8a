package com.apollographql.apollo.internal.response;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Apollo 1.x's response reader: reads the fields of one object of the parsed JSON
 * answer by their response names; an absent field or a JSON null reads as null.
 */
public class RealResponseReader implements ResponseReader {
    private final JSONObject object;

    public RealResponseReader(JSONObject object) {
        this.object = object;
    }

    /**
     * Any field may read as null here, unlike the real reader, which throws on a null non-optional
     * field and also applies the field's skip and include conditions.
     */
    private Object value(ResponseField field) {
        Object value = object.opt(field.responseName);
        return value == JSONObject.NULL ? null : value;
    }

    @Override
    public String readString(ResponseField field) {
        Object value = value(field);
        return value == null ? null : value.toString();
    }

    @Override
    public Integer readInt(ResponseField field) {
        Object value = value(field);
        return value == null ? null : ((Number) value).intValue();
    }

    @Override
    public Object readCustomType(ResponseField.CustomTypeField field) {
        return value(field);
    }

    @Override
    public Object readObject(ResponseField field, ObjectReader objectReader) {
        Object value = value(field);
        return value == null ? null : objectReader.read(new RealResponseReader((JSONObject) value));
    }

    @Override
    public List readList(ResponseField field, ListReader listReader) {
        JSONArray values = (JSONArray) value(field);
        if (values == null) {
            return null;
        }
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < values.length(); i++) {
            items.add(listReader.read(new ListItemReader(values.opt(i))));
        }
        return items;
    }

    /** Reads one item of a list. */
    public static class ListItemReader implements ResponseReader.ListItemReader {
        private final Object item;

        public ListItemReader(Object item) {
            this.item = item;
        }

        @Override
        public Object readObject(ObjectReader objectReader) {
            return item == JSONObject.NULL ? null : objectReader.read(new RealResponseReader((JSONObject) item));
        }
    }
}
