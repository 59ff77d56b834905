package co.galnotor.shark.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.events.DataAvailableEvent;
import co.galnotor.shark.events.ImageReviewAcceptedEvent;

import java.io.File;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a photo that failed a vision test (highlight clipping or blur) with the measured values.
 * Keeping it hands the photo back to the capture as accepted; discarding deletes the file.
 */
public class ImageReviewDialog extends BaseFragment {

    public static ImageReviewDialog newInstance(String path, boolean highlightClippingPassed, boolean blurPassed,
                                                double highlightClippingRatio, double blurVariance) {
        ImageReviewDialog dialog = new ImageReviewDialog();
        Bundle args = new Bundle();
        args.putString("path", path);
        args.putBoolean("highlightClippingPassed", highlightClippingPassed);
        args.putBoolean("blurPassed", blurPassed);
        args.putDouble("blurVariance", blurVariance);
        args.putDouble("highlightClippingRatio", highlightClippingRatio);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getFragmentComponent().inject(this);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle args = getArguments();
        final String path = args.getString("path");
        if (getDialog() != null) {
            getDialog().setTitle(getTitle());
        }
        View view = inflater.inflate(R.layout.dialog_image_review, container, false);
        ((ImageView) view.findViewById(R.id.image_view_review)).setImageURI(Uri.fromFile(new File(path)));
        StringBuilder findings = new StringBuilder();
        if (!args.getBoolean("highlightClippingPassed")) {
            findings.append(getString(R.string.message_review_highlight_clipping,
                    String.format(Locale.getDefault(), "%.1f", args.getDouble("highlightClippingRatio") * 100)));
        }
        if (!args.getBoolean("blurPassed")) {
            if (findings.length() > 0) {
                findings.append('\n');
            }
            findings.append(getString(R.string.message_review_blur,
                    String.format(Locale.getDefault(), "%.1f", args.getDouble("blurVariance"))));
        }
        ((TextView) view.findViewById(R.id.text_view_review_findings)).setText(findings);
        view.findViewById(R.id.button_review_keep).setOnClickListener(v -> {
            eventBus.post(new ImageReviewAcceptedEvent(path, args.getDouble("blurVariance"),
                    args.getDouble("highlightClippingRatio")));
            dismiss();
        });
        view.findViewById(R.id.button_review_discard).setOnClickListener(v -> {
            new File(path).delete();
            dismiss();
        });
        return view;
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_image_review);
    }

    /**
     * New server data replaces what the photo was taken for, so the review is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void newDataAvailable(DataAvailableEvent event) {
        dismissAllowingStateLoss();
    }
}
