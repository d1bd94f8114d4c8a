package app.core.graphql.type;

/**
 * The schema's custom scalar types: OBJECTID is the GraphQL type ObjectId, held as a String.
 */
public enum CustomType {
    /**
     * The only custom scalar declared here, so a switch over this type has one case.
     */
    OBJECTID
}
