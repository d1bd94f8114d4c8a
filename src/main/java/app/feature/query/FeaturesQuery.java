/*
 * Defines a GraphQL query that asks for a list of features filtered by text, language and
 * category, and turns the response into an immutable tree of value objects: Data holds
 * GetFeatures, which holds Result, which holds a list of Feature, and each Feature holds a Title
 * and an Icon with a nested IconFirst. Each value class pairs a positional FIELDS descriptor array
 * with a marshaller that writes the fields out and a nested mapper that reads them back. Each
 * mapper owns its child mapper and delegates to it through readObject or readList, so parsing runs
 * top-down from the Data.Mapper returned by responseFieldMapper. Variables keeps three optional
 * inputs and exposes only the defined ones, both as a value map and through its input marshaller.
 * Every value class builds its hashCode and toString on the first call and caches them in
 * transient volatile fields.
 */
package app.feature.query;

import app.core.graphql.type.CustomType;
import app.navigation.LanguageCode;
import app.navigation.MenuSection;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.internal.response.RealResponseWriter;
import support.base.util.common.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the Apollo Query contract. The runtime sends queryDocument together with the
 * marshalled variables, parses the response through responseFieldMapper, and passes the resulting
 * Data to wrapData.
 */
public final class FeaturesQuery implements Query {
    /**
     * The name returned here is the same one declared on the query line of queryDocument, so the
     * two strings have to change together.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getFeaturesList";
        }
    };
    /**
     * Assigned once in the constructor and never replaced, so variables() returns the same
     * instance on every call.
     */
    public final app.feature.query.FeaturesQuery.Variables variables;

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    /**
     * Only the Input wrappers are null-checked, not their contents. Input.absent() leaves a
     * variable out of the request, while a wrapper that holds a null value still counts as defined
     * and is sent as an explicit null.
     */
    public FeaturesQuery(Input<String> key, Input<MenuSection> category, Input<LanguageCode> lang) {
        Preconditions.checkNotNull(key, "key == null");
        Preconditions.checkNotNull(category, "category == null");
        Preconditions.checkNotNull(lang, "lang == null");
        // Variables records at construction time which inputs are defined, and that choice cannot
        // change afterwards.
        variables = new app.feature.query.FeaturesQuery.Variables(key, category, lang);
    }

    /**
     * The returned Builder starts with all three inputs set to Input.absent().
     */
    public static FeaturesQuery.Builder builder() {
        return new FeaturesQuery.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // This is an unchecked cast. The response data must be the Data type produced by the
        // mapper from responseFieldMapper(), or a ClassCastException is thrown.
        return (Data) data;
    }

    @Override
    public String queryDocument() {
        // Each nested selection here matches one value class below, and its fields appear in the
        // same order as the FIELDS entries that the mappers read by index. Pagination is written
        // inline, so every request asks for a limit of 1000 and a skip of 0, whatever the
        // variables hold.
        return "query getFeaturesList($key: String, $category: FeatureCategoryEnum, $lang: LanguageEnum) {\n  getFeatures(filter: {text: $key, lang: $lang, category: $category}, pagination: {limit: 1000, skip: 0}) {\n    __typename\n    message\n    statusCode\n    result {\n      __typename\n      count\n      features {\n        __typename\n        id\n        title {\n          __typename\n          en\n          bn\n        }\n        icon {\n          __typename\n          first {\n            __typename\n            bn\n            en\n          }\n          second\n        }\n      }\n    }\n  }\n}";
    }

    @Override
    public String operationId() {
        return "6f7b824a07fdf44df1baad38abb2d525037b077fa01a01982b5ee8327f8eeb7b";
    }

    /**
     * Each call builds a new Data.Mapper and, through its field initializers, a new chain of child
     * mappers. The mappers keep no state between parses other than their references to the child
     * mappers.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Value object for the icon's nested first object. It holds a required __typename and two
     * optional strings.
     */
    public static class IconFirst {
        /**
         * The array is positional: the marshaller and FirstMapper address it by index 0 to 2, so
         * reordering it changes which field each index reads and writes. __typename is marked
         * non-optional, and bn and en are marked optional.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("bn", "bn", (Map)null, true, Collections.emptyList()), ResponseField.forString("en", "en", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String bengali;
        public final String english;
        /**
         * These three cache fields are filled on first use. They play no part in equals or
         * hashCode.
         */
        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is required. bengali and english may be null, and equals, hashCode and
         * toString all allow for that.
         */
        public IconFirst(String typename, String bengali, String english) {
            Preconditions.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.bengali = bengali;
            this.english = english;
        }

        /**
         * Each call returns a new marshaller bound to this instance, and it writes the three
         * strings in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(IconFirst.FIELDS[0], IconFirst.this.typename);
                    writer.writeString(IconFirst.FIELDS[1], IconFirst.this.bengali);
                    writer.writeString(IconFirst.FIELDS[2], IconFirst.this.english);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof IconFirst) {
                    IconFirst other = (IconFirst)o;
                    // typename is compared directly because the constructor rejects null. The two
                    // optional strings use a null-aware comparison, so two nulls count as equal.
                    return this.typename.equals(other.typename) && (this.bengali == null ? other.bengali == null : this.bengali.equals(other.bengali)) && (this.english == null ? other.english == null : this.english.equals(other.english));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Computed once and then cached. hashCodeValue is written before the volatile flag, so
            // a thread that sees the flag set also sees the value. A race can compute the hash
            // twice, but the inputs are final strings, so both threads get the same result. With
            // both optional strings null, h becomes 1000003 XOR the typename hash, is then
            // multiplied twice by 1000003 with an XOR of 0 between, and int overflow wraps
            // silently.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.bengali == null ? 0 : this.bengali.hashCode();
                h *= 1000003;
                h ^= this.english == null ? 0 : this.english.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. The text uses the GraphQL labels
            // First, bn and en rather than the Java field names.
            if (this.toStringCache == null) {
                this.toStringCache = "First{__typename=" + this.typename + ", bn=" + this.bengali + ", en=" + this.english + "}";
            }

            return this.toStringCache;
        }

        public static final class FirstMapper implements ResponseFieldMapper<IconFirst> {
            @Override
            public IconFirst map(ResponseReader reader) {
                // Fields are read in FIELDS order. The optional entries may come back null, while
                // a null __typename fails the constructor's null check.
                String typename = reader.readString(IconFirst.FIELDS[0]);
                String bengali = reader.readString(IconFirst.FIELDS[1]);
                String english = reader.readString(IconFirst.FIELDS[2]);
                return new IconFirst(typename, bengali, english);
            }
        }
    }

    /**
     * Value object for an icon. It holds an optional nested IconFirst and an optional second
     * string next to the required __typename.
     */
    public static class Icon {
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("first", "first", (Map)null, true, Collections.emptyList()), ResponseField.forString("second", "second", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final app.feature.query.FeaturesQuery.IconFirst first;
        public final String second;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Icon(String typename, app.feature.query.FeaturesQuery.IconFirst first, String second) {
            Preconditions.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.first = first;
            this.second = second;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Icon.FIELDS[0], Icon.this.typename);
                    // A null first is written as a null object instead of calling its marshaller,
                    // which matches the optional flag on FIELDS[1].
                    writer.writeObject(Icon.FIELDS[1], Icon.this.first != null ? Icon.this.first.marshaller() : null);
                    writer.writeString(Icon.FIELDS[2], Icon.this.second);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Icon) {
                    app.feature.query.FeaturesQuery.Icon other = (app.feature.query.FeaturesQuery.Icon)o;
                    // The comparison of first goes through IconFirst.equals, so two icons are
                    // equal only when their nested objects match field by field.
                    return this.typename.equals(other.typename) && (this.first == null ? other.first == null : this.first.equals(other.first)) && (this.second == null ? other.second == null : this.second.equals(other.second));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // The hash of first comes from its own cache, so the first call on an Icon also
                // fills the cache of its nested object.
                h ^= this.first == null ? 0 : this.first.hashCode();
                h *= 1000003;
                h ^= this.second == null ? 0 : this.second.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Icon{__typename=" + this.typename + ", first=" + this.first + ", second=" + this.second + "}";
            }

            return this.toStringCache;
        }

        public static final class IconMapper implements ResponseFieldMapper<app.feature.query.FeaturesQuery.Icon> {
            /**
             * Created once per IconMapper and reused for every icon that mapper parses.
             */
            public final app.feature.query.FeaturesQuery.IconFirst.FirstMapper firstMapper = new app.feature.query.FeaturesQuery.IconFirst.FirstMapper();

            @Override
            public app.feature.query.FeaturesQuery.Icon map(ResponseReader reader) {
                String typename = reader.readString(Icon.FIELDS[0]);
                // readObject calls the ObjectReader only when the first object is present in the
                // response, and otherwise returns null, which leaves first null.
                app.feature.query.FeaturesQuery.IconFirst first = (app.feature.query.FeaturesQuery.IconFirst)reader.readObject(Icon.FIELDS[1], new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader reader) {
                        return IconMapper.this.firstMapper.map(reader);
                    }
                });
                String second = reader.readString(Icon.FIELDS[2]);
                return new app.feature.query.FeaturesQuery.Icon(typename, first, second);
            }
        }
    }

    /**
     * Value object for a feature title with optional en and bn strings. Its order is en then bn,
     * the reverse of IconFirst's order.
     */
    public static class Title {
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("en", "en", (Map)null, true, Collections.emptyList()), ResponseField.forString("bn", "bn", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String english;
        public final String bengali;

        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Title(String typename, String english, String bengali) {
            Preconditions.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.english = english;
            this.bengali = bengali;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Title.FIELDS[0], Title.this.typename);
                    writer.writeString(Title.FIELDS[1], Title.this.english);
                    writer.writeString(Title.FIELDS[2], Title.this.bengali);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Title) {
                    Title other = (Title)o;
                    return this.typename.equals(other.typename) && (this.english == null ? other.english == null : this.english.equals(other.english)) && (this.bengali == null ? other.bengali == null : this.bengali.equals(other.bengali));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.english == null ? 0 : this.english.hashCode();
                h *= 1000003;
                h ^= this.bengali == null ? 0 : this.bengali.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Title{__typename=" + this.typename + ", en=" + this.english + ", bn=" + this.bengali + "}";
            }

            return this.toStringCache;
        }

        /**
         * Reads en and then bn by index. Swapping the FIELDS entries would silently swap english
         * and bengali.
         */
        public static final class TitleMapper implements ResponseFieldMapper<Title> {
            @Override
            public Title map(ResponseReader reader) {
                String typename = reader.readString(Title.FIELDS[0]);
                String english = reader.readString(Title.FIELDS[1]);
                String bengali = reader.readString(Title.FIELDS[2]);
                return new Title(typename, english, bengali);
            }
        }
    }

    /**
     * One feature entry. It holds the required __typename, an optional custom-typed id, and
     * optional Title and Icon objects.
     */
    public static class Feature {
        /**
         * The id field uses the custom object-id scalar type, so it is written and read through
         * writeCustom and readCustomType below, with the matching cast.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), new ResponseField.CustomTypeField("id", "id", (Map)null, true, CustomType.OBJECTID, Collections.emptyList()), ResponseField.forObject("title", "title", (Map)null, true, Collections.emptyList()), ResponseField.forObject("icon", "icon", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String id;
        public final app.feature.query.FeaturesQuery.Title title;
        public final app.feature.query.FeaturesQuery.Icon icon;

        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        /**
         * id arrives already converted by the custom type adapter, and only typename is
         * null-checked.
         */
        public Feature(String typename, String id, app.feature.query.FeaturesQuery.Title title, app.feature.query.FeaturesQuery.Icon icon) {
            Preconditions.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.title = title;
            this.icon = icon;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Feature.FIELDS[0], Feature.this.typename);
                    // writeCustom needs a CustomTypeField, and FIELDS[1] is built as one, so this
                    // cast holds only while that entry stays at index 1.
                    writer.writeCustom((ResponseField.CustomTypeField)Feature.FIELDS[1], Feature.this.id);
                    writer.writeObject(Feature.FIELDS[2], Feature.this.title != null ? Feature.this.title.marshaller() : null);
                    writer.writeObject(Feature.FIELDS[3], Feature.this.icon != null ? Feature.this.icon.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Feature) {
                    app.feature.query.FeaturesQuery.Feature other = (app.feature.query.FeaturesQuery.Feature)o;
                    // Compares all four fields, and the title and icon comparisons recurse into
                    // Title.equals and Icon.equals.
                    return this.typename.equals(other.typename) && (this.id == null ? other.id == null : this.id.equals(other.id)) && (this.title == null ? other.title == null : this.title.equals(other.title)) && (this.icon == null ? other.icon == null : this.icon.equals(other.icon));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.icon == null ? 0 : this.icon.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Feature{__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", icon=" + this.icon + "}";
            }

            return this.toStringCache;
        }

        public static final class FeatureMapper implements ResponseFieldMapper<app.feature.query.FeaturesQuery.Feature> {
            /**
             * These child mappers are created once per FeatureMapper and shared by every feature
             * it reads, including every element of a list.
             */
            public final app.feature.query.FeaturesQuery.Title.TitleMapper titleMapper = new app.feature.query.FeaturesQuery.Title.TitleMapper();
            public final app.feature.query.FeaturesQuery.Icon.IconMapper iconMapper = new app.feature.query.FeaturesQuery.Icon.IconMapper();

            @Override
            public app.feature.query.FeaturesQuery.Feature map(ResponseReader reader) {
                String typename = reader.readString(Feature.FIELDS[0]);
                // The String cast requires the adapter registered for CustomType.OBJECTID to
                // produce a String. Any other result type throws ClassCastException here.
                String id = (String)reader.readCustomType((ResponseField.CustomTypeField)Feature.FIELDS[1]);
                app.feature.query.FeaturesQuery.Title title = (app.feature.query.FeaturesQuery.Title)reader.readObject(Feature.FIELDS[2], new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader reader) {
                        return FeatureMapper.this.titleMapper.map(reader);
                    }
                });
                app.feature.query.FeaturesQuery.Icon icon = (app.feature.query.FeaturesQuery.Icon)reader.readObject(Feature.FIELDS[3], new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader reader) {
                        return FeatureMapper.this.iconMapper.map(reader);
                    }
                });
                return new app.feature.query.FeaturesQuery.Feature(typename, id, title, icon);
            }
        }
    }

    /**
     * Wraps the feature list together with the count reported in the response. The count is stored
     * as read, without reference to the list's size.
     */
    public static class Result {
        /**
         * features uses the general ResponseField constructor with Type.LIST. Each element is an
         * object, read through ListItemReader.readObject in ResultMapper.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forInt("count", "count", (Map)null, false, Collections.emptyList()), new ResponseField(ResponseField.Type.LIST, "features", "features", (Map)null, true, Collections.emptyList())};
        public final String typename;
        /**
         * count is a primitive int, so a null count in the response fails when ResultMapper
         * unboxes readInt's result.
         */
        public final int count;
        public final List<app.feature.query.FeaturesQuery.Feature> features;

        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Result(String typename, int count, List<app.feature.query.FeaturesQuery.Feature> features) {
            Preconditions.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.count = count;
            this.features = features;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Result.FIELDS[0], Result.this.typename);
                    writer.writeInt(Result.FIELDS[1], Result.this.count);
                    // The features list is passed to writeList unchanged, and the ListWriter below
                    // then walks it element by element.
                    writer.writeList(Result.FIELDS[2], Result.this.features, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                app.feature.query.FeaturesQuery.Feature item = (app.feature.query.FeaturesQuery.Feature)iterator.next();
                                // Every element must be a non-null Feature, because a null element
                                // fails at item.marshaller().
                                ResponseFieldMarshaller marshaller = item.marshaller();
                                // each feature is written into its own object writer and collected by the list writer
                                RealResponseWriter.ListItemWriter listItemWriter = (RealResponseWriter.ListItemWriter)itemWriter;
                                // This cast requires the library's item writer to be
                                // RealResponseWriter.ListItemWriter, and any other implementation
                                // throws ClassCastException. The new writer reuses the parent's
                                // variables and custom type adapters, so the custom id field is
                                // written the same way it would be at top level.
                                RealResponseWriter objectWriter = new RealResponseWriter(listItemWriter.variables, listItemWriter.customTypeAdapters);
                                marshaller.marshal(objectWriter);
                                // Each feature's collected field map is appended as one list
                                // element, so the output order follows the list's iteration order.
                                listItemWriter.items.add(objectWriter.fields);
                            }

                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Result) {
                    Result other = (Result)o;
                    // count is compared as an int. features is compared with List.equals, which
                    // checks the elements pairwise through Feature.equals.
                    return this.typename.equals(other.typename) && this.count == other.count && (this.features == null ? other.features == null : this.features.equals(other.features));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // The int count is XORed in directly. For example, a count of 0 leaves h unchanged
                // at this step.
                h ^= this.count;
                h *= 1000003;
                h ^= this.features == null ? 0 : this.features.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Result{__typename=" + this.typename + ", count=" + this.count + ", features=" + this.features + "}";
            }

            return this.toStringCache;
        }

        public static final class ResultMapper implements ResponseFieldMapper<Result> {
            public final app.feature.query.FeaturesQuery.Feature.FeatureMapper featureMapper = new app.feature.query.FeaturesQuery.Feature.FeatureMapper();

            @Override
            public Result map(ResponseReader reader) {
                String typename = reader.readString(Result.FIELDS[0]);
                int count = reader.readInt(Result.FIELDS[1]);
                // readList calls this ListReader once per element, and each element is read as an
                // object through the shared featureMapper.
                List features = reader.readList(Result.FIELDS[2], new ResponseReader.ListReader() {
                    @Override
                    public Object read(ResponseReader.ListItemReader listItemReader) {
                        app.feature.query.FeaturesQuery.Feature result = (app.feature.query.FeaturesQuery.Feature)listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public Object read(ResponseReader reader) {
                                // featureMapper is referenced without a ResultMapper.this
                                // qualifier, but it still resolves to the enclosing mapper's
                                // field.
                                return featureMapper.map(reader);
                            }
                        });
                        return result;
                    }
                });
                return new Result(typename, count, features);
            }
        }
    }

    /**
     * Top-level payload of getFeatures. It holds a required message and statusCode and an optional
     * Result.
     */
    public static class GetFeatures {
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("message", "message", (Map)null, false, Collections.emptyList()), ResponseField.forInt("statusCode", "statusCode", (Map)null, false, Collections.emptyList()), ResponseField.forObject("result", "result", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String message;
        public final int statusCode;
        public final Result result;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        /**
         * typename and message must both be non-null, so a response without a message fails in
         * this constructor. statusCode is primitive and cannot be null once it reaches here.
         */
        public GetFeatures(String typename, String message, int statusCode, Result result) {
            Preconditions.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Preconditions.checkNotNull(message, "message == null");
            this.message = message;
            this.statusCode = statusCode;
            this.result = result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetFeatures.FIELDS[0], GetFeatures.this.typename);
                    writer.writeString(GetFeatures.FIELDS[1], GetFeatures.this.message);
                    // writeInt takes an Integer, so statusCode is boxed explicitly.
                    writer.writeInt(GetFeatures.FIELDS[2], Integer.valueOf(GetFeatures.this.statusCode));
                    writer.writeObject(GetFeatures.FIELDS[3], GetFeatures.this.result != null ? GetFeatures.this.result.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetFeatures) {
                    GetFeatures other = (GetFeatures)o;
                    // message is compared without a null guard because the constructor has already
                    // rejected null.
                    return this.typename.equals(other.typename) && this.message.equals(other.message) && this.statusCode == other.statusCode && (this.result == null ? other.result == null : this.result.equals(other.result));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.message.hashCode();
                h *= 1000003;
                h ^= this.statusCode;
                h *= 1000003;
                h ^= this.result == null ? 0 : this.result.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "GetFeatures{__typename=" + this.typename + ", message=" + this.message + ", statusCode=" + this.statusCode + ", result=" + this.result + "}";
            }

            return this.toStringCache;
        }

        public static final class GetFeaturesMapper implements ResponseFieldMapper<GetFeatures> {
            public final app.feature.query.FeaturesQuery.Result.ResultMapper resultMapper = new app.feature.query.FeaturesQuery.Result.ResultMapper();

            @Override
            public GetFeatures map(ResponseReader reader) {
                String typename = reader.readString(GetFeatures.FIELDS[0]);
                String message = reader.readString(GetFeatures.FIELDS[1]);
                // readInt returns a boxed Integer, so a null statusCode throws
                // NullPointerException when it is unboxed into int.
                int statusCode = reader.readInt(GetFeatures.FIELDS[2]);
                Result result = (Result)reader.readObject(GetFeatures.FIELDS[3], new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader reader) {
                        return GetFeaturesMapper.this.resultMapper.map(reader);
                    }
                });
                return new GetFeatures(typename, message, statusCode, result);
            }
        }
    }

    /**
     * Root of the response tree. getFeatures may be null because its descriptor is marked
     * optional.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;
        public final GetFeatures getFeatures;

        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        static {
            // getFeatures arguments: the filter is bound to the query variables, pagination is fixed
            Map<String, Object> arguments = new HashMap<>(2);
            // Each variable reference is a two-entry map holding kind Variable and the variable's
            // name, which the Apollo runtime resolves against the operation's variables. The
            // filter keys text, lang and category are bound to the variables key, lang and
            // category.
            Map<String, Object> filter = new HashMap<>(3);
            Map<String, Object> keyVariable = new HashMap<>(2);
            keyVariable.put("kind", "Variable");
            keyVariable.put("variableName", "key");
            filter.put("text", Collections.unmodifiableMap(keyVariable));
            Map<String, Object> langVariable = new HashMap<>(2);
            langVariable.put("kind", "Variable");
            langVariable.put("variableName", "lang");
            filter.put("lang", Collections.unmodifiableMap(langVariable));
            Map<String, Object> categoryVariable = new HashMap<>(2);
            categoryVariable.put("kind", "Variable");
            categoryVariable.put("variableName", "category");
            filter.put("category", Collections.unmodifiableMap(categoryVariable));
            arguments.put("filter", Collections.unmodifiableMap(filter));
            Map<String, Object> pagination = new HashMap<>(2);
            // The pagination entries are fixed values and do not depend on the variables, just
            // like the inline pagination in queryDocument.
            pagination.put("limit", "1000.0");
            pagination.put("skip", "0.0");
            arguments.put("pagination", Collections.unmodifiableMap(pagination));
            // The nested maps are wrapped as unmodifiable views before being stored in the shared
            // static descriptor.
            FIELDS = new ResponseField[]{ResponseField.forObject("getFeatures", "getFeatures", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        /**
         * There is no null check here: a null getFeatures is accepted, and the marshaller, equals
         * and hashCode all handle it.
         */
        public Data(GetFeatures getFeatures) {
            this.getFeatures = getFeatures;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null getFeatures is written as a null object instead of calling its
                    // marshaller.
                    writer.writeObject(Data.FIELDS[0], Data.this.getFeatures != null ? Data.this.getFeatures.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Data) {
                    Data other = (Data)o;
                    return this.getFeatures == null ? other.getFeatures == null : this.getFeatures.equals(other.getFeatures);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.getFeatures == null ? 0 : this.getFeatures.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Data{getFeatures=" + this.getFeatures + "}";
            }

            return this.toStringCache;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final app.feature.query.FeaturesQuery.GetFeatures.GetFeaturesMapper getFeaturesMapper = new app.feature.query.FeaturesQuery.GetFeatures.GetFeaturesMapper();

            @Override
            public Data map(ResponseReader reader) {
                // This is where parsing starts. The root field is read with the descriptor that
                // carries the arguments, and each level then hands off to the next mapper down the
                // chain.
                GetFeatures getFeatures = (GetFeatures)reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader reader) {
                        return Mapper.this.getFeaturesMapper.map(reader);
                    }
                });
                return new Data(getFeatures);
            }
        }
    }

    /**
     * Holds the three Input values. Because the inputs are final and resolvedValues is filled only
     * in the constructor, valueMap and the marshaller always agree on which variables are defined.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<String> key;
        public final Input<MenuSection> category;
        public final Input<LanguageCode> lang;
        public final transient Map<String, Object> resolvedValues;

        public Variables(Input<String> key, Input<MenuSection> category, Input<LanguageCode> lang) {
            // LinkedHashMap keeps the insertion order key, category, lang. For example, with key
            // defined as "tax", category absent, and lang defined with a null value, valueMap has
            // two entries: key=tax and lang=null.
            this.resolvedValues = new LinkedHashMap<>();
            this.key = key;
            this.category = category;
            this.lang = lang;
            // key, category and lang are dereferenced here without checks. FeaturesQuery's
            // constructor null-checks them first, but a direct caller that passes a null wrapper
            // gets a NullPointerException.
            if (key.defined) {
                this.resolvedValues.put("key", key.value);
            }

            if (category.defined) {
                this.resolvedValues.put("category", category.value);
            }

            if (lang.defined) {
                this.resolvedValues.put("lang", lang.value);
            }

        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) {
                    // Only defined inputs are written. Absent ones are left out of the request
                    // entirely rather than sent as null.
                    if (Variables.this.key.defined) {
                        writer.writeString("key", Variables.this.key.value);
                    }

                    if (Variables.this.category.defined) {
                        // The enum inputs are sent as their label string. A defined input whose
                        // value is null is written as an explicit null.
                        writer.writeString("category", Variables.this.category.value != null ? Variables.this.category.value.label : null);
                    }

                    if (Variables.this.lang.defined) {
                        writer.writeString("lang", Variables.this.lang.value != null ? Variables.this.lang.value.label : null);
                    }

                }
            };
        }

        /**
         * Returns a read-only view. Unlike the marshaller, this map holds the enum objects
         * themselves rather than their labels.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.resolvedValues);
        }
    }

    /**
     * Holds three public, mutable Input fields that start out absent.
     */
    public static final class Builder {
        public Input<String> key;
        public Input<MenuSection> category;
        public Input<LanguageCode> lang;

        public Builder() {
            // Input.absent() marks each variable as undefined, so unless it is replaced it is left
            // out of valueMap and out of the marshalled variables.
            this.key = Input.absent();
            this.category = Input.absent();
            this.lang = Input.absent();
        }

    }
}
