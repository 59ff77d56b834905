package co.galnotor.shark.ui.miscellaneous;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

import co.galnotor.shark.ui.views.SharkSearchView;

/**
 * Lets the search menu item expand and collapse and clears the search query in {@link #onMenuItemActionCollapse}.
 */
public class SearchViewCollapseListener implements MenuItemCompat.OnActionExpandListener {
  @Override
  public boolean onMenuItemActionExpand(MenuItem item) {
    return true;
  }

  @Override
  public boolean onMenuItemActionCollapse(MenuItem item) {
    // The action view has to be a SharkSearchView, otherwise the cast throws.
    SharkSearchView search = (SharkSearchView) MenuItemCompat.getActionView(item);
    // Collapsing clears the query text and still lets the collapse go ahead.
    search.getEditText().setText("");

    return true;
  }
}
