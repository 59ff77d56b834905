// Stand-in for CWAC-Pager's com.commonsware.cwac.pager.PageDescriptor (not on Maven Central): describes one page
// of an ArrayPagerAdapter by its fragment tag and title.
package com.commonsware.cwac.pager;

import android.os.Parcelable;

public interface PageDescriptor extends Parcelable {
    String getFragmentTag();

    String getTitle();
}
