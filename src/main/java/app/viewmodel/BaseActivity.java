package app.viewmodel;

import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the app's screens: each gives its view model, and may use the toolbar, navigation and
 * keyboard helpers here.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract ScopedViewModel getViewModel();

    /**
     * Makes the toolbar the action bar with the given title; with showBack, its back arrow closes
     * the screen.
     */
    public final void setupToolbar(String title, Toolbar toolbar, boolean showBack) {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar, so this order matters.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
        if (showBack) {
            // The back arrow only finishes this screen; it starts no other screen.
            toolbar.setNavigationOnClickListener(view -> finish());
        }
    }

    public final void openActivity(Class<?> cls, boolean finishThis) {
        startActivity(new Intent(this, cls));
        if (finishThis) {
            // Finishing after starting lets the new screen replace this one in the back stack.
            finish();
        }
    }

    public final void hideSoftKeyboard(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was opened.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
