/*
 * Describes the getFeaturesDetails GraphQL query. The constructor wraps the id and lang inputs in
 * Variables, which serialize them, and the query document fetches one page of features with their
 * en and bn content. A response is parsed top-down by a chain of mappers: DataMapper,
 * GetFeaturesMapper, ResultMapper, FeatureMapper, then ContentMapper. Each parent creates its
 * child mapper and reaches it through a small ObjectReader adapter. The parsed value classes are
 * immutable, and each marshaller writes its fields back in the order of its class's
 * $responseFields array. Each value class caches its toString and hashCode after the first call.
 */
package app.feature.query;

import app.core.graphql.type.CustomType;
import app.navigation.LanguageCode;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FeaturesDetailsQuery implements Query {
  /**
   * Same name as the operation declared in queryDocument.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getFeaturesDetails";
    }
  };

  public final Variables variables;

  /**
   * Both arguments must be Input objects, not null. Pass Input.absent() to leave a variable out of
   * the request; an Input that is defined but holds null sends an explicit null (see Variables).
   */
  public FeaturesDetailsQuery(Input<String> id,
      Input<LanguageCode> lang) {
    Preconditions.checkNotNull(id, "id == null");
    Preconditions.checkNotNull(lang, "lang == null");
    variables = new Variables(id, lang);
  }

  // Operation id
  @Override
  public String operationId() {
    return "30892399a038076344955dadd7e57a76eb85832d5ca3a08699ad59eeea453fbd";
  }

  // Query document
  @Override
  public String queryDocument() {
    // The filter takes the $id and $lang variables, while pagination is written literally as limit
    // 1000, skip 0 rather than taken from variables; Data.$responseFields repeats these same
    // arguments.
    return "query getFeaturesDetails($id: ObjectId, $lang: LanguageEnum) {\n"
        + "  getFeatures(filter: {featureId: $id, lang: $lang}, pagination: {limit: 1000, skip: 0}) {\n"
        + "    __typename\n"
        + "    message\n"
        + "    statusCode\n"
        + "    result {\n"
        + "      __typename\n"
        + "      count\n"
        + "      features {\n"
        + "        __typename\n"
        + "        id\n"
        + "        content {\n"
        + "          __typename\n"
        + "          en\n"
        + "          bn\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Returns the data unchanged; the cast throws ClassCastException for anything other than this
    // query's Data.
    return (Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new DataMapper is built on every call, and its field initializers build the whole
    // GetFeaturesMapper, ResultMapper, FeatureMapper and ContentMapper chain, so separate parses
    // never share mapper instances.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<String> featureId = Input.absent();

    public Input<LanguageCode> lang = Input.absent();
  }

  /**
   * Holds the inputs in two forms: the Input wrappers, which the marshaller reads, and valueMap,
   * which has an entry only for each defined input.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<String> featureId;

    public final Input<LanguageCode> lang;

    /**
     * LinkedHashMap keeps insertion order, so id always comes before lang; transient keeps the map
     * out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> featureId,
        Input<LanguageCode> lang) {
      this.featureId = featureId;
      this.lang = lang;
      // An input that is defined but holds null still gets a key mapped to null, while an absent
      // input gets no key. For example, absent id and defined lang give a map with only the lang
      // key.
      if (featureId.defined) {
        valueMap.put("id", featureId.value);
      }
      if (lang.defined) {
        // valueMap stores the LanguageCode object itself, while the marshaller writes its label,
        // so the two views of lang differ in type.
        valueMap.put("lang", lang.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) {
          // Absent inputs are skipped entirely, so the server sees the variable as not provided;
          // id is written through the OBJECTID custom type rather than as a plain string.
          if (featureId.defined) {
            writer.writeCustom("id", CustomType.OBJECTID, featureId.value != null ? featureId.value : null);
          }
          if (lang.defined) {
            // The language is sent as its label string, or as null if the flag is set but no
            // value is present.
            writer.writeString("lang", lang.value != null ? lang.value.label : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the underlying map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response, holding the single getFeatures object, which is declared nullable
   * and so may be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the getFeatures arguments once, when the class loads. The filter entries are
      // variable references naming id and lang, matching $id and $lang in queryDocument, while
      // pagination holds fixed values.
      Map arguments = new HashMap<>(2);
      Map filter = new HashMap<>(2);
      Map featureIdVariable = new HashMap<>(2);
      featureIdVariable.put("kind", "Variable");
      featureIdVariable.put("variableName", "id");
      filter.put("featureId", Collections.unmodifiableMap(featureIdVariable));
      Map langVariable = new HashMap<>(2);
      langVariable.put("kind", "Variable");
      langVariable.put("variableName", "lang");
      filter.put("lang", Collections.unmodifiableMap(langVariable));
      arguments.put("filter", Collections.unmodifiableMap(filter));
      Map pagination = new HashMap<>(2);
      pagination.put("limit", "1000.0");
      pagination.put("skip", "0.0");
      arguments.put("pagination", Collections.unmodifiableMap(pagination));
      // There is only one field, so the marshaller and the mapper both use index 0; the true
      // argument marks getFeatures as optional.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("getFeatures", "getFeatures", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final GetFeatures features;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache results, which works because every data
     * field is final. Transient keeps them out of serialization, and volatile makes a value cached
     * by one thread visible to the others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetFeatures features) {
      this.features = features;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null features object is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], features != null ? features.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // If two threads miss the cache at the same time, each builds the same text and the last
      // write wins, so the returned value never differs.
      if ($toString == null) {
        $toString = "Data{"
          + "getFeatures=" + features
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both features are null or when their features are equal.
        return ((this.features == null) ? (that.features == null) : this.features.equals(that.features));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag is set, so a thread that sees the flag as
      // true also sees the stored hash. For example, with null features, h = 1 * 1000003 =
      // 1000003, and XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (features == null) ? 0 : features.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      /**
       * Created once per DataMapper and reused for every read, because DataFieldReader reaches it
       * through this field.
       */
      public final GetFeatures.GetFeaturesMapper getFeaturesFieldMapper = new GetFeatures.GetFeaturesMapper();

      @Override
      public Object map(ResponseReader responseReader) {
        // readObject passes the nested object to DataFieldReader, which delegates to
        // getFeaturesFieldMapper; the cast relies on that mapper returning a GetFeatures, or null
        // when the field is null.
        final GetFeatures features = (GetFeatures) responseReader.readObject($responseFields[0], new DataFieldReader(this));
        return new Data(features);
      }
    }
  }

  /**
   * Envelope of the getFeatures response: a message and status code from the server plus the
   * result, which is the only field that may be null.
   */
  public static class GetFeatures {
    /**
     * The array order is a contract: the marshaller writes and the mapper reads by index 0 to 3,
     * so reordering the entries breaks both. Only result is marked optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forInt("statusCode", "statusCode", null, false, Collections.emptyList()),
      ResponseField.forObject("result", "result", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String message;

    public final int statusCode;

    public final Result result;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetFeatures(String typename, String message, int statusCode,
        Result result) {
      // typename and message are rejected when null; statusCode is a primitive int and cannot be
      // null, and result may be null.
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
          writer.writeString($responseFields[0], typename);
          writer.writeString($responseFields[1], message);
          writer.writeInt($responseFields[2], Integer.valueOf(statusCode));
          writer.writeObject($responseFields[3], result != null ? result.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetFeatures{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "statusCode=" + statusCode + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFeatures) {
        GetFeatures that = (GetFeatures) o;
        // typename and message are compared with equals directly because the constructor rejects
        // null for both; result needs the null-aware comparison.
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.statusCode == that.statusCode
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying the running value by 1000003 and then XOR-ing in
      // that field's hash, so field order changes the result. statusCode contributes its own int
      // value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= statusCode;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GetFeaturesMapper implements ResponseFieldMapper<GetFeatures> {
      public final Result.ResultMapper resultFieldMapper = new Result.ResultMapper();

      @Override
      public GetFeatures map(ResponseReader responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final String message = responseReader.readString($responseFields[1]);
        // readInt returns a boxed Integer that is unboxed here, so a missing statusCode throws
        // NullPointerException before the constructor runs.
        final int statusCode = responseReader.readInt($responseFields[2]);
        // The anonymous reader reuses this mapper's resultFieldMapper, the same path that
        // ResultFieldReader takes.
        final Result result = (Result) responseReader.readObject($responseFields[3], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return GetFeaturesMapper.this.resultFieldMapper.map(reader);
          }
        });
        return new GetFeatures(__typename, message, statusCode, result);
      }
    }
  }

  /**
   * One page of features: the count as sent by the server and the features list, which may be
   * null. count is read as its own field, not derived from the list size.
   */
  public static class Result {
    /**
     * features uses the generic LIST type; the marshaller and the mapper supply the logic for each
     * item.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, false, Collections.emptyList()),
      new ResponseField(ResponseField.Type.LIST, "features", "features", null, true, Collections.emptyList())
    };

    public final String typename;

    public final int count;

    public final List<Feature> features;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Result(String typename, int count, List<Feature> features) {
      Preconditions.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.count = count;
      this.features = features;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeInt($responseFields[1], Integer.valueOf(count));
          // writeList calls this ListWriter with the features list. Each item is marshalled into
          // its own RealResponseWriter, built from the list writer's variables and custom type
          // adapters, and that writer's collected fields are added as one list entry.
          writer.writeList($responseFields[2], features, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each feature is written into its own object writer and collected by the list writer
              for (Feature item : (List<Feature>) items) {
                // item.marshaller() is called on every element, so the list must not contain null
                // items.
                ResponseFieldMarshaller itemMarshaller = item.marshaller();
                // This cast requires the ListItemWriter to be RealResponseWriter's own
                // implementation; any other writer throws ClassCastException here.
                RealResponseWriter.ListItemWriter listWriter = (RealResponseWriter.ListItemWriter) listItemWriter;
                RealResponseWriter itemWriter = new RealResponseWriter(listWriter.variables, listWriter.customTypeAdapters);
                itemMarshaller.marshal(itemWriter);
                listWriter.items.add(itemWriter.fields);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + typename + ", "
          + "count=" + count + ", "
          + "features=" + features
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        // typename is compared directly because the constructor rejects null; features may be null
        // and uses the null-aware check, where List.equals compares elements in order.
        return this.typename.equals(that.typename)
         && this.count == that.count
         && ((this.features == null) ? (that.features == null) : this.features.equals(that.features));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // count is XOR-ed in as its own int value; for example, a count of 5 flips the two bits of
        // h that are set in 5.
        h ^= count;
        h *= 1000003;
        h ^= (features == null) ? 0 : features.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ResultMapper implements ResponseFieldMapper<Result> {
      public final Feature.FeatureMapper featureFieldMapper = new Feature.FeatureMapper();

      @Override
      public Result map(ResponseReader responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        final int count = responseReader.readInt($responseFields[1]);
        // readList calls this ListReader once per element and builds a new FeatureFieldReader each
        // time; all of those readers share this mapper's featureFieldMapper.
        final List features = responseReader.readList($responseFields[2], new ResponseReader.ListReader() {
          @Override
          public Object read(ResponseReader.ListItemReader listItemReader) {
            FeatureFieldReader fieldReader = new FeatureFieldReader(ResultMapper.this);
            return (Feature) listItemReader.readObject(fieldReader);
          }
        });
        // features is passed on exactly as readList returned it, so it is null when the list field
        // is null.
        return new Result(__typename, count, features);
      }
    }
  }

  /**
   * A single feature: its id, read as a String through the OBJECTID custom type, and its optional
   * content; only typename must be non-null.
   */
  public static class Feature {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      new ResponseField.CustomTypeField("id", "id", null, true, CustomType.OBJECTID, Collections.emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String featureId;

    public final Content content;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Feature(String typename, String featureId,
        Content content) {
      Preconditions.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.featureId = featureId;
      this.content = content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // The id is written with writeCustom on the OBJECTID field, mirroring readCustomType in
          // FeatureMapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], featureId);
          writer.writeObject($responseFields[2], content != null ? content.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Feature{"
          + "__typename=" + typename + ", "
          + "id=" + featureId + ", "
          + "content=" + content
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Feature) {
        Feature that = (Feature) o;
        return this.typename.equals(that.typename)
         && ((this.featureId == null) ? (that.featureId == null) : this.featureId.equals(that.featureId))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (featureId == null) ? 0 : featureId.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class FeatureMapper implements ResponseFieldMapper<Feature> {
      public final Content.ContentMapper contentFieldMapper = new Content.ContentMapper();

      @Override
      public Feature map(ResponseReader responseReader) {
        final String __typename = responseReader.readString($responseFields[0]);
        // The cast assumes the OBJECTID value comes back as a String; any other value type throws
        // ClassCastException here.
        final String featureId = (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Reads content through this mapper's contentFieldMapper, the same mapper that
        // ContentFieldReader uses.
        final Content content = (Content) responseReader.readObject($responseFields[2], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return FeatureMapper.this.contentFieldMapper.map(reader);
          }
        });
        return new Feature(__typename, featureId, content);
      }
    }
  }

  /**
   * Text of a feature in the en and bn fields, either of which may be null; typename is required.
   */
  public static class Content {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("en", "en", null, true, Collections.emptyList()),
      ResponseField.forString("bn", "bn", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String english;

    public final String bengali;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Content(String typename, String english, String bengali) {
      Preconditions.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.english = english;
      this.bengali = bengali;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeString($responseFields[1], english);
          writer.writeString($responseFields[2], bengali);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content{"
          + "__typename=" + typename + ", "
          + "en=" + english + ", "
          + "bn=" + bengali
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content) {
        Content that = (Content) o;
        // en and bn may each be null, so both use the null-aware comparison; two Content objects
        // with both fields null and the same typename are equal.
        return this.typename.equals(that.typename)
         && ((this.english == null) ? (that.english == null) : this.english.equals(that.english))
         && ((this.bengali == null) ? (that.bengali == null) : this.bengali.equals(that.bengali));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (english == null) ? 0 : english.hashCode();
        h *= 1000003;
        h ^= (bengali == null) ? 0 : bengali.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ContentMapper implements ResponseFieldMapper<Content> {
      @Override
      public Content map(ResponseReader responseReader) {
        // Reads the fields in $responseFields order; en and bn stay null when the response has no
        // value for them.
        final String __typename = responseReader.readString($responseFields[0]);
        final String english = responseReader.readString($responseFields[1]);
        final String bengali = responseReader.readString($responseFields[2]);
        return new Content(__typename, english, bengali);
      }
    }
  }
}
