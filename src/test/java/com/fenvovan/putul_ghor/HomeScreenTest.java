/*
 * Checks the home screen against the local GraphQL server: the feature list and its progress view,
 * the delayed search as the user types, search failure, the keyboard search key, voice search, the
 * bottom bar sections and contact panel, the contact intents and the language switch. openHome
 * builds MainActivity and stores it in the activity field, which view, rowTitles and waitForRows
 * all read, so each test calls openHome first. Delays are driven by advancing the main looper's
 * clock, and server answers are awaited with waitUntil.
 */
package com.fenvovan.putul_ghor;

import static com.fenvovan.putul_ghor.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PutulGhor.app.R;
import com.fenvovan.putul_ghor.ui.home.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import lib.common.android.core.storage.preference.PreferenceKey;
import lib.common.android.core.storage.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        TestServer.ensureRunning();
    }

    private MainActivity openHome() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits only for the list to be visible, not for a row count; tests that need the rows
        // call waitForRows.
        waitUntil(() -> view(R.id.recyclerView).getVisibility() == View.VISIBLE);
        return activity;
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private List<String> rowTitles() {
        ViewGroup list = (ViewGroup) view(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            // A row with no tvTitle child is read as a TextView itself; any other kind of row
            // would fail this cast.
            titles.add(title != null ? title.getText().toString() : ((TextView) list.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private void waitForRows(int count) throws InterruptedException {
        // Both checks are needed: the list is hidden while a query runs, and the count tells the
        // new rows from the old ones.
        waitUntil(() -> view(R.id.recyclerView).getVisibility() == View.VISIBLE && rowTitles().size() == count);
    }

    private void clickSection(int index) {
        ((ViewGroup) view(R.id.bottomBar)).getChildAt(index).performClick();
    }

    @Test
    public void homeListsFeaturesWithProgressWhileWaiting() throws Exception {
        openHome();
        waitForRows(6);
        // The switch to progress is expected at once, before any answer comes back, so the checks
        // below run without waiting.
        activity.performSearch("");
        assertEquals(View.VISIBLE, view(R.id.progress).getVisibility());
        assertEquals(View.GONE, view(R.id.recyclerView).getVisibility());

        waitForRows(6);
        assertEquals(View.GONE, view(R.id.progress).getVisibility());
        assertEquals("Order tracking", rowTitles().get(0));
        RecyclerView list = (RecyclerView) view(R.id.recyclerView);
        assertEquals(R.drawable.ic_image_placeholder,
                shadowOf(((android.widget.ImageView) list.getChildAt(0).findViewById(R.id.ivIcon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchWaitsForTypingToPauseAndShowsNoResultRow() throws Exception {
        openHome();
        waitForRows(6);
        EditText search = (EditText) view(R.id.etSearch);
        search.setText("do");
        // Each change restarts a 500 ms wait: do at 0 ms, doll at 300 ms, so the search is due at
        // 800 ms; after 300 + 499 = 799 ms no query has started and the six rows stay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        search.setText("doll");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(View.GONE, view(R.id.progress).getVisibility());
        assertEquals(6, rowTitles().size());

        // One more millisecond reaches 800 ms, the query for doll runs and three rows are
        // expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        waitForRows(3);
        assertEquals(Arrays.asList("Doll repair", "Doll cleaning", "Our doll makers"), rowTitles());

        search.setText("zzz");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitForRows(1);
        // A query that matches nothing is expected to show one row holding the no_result text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_result), rowTitles().get(0));
    }

    @Test
    public void failedSearchHidesProgressShowsListAndSaysSo() throws Exception {
        openHome();
        waitForRows(6);
        // Stopped after the rows arrive so only the search call fails; the finally block restarts
        // the server even if the wait times out, keeping later tests working.
        TestServer.stop();
        try {
            activity.performSearch("doll");
            waitUntil(() -> view(R.id.progress).getVisibility() == View.GONE);
        } finally {
            TestServer.ensureRunning();
        }
        assertEquals(View.VISIBLE, view(R.id.recyclerView).getVisibility());
        assertEquals(activity.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keyboardSearchKeyHidesKeyboardAndClearsFocus() throws Exception {
        openHome();
        EditText search = (EditText) view(R.id.etSearch);
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        search.requestFocus();
        // The keyboard is shown first so the test can see the search key hide it.
        keyboard.showSoftInput(search, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(search.hasFocus());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void voiceResultBecomesTheSearch() throws Exception {
        openHome();
        waitForRows(6);
        // The mic's label is taken as the second child of the mic's parent.
        TextView word = (TextView) ((ViewGroup) view(R.id.ivMic).getParent()).getChildAt(1);
        assertTrue(word.isShown());
        assertEquals(activity.getString(R.string.mic), word.getText().toString());
        view(R.id.ivMic).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());

        // Two candidates are returned; only the first, repair, is expected in the search box, and
        // it then goes through the same 500 ms wait as typed text.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("repair", "pair")));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals("repair", ((EditText) view(R.id.etSearch)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitForRows(1);
        assertEquals("Doll repair", rowTitles().get(0));
    }

    @Test
    public void voiceSearchWithoutRecogniserShowsToast() throws Exception {
        openHome();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity handles, as on a device with no speech recogniser; the app is expected to
        // answer with the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        view(R.id.ivMic).performClick();
        assertEquals("Sorry your device not supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sectionsSendTheirCategoryOnceAndCallUsShowsContactPanel() throws Exception {
        openHome();
        waitForRows(6);
        ((EditText) view(R.id.etSearch)).setText("doll");
        // The doll text typed just before is expected to be emptied by choosing a section.
        clickSection(2);
        assertEquals("", ((EditText) view(R.id.etSearch)).getText().toString());
        waitForRows(2);
        assertEquals(Arrays.asList("Doll repair", "Doll cleaning"), rowTitles());

        // Tapping the section already chosen should send no new query, so the progress view stays
        // hidden.
        clickSection(2);
        assertEquals(View.GONE, view(R.id.progress).getVisibility());

        // Section 4 swaps the list and search bar for the contact panel; section 0 hides it again
        // and brings back the six rows.
        clickSection(4);
        assertEquals(View.VISIBLE, view(R.id.layoutContract).getVisibility());
        assertEquals(View.GONE, view(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, view(R.id.layoutSearch).getVisibility());

        clickSection(0);
        assertEquals(View.GONE, view(R.id.layoutContract).getVisibility());
        waitForRows(6);
    }

    @Test
    public void contactRowsStartDialMailAndPageIntents() throws Exception {
        openHome();
        view(R.id.layoutCAll).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Each contact row builds its URI from a string resource, so the expected value is rebuilt
        // from the same resource.
        assertEquals(Uri.parse("tel:" + activity.getString(R.string.contact_phone)), dial.getData());

        view(R.id.layoutMail).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:" + activity.getString(R.string.contact_mail)), mail.getData());

        view(R.id.layoutFbPage).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.facebook_page)), page.getData());
    }

    @Test
    public void bengaliSwitchStoresFlagSetsLocaleRestartsAndQueriesInBengali() throws Exception {
        openHome();
        assertTrue(((RadioButton) view(R.id.radioEn)).isChecked());
        ((RadioButton) view(R.id.radioBn)).setChecked(true);

        // The default passed is the opposite of the expected value, so the check passes only if
        // false was stored.
        assertFalse(PreferenceManager.Companion.getInstance().getBoolean(PreferenceKey.LanguageIsEnglish, true));
        assertEquals(new Locale("bn", "BD"), Locale.getDefault());
        // Changing language finishes the screen and starts MainActivity again; Robolectric only
        // records that intent, so openHome below builds the new screen itself.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        openHome();
        assertTrue(((RadioButton) view(R.id.radioBn)).isChecked());
        waitForRows(6);
        ((EditText) view(R.id.etSearch)).setText("doll");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // In Bengali mode doll matches one row instead of the three it gives in English, showing
        // the query follows the stored language.
        waitForRows(1);
        ((EditText) view(R.id.etSearch)).setText("পুতুল");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitForRows(3);

        ((RadioButton) view(R.id.radioEn)).setChecked(true);
        // Again the default is the opposite of the expected value, so only a stored true passes.
        assertTrue(PreferenceManager.Companion.getInstance().getBoolean(PreferenceKey.LanguageIsEnglish, false));
        assertEquals(new Locale("en", "US"), Locale.getDefault());
    }
}
