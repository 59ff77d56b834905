/*
 * Null-to-empty and null-or-empty string helpers, plus building styled text with an inline image
 * placed at a "%i" marker.
 */
package co.galnotor.shark.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

public final class StringUtils {

    public static String nullToEmpty(String string){
        return string == null ? "" : string;
    }

    public static String nullToEmpty(CharSequence charSequence){
        return charSequence == null ? "" : charSequence.toString();
    }

    public static SpannableStringBuilder createSpannableWithImage(Context context, String text, int imageId){
        // The marker is required: without one, or with nothing after it, split yields one element
        // and texts[1] throws ArrayIndexOutOfBoundsException.
        final String[] texts = text.split("%i");
        final SpannableStringBuilder builder = new SpannableStringBuilder(texts[0]);
        if (builder.length() != 0){
            builder.append("\n");
        }
        final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imageId);
        final int start = builder.length();
        // Example: "Tap %ito scan" gives "Tap \n \nto scan", and the image span covers the single
        // space at start, so the image sits on its own line.
        builder.append(" \n").append(texts[1]);
        builder.setSpan(new ImageSpan(context, bitmap, ImageSpan.ALIGN_BASELINE), start, start + 1,
                SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

}
