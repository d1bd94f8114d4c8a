package app.feature.query;

import app.core.graphql.type.CustomType;
import app.navigation.LanguageCode;
import app.navigation.MenuSection;
import g.c.a.j.j_2;
import g.c.a.j.k;
import g.c.a.j.l;
import g.c.a.j.m;
import g.c.a.j.n;
import support.base.util.common.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FeaturesQuery implements g.c.a.j.h_2 {
    public static final g.c.a.j.g_2 OPERATION_NAME = new g.c.a.j.g_2() {
        @Override
        public String a() {
            return "getFeaturesList";
        }
    };
    public final app.feature.query.FeaturesQuery.Variables variables;

    @Override
    public g.c.a.j.f_2.b c() {
        return variables;
    }

    /**
     * None of the three wrappers may be null. To leave a variable out, pass an unset wrapper such
     * as the ones the Builder starts with.
     */
    public FeaturesQuery(g.c.a.j.b<String> key, g.c.a.j.b<MenuSection> category, g.c.a.j.b<LanguageCode> lang) {
        Preconditions.checkNotNull(key, "key == null");
        Preconditions.checkNotNull(category, "category == null");
        Preconditions.checkNotNull(lang, "lang == null");
        variables = new app.feature.query.FeaturesQuery.Variables(key, category, lang);
    }

    public static FeaturesQuery.Builder builder() {
        return new FeaturesQuery.Builder();
    }

    @Override
    public g.c.a.j.g_2 a() {
        return OPERATION_NAME;
    }

    @Override
    public Object a(g.c.a.j.f_2.a data) {
        // This is an unchecked cast. The response data must be the Data type produced by the
        // mapper from e(), or a ClassCastException is thrown.
        return (Data) data;
    }

    @Override
    public String b() {
        // The selection set here must match every FIELDS array below field for field, because the
        // mappers read responses by those descriptors. A field added only to this text is never
        // parsed, and a field added only to a FIELDS array is never requested.
        return "query getFeaturesList($key: String, $category: FeatureCategoryEnum, $lang: LanguageEnum) {\n  getFeatures(filter: {text: $key, lang: $lang, category: $category}, pagination: {limit: 1000, skip: 0}) {\n    __typename\n    message\n    statusCode\n    result {\n      __typename\n      count\n      features {\n        __typename\n        id\n        title {\n          __typename\n          en\n          bn\n        }\n        icon {\n          __typename\n          first {\n            __typename\n            bn\n            en\n          }\n          second\n        }\n      }\n    }\n  }\n}";
    }

    @Override
    public String d() {
        // This identifier goes with the query text above and is paired with it by the operation
        // layer. If the text changes, this value must be regenerated with it.
        return "6f7b824a07fdf44df1baad38abb2d525037b077fa01a01982b5ee8327f8eeb7b";
    }

    @Override
    public k<Data> e() {
        return new Data.Mapper();
    }

    public static class IconFirst {
        /**
         * The descriptor order is the order the marshaller writes and the mapper reads, and it is
         * indexed by position. Reordering this array without updating both index uses swaps the bn
         * and en values.
         */
        public static final j_2[] FIELDS = new j_2[]{j_2.c("__typename", "__typename", (Map)null, false, Collections.emptyList()), j_2.c("bn", "bn", (Map)null, true, Collections.emptyList()), j_2.c("en", "en", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String bengali;
        public final String english;
        /**
         * The transient volatile caches are filled lazily on first use. This is sound only because
         * every field is final. If two threads race, both compute the same value, and one write
         * simply overwrites the other.
         */
        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public IconFirst(String typename, String bengali, String english) {
            Preconditions.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.bengali = bengali;
            this.english = english;
        }

        public l marshaller() {
            return new l() {
                @Override
                public void a(n writer) {
                    writer.a(IconFirst.FIELDS[0], IconFirst.this.typename);
                    writer.a(IconFirst.FIELDS[1], IconFirst.this.bengali);
                    writer.a(IconFirst.FIELDS[2], IconFirst.this.english);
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
                    // __typename is compared without a null check because the constructor rejects
                    // null for it. The optional fields count as equal when both are null.
                    return this.typename.equals(other.typename) && (this.bengali == null ? other.bengali == null : this.bengali.equals(other.bengali)) && (this.english == null ? other.english == null : this.english.equals(other.english));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // The hash is computed once and cached. Starting from 1, each field is folded in by
            // multiplying by 1000003 and XOR-ing in the field's hash, with null counting as 0. The
            // int arithmetic may overflow and wrap, which is expected.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.bengali == null ? 0 : this.bengali.hashCode();
                h *= 1000003;
                h ^= this.english == null ? 0 : this.english.hashCode();
                this.hashCodeValue = h;
                // The flag is set after the value is written. A reader that sees the flag as true
                // therefore also sees the stored hash.
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "First{__typename=" + this.typename + ", bn=" + this.bengali + ", en=" + this.english + "}";
            }

            return this.toStringCache;
        }

        public static final class FirstMapper implements k<IconFirst> {
            @Override
            public IconFirst a(m reader) {
                String typename = reader.b(IconFirst.FIELDS[0]);
                String bengali = reader.b(IconFirst.FIELDS[1]);
                String english = reader.b(IconFirst.FIELDS[2]);
                return new IconFirst(typename, bengali, english);
            }
        }
    }

    public static class Icon {
        public static final j_2[] FIELDS = new j_2[]{j_2.c("__typename", "__typename", (Map)null, false, Collections.emptyList()), j_2.b("first", "first", (Map)null, true, Collections.emptyList()), j_2.c("second", "second", (Map)null, true, Collections.emptyList())};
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

        public l marshaller() {
            return new l() {
                @Override
                public void a(n writer) {
                    writer.a(Icon.FIELDS[0], Icon.this.typename);
                    // A null nested object is written as null rather than having its marshaller
                    // called.
                    writer.a(Icon.FIELDS[1], Icon.this.first != null ? Icon.this.first.marshaller() : null);
                    writer.a(Icon.FIELDS[2], Icon.this.second);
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

        public static final class IconMapper implements k<app.feature.query.FeaturesQuery.Icon> {
            public final app.feature.query.FeaturesQuery.IconFirst.FirstMapper firstMapper = new app.feature.query.FeaturesQuery.IconFirst.FirstMapper();

            @Override
            public app.feature.query.FeaturesQuery.Icon a(m reader) {
                String typename = reader.b(Icon.FIELDS[0]);
                app.feature.query.FeaturesQuery.IconFirst first = (app.feature.query.FeaturesQuery.IconFirst)reader.a(Icon.FIELDS[1], new m.c() {
                    @Override
                    public Object a(m reader) {
                        return IconMapper.this.firstMapper.a(reader);
                    }
                });
                String second = reader.b(Icon.FIELDS[2]);
                return new app.feature.query.FeaturesQuery.Icon(typename, first, second);
            }
        }
    }

    public static class Title {
        /**
         * Title lists en before bn, while IconFirst lists bn before en. Each class's indices
         * follow its own array, so copying code between them needs care.
         */
        public static final j_2[] FIELDS = new j_2[]{j_2.c("__typename", "__typename", (Map)null, false, Collections.emptyList()), j_2.c("en", "en", (Map)null, true, Collections.emptyList()), j_2.c("bn", "bn", (Map)null, true, Collections.emptyList())};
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

        public l marshaller() {
            return new l() {
                @Override
                public void a(n writer) {
                    writer.a(Title.FIELDS[0], Title.this.typename);
                    writer.a(Title.FIELDS[1], Title.this.english);
                    writer.a(Title.FIELDS[2], Title.this.bengali);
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

        public static final class TitleMapper implements k<Title> {
            @Override
            public Title a(m reader) {
                String typename = reader.b(Title.FIELDS[0]);
                String english = reader.b(Title.FIELDS[1]);
                String bengali = reader.b(Title.FIELDS[2]);
                return new Title(typename, english, bengali);
            }
        }
    }

    public static class Feature {
        /**
         * The id field uses the custom object-id scalar type, so it is written and read through
         * the custom-scalar overloads below, with the matching cast.
         */
        public static final j_2[] FIELDS = new j_2[]{j_2.c("__typename", "__typename", (Map)null, false, Collections.emptyList()), new j_2.c("id", "id", (Map)null, true, CustomType.OBJECTID, Collections.emptyList()), j_2.b("title", "title", (Map)null, true, Collections.emptyList()), j_2.b("icon", "icon", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String id;
        public final app.feature.query.FeaturesQuery.Title title;
        public final app.feature.query.FeaturesQuery.Icon icon;

        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public Feature(String typename, String id, app.feature.query.FeaturesQuery.Title title, app.feature.query.FeaturesQuery.Icon icon) {
            Preconditions.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.title = title;
            this.icon = icon;
        }

        public l marshaller() {
            return new l() {
                @Override
                public void a(n writer) {
                    writer.a(Feature.FIELDS[0], Feature.this.typename);
                    writer.a((j_2.c)Feature.FIELDS[1], Feature.this.id);
                    writer.a(Feature.FIELDS[2], Feature.this.title != null ? Feature.this.title.marshaller() : null);
                    writer.a(Feature.FIELDS[3], Feature.this.icon != null ? Feature.this.icon.marshaller() : null);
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

        public static final class FeatureMapper implements k<app.feature.query.FeaturesQuery.Feature> {
            public final app.feature.query.FeaturesQuery.Title.TitleMapper titleMapper = new app.feature.query.FeaturesQuery.Title.TitleMapper();
            public final app.feature.query.FeaturesQuery.Icon.IconMapper iconMapper = new app.feature.query.FeaturesQuery.Icon.IconMapper();

            @Override
            public app.feature.query.FeaturesQuery.Feature a(m reader) {
                String typename = reader.b(Feature.FIELDS[0]);
                String id = (String)reader.a((j_2.c)Feature.FIELDS[1]);
                app.feature.query.FeaturesQuery.Title title = (app.feature.query.FeaturesQuery.Title)reader.a(Feature.FIELDS[2], new m.c() {
                    @Override
                    public Object a(m reader) {
                        return FeatureMapper.this.titleMapper.a(reader);
                    }
                });
                app.feature.query.FeaturesQuery.Icon icon = (app.feature.query.FeaturesQuery.Icon)reader.a(Feature.FIELDS[3], new m.c() {
                    @Override
                    public Object a(m reader) {
                        return FeatureMapper.this.iconMapper.a(reader);
                    }
                });
                return new app.feature.query.FeaturesQuery.Feature(typename, id, title, icon);
            }
        }
    }

    public static class Result {
        /**
         * count is a required integer and features is a nullable list. A missing list reaches the
         * constructor as null, not as an empty list.
         */
        public static final j_2[] FIELDS = new j_2[]{j_2.c("__typename", "__typename", (Map)null, false, Collections.emptyList()), j_2.a("count", "count", (Map)null, false, Collections.emptyList()), new j_2(j_2.d_2.LIST, "features", "features", (Map)null, true, Collections.emptyList())};
        public final String typename;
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

        public l marshaller() {
            return new l() {
                @Override
                public void a(n writer) {
                    writer.a(Result.FIELDS[0], Result.this.typename);
                    writer.a(Result.FIELDS[1], (Integer)Result.this.count);
                    writer.a(Result.FIELDS[2], Result.this.features, new n.b() {
                        @Override
                        public void a(List items, n.a itemWriter) {
                            // Each item gets a fresh object writer built from the list item
                            // writer's two fields, and only the written object is added to the
                            // collected list. The cast means this block only works when the list
                            // writer is that concrete type; any other writer implementation fails
                            // here with a ClassCastException.
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                app.feature.query.FeaturesQuery.Feature item = (app.feature.query.FeaturesQuery.Feature)iterator.next();
                                l marshaller = item.marshaller();
                                // each feature is written into its own object writer and collected by the list writer
                                g.c.a.o.n.b.b_2 listItemWriter = (g.c.a.o.n.b.b_2)itemWriter;
                                g.c.a.o.n.b objectWriter = new g.c.a.o.n.b(listItemWriter.a, listItemWriter.b);
                                marshaller.a(objectWriter);
                                listItemWriter.c.add(objectWriter.c);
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
                // count is XOR-ed in directly as an int, the same way statusCode is in
                // GetFeatures.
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

        public static final class ResultMapper implements k<Result> {
            public final app.feature.query.FeaturesQuery.Feature.FeatureMapper featureMapper = new app.feature.query.FeaturesQuery.Feature.FeatureMapper();

            @Override
            public Result a(m reader) {
                String typename = reader.b(Result.FIELDS[0]);
                // The required integer is unboxed into an int here. A null value from the reader
                // would throw a NullPointerException at this point.
                int count = reader.a(Result.FIELDS[1]);
                List features = reader.a(Result.FIELDS[2], new m.b() {
                    @Override
                    public Object a(m.a listItemReader) {
                        // The list item reader is cast to its concrete type to read each element
                        // as a nested object. A reader of any other type fails here with a
                        // ClassCastException.
                        app.feature.query.FeaturesQuery.Feature result = (app.feature.query.FeaturesQuery.Feature)((g.c.a.o.n.a.a_2)listItemReader).a(new m.c() {
                            @Override
                            public Object a(m reader) {
                                return featureMapper.a(reader);
                            }
                        });
                        return result;
                    }
                });
                return new Result(typename, count, features);
            }
        }
    }

    public static class GetFeatures {
        public static final j_2[] FIELDS = new j_2[]{j_2.c("__typename", "__typename", (Map)null, false, Collections.emptyList()), j_2.c("message", "message", (Map)null, false, Collections.emptyList()), j_2.a("statusCode", "statusCode", (Map)null, false, Collections.emptyList()), j_2.b("result", "result", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String message;
        public final int statusCode;
        public final Result result;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public GetFeatures(String typename, String message, int statusCode, Result result) {
            Preconditions.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            // message is required, like __typename. A null message from the response fails
            // construction with this check's message.
            Preconditions.checkNotNull(message, "message == null");
            this.message = message;
            this.statusCode = statusCode;
            this.result = result;
        }

        public l marshaller() {
            return new l() {
                @Override
                public void a(n writer) {
                    writer.a(GetFeatures.FIELDS[0], GetFeatures.this.typename);
                    writer.a(GetFeatures.FIELDS[1], GetFeatures.this.message);
                    writer.a(GetFeatures.FIELDS[2], Integer.valueOf(GetFeatures.this.statusCode));
                    writer.a(GetFeatures.FIELDS[3], GetFeatures.this.result != null ? GetFeatures.this.result.marshaller() : null);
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

        public static final class GetFeaturesMapper implements k<GetFeatures> {
            public final app.feature.query.FeaturesQuery.Result.ResultMapper resultMapper = new app.feature.query.FeaturesQuery.Result.ResultMapper();

            @Override
            public GetFeatures a(m reader) {
                String typename = reader.b(GetFeatures.FIELDS[0]);
                String message = reader.b(GetFeatures.FIELDS[1]);
                // statusCode is unboxed to an int. A null value from the reader would throw a
                // NullPointerException here.
                int statusCode = reader.a(GetFeatures.FIELDS[2]);
                Result result = (Result)reader.a(GetFeatures.FIELDS[3], new m.c() {
                    @Override
                    public Object a(m reader) {
                        return GetFeaturesMapper.this.resultMapper.a(reader);
                    }
                });
                return new GetFeatures(typename, message, statusCode, result);
            }
        }
    }

    /**
     * Data is the root of the response. Its single getFeatures field may be null, and equals and
     * hashCode treat null as a value in its own right.
     */
    public static class Data implements g.c.a.j.f_2.a {
        public static final j_2[] FIELDS;
        public final GetFeatures getFeatures;

        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        static {
            // getFeatures arguments: the filter is bound to the query variables, pagination is fixed
            Map<String, Object> arguments = new HashMap<>(2);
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
            // Limit and skip are stored as decimal strings, not integers, so they must be kept in
            // step with the literal limit 1000 and skip 0 in the query text. Changing one without
            // the other makes the field arguments disagree with the document sent.
            pagination.put("limit", "1000.0");
            pagination.put("skip", "0.0");
            arguments.put("pagination", Collections.unmodifiableMap(pagination));
            // The root field carries the argument map built above.
            FIELDS = new j_2[]{j_2.b("getFeatures", "getFeatures", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public Data(GetFeatures getFeatures) {
            this.getFeatures = getFeatures;
        }

        @Override
        public l a() {
            return new l() {
                @Override
                public void a(n writer) {
                    writer.a(Data.FIELDS[0], Data.this.getFeatures != null ? Data.this.getFeatures.marshaller() : null);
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

        public static final class Mapper implements k<Data> {
            public final app.feature.query.FeaturesQuery.GetFeatures.GetFeaturesMapper getFeaturesMapper = new app.feature.query.FeaturesQuery.GetFeatures.GetFeaturesMapper();

            @Override
            public Data a(m reader) {
                // Each mapper delegates nested objects to a child mapper that it creates once and
                // reuses for every read.
                GetFeatures getFeatures = (GetFeatures)reader.a(Data.FIELDS[0], new m.c() {
                    @Override
                    public Object a(m reader) {
                        return Mapper.this.getFeaturesMapper.a(reader);
                    }
                });
                return new Data(getFeatures);
            }
        }
    }

    public static final class Variables extends g.c.a.j.f_2.b {
        public final g.c.a.j.b<String> key;
        public final g.c.a.j.b<MenuSection> category;
        public final g.c.a.j.b<LanguageCode> lang;
        public final transient Map<String, Object> resolvedValues;

        public Variables(g.c.a.j.b<String> key, g.c.a.j.b<MenuSection> category, g.c.a.j.b<LanguageCode> lang) {
            // A LinkedHashMap keeps the entries in key, category, lang insertion order.
            this.resolvedValues = new LinkedHashMap<>();
            this.key = key;
            this.category = category;
            this.lang = lang;
            // A variable is recorded only when its wrapper's flag is set, so unset variables are
            // left out of the map entirely rather than stored as null. A set wrapper with a null
            // value still adds the key with a null value.
            if (key.b) {
                this.resolvedValues.put("key", key.a);
            }

            if (category.b) {
                this.resolvedValues.put("category", category.a);
            }

            if (lang.b) {
                this.resolvedValues.put("lang", lang.a);
            }

        }

        @Override
        public g.c.a.j.c a() {
            return new g.c.a.j.c() {
                @Override
                public void a(g.c.a.j.d_2 writer) {
                    // The writer follows the same rule: a variable is omitted unless its flag is
                    // set. When set, category and lang are sent by their label, or as explicit
                    // null when the value is null.
                    if (Variables.this.key.b) {
                        writer.a("key", Variables.this.key.a);
                    }

                    if (Variables.this.category.b) {
                        writer.a("category", Variables.this.category.a != null ? ((MenuSection)Variables.this.category.a).label : null);
                    }

                    if (Variables.this.lang.b) {
                        writer.a("lang", Variables.this.lang.a != null ? ((LanguageCode)Variables.this.lang.a).label : null);
                    }

                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // The caller gets a read-only view, so the recorded values cannot be changed from
            // outside; later changes to the backing map would still show through.
            return Collections.unmodifiableMap(this.resolvedValues);
        }
    }

    public static final class Builder {
        public g.c.a.j.b<String> key;
        public g.c.a.j.b<MenuSection> category;
        public g.c.a.j.b<LanguageCode> lang;

        /**
         * Every variable starts unset, so a query built without setting any of them sends no
         * variables at all.
         */
        public Builder() {
            this.key = g.c.a.j.b.a();
            this.category = g.c.a.j.b.a();
            this.lang = g.c.a.j.b.a();
        }

    }
}
