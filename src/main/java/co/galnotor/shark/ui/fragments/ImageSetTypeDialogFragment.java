/*
 * Shows a pick list of the image set types that apply to one activity and visit, and announces the
 * choice on the event bus. newInstance packs the two ids into the arguments, and onAttach injects
 * the Realm and bus. onCreateDialog then uses that Realm to load the activity, visit and the
 * activity's category, keeps only the category's types a VisibilityRuleEvaluator reports visible,
 * and builds the dialog. onDetach closes the Realm, and injection must come before onCreateDialog,
 * which the fragment lifecycle gives by calling onAttach first.
 */
package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.events.ImageSetTypeSelectedEvent;
import co.galnotor.shark.miscellaneous.VisibilityRuleEvaluator;
import co.galnotor.shark.util.DialogUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ImageSetTypeDialogFragment extends DialogFragment {
    @Inject protected Realm realm;
    @Inject protected EventBus eventBus;


    /**
     * return new instance of this fragment
     *
     * @param activityId                 activity entity primary key
     * @param visitId                    visit entity primary key
     * @return new instance of this fragment
     */
    public static ImageSetTypeDialogFragment newInstance(String activityId,String visitId) {
        Bundle args = new Bundle();

        // These keys must match the ones onCreateDialog reads back with getString.
        args.putString("activityId", activityId);
        args.putString("visitId", visitId);
        ImageSetTypeDialogFragment fragment = new ImageSetTypeDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();

        Bundle args = getArguments();

        co.galnotor.shark.domain.entities.Activity activityEntity = realm.where(co.galnotor.shark.domain.entities.Activity.class)
                .equalTo("id", args.getString("activityId"))
                .findFirst();

        Visit visit = realm.where(Visit.class)
                .equalTo("id", args.getString("visitId"))
                .findFirst();

        // The category is found through the activity's category id, so the activity lookup above
        // must have found a row for this to run.
        ActivityCategory activityCategory = realm.where(ActivityCategory.class)
                .equalTo("id", activityEntity.getActivityCategoryId())
                .findFirst();

        VisibilityRuleEvaluator evaluator = new VisibilityRuleEvaluator(realm, visit, activityEntity, null);

        RealmList<ImageSetType> imageSetTypesUnfiltered = activityCategory.getImageSetTypes();

        // Sized to the unfiltered count as an upper bound; only visible types are added, and they
        // keep the category's order.
        List<ImageSetType> imageSetTypes = new ArrayList<>(imageSetTypesUnfiltered.size());

        for (int i = 0; i < imageSetTypesUnfiltered.size(); i++) {

            ImageSetType imageSetType = imageSetTypesUnfiltered.get(i);

            if ( evaluator.isImageSetTypeVisible(imageSetType) ) {
                imageSetTypes.add(imageSetType);
            }
        }

        // Parallel arrays, where index i holds the id and title of the same visible type; for
        // visible types with ids 7 and 9 titled A and B, itemIds is {7, 9} and items is {"A",
        // "B"}.
        int[] itemIds = new int[imageSetTypes.size()];
        String[] items = new String[imageSetTypes.size()];

        for (int i = 0; i < imageSetTypes.size(); i++) {
            itemIds[i] = imageSetTypes.get(i).getId();
            items[i] = imageSetTypes.get(i).getTitle();
        }

        // With nothing visible, a toast tells the user, but the dialog is still built and returned
        // with an empty list.
        if ( itemIds.length == 0 ) {

            DialogUtils.showInfoToast(activity, "No visible Image Set Type to select from");
        }

        return new MaterialDialog.Builder(activity)
                .title(activity.getString(R.string.dialog_title_select_image_set_type))
                .items(items)
                .itemsIds(itemIds)
                .itemsCallback((dialog, itemView, which, text) -> {
                    // The event carries itemView.getId(), which relies on itemsIds having tagged
                    // each row with its type id; in the example above, tapping the second row
                    // posts 9, not the position 1.
                    eventBus.post(new ImageSetTypeSelectedEvent(itemView.getId()));
                    dialog.dismiss();
                })
                .build();
    }


    /**
     * This method is called once the Fragment has been associated with its Activity.
     * We use this method to inject the Realm and event bus with Dagger
     */
    @Override
    public void onAttach(Activity arg0) {
        super.onAttach(arg0);

        // Inject with Dagger
        Components.getFragmentComponent().inject(this);
    }


    /**
     * This method is called once the Fragment has been detached from its Activity.
     * We use this method to close the Realm instance we hold.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        // realm stays null if injection never ran, so there is nothing to close then.
        if (realm != null) {
            realm.close();
        }
    }
}
