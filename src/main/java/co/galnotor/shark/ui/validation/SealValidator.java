/*
 * Decides whether a visit may be sealed, stopping at the first failed check with an error dialog
 * and returning false. canSeal checks in order: each survey category's activity count, a store
 * image when the survey asks for one, a store code, and then each activity that is visible or
 * list-placed, according to its category's action type. Category visibility comes from a
 * VisibilityRuleEvaluator built for the visit, while getUnansweredQuestions builds its own per
 * activity and questionnaire. The image-set helpers are public and shared by the action-type
 * checks.
 */
package co.galnotor.shark.ui.validation;

import android.app.Activity;
import android.text.TextUtils;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActionType;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.Place;
import co.galnotor.shark.miscellaneous.VisibilityRuleEvaluator;
import co.galnotor.shark.util.CollectionUtils;
import co.galnotor.shark.util.DialogUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import timber.log.Timber;

public class SealValidator {

    public static boolean canSeal(Activity activity, Assignment assignment, Realm realm, Visit visit) {
        // Without an assignment there is no survey to check against, so the visit passes.
        if (assignment == null) {
            return true;
        }
        final Survey survey = assignment.getSurvey();
        // Built with only the visit, for the category checks in this method.
        final VisibilityRuleEvaluator visibilityRuleEvaluator = new VisibilityRuleEvaluator(realm, visit, null, null);
        for (ActivityCategory category : survey.getActivityCategories()) {
            // Counted straight from Realm by visit id and category id, not from the visit's
            // activity list.
            final long count = realm.where(co.galnotor.shark.domain.entities.Activity.class)
                    .equalTo("visitId", visit.getId())
                    .equalTo("activityCategoryId", category.getId())
                    .count();
            // a required visible category needs at least one activity, every category needs its minimum count
            if ((visibilityRuleEvaluator.isCategoryVisible(category) &&
                    visibilityRuleEvaluator.isCategoryRequired(category) &&
                    count == 0l) || count < category.getMinActivityCount()) {
                // For example, a category with minimum 2 and one activity fails even when hidden,
                // and a visible required category with minimum 0 fails with no activities.
                DialogUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_min_activity_not_reached, category.getDisplayName()));
                return false;
            }
        }
        if (survey.isStoreImageRequired() && !visit.hasAtLeastOneStoreImage()) {
            DialogUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_no_store_photo));
            return false;
        }
        // A null store code counts as empty too.
        if (TextUtils.isEmpty(visit.getStoreCode())) {
            DialogUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_no_store_name));
            return false;
        }
        String unanswered;
        for (co.galnotor.shark.domain.entities.Activity activity1 : visit.getActivities()) {
            // Activities of hidden categories are skipped unless their category's place is the
            // LIST place.
            if (visibilityRuleEvaluator.isCategoryVisible(activity1.getActivityCategory()) ||
                    activity1.getActivityCategory().getPlace().equals(Place.LIST.getPlace())) {
                // Each action type sets which of status, required answers and image sets are
                // checked; a type with no case here adds no checks.
                switch (ActionType.fromType(activity1.getActivityCategory().getActionType())) {
                    case BOTH:
                        // BOTH needs a COMPLETED or SEALED status, no unanswered required
                        // question, and image sets that pass all three image checks.
                        if (!(ActivityStatus.fromStatus(activity1.getStatus()) == ActivityStatus.COMPLETED ||
                                ActivityStatus.fromStatus(activity1.getStatus()) == ActivityStatus.SEALED)) {
                            DialogUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_activity_not_complete, activity1.getActivityCategoryTitle()));
                            return false;
                        }
                        unanswered = getUnansweredQuestions(realm, activity1, visit);
                        if (unanswered.isEmpty()) {
                            // The image checks run from most to least specific, so an activity
                            // with no sets gets the no-sets message even when the category minimum
                            // is also unmet.
                            if (hasNoImageSets(activity1)) {
                                DialogUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_no_image_sets_for_visit_submit, activity1.getActivityCategoryTitle()));
                                Timber.i("Seal failed because activity has no image sets");
                                return false;
                            } else if (hasEmptyImageSet(activity1)) {
                                DialogUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_empty_image_set));
                                Timber.i("Seal failed because empty image set present");
                                return false;
                            } else if (hasTooFewImageSets(activity1)) {
                                DialogUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_min_image_count_not_satisfied,
                                        activity1.getActivityCategory().getDisplayName(),
                                        activity1.getActivityCategory().getMinImageSetCount()));
                                Timber.i("Seal failed because min img set count not satisfied for %s", activity1.getActivityCategory().getDisplayName());
                                return false;
                            }
                        } else {
                            DialogUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_unanswered_must_question_present, unanswered));
                            Timber.i("Seal failed because %s was/were unanswered", unanswered);
                            return false;
                        }
                        break;
                    case IMAGE:
                        // IMAGE activities are judged only by their image sets; status and answers
                        // are not checked.
                        if (hasNoImageSets(activity1)) {
                            DialogUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_no_image_sets_for_activity));
                            Timber.i("Seal failed because activity has no image sets");
                            return false;
                        } else if (hasEmptyImageSet(activity1)) {
                            DialogUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_empty_image_set));
                            Timber.i("Seal failed because empty image set present");
                            return false;
                        } else if (hasTooFewImageSets(activity1)) {
                            DialogUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_min_image_count_not_satisfied,
                                    activity1.getActivityCategory().getDisplayName(),
                                    activity1.getActivityCategory().getMinImageSetCount()));
                            Timber.i("Seal failed because min img set count not satisfied for %s", activity1.getActivityCategory().getDisplayName());
                            return false;
                        }
                        break;
                    case QUESTIONNAIRE:
                        // QUESTIONNAIRE needs a COMPLETED or SEALED status and every visible
                        // required question answered, with no image checks.
                        if (!(ActivityStatus.fromStatus(activity1.getStatus()) == ActivityStatus.COMPLETED ||
                                ActivityStatus.fromStatus(activity1.getStatus()) == ActivityStatus.SEALED)) {
                            DialogUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_activity_not_complete, activity1.getActivityCategoryTitle()));
                            return false;
                        }
                        unanswered = getUnansweredQuestions(realm, activity1, visit);
                        if (!unanswered.isEmpty()) {
                            DialogUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_unanswered_must_question_present, unanswered));
                            Timber.i("Seal failed because %s was/were unanswered", unanswered);
                            return false;
                        }
                        break;
                    case EITHER:
                        unanswered = getUnansweredQuestions(realm, activity1, visit);
                        // EITHER fails only when an image check fails and required questions are
                        // also unanswered: an activity with no sets but all answers passes, and
                        // one with enough full sets passes whatever its answers.
                        if (hasNoImageSets(activity1) || hasEmptyImageSet(activity1) || hasTooFewImageSets(activity1)) {
                            if (!unanswered.isEmpty()) {
                                DialogUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_either_failed, unanswered));
                                return false;
                            }
                        }
                        break;
                }
            }
        }
        // Reached only when every category and activity check passed.
        return true;
    }

    public static boolean hasTooFewImageSets(co.galnotor.shark.domain.entities.Activity activity1) {
        // With a minimum of 3, two sets are too few and three are enough; a minimum of 0 never
        // counts as too few.
        return activity1.getImageSets().size() < activity1.getActivityCategory().getMinImageSetCount();
    }

    /**
     * Returns the phrases of visible required questions that have no stored Answer for this
     * activity, joined by comma and space, or an empty string when none are missing or the
     * category has no questionnaire.
     */
    public static String getUnansweredQuestions(Realm realm, co.galnotor.shark.domain.entities.Activity activity, Visit visit) {
        final StringBuilder stringBuilder = new StringBuilder();
        final Questionnaire questionnaire = activity.getActivityCategory().getQuestionnaire();
        if (questionnaire != null) {
            // A separate evaluator from canSeal's, built with this activity and its questionnaire
            // as well as the visit.
            final VisibilityRuleEvaluator questionVisibilityEvaluator = new VisibilityRuleEvaluator(realm, visit, activity, questionnaire);
            for (Question question : questionnaire.getQuestions()) {
                if (questionVisibilityEvaluator.isQuestionVisible(question) && questionVisibilityEvaluator.isQuestionRequired(question)) {
                    // Any Answer row with this activity id and question id counts as answered,
                    // whatever its value.
                    final RealmResults<Answer> responses = realm.where(Answer.class)
                            .equalTo("activityId", activity.getId())
                            .equalTo("questionId", question.getId())
                            .findAll();
                    if (responses.isEmpty()) {
                        stringBuilder.append(question.getPhrase()).append(", ");
                    }
                }
            }
        }
        String alert = stringBuilder.toString();
        // The trailing separator is cut: missing Price and Stock build "Price, Stock, ", and
        // dropping the last two characters gives "Price, Stock".
        return alert.length() != 0 ? alert.substring(0, alert.length() - 2) : alert;
    }

    public static boolean hasNoImageSets(co.galnotor.shark.domain.entities.Activity activity) {
        // True only when the activity has no image sets at all; sets without images are found by
        // hasEmptyImageSet.
        return activity.getImageSets().isEmpty();
    }

    public static boolean hasEmptyImageSet(co.galnotor.shark.domain.entities.Activity activity) {
        // Stops at the first set whose image list CollectionUtils.isEmpty treats as empty; an
        // activity with no sets returns false here.
        for (ImageSet imageSet : activity.getImageSets()) {
            if (CollectionUtils.isEmpty(imageSet.getImages())) {
                return true;
            }
        }
        return false;
    }

}
