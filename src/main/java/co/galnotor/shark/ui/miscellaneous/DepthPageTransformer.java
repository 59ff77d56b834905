/*
 * Animates ViewPager pages by shrinking them to at least 85% and fading them to half opacity as
 * they move up to one page off centre. Pages farther away than one page are fully hidden.
 */
package co.galnotor.shark.ui.miscellaneous;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {

  @Override
  public void transformPage(View page, float position) {
    int pageWidth = page.getWidth();
    int pageHeight = page.getHeight();

    if (position < -1) {
      // This page is way off-screen to the left.
      page.setAlpha(0.f);
    } else if (position <= 1) {
      // Example: position 0.1 gives scale 0.9, while any |position| of at least 0.15 clamps the
      // scale to 0.85.
      float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
      float vertMargin = pageHeight * (1 - scaleFactor) / 2;
      float horzMargin = pageWidth * (1 - scaleFactor) / 2;

      if (position < 0) {
        // Moves the shrunken page back toward the centre so that it closes part of the gap left by
        // scaling.
        page.setTranslationX(horzMargin - vertMargin / 2);
      } else {
        page.setTranslationX(-horzMargin + vertMargin / 2);
      }

      // Scale the page down
      page.setScaleX(scaleFactor);
      page.setScaleY(scaleFactor);
      // Maps scale 0.85..1 onto alpha 0.5..1; scale 0.9 gives (0.05 / 0.15) × 0.5 + 0.5 ≈ 0.67.
      page.setAlpha((scaleFactor - 0.85f) / (1 - 0.85f) * (1 - 0.5f) + 0.5f);
    } else { // (1,+Infinity]
      page.setAlpha(0.f);
    }
  }
}
