package com.apollographql.apollo.api;

import java.util.Map;

/**
 * Stand-in for Apollo 1.x's Operation: a name, a document and variables to send, and the mapper
 * that reads the answer's data.
 */
public interface Operation {
    OperationName name();

    String queryDocument();

    Operation.Variables variables();

    String operationId();

    /** The mapper of the answer's data. */
    ResponseFieldMapper responseFieldMapper();

    /** Wraps the mapped data into the operation's data type. */
    Object wrapData(Operation.Data data);

    /** An operation's data: marshals itself back. */
    interface Data {
        ResponseFieldMarshaller marshaller();
    }

    /** An operation's variables: a marshaller and the map of the defined ones. */
    abstract class Variables {
        public abstract InputFieldMarshaller marshaller();

        public abstract Map<String, Object> valueMap();
    }
}
