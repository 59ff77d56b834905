/*
 * Shows one stored Photo, looked up by id, in a dialog: its name as the title text, its
 * description, and its largest image in a zoomable PhotoDraweeView. newInstance stores the id and
 * the dialog style. onCreate injects dependencies and reads the id back. onCreateView binds the
 * views, and onStart sizes the dialog window. onResume queries the inherited realm and starts the
 * image load through Fresco.
 */
package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Photo;
import co.galnotor.shark.Components;
import co.galnotor.shark.ui.views.CircularProgressDrawable;
import co.galnotor.shark.util.DialogUtils;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.ImageRequest;

import me.relex.photodraweeview.PhotoDraweeView;

public class SinglePhotoViewFragment extends BaseFragment {

    @BindView(R.id.text_view_question_photo_title)
    protected TextView titleTextView;

    @BindView(R.id.drawee_single_question_photo)
    protected PhotoDraweeView imageDraweeView;

    @BindView(R.id.text_view_question_photo_description)
    protected TextView descriptionTextView;

    private int photoId;

    /**
     * Creates the fragment in the normal dialog style with a title. The photo id travels in the
     * arguments, so it is read back in onCreate.
     */
    public static SinglePhotoViewFragment newInstance(int photoId) {
        Bundle args = new Bundle();
        args.putInt("photoId", photoId);
        SinglePhotoViewFragment fragment = new SinglePhotoViewFragment();
        fragment.setStyle(STYLE_NORMAL, R.style.DialogWithTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Components.getFragmentComponent().inject(this);

        // getArguments must hold "photoId". Without that key, getInt returns 0 and the lookup in
        // onResume searches for id 0.
        photoId = getArguments().getInt("photoId");

        setCancelable(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_question_photo_single_view, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The dialog title is taken from getTitle, which returns a fixed string resource rather
        // than the photo's name.
        getDialog().setTitle(getTitle());

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window takes 90% of the display width and 70% of its height. For example, a
            // 1080×1920 display gives a 972×1344 window.
            int width = (int) (DialogUtils.getDisplayWidth(activity) * 0.9);
            int height = (int) (DialogUtils.getDisplayHeight(activity) * 0.7);
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // If realm is null, or no Photo has this id, the dialog stays blank. The lookup runs on
        // every resume.
        if (realm != null) {
            Photo photo = realm.where(Photo.class)
                    .equalTo("id", photoId)
                    .findFirst();

            if (photo != null) {
                titleTextView.setText(photo.getName());
                descriptionTextView.setText(photo.getDescription());

                // If the photo has no image object, only the title and description are filled in.
                if (photo.getPhoto() != null) {
                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(photo.getPhoto().getXxxlarge()))
                            .build();

                    // set hierarchy
                    imageDraweeView.setHierarchy(new GenericDraweeHierarchyBuilder(activity.getResources())
                            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                            .setProgressBarImage(new CircularProgressDrawable(activity))
                            .build());

                    com.facebook.drawee.controller.AbstractDraweeController controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setOldController(imageDraweeView.getController())
                            .setControllerListener(new BaseControllerListener<ImageInfo>() {
                                @Override
                                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                                    super.onFinalImageSet(id, imageInfo, animatable);
                                    // The callback can arrive after the views are unbound, so it
                                    // returns early when imageDraweeView is null or no image info
                                    // is available.
                                    if (imageInfo == null || imageDraweeView == null) {
                                        return;
                                    }
                                    // Giving the view the real image size lets its zoom and
                                    // scaling match the loaded picture.
                                    imageDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                                }
                            })
                            .build();

                    imageDraweeView.setController(controller);
                }
            }
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_fragment_photo);
    }
}
