/*
 * Shows one reference image set assignment in a dialog: its name, creation date, description and
 * mosaic image, with buttons chosen by mode. onCreate reads the assignment id, the mode and an
 * optional mirrored flag from the arguments. onResume looks the assignment up in Realm and loads
 * its image through Fresco, mirrored when reversed is set. In SELECT mode the select button posts
 * the assignment and the mirrored flag as a sticky ReferenceImageSetSelectedFromSingleViewEvent,
 * which ReferenceImageSetSelectionDialog forwards. EDIT posts a ReferenceImageSetChangedEvent, and
 * SHARE saves the cached image to the media store and opens a share chooser.
 */
package co.galnotor.shark.ui.fragments;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.Components;
import co.galnotor.shark.Config;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.enums.ReferenceImageSetSelectionMode;
import co.galnotor.shark.events.ReferenceImageSetSelectedFromSingleViewEvent;
import co.galnotor.shark.events.ReferenceImageSetChangedEvent;
import co.galnotor.shark.ui.miscellaneous.CenterInsideMirrorScaleType;
import co.galnotor.shark.ui.views.CircularProgressDrawable;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.FrescoHelper;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.io.FileNotFoundException;

import javax.inject.Inject;

import me.relex.photodraweeview.PhotoDraweeView;

import org.greenrobot.eventbus.EventBus;

public class ReferenceImageSetViewSingleFragment extends BaseFragment{
    @BindView(R.id.text_view_reference_assign_title) protected TextView titleTextView;
    @BindView(R.id.text_view_reference_assign_date) protected TextView dateTextView;
    @BindView(R.id.drawee_single_reference_set) protected PhotoDraweeView imageDraweeView;
    @BindView(R.id.text_view_reference_assign_description) protected TextView descriptionTextView;
    @BindView(R.id.button_select) protected Button selectButton;
    @BindView(R.id.button_share) protected Button shareButton;
    @BindView(R.id.button_edit) protected Button editButton;
    @BindView(R.id.fab_reverse_image) protected View reverseImageView;

    /**
     * This bus is filled by the injection call in onCreate, and every event this fragment posts
     * goes through it.
     */
    @Inject protected EventBus bus;

    private ReferenceImageSetAssignment assignment;
    private ReferenceImageSetSelectionMode mode;
    private int assignmentId;
    /**
     * Tracks whether the image is shown mirrored. It starts from the arguments and flips on each
     * tap of the mirror button.
     */
    private boolean reversed;

    /**
     * The Bundle holds only the id and the mode. No mirrored flag is stored, so onCreate reads
     * false. SELECT drops the window title, while EDIT and SHARE keep it.
     */
    public static ReferenceImageSetViewSingleFragment newSingleInstance(ReferenceImageSetSelectionMode mode, int referenceImageSetAssignmentId) {
        Bundle args = new Bundle();
        args.putInt("referenceImageSetAssignmentId", referenceImageSetAssignmentId);
        args.putSerializable("mode", mode);

        ReferenceImageSetViewSingleFragment f = new ReferenceImageSetViewSingleFragment();
        switch(mode){
            case SELECT:
                f.setStyle(STYLE_NO_TITLE, R.style.DialogWithTitle);
                break;
            case EDIT:
                f.setStyle(STYLE_NORMAL, R.style.DialogWithTitle);
                break;
            case SHARE:
                f.setStyle(STYLE_NORMAL, R.style.DialogWithTitle);
                break;
        }
        f.setArguments(args);
        return f;
    }

    /**
     * Works like newSingleInstance but also stores the initial mirrored state, which onCreate
     * reads back.
     */
    public static ReferenceImageSetViewSingleFragment newReversedInstance(ReferenceImageSetSelectionMode mode, int assignmentId, boolean reversed) {
        Bundle args = new Bundle();
        args.putInt("referenceImageSetAssignmentId", assignmentId);
        args.putBoolean("referenceImageSetReversed", reversed);
        args.putSerializable("mode", mode);

        ReferenceImageSetViewSingleFragment f = new ReferenceImageSetViewSingleFragment();
        switch(mode){
            case SELECT:
                f.setStyle(STYLE_NO_TITLE, R.style.DialogWithTitle);
                break;
            case EDIT:
                f.setStyle(STYLE_NORMAL, R.style.DialogWithTitle);
                break;
            case SHARE:
                f.setStyle(STYLE_NORMAL, R.style.DialogWithTitle);
                break;
        }
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getFragmentComponent().inject(this);
        assignmentId = getArguments().getInt("referenceImageSetAssignmentId");
        mode = (ReferenceImageSetSelectionMode) getArguments().getSerializable("mode");
        setCancelable(true);
        // Defaults to false for instances built by newSingleInstance, which store no flag.
        reversed = getArguments().getBoolean("referenceImageSetReversed", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_reference_image_set_view_single, container, false);
        ButterKnife.bind(this, root);

        // The mirror toggle appears only in SELECT, the one mode whose button sends the mirrored
        // state onward.
        switch(mode){
            case SELECT:
                selectButton.setVisibility(View.VISIBLE);
                reverseImageView.setVisibility(View.VISIBLE);
                break;
            case EDIT:
                editButton.setVisibility(View.VISIBLE);
                break;
            case SHARE:
                shareButton.setVisibility(View.VISIBLE);
                break;
        }

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getDialog().setTitle(getTitle());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            // Uses the same sizing as the selection dialog: full display width and 70% of the
            // display height.
            getDialog().getWindow().setLayout(DialogUtils.getDisplayWidth(activity), (int) (DialogUtils.getDisplayHeight(activity) * 0.7));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The lookup repeats on every resume and returns a managed Realm object, not a copy. If no
        // row has assignmentId, the views stay unfilled.
        if (realm != null) {
            assignment = realm.where(ReferenceImageSetAssignment.class)
                               .equalTo("id", assignmentId)
                               .findFirst();

            if (assignment != null) {
                titleTextView.setText(assignment.getDisplayName());
                // When createdAt is null the date view is left untouched.
                if(assignment.getCreatedAt() != null)
                    dateTextView.setText(Config.DateFormats.dayMonthYearFormat.format(assignment.getCreatedAt()));
                descriptionTextView.setText(assignment.getDescription());

                if (assignment.getMosaic() != null) {
                    // The only image loaded is the mosaic's xxxlarge URL.
                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(assignment.getMosaic().getXxxlarge())).build();
                    // The builder sets the scale type twice, and the later call wins, so reversed
                    // chooses between CenterInsideMirrorScaleType and FIT_CENTER.
                    imageDraweeView.setHierarchy(new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(activity.getResources()).setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                                                                                                                         .setProgressBarImage(new CircularProgressDrawable(activity))
                                                                                                                         .setActualImageScaleType(reversed ? new CenterInsideMirrorScaleType() : ScalingUtils.ScaleType.FIT_CENTER)
                                                                                                                         .build());
                    com.facebook.drawee.controller.AbstractDraweeController controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                                                                .setImageRequest(request)
                                                                .setOldController(imageDraweeView.getController())
                                                                .setControllerListener(new com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {
                                                                    @Override
                                                                    public void onFinalImageSet(String id, com.facebook.imagepipeline.image.ImageInfo imageInfo, Animatable animatable) {
                                                                        super.onFinalImageSet(id, imageInfo, animatable);
                                                                        // imageDraweeView becomes null after unbind, so an
                                                                        // image that finishes loading after the view is torn
                                                                        // down is ignored.
                                                                        if (imageInfo == null || imageDraweeView == null) {
                                                                            return;
                                                                        }
                                                                        // Hands the decoded width and height to the
                                                                        // PhotoDraweeView so its zoom and pan work from the
                                                                        // real image size.
                                                                        imageDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                                                                    }
                                                                })
                                                                .build();
                    imageDraweeView.setController(controller);
                }
            }
        }
    }

    @OnClick(R.id.fab_reverse_image)
    public void reverseImage(){
        // Only the scale type on the existing hierarchy changes; the image is not requested again.
        reversed = !reversed;
        imageDraweeView.getHierarchy().setActualImageScaleType(reversed ? new CenterInsideMirrorScaleType() : ScalingUtils.ScaleType.FIT_CENTER);
    }

    @OnClick(R.id.button_close)
    public void close(){
        dismiss();
    }

    @OnClick(R.id.button_edit)
    public void edit(){
        // The event is posted non-sticky, so only subscribers registered at this moment receive
        // the assignment id.
        bus.post(new ReferenceImageSetChangedEvent(assignmentId));
        dismiss();
    }

    @OnClick(R.id.button_share)
    public void share(){
        // Returns without feedback when onResume found no assignment or the assignment has no
        // mosaic.
        if (assignment == null || assignment.getMosaic() == null) {
            return;
        }
        // Sharing uses the file from FrescoHelper's cache. When isCached returns false, the tap
        // does nothing.
        if (FrescoHelper.isCached(Uri.parse(assignment.getMosaic().getXxxlarge()), activity)) {
            File file = FrescoHelper.getCachedFile(Uri.parse(assignment.getMosaic().getXxxlarge()), activity);
            String path = null;
            try {
                // Copies the file into the media store with a title such as "Reference 42 "
                // followed by the formatted date, or just "Reference 42 " when createdAt is null.
                // The call returns a content URI string, or null when the insert fails.
                path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getPath(),
                                                           "Reference " + assignment.getId() + " " + (assignment.getCreatedAt() != null ? Config.DateFormats.dayMonthYearFormat.format(assignment.getCreatedAt()) : ""), "");
                if (path == null) {
                    DialogUtils.showErrorToast(activity, getString(R.string.title_error));
                    return;
                }
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                shareIntent.setType("image/jpeg");
                // The read grant lets the app picked in the chooser open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_intent_text_reference)));
            } catch (FileNotFoundException e) {
                DialogUtils.showErrorToast(activity, getString(R.string.title_error));
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.button_select)
    public void select(){
        // The mirrored state is sent with the selection, and the selection dialog forwards it in
        // ReferenceImageSetSelectedEvent.
        bus.postSticky(new ReferenceImageSetSelectedFromSingleViewEvent(assignment, reversed));
        // The toast and dismiss follow the post, so the selection dialog's handler receives the
        // event before this view closes.
        DialogUtils.showInfoToast(activity, getString(R.string.toast_message_reference_image_set_selected));
        dismiss();
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_fragment_reference_imageSet_view_single);
    }
}
