package co.galnotor.shark.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import co.galnotor.shark.R;

/**
 * Static helpers for dialogs, toasts and screen measurements.
 */
public final class DialogUtils {

    /**
     * Cancelable info dialog with one OK button that just dismisses it.
     */
    public static void showInfoDialog(Context context, String message){
        new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
                .title(context.getString(R.string.title_info))
                .titleColor(android.support.v4.content.ContextCompat.getColor(context, R.color.info_blue))
                .content(message)
                .onPositive((dialog, which) -> dialog.dismiss())
                .positiveText(R.string.button_ok)
                .cancelable(true)
                .build()
                .show();


    }

    public static void showErrorDialog(Context context, String message){
        new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
                .title(context.getString(R.string.title_error))
                .titleColor(android.support.v4.content.ContextCompat.getColor(context, R.color.error_red))
                .content(message)
                .positiveText(R.string.button_ok)
                .onPositive((dialog, which) -> dialog.dismiss())
                .cancelable(true)
                .build()
                .show();
    }

    /**
     * Resolves the string resource, then delegates to the String overload below.
     */
    public static void showWarningDialog(Context context, int messageResource, com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback onPositive){
        showWarningDialog(context, context.getString(messageResource), onPositive);
    }

    /**
     * Positive button runs onPositive; the negative button only dismisses.
     */
    public static void showWarningDialog(Context context, String message, com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback onPositive){
         new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
                .title(context.getString(R.string.title_warning))
                .titleColor(android.support.v4.content.ContextCompat.getColor(context, R.color.warning_red))
                .content(message)
                .positiveText(context.getString(R.string.continue_string))
                .onPositive(onPositive)
                .negativeText(context.getString(R.string.cancel))
                .onNegative((dialog, which) -> dialog.dismiss())
                .cancelable(true)
                .build()
                .show();
    }


    public static void showWarningDialog(Context context, int messageResource, int textPositive, com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback onPostive, int textNegative, com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback onNegative){
        new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
                .title(context.getString(R.string.title_warning))
                .titleColor(android.support.v4.content.ContextCompat.getColor(context, R.color.warning_red))
                .content(messageResource)
                .positiveText(textPositive)
                .onPositive(onPostive)
                .negativeText(textNegative)
                .onNegative(onNegative)
                .cancelable(true)
                .build()
                .show();
    }

    /**
     * Not cancelable, so the user has to press OK, which runs onPositive.
     */
    public static void showOkDialog(Context context, String message, com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback onPositive){
        new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
                .content(message)
                .positiveText(context.getString(R.string.button_ok))
                .cancelable(false)
                .onPositive(onPositive)
                .build()
                .show();
    }

    /**
     * The input callback is empty, so the typed barcode has to be read from the dialog inside
     * onPositive or onNegative.
     */
    public static void showInputDialog(Context context, String message, com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback onPositive, com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback onNegative){
        new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
                .content(message)
                .input(context.getString(R.string.barcode), "", false, (materialDialog, charSequence) -> {
                })
                .positiveText(context.getString(R.string.button_ok))
                .onPositive(onPositive)
                .negativeText(context.getString(R.string.cancel))
                .onNegative(onNegative)
                .cancelable(false)
                .build()
                .show();
    }

    public static void showCustomDialog(Context context, String title, String message, String okButtonText, com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback onPositive){
        new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
                .title(title)
                .titleColor(android.support.v4.content.ContextCompat.getColor(context, R.color.info_blue))
                .content(message)
                .positiveText(okButtonText)
                .onPositive(onPositive)
                .cancelable(true)
                .build()
                .show();

    }

    public static void showInfoToast(Context context, String message){
        makeToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showInfoToast(Context context, int messageRes){
        makeToast(context, messageRes, Toast.LENGTH_SHORT);
    }

    public static void showErrorToast(Context context, String message){
        makeToast(context, message, Toast.LENGTH_LONG);
    }

    public static void showErrorToast(Context context, int messageRes){
        makeToast(context, messageRes, Toast.LENGTH_LONG);
    }


    private static void makeToast(Context context, String message, int length){
        Toast toast = Toast.makeText(context, message, length);
        // Pinned to the top and stretched across the full width, not shown at the default bottom
        // position.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
        // Text toasts have no view of their own on Android 11 and later (targetSdk 30+): no colour there.
        if (toast.getView() != null) toast.getView().setBackgroundColor(android.support.v4.content.ContextCompat.getColor(context, R.color.galnotor_light_blue));
        toast.show();
    }

    private static void makeToast(Context context, int messageRes, int length){
        Toast toast = Toast.makeText(context, messageRes, length);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
        if (toast.getView() != null) toast.getView().setBackgroundColor(android.support.v4.content.ContextCompat.getColor(context, R.color.galnotor_light_blue));
        toast.show();
    }

    public static boolean isPointInView(View view, int x, int y){
        // Adding 0.5 and truncating rounds the translation to the nearest pixel for non-negative
        // values; negative values round toward zero instead.
        int viewTranslationX = (int) (ViewCompat.getTranslationX(view) + 0.5f);
        int viewTranslationY = (int) (ViewCompat.getTranslationY(view) + 0.5f);

        // Bounds come from the parent-relative layout box plus translation, so x and y must be in
        // the parent's coordinates. Both edges count as inside.
        int pointXStart = view.getLeft() + viewTranslationX;
        int pointXEnd = view.getRight() + viewTranslationX;
        int pointYStart = view.getTop() + viewTranslationY;
        int pointYEnd = view.getBottom() + viewTranslationY;

        return (x >= pointXStart && x <= pointXEnd
                && y >= pointYStart && y <= pointYEnd);
    }

    public static Point getDisplaySize(Activity activity) {
        Point displaySize = new Point();
        // getSize leaves out system decorations; getRealDisplayHeight below includes them.
        activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
        return displaySize;
    }

    public static int getDisplayWidth(Activity activity) {
        Point displaySize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
        return displaySize.x;
    }

    public static int getActionBarHeight(Context context) {
        int actionBarHeight = 0;
        final TypedValue tv = new TypedValue();
        // Returns 0 when the theme does not define actionBarSize.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    public static int getDisplayHeight(Activity activity) {
        Point displaySize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
        return displaySize.y;
    }

    public static int getRealDisplayHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    public static int computeColumnCount(Activity activity, int screenWidth, int imageSizeRes){
        // solves delta * n^2 + imageSize * n - screenWidth = 0 for the column count n
        int delta = (int) (5 * activity.getResources().getDisplayMetrics().density);
        float imageSize = (int) activity.getResources().getDimension(imageSizeRes);
        imageSize += delta;
        // Positive root of the quadratic. With imageSize 300 + 15 = 315, delta 15 and screenWidth
        // 1080: a = sqrt(99225 + 64800), which is about 405, so n1 = 90 / 30 = 3.
        double a = Math.sqrt(imageSize * imageSize - 4 * delta * (float) (-screenWidth));
        int n1 = (int) (-imageSize + a) / (2 * delta);
        double b = Math.sqrt(imageSize * imageSize - 4 * delta * (float) (-screenWidth));
        // The cast applies before the division and this root is negative for a positive width, so
        // n2 is never positive. The fallback to 1 covers a zero result.
        int n2 = (int) (-imageSize - b) / (2 * delta);
        int n;
        if (n1 > 0){
            n = n1;
        } else {
            if (n2 > 0){
                n = n2;
            } else {
                n = 1;
            }
        }

        return n;
    }
}
