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
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.fenvovan.putul_ghor.TestServer;
import com.fenvovan.putul_ghor.ui.home.MainActivity;

import g.c.a.j.b;
import g.c.a.j.d_2;
import g.c.a.j.f_2;
import g.c.a.j.g_2;
import g.c.a.j.h_2;
import g.c.a.j.k;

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
    private static final String LIST_DATA = "{'getFeatures': {'__typename': 'FeatureResponse', 'message': 'OK', 'statusCode': 200,"
            + " 'result': {'__typename': 'FeatureResult', 'count': 1, 'features': [{'__typename': 'Feature', 'id': '5f1a0c2e9b3d4a0011a00003',"
            + " 'title': {'__typename': 'LocalizedText', 'en': 'Doll repair', 'bn': null},"
            + " 'icon': {'__typename': 'Icon', 'first': {'__typename': 'LocalizedText', 'bn': 'b', 'en': 'e'}, 'second': 'http://x/i.png'}}]}}}";
    private static final String DETAILS_DATA = "{'getFeatures': {'__typename': 'FeatureResponse', 'message': 'OK', 'statusCode': 200,"
            + " 'result': {'__typename': 'FeatureResult', 'count': 1, 'features': [{'__typename': 'Feature', 'id': '5f1a0c2e9b3d4a0011a00003',"
            + " 'content': {'__typename': 'LocalizedText', 'en': '<p>en</p>', 'bn': '<p>bn</p>'}}]}}}";

    private static Map<String, Object> written(f_2.b variables) {
        Map<String, Object> values = new LinkedHashMap<>();
        variables.a().a(new d_2() {
            @Override
            public void a(String name, String value) {
                values.put(name, value);
            }

            @Override
            public void a(String name, Object scalarType, Object value) {
                values.put(name, value);
            }
        });
        return values;
    }

    @Test
    public void variablesCarryOnlyWhatIsSet() {
        FeaturesQuery list = new FeaturesQuery(b.a("doll"), b.a(), b.a(LanguageCode.BN));
        Map<String, Object> expected = new LinkedHashMap<>();
        expected.put("key", "doll");
        expected.put("lang", LanguageCode.BN);
        assertEquals(expected, list.c().b());
        expected.put("lang", "BN");
        assertEquals(expected, written(list.c()));

        FeaturesQuery setToNull = new FeaturesQuery(b.a(), b.a(MenuSection.ABOUT), b.a(null));
        Map<String, Object> sent = new HashMap<>();
        sent.put("category", "ABOUT");
        sent.put("lang", null);
        assertEquals(sent, written(setToNull.c()));

        FeaturesDetailsQuery details = new FeaturesDetailsQuery(b.a("5f1a0c2e9b3d4a0011a00003"), b.a());
        assertEquals(java.util.Collections.singletonMap("id", "5f1a0c2e9b3d4a0011a00003"), details.c().b());
        assertEquals(details.c().b(), written(details.c()));
    }

    private static Object parse(f_2 query, JSONObject data) {
        return query.a((f_2.a) query.e().a(new g.c.a.o.n.a(data)));
    }

    private static JSONObject marshalled(f_2.a data) {
        g.c.a.o.n.b writer = new g.c.a.o.n.b(null, null);
        data.a().a(writer);
        return new JSONObject(writer.c);
    }

    @Test
    public void parsedDataMarshalsBackToEqualData() throws Exception {
        FeaturesQuery list = new FeaturesQuery(b.a(), b.a(), b.a());
        FeaturesQuery.Data listData = (FeaturesQuery.Data) parse(list, new JSONObject(LIST_DATA));
        FeaturesQuery.Feature feature = listData.getFeatures.result.features.get(0);
        assertEquals("Doll repair", feature.title.english);
        assertNull(feature.title.bengali);
        assertEquals("http://x/i.png", feature.icon.second);
        assertEquals(listData, parse(list, marshalled(listData)));

        FeaturesDetailsQuery details = new FeaturesDetailsQuery(b.a(), b.a());
        FeaturesDetailsQuery.Data detailsData = (FeaturesDetailsQuery.Data) parse(details, new JSONObject(DETAILS_DATA));
        assertEquals("<p>bn</p>", detailsData.features.result.features.get(0).content.bengali);
        assertEquals(detailsData, parse(details, marshalled(detailsData)));
    }

    @Test
    public void responseMissingRequiredFieldFailsToParse() {
        FeaturesQuery list = new FeaturesQuery(b.a(), b.a(), b.a());
        NullPointerException noTypename = assertThrows(NullPointerException.class,
                () -> parse(list, new JSONObject(LIST_DATA.replace("'__typename': 'Feature', ", ""))));
        assertEquals("__typename == null", noTypename.getMessage());
        FeaturesDetailsQuery details = new FeaturesDetailsQuery(b.a(), b.a());
        NullPointerException noMessage = assertThrows(NullPointerException.class,
                () -> parse(details, new JSONObject(DETAILS_DATA.replace("'message': 'OK', ", ""))));
        assertEquals("message == null", noMessage.getMessage());
    }

    /** Enqueues the query and waits for its callback: the response, or the failure. */
    private static Object call(ApolloClient client, h_2 query) throws InterruptedException {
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
        waitUntil(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void serverDownReportsFailureAndScreenCarriesOn() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Object outcome = call(new ApolloClient("http://127.0.0.1:" + port + "/graphql", 5),
                new FeaturesQuery(b.a(""), b.a(), b.a(LanguageCode.EN)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        new MainActivity.SearchCallback(activity).onFailure((ApolloException) outcome);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unknownOperationGetsErrorsAnswer() throws Exception {
        TestServer.ensureRunning();
        FeaturesQuery list = new FeaturesQuery(b.a(""), b.a(), b.a());
        h_2 unknown = new h_2() {
            public g_2 a() {
                return () -> "getUnknown";
            }

            public String b() {
                return list.b();
            }

            public f_2.b c() {
                return list.c();
            }

            public String d() {
                return list.d();
            }

            public k e() {
                return list.e();
            }

            public Object a(f_2.a data) {
                return data;
            }
        };
        Response<?> response = (Response<?>) call(GraphqlClient.getApolloClient$default(GraphqlClient.INSTANCE, 0, 1), unknown);
        assertNull(response.b);
        Response<?> known = (Response<?>) call(GraphqlClient.getApolloClient$default(GraphqlClient.INSTANCE, 0, 1), list);
        assertEquals(6, ((FeaturesQuery.Data) known.b).getFeatures.result.count);
    }
}
