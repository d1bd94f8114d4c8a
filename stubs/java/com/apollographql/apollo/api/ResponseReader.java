package com.apollographql.apollo.api;

import java.util.List;

/**
 * Stand-in for Apollo 1.x's ResponseReader: reads one object's fields.
 */
public interface ResponseReader {
    String readString(ResponseField field);

    Integer readInt(ResponseField field);

    /** A custom scalar, as the answer holds it. */
    Object readCustomType(ResponseField.CustomTypeField field);

    Object readObject(ResponseField field, ObjectReader objectReader);

    List readList(ResponseField field, ListReader listReader);

    /** Reads one list item. */
    interface ListItemReader {
        Object readObject(ObjectReader objectReader);
    }

    /** Reads a list through one list item reader per item. */
    interface ListReader {
        Object read(ListItemReader listItemReader);
    }

    /** Reads a nested object. */
    interface ObjectReader {
        Object read(ResponseReader reader);
    }
}
