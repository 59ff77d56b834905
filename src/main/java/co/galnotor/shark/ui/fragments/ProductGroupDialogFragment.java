package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.ProductGroup;
import co.galnotor.shark.events.SkuGroupSelectedEvent;

import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;
import io.realm.RealmList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the product groups of one activity category by display name and posts the chosen group's
 * id and name.
 */
public class ProductGroupDialogFragment extends DialogFragment {
    @Inject protected Realm realm;
    @Inject protected EventBus eventBus;


    /**
     * Kept as a field so the click handler can map the picked position back to the group it was
     * built from.
     */
    private RealmList<ProductGroup> skuGroupRealmList;
    private String[] adapter;


    /**
     * return new instance of this fragment
     *
     * @param activityCategoryId         activity category id
     * @return new instance of this fragment
     */
    public static ProductGroupDialogFragment newInstance(int activityCategoryId) {
        Bundle args = new Bundle();
        // The key must match the one checked in onCreateDialog; without it no groups are loaded.
        args.putInt("activityCategoryId", activityCategoryId);
        ProductGroupDialogFragment fragment = new ProductGroupDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();

        Bundle bundle = getArguments();

        ActivityCategory activityCategory;

        // If the key is missing or no category matches, adapter stays null and the dialog is built
        // without items.
        if( bundle.containsKey("activityCategoryId") ) {

            int activityCategoryId = bundle.getInt("activityCategoryId");

            activityCategory = realm.where(ActivityCategory.class)
                                    .equalTo("id", Integer.valueOf(activityCategoryId))
                                    .findFirst();

            if (activityCategory != null) {

                skuGroupRealmList = activityCategory.getProductGroups();

                int productGroupsCount = skuGroupRealmList.size();

                // One display name per group, in list order, so the clicked position indexes the
                // same group in skuGroupRealmList.
                adapter = new String[productGroupsCount];

                // iterate over all product groups
                for (int i = 0; i < productGroupsCount; i++) {

                    ProductGroup productGroup = skuGroupRealmList.get(i);

                    // display name to the list
                    adapter[i] = productGroup.getDisplayName();
                }
            }
        }


        return new MaterialDialog.Builder(activity).title(activity.getString(R.string.dialog_message_select_product_group))
                                     .items(adapter)
                                     .itemsCallback((dialog, itemView, which, text) -> {

            // post selected sku group
            String productGroupId = skuGroupRealmList.get(which)
                                                .getId();

            // Read from the live Realm list, which is only valid while this fragment's Realm is
            // still open.
            String productGroupName = skuGroupRealmList.get(which)
                                                .getName();

            // post product group selected event
            eventBus.post(new SkuGroupSelectedEvent(productGroupId, productGroupName));
        }).build();
    }


    /**
     * This method is called once the Fragment has been associated with its Activity.
     * We use this method to inject the Realm and event bus with Dagger
     */
    @Override
    public void onAttach(Activity arg0) {
        // Injection must happen here, before onCreateDialog runs, because that method reads realm
        // straight away.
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
        // Closing the Realm here means groups held in skuGroupRealmList can no longer be read
        // after detach.
        super.onDetach();

        if (realm != null) {
            realm.close();
        }
    }
}
