/*
 * Tests the GraphQL query layer from variables to the network. It checks how FeaturesQuery and
 * FeaturesDetailsQuery turn Input values into variables, and that parsing a sample answer and
 * marshalling it back gives equal data. It also checks that a missing required field fails parsing
 * with a NullPointerException naming the field, and how calls behave against a closed port and
 * against the shared TestServer. The helpers written, parse, marshalled and call let each test
 * reach one layer without a live screen.
 */
package app.feature.query;

import static com.fenvovan.putul_ghor.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.navigation.LanguageCode;
import app.navigation.MenuSection;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseWriter;
import com.fenvovan.putul_ghor.TestServer;
import com.fenvovan.putul_ghor.ui.home.MainActivity;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import lib.common.android.core.network.GraphqlClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueryLayerTest {
    /**
     * A one-feature list answer in single-quoted JSON, which org.json accepts. The title has
     * English text and a null Bengali text, so the round trip also has to carry a null.
     */
    private static final String LIST_DATA = "{'getFeatures': {'__typename': 'FeatureResponse', 'message': 'OK', 'statusCode': 200,"
            + " 'result': {'__typename': 'FeatureResult', 'count': 1, 'features': [{'__typename': 'Feature', 'id': '5f1a0c2e9b3d4a0011a00003',"
            + " 'title': {'__typename': 'LocalizedText', 'en': 'Doll repair', 'bn': null},"
            + " 'icon': {'__typename': 'Icon', 'first': {'__typename': 'LocalizedText', 'bn': 'b', 'en': 'e'}, 'second': 'http://x/i.png'}}]}}}";
    /**
     * A details answer for the same feature id, with HTML content in both languages.
     */
    private static final String DETAILS_DATA = "{'getFeatures': {'__typename': 'FeatureResponse', 'message': 'OK', 'statusCode': 200,"
            + " 'result': {'__typename': 'FeatureResult', 'count': 1, 'features': [{'__typename': 'Feature', 'id': '5f1a0c2e9b3d4a0011a00003',"
            + " 'content': {'__typename': 'LocalizedText', 'en': '<p>en</p>', 'bn': '<p>bn</p>'}}]}}}";

    /**
     * Records each field the variables' marshaller writes, in the order it writes them. Enums
     * reach writeString as their raw string, and the name and value are kept as given.
     */
    private static Map<String, Object> written(Operation.Variables variables) {
        Map<String, Object> values = new LinkedHashMap<>();
        variables.marshaller().marshal(new InputFieldWriter() {
            @Override
            public void writeString(String name, String value) {
                values.put(name, value);
            }

            @Override
            public void writeCustom(String name, Object scalarType, Object value) {
                values.put(name, value);
            }
        });
        return values;
    }

    @Test
    public void variablesCarryOnlyWhatIsSet() {
        // Key is set to doll, category is absent and lang is BN. Absent inputs appear neither in
        // the value map nor among the written fields, so both hold only key and lang.
        FeaturesQuery list = new FeaturesQuery(Input.fromNullable("doll"), Input.absent(), Input.fromNullable(LanguageCode.BN));
        Map<String, Object> expected = new LinkedHashMap<>();
        expected.put("key", "doll");
        expected.put("lang", LanguageCode.BN);
        assertEquals(expected, list.variables().valueMap());
        // valueMap keeps the enum constant, while the marshaller writes its raw string, so the
        // expected lang changes from LanguageCode.BN to "BN".
        expected.put("lang", "BN");
        assertEquals(expected, written(list.variables()));

        // Input.fromNullable(null) counts as set, so lang is written with a null value. The absent
        // key is not written at all.
        FeaturesQuery setToNull = new FeaturesQuery(Input.absent(), Input.fromNullable(MenuSection.ABOUT), Input.fromNullable(null));
        Map<String, Object> sent = new HashMap<>();
        sent.put("category", "ABOUT");
        sent.put("lang", null);
        assertEquals(sent, written(setToNull.variables()));

        FeaturesDetailsQuery details = new FeaturesDetailsQuery(Input.fromNullable("5f1a0c2e9b3d4a0011a00003"), Input.absent());
        // The id stays the same String in the value map and in the written fields, so the two maps
        // compare equal.
        assertEquals(java.util.Collections.singletonMap("id", "5f1a0c2e9b3d4a0011a00003"), details.variables().valueMap());
        assertEquals(details.variables().valueMap(), written(details.variables()));
    }

    /**
     * Runs the query's own response field mapper over the JSON object and wraps the result the way
     * the operation does, giving typed Data.
     */
    private static Object parse(Operation query, JSONObject data) {
        return query.wrapData((Operation.Data) query.responseFieldMapper().map(new RealResponseReader(data)));
    }

    /**
     * Turns Data back into a JSONObject built from the fields the writer collected, so parse can
     * read it again.
     */
    private static JSONObject marshalled(Operation.Data data) {
        RealResponseWriter writer = new RealResponseWriter(null, null);
        data.marshaller().marshal(writer);
        return new JSONObject(writer.fields);
    }

    @Test
    public void parsedDataMarshalsBackToEqualData() throws Exception {
        FeaturesQuery list = new FeaturesQuery(Input.absent(), Input.absent(), Input.absent());
        FeaturesQuery.Data listData = (FeaturesQuery.Data) parse(list, new JSONObject(LIST_DATA));
        FeaturesQuery.Feature feature = listData.getFeatures.result.features.get(0);
        assertEquals("Doll repair", feature.title.english);
        assertNull(feature.title.bengali);
        assertEquals("http://x/i.png", feature.icon.second);
        // The reparsed copy must equal the first parse, which fails if any field, including the
        // null Bengali title, is not written back.
        assertEquals(listData, parse(list, marshalled(listData)));

        FeaturesDetailsQuery details = new FeaturesDetailsQuery(Input.absent(), Input.absent());
        FeaturesDetailsQuery.Data detailsData = (FeaturesDetailsQuery.Data) parse(details, new JSONObject(DETAILS_DATA));
        assertEquals("<p>bn</p>", detailsData.features.result.features.get(0).content.bengali);
        assertEquals(detailsData, parse(details, marshalled(detailsData)));
    }

    @Test
    public void responseMissingRequiredFieldFailsToParse() {
        FeaturesQuery list = new FeaturesQuery(Input.absent(), Input.absent(), Input.absent());
        // Removing the Feature's __typename makes the mapper throw a NullPointerException whose
        // message names the field.
        NullPointerException noTypename = assertThrows(NullPointerException.class,
                () -> parse(list, new JSONObject(LIST_DATA.replace("'__typename': 'Feature', ", ""))));
        assertEquals("__typename == null", noTypename.getMessage());
        FeaturesDetailsQuery details = new FeaturesDetailsQuery(Input.absent(), Input.absent());
        NullPointerException noMessage = assertThrows(NullPointerException.class,
                () -> parse(details, new JSONObject(DETAILS_DATA.replace("'message': 'OK', ", ""))));
        assertEquals("message == null", noMessage.getMessage());
    }

    /** Enqueues the query and waits for its callback: the response, or the failure. */
    private static Object call(ApolloClient client, Query query) throws InterruptedException {
        // The callback may run on another thread. The AtomicReference hands its outcome, either
        // the response or the ApolloException, back to this one.
        AtomicReference<Object> outcome = new AtomicReference<>();
        client.<Object>query(query).enqueue(new ApolloCall.Callback<Object>() {
            @Override
            public void onResponse(Response<Object> response) {
                outcome.set(response);
            }

            @Override
            public void onFailure(ApolloException e) {
                outcome.set(e);
            }
        });
        // Blocks until one of the two callbacks has stored its outcome. Without this wait the
        // method could return null.
        waitUntil(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void serverDownReportsFailureAndScreenCarriesOn() throws Exception {
        int port;
        // Binding to port 0 picks a free port, and closing the socket at once leaves nothing
        // listening there for the call below.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // With nothing listening and a 5-second timeout, the call is expected to end in onFailure,
        // which is why the outcome is cast to ApolloException.
        Object outcome = call(new ApolloClient("http://127.0.0.1:" + port + "/graphql", 5),
                new FeaturesQuery(Input.fromNullable(""), Input.absent(), Input.fromNullable(LanguageCode.EN)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        // Feeds that failure into the home screen's search callback and checks that the activity
        // keeps running rather than finishing.
        new MainActivity.SearchCallback(activity).onFailure((ApolloException) outcome);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unknownOperationGetsErrorsAnswer() throws Exception {
        TestServer.ensureRunning();
        FeaturesQuery list = new FeaturesQuery(Input.fromNullable(""), Input.absent(), Input.absent());
        // Borrows the list query's document, variables, id and mapper but reports the operation
        // name getUnknown, so only the name differs from a known query.
        Query unknown = new Query() {
            public OperationName name() {
                return () -> "getUnknown";
            }

            public String queryDocument() {
                return list.queryDocument();
            }

            public Operation.Variables variables() {
                return list.variables();
            }

            public String operationId() {
                return list.operationId();
            }

            public ResponseFieldMapper responseFieldMapper() {
                return list.responseFieldMapper();
            }

            // Returns the parsed data as it is, since the test only checks whether any data came
            // back.
            public Object wrapData(Operation.Data data) {
                return data;
            }
        };
        // Mask 1 makes getApolloClientDefault ignore the given 0 and use the 30-second default
        // timeout. For the unknown name, the test expects an answer with no data.
        Response<?> response = (Response<?>) call(GraphqlClient.getApolloClientDefault(GraphqlClient.INSTANCE, 0, 1), unknown);
        assertNull(response.data());
        // The same server answers the real list query, and the test expects a feature count of 6
        // in that answer.
        Response<?> known = (Response<?>) call(GraphqlClient.getApolloClientDefault(GraphqlClient.INSTANCE, 0, 1), list);
        assertEquals(6, ((FeaturesQuery.Data) known.data()).getFeatures.result.count);
    }
}
