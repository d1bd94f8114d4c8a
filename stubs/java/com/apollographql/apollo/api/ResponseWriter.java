package com.apollographql.apollo.api;

import java.util.List;

/**
 * Stand-in for Apollo 1.x's ResponseWriter: writes one object's fields.
 */
public interface ResponseWriter {
    void writeString(ResponseField field, String value);

    void writeInt(ResponseField field, Integer value);

    void writeCustom(ResponseField.CustomTypeField field, Object value);

    void writeObject(ResponseField field, ResponseFieldMarshaller marshaller);

    void writeList(ResponseField field, List values, ListWriter listWriter);

    /** Collects the items of a list. */
    interface ListItemWriter {
    }

    /** Writes a list's items into a list item writer. */
    interface ListWriter {
        void write(List items, ListItemWriter listItemWriter);
    }
}
