/*
 * Shows a dialog that marks an image set as a reference with a title and description, or edits or
 * clears that mark. newInstance stores the image set id as an argument. onCreateView loads the set
 * from Realm, inflates the edit layout if the set is already a reference and the new layout
 * otherwise, binds the views and fills in the current text. Save and remove each update the set in
 * an asynchronous Realm transaction that looks it up again by id, and then close the dialog.
 */
package co.galnotor.shark.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import co.galnotor.shark.R;
import co.galnotor.shark.Components;
import co.galnotor.shark.domain.entities.ImageSet;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ReferenceDetailFragment extends BaseFragment {

    @BindView(R.id.edit_text_reference_title) protected MaterialEditText titleEditText;
    @BindView(R.id.edit_text_reference_description) protected MaterialEditText descriptionEditText;

    private String imageSetId;

    /**
     * The id has to be passed here because onCreate reads it back from the arguments.
     */
    public static ReferenceDetailFragment newInstance(String imageSetId) {
        ReferenceDetailFragment fragment = new ReferenceDetailFragment();
        fragment.setStyle(STYLE_NORMAL, R.style.DialogWithTitle);
        Bundle argument = new Bundle();
        argument.putString("imageSetId", imageSetId);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        Components.getFragmentComponent().inject(this);
        imageSetId = getArguments().getString("imageSetId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Realm comes from the injection in onCreate; a missing instance stops view creation with
        // an explicit exception.
        if (realm == null) {
            throw new NullPointerException("Realm is null");
        }
        // The image set must exist, since a null result would fail at isReference below.
        ImageSet imageSet = realm.where(ImageSet.class).equalTo("id", imageSetId).findFirst();

        View view = inflater.inflate(
                imageSet.isReference() ? R.layout.fragment_reference_detail_edit : R.layout.fragment_reference_detail_new,
                container,
                false
        );
        // Binding has to follow inflation; the remove button may be absent from the chosen layout,
        // which its optional binding allows.
        ButterKnife.bind(this, view);

        titleEditText.setText(imageSet.getReferenceTitle());
        descriptionEditText.setText(imageSet.getReferenceDescription());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //noinspection ConstantConditions
        getDialog().setTitle(getTitle());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_fragment_reference_detail);
    }

    @OnClick(R.id.button_save)
    public void save() {
        if (realm != null) {
            // The transaction runs asynchronously, and dismiss is called without waiting for it. A
            // set deleted in the meantime is left untouched.
            realm.executeTransactionAsync(r -> {
                ImageSet imageSet = r.where(ImageSet.class).equalTo("id", imageSetId).findFirst();
                if (imageSet != null) {
                    imageSet.setReference(true);
                    imageSet.setReferenceTitle(titleEditText.getText().toString());
                    imageSet.setReferenceDescription(descriptionEditText.getText().toString());
                }
            });
        }
        dismiss();
    }

    @Optional
    @OnClick(R.id.button_remove)
    public void remove() {
        if (realm != null) {
            realm.executeTransactionAsync(r -> {
                ImageSet imageSet = r.where(ImageSet.class).equalTo("id", imageSetId).findFirst();
                if (imageSet != null) {
                    // Removing blanks the title and description and clears the reference flag, so
                    // the next open shows the new layout.
                    imageSet.setReferenceTitle("");
                    imageSet.setReferenceDescription("");
                    imageSet.setReference(false);
                }
            });
        }
        dismiss();
    }
}
