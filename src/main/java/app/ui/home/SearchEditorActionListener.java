/*
 * Keyboard action handler for the search field. The search action hides the soft keyboard, clears
 * focus from etSearch and returns true, so the event counts as handled. Other actions return false
 * and go on to default handling.
 */
package app.ui.home;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding.ViewIds;
import com.fenvovan.putul_ghor.ui.home.MainActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MainActivity activity;

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.activity.hideSoftKeyboard((EditText) this.activity._$_findCachedViewById(ViewIds.etSearch));
            ((EditText) this.activity._$_findCachedViewById(ViewIds.etSearch)).clearFocus();
            return true;
        }
        return false;
    }

    public SearchEditorActionListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
