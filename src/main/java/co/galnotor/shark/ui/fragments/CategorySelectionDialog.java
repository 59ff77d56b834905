package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import timber.log.Timber;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.Place;
import co.galnotor.shark.events.CategorySelectedEvent;
import co.galnotor.shark.miscellaneous.VisibilityRuleEvaluator;
import co.galnotor.shark.util.CollectionUtils;
import co.galnotor.shark.util.DialogUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog for the activity category selection built with the material dialogs library.
 * <p>
 * It shows the visible list-placed activity categories of the assignment's survey and posts
 * the id of the selected one on the event bus.
 */
public class CategorySelectionDialog extends DialogFragment {

  private Activity activity;
  @Inject
  protected Realm realm;
  @Inject
  protected EventBus eventBus;

  /**
   * The current visit.
   */
  private Visit visit;
  /**
   * The list of the displayed categories corresponding to their order in the list.
   */
  private List<ActivityCategory> categories;

  /**
   * Dialog creation.
   *
   * @param savedInstanceState Not used.
   * @return The dialog, or null if no categories could be loaded.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    activity = getActivity();

    Bundle arguments = getArguments();
    // The visit id comes from the "visitId" string argument; the arguments bundle is expected to
    // be set before the dialog is shown.
    visit = realm.where(Visit.class).equalTo("id", arguments.getString("visitId")).findFirst();

    int assignmentId = arguments.getInt("assignmentId");

    Survey surveyTemp;
    List<ActivityCategory> activityCategories;
    Assignment assignment;

    try {
      // A missing assignment makes the query return null, so getSurvey throws; that case is logged
      // and no dialog is built.
      assignment = realm.where(Assignment.class).equalTo("id", assignmentId).findFirst();
      surveyTemp = assignment.getSurvey();
    } catch (NullPointerException e) {
      Timber.w(e,
          "No assignment found during dialog creation");
      return null;
    }

    // due to the fact that there is no reference check used here during the query NPE might be
    // thrown
    try {
      // A null survey ends up here and shows the missing-questionnaire toast instead of a dialog.
      activityCategories = realm.copyFromRealm(surveyTemp.getActivityCategories());
    } catch (NullPointerException e) {
      DialogUtils.showErrorToast(activity, R.string.toast_error_no_visit_questionnaire);
      return null;
    }

    // An empty category list also yields no dialog, with its own toast.
    if (activityCategories == null || activityCategories.isEmpty()) {
      DialogUtils.showErrorToast(activity, R.string.toast_error_no_category);
      return null;
    }

    // Visibility is judged against the current visit; the two remaining arguments are passed as
    // null.
    VisibilityRuleEvaluator ruleEvaluator = new VisibilityRuleEvaluator(realm, visit,
        null, null);

    // only activity categories which should be shown in the list
    // and are not hidden should be shown here
    categories = CollectionUtils.filter(activityCategories, category ->
        (Place.LIST.equals(Place.fromPlace(category.getPlace()))
            && ruleEvaluator
            .isCategoryVisible(category)));

    // sorting by position
    Collections.sort(categories, (lhs, rhs) ->
        lhs.getPosition() == rhs.getPosition() ? 0 :
            (lhs.getPosition() < rhs.getPosition() ? -1 : 1));

    // mapping the objects to their names
    final List<String> categoriesName = CollectionUtils.map(categories,
        ActivityCategory::getDisplayName);

    // The item order must match the categories list, because the click position is used as an
    // index into it.
    return new MaterialDialog.Builder(activity)
        .title(activity.getString(R.string.dialog_message_select_category))
        .titleColor(ContextCompat.getColor(activity, R.color.info_blue))
        .items(categoriesName.toArray(new String[categoriesName.size()]))
        .itemsCallback((materialDialog, view, position, text) -> {
          // Posts the id of the category at the clicked position, then closes the dialog.
          eventBus.post(new CategorySelectedEvent(categories.get(position).getId()));
          dismiss();
        })
        .build();
  }

  @Override
  public void onAttach(Activity activity) {
    // Injection runs on attach so realm and eventBus are set before onCreateDialog uses them.
    super.onAttach(activity);
    Components.getFragmentComponent()
        .inject(this);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Closes the realm taken on attach; the null check covers a detach before injection happened.
    if (realm != null) {
      realm.close();
    }
  }
}
