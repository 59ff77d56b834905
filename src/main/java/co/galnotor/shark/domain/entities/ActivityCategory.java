/*
 * Realm entity describing a category of activities. It holds the category's identity (int id,
 * name, title, key, display name), its place, visibility and position, and bounds on how many
 * activities and image sets it allows. It also holds its questionnaire, product groups and image
 * set types. Each public accessor forwards to a realmGet$/realmSet$ method that Realm's proxy
 * overrides for managed objects, and getDisplayName is the only one with logic of its own.
 * Activity copies this category's id and title when linked, so later changes made here do not
 * reach those copies in activities already linked.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.util.StringUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ActivityCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class ActivityCategory extends RealmObject implements ActivityCategoryRealmProxyInterface {

    /**
     * Integer primary key; Activity stores it as activityCategoryId and queries on it.
     */
    @PrimaryKey
    private int id;
    private String name;
    /**
     * Serves as the fallback for getDisplayName and is copied into Activity's
     * activityCategoryTitle.
     */
    private String title;
    /**
     * Both type fields are free strings; nothing in this class checks them against any set of
     * values.
     */
    private String actionType;
    private String imageSetType;
    private boolean visible;
    /**
     * Activity count bounds are stored as given; nothing here enforces them or checks that the
     * minimum does not exceed the maximum.
     */
    private int minActivityCount;
    private int maxActivityCount;
    /**
     * A single linked Questionnaire; it stays null until one is set.
     */
    private Questionnaire questionnaire;
    private RealmList<ProductGroup> productGroups;
    private String place;
    /**
     * Image set count bounds follow the same rule as the activity bounds: stored as given and not
     * checked here.
     */
    private int minImageSetCount;
    private int maxImageSetCount;
    /**
     * Plain int; no ordering is applied by this class.
     */
    private int position;
    private String imageCaptureAlert;
    /**
     * Stored independently of the single imageSetType string; nothing here keeps the two
     * consistent.
     */
    private RealmList<ImageSetType> imageSetTypes;
    /**
     * Raw value read only through realmGet$displayName, since the public getter may replace it
     * with the title.
     */
    private String displayName;
    private String key;

    /**
     * Only a Realm proxy instance takes this branch and gets its object context injected; a plain
     * new ActivityCategory() skips it.
     */
    public ActivityCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int _id) {
        realmSet$id(_id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String _name) {
        realmSet$name(_name);
    }

    /**
     * While displayName is null or empty, changing the title also changes what getDisplayName
     * returns.
     */
    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getActionType() {
        return realmGet$actionType();
    }

    public void setActionType(String _actionType) {
        realmSet$actionType(_actionType);
    }

    public String getImageSetType() {
        return realmGet$imageSetType();
    }

    public void setImageSetType(String imageSetType) {
        realmSet$imageSetType(imageSetType);
    }

    public boolean isVisible() {
        return realmGet$visible();
    }

    public void setVisible(boolean visible) {
        realmSet$visible(visible);
    }

    public int getMinActivityCount() {
        return realmGet$minActivityCount();
    }

    public void setMinActivityCount(int _minActivityCount) {
        realmSet$minActivityCount(_minActivityCount);
    }

    public int getMaxActivityCount() {
        return realmGet$maxActivityCount();
    }

    public void setMaxActivityCount(int _maxActivityCount) {
        realmSet$maxActivityCount(_maxActivityCount);
    }

    public Questionnaire getQuestionnaire() {
        return realmGet$questionnaire();
    }

    public void setQuestionnaire(Questionnaire _questionnaire) {
        realmSet$questionnaire(_questionnaire);
    }

    public RealmList<ProductGroup> getProductGroups() {
        return realmGet$productGroups();
    }

    public void setProductGroups(RealmList<ProductGroup> _productGroups) {
        realmSet$productGroups(_productGroups);
    }

    public String getPlace() {
        return realmGet$place();
    }

    public void setPlace(String _place) {
        realmSet$place(_place);
    }

    public int getMinImageSetCount() {
        return realmGet$minImageSetCount();
    }

    public void setMinImageSetCount(int _minImageSetCount) {
        realmSet$minImageSetCount(_minImageSetCount);
    }

    public int getMaxImageSetCount() {
        return realmGet$maxImageSetCount();
    }

    public void setMaxImageSetCount(int _maxImageSetCount) {
        realmSet$maxImageSetCount(_maxImageSetCount);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getDisplayName() {
        // Falls back to the title when the stored display name is null or empty. For example, a
        // display name of "" and a title of "Cooler" give "Cooler", while a display name of "Front
        // cooler" is returned as is. The result is null when both are null.
        return StringUtils.isNullOrEmpty(realmGet$displayName()) ? realmGet$title() : realmGet$displayName();
    }

    /**
     * Storing null or an empty string turns the title fallback back on.
     */
    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getImageCaptureAlert() {
        return realmGet$imageCaptureAlert();
    }

    public void setImageCaptureAlert(String imageCaptureAlert) {
        realmSet$imageCaptureAlert(imageCaptureAlert);
    }

    public RealmList<ImageSetType> getImageSetTypes() {
        return realmGet$imageSetTypes();
    }

    public void setImageSetTypes(RealmList<ImageSetType> imageSetTypes) {
        realmSet$imageSetTypes(imageSetTypes);
    }

    /**
     * Field-backed realmGet$/realmSet$ pairs used by unmanaged objects; Realm's proxy overrides
     * them for managed ones, so the public accessors above work either way.
     */
    @Override public String realmGet$actionType() {
        return actionType;
    }

    @Override public String realmGet$displayName() {
        return displayName;
    }

    @Override public int realmGet$id() {
        return id;
    }

    @Override public String realmGet$imageCaptureAlert() {
        return imageCaptureAlert;
    }

    @Override public String realmGet$imageSetType() {
        return imageSetType;
    }

    @Override public RealmList realmGet$imageSetTypes() {
        return imageSetTypes;
    }

    @Override public String realmGet$key() {
        return key;
    }

    @Override public int realmGet$maxActivityCount() {
        return maxActivityCount;
    }

    @Override public int realmGet$maxImageSetCount() {
        return maxImageSetCount;
    }

    @Override public int realmGet$minActivityCount() {
        return minActivityCount;
    }

    @Override public int realmGet$minImageSetCount() {
        return minImageSetCount;
    }

    @Override public String realmGet$name() {
        return name;
    }

    @Override public String realmGet$place() {
        return place;
    }

    @Override public int realmGet$position() {
        return position;
    }

    @Override public RealmList realmGet$productGroups() {
        return productGroups;
    }

    @Override public Questionnaire realmGet$questionnaire() {
        return questionnaire;
    }

    @Override public String realmGet$title() {
        return title;
    }

    @Override public boolean realmGet$visible() {
        return visible;
    }

    @Override public void realmSet$actionType(String value) {
        actionType = value;
    }

    @Override public void realmSet$displayName(String value) {
        displayName = value;
    }

    @Override public void realmSet$id(int value) {
        id = value;
    }

    @Override public void realmSet$imageCaptureAlert(String value) {
        imageCaptureAlert = value;
    }

    @Override public void realmSet$imageSetType(String value) {
        imageSetType = value;
    }

    @Override public void realmSet$imageSetTypes(RealmList value) {
        imageSetTypes = value;
    }

    @Override public void realmSet$key(String value) {
        key = value;
    }

    @Override public void realmSet$maxActivityCount(int value) {
        maxActivityCount = value;
    }

    @Override public void realmSet$maxImageSetCount(int value) {
        maxImageSetCount = value;
    }

    @Override public void realmSet$minActivityCount(int value) {
        minActivityCount = value;
    }

    @Override public void realmSet$minImageSetCount(int value) {
        minImageSetCount = value;
    }

    @Override public void realmSet$name(String value) {
        name = value;
    }

    @Override public void realmSet$place(String value) {
        place = value;
    }

    @Override public void realmSet$position(int value) {
        position = value;
    }

    @Override public void realmSet$productGroups(RealmList value) {
        productGroups = value;
    }

    @Override public void realmSet$questionnaire(Questionnaire value) {
        questionnaire = value;
    }

    @Override public void realmSet$title(String value) {
        title = value;
    }

    @Override public void realmSet$visible(boolean value) {
        visible = value;
    }
}
