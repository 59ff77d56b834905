// Stand-in for android-target-tooltip 1.3.x (it.sephiroth.android.library.tooltip.Tooltip, not on Maven
// Central): Tooltip.make builds a TooltipView, a framework PopupWindow with the text, placed at the anchor on
// the asked side; it closes after the given time or on a touch, as its ClosePolicy says.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {
    private Tooltip() {
    }

    public static TooltipView make(Context context, Builder builder) {
        return new PopupTooltipView(context, builder);
    }

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    public static final class ClosePolicy {
        boolean insideClose;
        boolean insideConsume;
        boolean outsideClose;
        boolean outsideConsume;

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            insideClose = close;
            insideConsume = consume;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            outsideClose = close;
            outsideConsume = consume;
            return this;
        }
    }

    public static final class Builder {
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy closePolicy = new ClosePolicy();
        long showDuration;
        CharSequence text;
        int maxWidth = -1;
        boolean arrow = true;
        boolean overlay = true;

        public Builder() {
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long milliseconds) {
            this.closePolicy = policy;
            this.showDuration = milliseconds;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        public Builder withOverlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    public interface TooltipView {
        void show();

        void hide();

        void remove();

        void setText(CharSequence text);

        void setTextColor(int color);

        boolean isShown();
    }

    private static final class PopupTooltipView implements TooltipView {
        private final Builder builder;
        private final TextView textView;
        private final PopupWindow popup;
        private final Handler handler = new Handler(Looper.getMainLooper());

        PopupTooltipView(Context context, Builder builder) {
            this.builder = builder;
            float density = context.getResources().getDisplayMetrics().density;
            textView = new TextView(context);
            textView.setText(builder.text);
            textView.setTextColor(Color.WHITE);
            int pad = (int) (8 * density);
            textView.setPadding(pad, pad, pad, pad);
            textView.setBackgroundColor(0xE0333333);
            if (builder.maxWidth > 0) {
                textView.setMaxWidth(builder.maxWidth);
            }
            popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(builder.closePolicy.outsideClose);
            popup.setTouchInterceptor((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (builder.closePolicy.outsideClose) {
                        hide();
                    }
                    return builder.closePolicy.outsideConsume;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (builder.closePolicy.insideClose) {
                        hide();
                    }
                    return builder.closePolicy.insideConsume;
                }
                return false;
            });
        }

        @Override
        public void show() {
            View anchor = builder.anchor;
            if (anchor == null || anchor.getWindowToken() == null) {
                return;
            }
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = textView.getMeasuredWidth();
            int h = textView.getMeasuredHeight();
            int xoff;
            int yoff;
            switch (builder.gravity) {
                case TOP:
                    xoff = (anchor.getWidth() - w) / 2;
                    yoff = -anchor.getHeight() - h;
                    break;
                case LEFT:
                    xoff = -w;
                    yoff = -(anchor.getHeight() + h) / 2;
                    break;
                case RIGHT:
                    xoff = anchor.getWidth();
                    yoff = -(anchor.getHeight() + h) / 2;
                    break;
                case CENTER:
                    xoff = (anchor.getWidth() - w) / 2;
                    yoff = -(anchor.getHeight() + h) / 2;
                    break;
                case BOTTOM:
                default:
                    xoff = (anchor.getWidth() - w) / 2;
                    yoff = 0;
                    break;
            }
            popup.showAsDropDown(anchor, xoff, yoff);
            if (builder.showDuration > 0) {
                handler.postDelayed(this::hide, builder.showDuration);
            }
        }

        @Override
        public void hide() {
            handler.removeCallbacksAndMessages(null);
            if (popup.isShowing()) {
                popup.dismiss();
            }
        }

        @Override
        public void remove() {
            hide();
        }

        @Override
        public void setText(CharSequence text) {
            textView.setText(text);
        }

        @Override
        public void setTextColor(int color) {
            textView.setTextColor(color);
        }

        @Override
        public boolean isShown() {
            return popup.isShowing();
        }
    }
}
