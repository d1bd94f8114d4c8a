package g.e.a.b.n;

import android.view.MenuItem;

/**
 * Stand-in for Material's bottom navigation view, under the name its caller uses; it holds only
 * the item-selected listener c, whose a(item) is called with the selected menu item.
 */
public class f_2 {
    public interface c {
        boolean a(MenuItem item);
    }
}
