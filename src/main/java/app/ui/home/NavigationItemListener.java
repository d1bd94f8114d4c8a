/*
 * Bottom-bar listener for the main activity. Picking the call-us item slides the layoutContract
 * panel up and hides the list and the search row; any other item hides the panel and shows them.
 * It then compares the chosen section with the one the activity holds through getLanguage, and if
 * it changed, stores the new one with setLanguage, clears the search and calls
 * MainActivity.loadItems. Every path returns true, so the item is always accepted as selected.
 */
package app.ui.home;

import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.PutulGhor.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.databinding.ViewIds;
import app.navigation.MenuSection;
import com.fenvovan.putul_ghor.ui.home.MainActivity;

public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;


    @Override
    public final boolean onNavigationItemSelected(MenuItem it) {
        if (it.getItemId() == R.id.nav_call_us) {
            // The animation starts on the panel before the panel is made visible, within the same
            // call.
            Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.up_from_bottom);
            LinearLayout contractLayout = (LinearLayout) this.activity._$_findCachedViewById(ViewIds.layoutContract);
            contractLayout.startAnimation(animation);
            contractLayout = (LinearLayout) this.activity._$_findCachedViewById(ViewIds.layoutContract);
            contractLayout.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) this.activity._$_findCachedViewById(ViewIds.recyclerView);
            recyclerView.setVisibility(View.GONE);
            LinearLayout searchLayout = (LinearLayout) this.activity._$_findCachedViewById(ViewIds.layoutSearch);
            searchLayout.setVisibility(View.GONE);
        } else {
            LinearLayout contractLayout = (LinearLayout) this.activity._$_findCachedViewById(ViewIds.layoutContract);
            contractLayout.setVisibility(View.GONE);
            RecyclerView recyclerView = (RecyclerView) this.activity._$_findCachedViewById(ViewIds.recyclerView);
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayout searchLayout = (LinearLayout) this.activity._$_findCachedViewById(ViewIds.layoutSearch);
            searchLayout.setVisibility(View.VISIBLE);
        }

        // For the home item, section stays null, so null is the value stored for home.
        MenuSection section = null;
        switch(it.getItemId()) {
            case R.id.nav_about_us:
                // Each case assigns section inside the comparison; picking the section already
                // held returns at once, so reselecting neither clears the search nor reloads.
                if (this.activity.getLanguage() != (section = MenuSection.ABOUT)) {
                    this.activity.setLanguage(section);
                } else {
                    return true;
                }
                break;
            case R.id.nav_account:
                if (this.activity.getLanguage() != (section = MenuSection.ACCOUNT)) {
                    this.activity.setLanguage(section);
                } else {
                    return true;
                }
                break;
            case R.id.nav_home:
                // Home compares against null because section is never assigned in this case.
                if (this.activity.getLanguage() != null) {
                    this.activity.setLanguage(section);
                } else {
                    return true;
                }
                break;
            case R.id.nav_treatment:
                if (this.activity.getLanguage() != (section = MenuSection.TREATMENT)) {
                    this.activity.setLanguage(section);
                } else {
                    return true;
                }
                break;
            // Unlisted items, including call-us, skip the reload and return true.
            default:
                return true;
        }

        // Reached only when the section changed: the search is cleared first, then items load with
        // a null argument and 1.
        this.activity.clearSearch();
        MainActivity.loadItems(this.activity, null, 1);
        return true;
    }

    public NavigationItemListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
