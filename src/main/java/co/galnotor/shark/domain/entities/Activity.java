/*
 * Realm entity for an activity: its start and end times, status, visit id, category link, image
 * sets and answers, plus a backlink to the Visit objects whose activities list contains it. Public
 * accessors route through realmGet$/realmSet$ so Realm's proxy can serve managed objects from the
 * database. Some setters keep derived fields in step: setting a category also stores its id and
 * title, and setting a status also updates the deprecated sealed flag. clearSelf clears children
 * before deleting the activity, and the query helpers need an open Realm passed in.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.AnswerType;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.d;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.LinkingObjects;

import java.util.Date;
import java.util.UUID;

public class Activity extends RealmObject implements Providable, d {

    /**
     * The backlink is not owned by this object. It is cleared here, and for managed objects Realm
     * computes it from Visit.activities.
     */
    public Activity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$visits(null);
    }

    /**
     * Builds a new, not yet stored activity: a random UUID primary key, a start time of now, the
     * category link plus its copied id and title, the given visit id, and NEW status. Going
     * through setStatus also sets the sealed flag to false. The category must not be null, since
     * setActivityCategory reads its id and title.
     */
    public Activity(ActivityCategory _activityCategory, String _visitId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$visits(null);
        setId(UUID.randomUUID().toString());
        setStartedAt(new Date());
        setActivityCategory(_activityCategory);
        setVisitId(_visitId);
        setStatus(ActivityStatus.NEW.getStatus());
    }

    /**
     * String UUID primary key; equals compares on this value.
     */
    @PrimaryKey
    private String id;
    /**
     * Copied from the category by setActivityCategory so activities can be filtered by category id
     * without following the link, as indexInActivityCategory does.
     */
    private Integer activityCategoryId;
    /**
     * Title copied from the category together with the id; left out of JSON.
     */
    @JsonIgnore
    private String activityCategoryTitle;
    private String visitId;
    private Date startedAt;
    private Date endedAt;
    /**
     * Not set independently by either constructor. setStatus keeps it true exactly when the status
     * maps to ActivityStatus.SEALED.
     */
    @Deprecated
    private boolean sealed;
    private RealmList<ImageSet> imageSets;
    private RealmList<Answer> answers;
    @JsonIgnore
    private String status;
    /**
     * Inverse of Visit.activities, kept up to date by Realm and read-only here; left out of JSON.
     */
    @JsonIgnore
    @LinkingObjects("activities")
    private RealmResults<Visit> visits;
    /**
     * The full category link is left out of JSON, so serialized output identifies the category
     * only through activityCategoryId.
     */
    @JsonIgnore
    private ActivityCategory activityCategory;


    public String getId() {
        return realmGet$id();
    }

    public void setId(String _id) {
        realmSet$id(_id);
    }

    public Integer getActivityCategoryId() {
        return realmGet$activityCategoryId();
    }

    public String getActivityCategoryTitle() {
        return realmGet$activityCategoryTitle();
    }

    public String getVisitId() {
        return realmGet$visitId();
    }

    public void setVisitId(String _visitId) {
        realmSet$visitId(_visitId);
    }

    public Date getStartedAt() {
        return realmGet$startedAt();
    }

    public void setStartedAt(Date _startedAt) {
        realmSet$startedAt(_startedAt);
    }

    public Date getEndedAt() {
        return realmGet$endedAt();
    }

    public void setEndedAt(Date _endedAt) {
        realmSet$endedAt(_endedAt);
    }

    @Deprecated public boolean isSealed() {
        return realmGet$sealed();
    }

    @Deprecated
    public void setSealed(boolean _sealed) {
        realmSet$sealed(_sealed);
    }

    public RealmList<ImageSet> getImageSets() {
        return realmGet$imageSets();
    }

    public void setImageSets(RealmList<ImageSet> _imageSets) {
        realmSet$imageSets(_imageSets);
    }

    public RealmList<Answer> getAnswers() {
        return realmGet$answers();
    }

    public void setAnswers(RealmList<Answer> _answers) {
        realmSet$answers(_answers);
    }

    public String getStatus() {
        return realmGet$status();
    }

    /**
     * The sealed flag is derived before the status is stored, so the two never disagree after this
     * call. A status that fromStatus maps to SEALED sets it to true; any other status sets it to
     * false.
     */
    public void setStatus(String _status) {
        setSealed(ActivityStatus.fromStatus(_status) == ActivityStatus.SEALED);
        realmSet$status(_status);
    }

    /**
     * Deletes this activity and its children from the Realm, so it needs a managed object inside a
     * write transaction. Each image set and answer is cleared first because once deleteFromRealm
     * runs this object is invalid and its lists can no longer be read.
     */
    public void clearSelf() {
        // Walks from the last index down so that, if a child's clearSelf removes it from this
        // list, the indices not yet visited still point at the same items.
        for (int i=getImageSets().size()-1; i>=0; i--) {
            getImageSets().get(i).clearSelf();
        }
        for (int i=getAnswers().size()-1; i>=0; i--) {
            getAnswers().get(i).clearSelf();
        }
        deleteFromRealm();
    }

    /**
     * Finds the photo and video answers to one question by matching each Answer's own activityId
     * field rather than reading this activity's answers list. Results are sorted by answeredAt
     * ascending. The begin/end group keeps the or between the two types from combining with the
     * question and activity conditions.
     */
    @JsonIgnore
    public RealmResults<Answer> getVisualAnswers(Realm realm, int questionId) {
        return realm.where(Answer.class)
                .equalTo("questionId", questionId)
                .equalTo("activityId", realmGet$id())
                .beginGroup().equalTo("type", AnswerType.PHOTO.getType())
                .or().equalTo("type", AnswerType.VIDEO.getType())
                .endGroup()
                .findAllSorted("answeredAt");
    }

    public ActivityCategory getActivityCategory() {
        return realmGet$activityCategory();
    }

    /**
     * Sets the link first, then copies the id and title. The copies stay current only when the
     * category is changed through this method. A null argument clears the link and then throws
     * NullPointerException at getId.
     */
    public void setActivityCategory(ActivityCategory _activityCategory) {
        realmSet$activityCategory(_activityCategory);
        realmSet$activityCategoryId(_activityCategory.getId());
        realmSet$activityCategoryTitle(_activityCategory.getTitle());
    }

    public RealmResults<Visit> getVisits() {
        return realmGet$visits();
    }

    /**
     * Returns the first image set in list order whose own sealed flag is false, or null when the
     * list is empty or every set is sealed.
     */
    @JsonIgnore
    public ImageSet getUnsealedImageSet() {
        return getImageSets().where().equalTo("sealed", false).findFirst();
    }

    /**
     * Position of this activity among all stored activities with the same category id, in the
     * order findAll returns them; indexOf matches through equals, that is by id. For example, if
     * activities A, B and C of category 7 come back in that order, B yields 1. It yields -1 when
     * no stored activity matches.
     */
    public int indexInActivityCategory(Realm realm) {
        return realm.where(Activity.class)
                .equalTo("activityCategoryId", getActivityCategoryId())
                .findAll().indexOf(this);
    }

    /**
     * Two activities are equal when their ids match, whether managed or unmanaged. This object's
     * id must be set, or the equals call on it throws.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Activity && this.getId().equals(((Activity) other).getId());
    }

    /**
     * Field-backed realmGet$/realmSet$ pairs used by unmanaged objects; Realm's proxy overrides
     * them for managed ones.
     */
    @Override
    public ActivityCategory realmGet$activityCategory() {
        return activityCategory;
    }

    @Override
    public Integer realmGet$activityCategoryId() {
        return activityCategoryId;
    }

    @Override
    public String realmGet$activityCategoryTitle() {
        return activityCategoryTitle;
    }

    @Override
    public RealmList realmGet$answers() {
        return answers;
    }

    @Override
    public Date realmGet$endedAt() {
        return endedAt;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$imageSets() {
        return imageSets;
    }

    @Override
    public boolean realmGet$sealed() {
        return sealed;
    }

    @Override
    public Date realmGet$startedAt() {
        return startedAt;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$visitId() {
        return visitId;
    }

    public RealmResults realmGet$visits() {
        return visits;
    }

    @Override
    public void realmSet$activityCategory(ActivityCategory value) {
        activityCategory = value;
    }

    @Override
    public void realmSet$activityCategoryId(Integer value) {
        activityCategoryId = value;
    }

    @Override
    public void realmSet$activityCategoryTitle(String value) {
        activityCategoryTitle = value;
    }

    @Override
    public void realmSet$answers(RealmList value) {
        answers = value;
    }

    @Override
    public void realmSet$endedAt(Date value) {
        endedAt = value;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public void realmSet$imageSets(RealmList value) {
        imageSets = value;
    }

    @Override
    public void realmSet$sealed(boolean value) {
        sealed = value;
    }

    @Override
    public void realmSet$startedAt(Date value) {
        startedAt = value;
    }

    @Override
    public void realmSet$status(String value) {
        status = value;
    }

    @Override
    public void realmSet$visitId(String value) {
        visitId = value;
    }

    public void realmSet$visits(RealmResults value) {
        visits = value;
    }
}
