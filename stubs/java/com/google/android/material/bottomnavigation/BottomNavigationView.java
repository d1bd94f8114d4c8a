package com.google.android.material.bottomnavigation;

import android.view.MenuItem;

/**
 * Stand-in for Material's BottomNavigationView; it holds only the item-selected listener, which is
 * told of the selected menu item.
 */
public class BottomNavigationView {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
