/*
 * Realm-persisted assignment that ties a route, project, survey, reference image sets and store
 * codes together. It offers queries for the newest active assignment and a check on whether
 * another visit may be started. canAddVisit reads the linked survey's seal strategy and counts
 * unsealed visits. clearSelf removes the owned child objects before the assignment itself, and as
 * a Realm delete it must run inside a write transaction.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.domain.enums.SealStrategy;
import co.galnotor.shark.miscellaneous.StringToRealmStringSerializer;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

@SuppressWarnings("unused")
public class Assignment extends RealmObject implements Providable {

    /**
     * Primary key; canAddVisit finds unsealed visits by matching this value against their
     * assignmentId field.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String description;
    private Date updatedAt;
    private long imei;
    private Route route;
    private RealmList<ReferenceImageSetAssignment> referenceImageSets;
    private Project project;
    private Survey survey;
    /**
     * Jackson writes this list through StringToRealmStringSerializer because each store code is
     * wrapped in a RealmString object.
     */
    @JsonSerialize(using = StringToRealmStringSerializer.class)
    private RealmList<RealmString> storesTodoCodes;
    private boolean active;
    private String period;
    private int periodInterval;
    private boolean strictlyTouristMode;

    public Assignment() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getImei() {
        return imei;
    }

    public void setImei(long imei) {
        this.imei = imei;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public RealmList<ReferenceImageSetAssignment> getReferenceImageSets() {
        return referenceImageSets;
    }

    public void setReferenceImageSets(RealmList<ReferenceImageSetAssignment> referenceImageSets) {
        this.referenceImageSets = referenceImageSets;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public Survey getSurvey() {
        return survey;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public RealmList<RealmString> getStoresTodoCodes() {
        return storesTodoCodes;
    }

    public void setStoresTodoCodes(RealmList<RealmString> storesTodoCodes) {
        this.storesTodoCodes = storesTodoCodes;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getPeriodInterval() {
        return periodInterval;
    }

    public void setPeriodInterval(int periodInterval) {
        this.periodInterval = periodInterval;
    }

    public boolean isStrictlyTouristMode() {
        return strictlyTouristMode;
    }

    public void setStrictlyTouristMode(boolean strictlyTouristMode) {
        this.strictlyTouristMode = strictlyTouristMode;
    }

    /**
     * Only a MANUAL seal strategy limits visits: a new visit is then allowed only when no Visit
     * with this assignmentId has sealed == false. For example, MANUAL with one open visit gives a
     * count of 1 and returns false. Any other strategy returns true without querying. getSurvey()
     * must be non-null here.
     */
    public boolean canAddVisit(Realm realm) {
        return !SealStrategy.MANUAL.equals(SealStrategy.fromStrategy(this.getSurvey().getVisitSealStrategy())) ||
                realm
                        .where(Visit.class)
                        .equalTo("sealed", false)
                        .equalTo("assignmentId", this.getId())
                        .count() <= 0;
    }

    /**
     * Deletes the assignment together with its reference image sets and stores todo codes
     */

    public void clearSelf() {
        // delete reference image sets
        for (int i = this.getReferenceImageSets().size() - 1; i >= 0; i--) {
            // If a child's clearSelf deletes it from Realm, Realm also drops it from this list, so
            // walking backward keeps the remaining indices valid.
            this.getReferenceImageSets().get(i).clearSelf();
        }

        // delete stores todo codes
        for (int i = this.getStoresTodoCodes().size() - 1; i >= 0; i--) {
            this.getStoresTodoCodes().get(i).clearSelf();
        }

        // This comes after the child loops because the lists can no longer be read once this
        // object is deleted.
        this.deleteFromRealm();
    }

    /**
     * Link query through route.stores. Sorting ascending by updatedAt makes last() the most
     * recently updated active match, and with no match last() throws instead of returning null.
     */
    public static Assignment getLastActiveAssignmentOfStore(Realm realm, String storeCode) {
        return realm.where(Assignment.class)
                .equalTo("route.stores.code", storeCode)
                .equalTo("active", true)
                .findAllSorted("updatedAt")
                .last();
    }

    /**
     * Same lookup without the store filter, so it picks the newest active assignment overall.
     */
    public static Assignment getLastActiveAssignment(Realm realm) {
        return realm.where(Assignment.class)
                .equalTo("active", true)
                .findAllSorted("updatedAt")
                .last();
    }
}
