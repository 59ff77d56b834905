/*
 * Shows a grid of reference image set assignments in a dialog and lets the user pick one, skip
 * picking, or, in edit mode, remove the current pick. onCreate reads the survey, category, product
 * group, store pool, store and display type from the arguments and loads matching assignments from
 * Realm once. onCreateView shows the buttons for the mode, and onResume builds or refreshes the
 * grid adapter. A tapped grid item arrives as an AssignmentHolder event and opens
 * ReferenceImageSetViewSingleFragment in SELECT mode. The choice posted back from that view is
 * re-posted as a sticky ReferenceImageSetSelectedEvent before this dialog closes. Skip and remove
 * also post sticky events, which subscribers that register later still receive.
 */
package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.enums.ReferenceImageSetSelectionMode;
import co.galnotor.shark.events.ReferenceImageSetSelectedFromSingleViewEvent;
import co.galnotor.shark.events.AssignmentHolder;
import co.galnotor.shark.events.ReferenceImageSetSelectedEvent;
import co.galnotor.shark.events.SelectionRemoved;
import co.galnotor.shark.events.SelectionSkipped;
import co.galnotor.shark.ui.adapters.base.ProvidableListAdapter;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;
import co.galnotor.shark.ui.viewholders.referencegrid.ReferenceImageSetItemHolder;
import co.galnotor.shark.ui.views.SharkRecyclerView;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.RealmQueries;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReferenceImageSetSelectionDialog extends BaseFragment {
    @BindView(R.id.grid_view_reference_image_set) protected SharkRecyclerView imagesGrid;
    @BindView(R.id.button_continue_without_reference_image_set) protected Button buttonContinueWithoutSelection;
    @BindView(R.id.linear_layout_reference_edit_buttons) protected LinearLayout linearLayoutEditButtons;
    @BindView(R.id.empty) protected ViewGroup emptyView;

    /**
     * Holds detached copies of the matching assignments. It stays null when no Realm instance is
     * available.
     */
    private List<ReferenceImageSetAssignment> assignments;
    private ProvidableListAdapter<ReferenceImageSetAssignment> adapter;
    private String productGroupId;
    private ReferenceImageSetSelectionMode mode;

    /**
     * The display width is read once in onCreate and reused for both the window width and the
     * grid's column count.
     */
    private int screenWidth;

    /**
     * Builds a SELECT-mode dialog. Every query input travels in the argument Bundle, so a
     * recreated fragment sees the same inputs.
     */
    public static ReferenceImageSetSelectionDialog newSelectInstance(int surveyId, int activityCategoryId,
                                                                     String productGroupId,
                                                                     byte[] storePoolIds,
                                                                     String storeCode,
                                                                     String displayType) {
        Bundle args = new Bundle();
        args.putInt("activityCategoryId", activityCategoryId);
        args.putString("displayType", displayType);
        args.putString("productGroupId", productGroupId);
        args.putByteArray("storePoolIds", storePoolIds);
        args.putString("storeCode", storeCode);
        args.putInt("surveyId", surveyId);
        args.putSerializable("mode", ReferenceImageSetSelectionMode.SELECT);

        ReferenceImageSetSelectionDialog f = new ReferenceImageSetSelectionDialog();
        f.setStyle(STYLE_NORMAL, R.style.DialogWithTitle);
        f.setArguments(args);
        return f;
    }

    /**
     * Takes the same inputs as newSelectInstance plus the id of the currently chosen assignment,
     * which onCreateView marks as selected. The mode is EDIT.
     */
    public static ReferenceImageSetSelectionDialog newEditInstance(int surveyId, int activityCategoryId,
                                                                   String productGroupId,
                                                                   byte[] storePoolIds,
                                                                   String storeCode,
                                                                   String displayType,
                                                                   int selectedReferenceImageSetAssignmentId) {
        Bundle args = new Bundle();
        args.putInt("activityCategoryId", activityCategoryId);
        args.putString("displayType", displayType);
        args.putString("productGroupId", productGroupId);
        args.putByteArray("storePoolIds", storePoolIds);
        args.putString("storeCode", storeCode);
        args.putInt("surveyId", surveyId);
        args.putSerializable("mode", ReferenceImageSetSelectionMode.EDIT);
        args.putInt("selectedReferenceImageSetAssignmentId", selectedReferenceImageSetAssignmentId);

        ReferenceImageSetSelectionDialog f = new ReferenceImageSetSelectionDialog();
        f.setStyle(STYLE_NORMAL, R.style.DialogWithTitle);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getFragmentComponent().inject(this);
        setCancelable(true);
        Bundle args = getArguments();
        productGroupId = args.getString("productGroupId");
        // Both factories store a mode. onCreateView switches on it, and switching on a null enum
        // throws NullPointerException.
        mode = (ReferenceImageSetSelectionMode) args.getSerializable("mode");

        // realm comes from BaseFragment. When it is null, no query runs and assignments stays
        // null.
        if(realm != null) {
            // copyFromRealm returns unmanaged copies, so the setSelected calls in onCreateView
            // change only these in-memory objects and not the stored records. The copied list is
            // then passed through RealmQueries.distinctByImageSetId.
            assignments = RealmQueries.distinctByImageSetId(realm.copyFromRealm(ReferenceImageSetAssignment.getReferenceAssignmentQuery(realm, args.getInt("surveyId"), Integer.valueOf(args.getInt("activityCategoryId")),
                                                                                                                   args.getString("displayType"), productGroupId,
                                                                                                                   args.getByteArray("storePoolIds"), args.getString("storeCode")).findAll()));
        }
        screenWidth = DialogUtils.getDisplayWidth(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_reference_image_set_selection, container, false);
        ButterKnife.bind(this, root);

        // SELECT reveals the skip button. EDIT reveals the edit button row and flags the previous
        // choice. Other modes leave both with their inflated visibility.
        switch(mode){
            case SELECT:
                buttonContinueWithoutSelection.setVisibility(View.VISIBLE);
                break;
            case EDIT:
                linearLayoutEditButtons.setVisibility(View.VISIBLE);
                int assignmentId = getArguments().getInt("selectedReferenceImageSetAssignmentId");
                // Every assignment whose id equals the stored id is flagged as selected. If
                // nothing matches, no item is flagged.
                for (ReferenceImageSetAssignment assignment : assignments)
                    if (assignment.getId() == assignmentId)
                        assignment.setSelected(true);
                break;
        }

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and the resize is
        // skipped in that case.
        if (dialog != null) {
            // The window spans the full display width and 70% of its height. For example, a
            // display 1920 px tall gives (int)(1920 * 0.7) = 1344 px.
            dialog.getWindow().setLayout(screenWidth, (int) (DialogUtils.getDisplayHeight(getActivity()) * 0.7));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imagesGrid.setHasFixedSize(true);
        imagesGrid.setEmptyViewWithMessage(emptyView, "No images to display");
        // The number of columns is computed by DialogUtils.computeColumnCount from screenWidth and
        // the grid_reference_side dimension.
        imagesGrid.setLayoutManager(new GridLayoutManager(getActivity(), DialogUtils.computeColumnCount(getActivity(),
                                                                                                        screenWidth,
                                                                                                        R.dimen.grid_reference_side)));
        getDialog().setTitle(getTitle());
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_fragment_reference_image_set_selection);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs in onResume, the grid is refreshed each time the dialog returns to the
        // foreground, for example after the single view is closed.
        updateGrid();
    }

    private void updateGrid() {
        // The adapter is created and attached only once. Later calls pass it the same assignments
        // list again, and since that list is loaded only in onCreate, a refresh shows these copies
        // rather than re-querying Realm.
        if (adapter == null) {
            adapter = new ProvidableListAdapter<ReferenceImageSetAssignment>(assignments) {
                @Override
                public ClickableViewHolder<ReferenceImageSetAssignment> onCreateViewHolder(ViewGroup parent, int viewType) {
                    return createHolder(parent, viewType);
                }

                @Override
                public long itemId(int position) {
                    // Each item's id is its assignment's hashCode, so two assignments with equal
                    // hashes share an id.
                    return getItems().get(position)
                                     .hashCode();
                }

                // Every cell inflates photo_grid_item_view into a ReferenceImageSetItemHolder.
                // itemType does not affect the result.
                public ReferenceImageSetItemHolder createHolder(ViewGroup viewGroup, int itemType) {
                    return new ReferenceImageSetItemHolder(LayoutInflater.from(viewGroup.getContext())
                                                                         .inflate(R.layout.photo_grid_item_view, viewGroup, false));
                }
            };
            imagesGrid.setAdapter(adapter);
        } else
            adapter.setItems(assignments);
    }

    @OnClick(R.id.button_continue_without_reference_image_set)
    public void continueWithoutReferenceImageSet(){
        // The lambda handed to the warning dialog is what posts SelectionSkipped as a sticky event
        // and dismisses this dialog. Without that callback the dialog stays open.
        DialogUtils.showWarningDialog(getActivity(), getString(R.string.dialog_message_confirm_no_reference_set), (dialog, which) -> {
            eventBus.postSticky(new SelectionSkipped());
            dismiss();
        });
    }

    @OnClick(R.id.button_cancel)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.button_remove_selection)
    public void removeSelection(){
        // The event is posted sticky before dismissing, so a subscriber that registers later still
        // receives the removal.
        eventBus.postSticky(new SelectionRemoved());
        DialogUtils.showInfoToast(activity, getString(R.string.toast_message_reference_image_set_removed));
        dismiss();
    }

    @Subscribe
    public void referenceImageSetItemHolderClicked(AssignmentHolder holder){
        // The single view is opened in SELECT mode using only the tapped assignment's id, and it
        // re-reads the record itself.
        ReferenceImageSetViewSingleFragment.newSingleInstance(ReferenceImageSetSelectionMode.SELECT, holder.getAssignment().getId()).show(getFragmentManager(), "referenceImageSetViewSingleFragment");
    }

    /**
     * Runs on the main thread because it dismisses the dialog. It forwards the chosen assignment
     * and its mirrored flag as a ReferenceImageSetSelectedEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void referenceImageSetSelectedFromSingleView(ReferenceImageSetSelectedFromSingleViewEvent event){
        // The event is re-posted sticky, so a subscriber that registers after this post still
        // receives the choice.
        eventBus.postSticky(new ReferenceImageSetSelectedEvent(event.getAssignment(), event.getReversed()));
        dismiss();
    }
}
