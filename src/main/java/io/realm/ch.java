package io.realm;

import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.StoreImage;

import java.util.Date;

/**
 * Accessors for a class whose storeImages and activities are lists of linked objects of type RealmList,
 * and whose store field links a single Store.
 */
public interface ch {
  /**
  * Returns the <code>String</code> value mapping to RealmClass's id field.
  *
  * @return the <code>String</code> value mapping to RealmClass's id field.
  */
  public String realmGet$id();
  /**
  * Setting the <code>String</code> value to RealmClass's id field.
  * @param value new value
  */
  public void realmSet$id(String value);
  /**
  * Returns the <code>Store</code> value mapping to RealmClass's store field.
  *
  * @return the <code>Store</code> value mapping to RealmClass's store field.
  */
  public Store realmGet$store();
  /**
  * Setting the <code>Store</code> value to RealmClass's store field.
  * @param value new value
  */
  public void realmSet$store(Store value);
  /**
  * Returns the <code>String</code> value mapping to RealmClass's storeCode field.
  *
  * @return the <code>String</code> value mapping to RealmClass's storeCode field.
  */
  public String realmGet$storeCode();
  /**
  * Setting the <code>String</code> value to RealmClass's storeCode field.
  * @param value new value
  */
  public void realmSet$storeCode(String value);
  /**
  * Returns the <code>Date</code> value mapping to RealmClass's startedAt field.
  *
  * @return the <code>Date</code> value mapping to RealmClass's startedAt field.
  */
  public Date realmGet$startedAt();
  /**
  * Setting the <code>Date</code> value to RealmClass's startedAt field.
  * @param value new value
  */
  public void realmSet$startedAt(Date value);
  /**
  * Returns the <code>double</code> value mapping to RealmClass's startLatitude field.
  *
  * @return the <code>double</code> value mapping to RealmClass's startLatitude field.
  */
  public double realmGet$startLatitude();
  /**
  * Setting the <code>double</code> value to RealmClass's startLatitude field.
  * @param value new value
  */
  public void realmSet$startLatitude(double value);
  /**
  * Returns the <code>double</code> value mapping to RealmClass's startLongitude field.
  *
  * @return the <code>double</code> value mapping to RealmClass's startLongitude field.
  */
  public double realmGet$startLongitude();
  /**
  * Setting the <code>double</code> value to RealmClass's startLongitude field.
  * @param value new value
  */
  public void realmSet$startLongitude(double value);
  /**
  * Returns the <code>Date</code> value mapping to RealmClass's endedAt field.
  *
  * @return the <code>Date</code> value mapping to RealmClass's endedAt field.
  */
  public Date realmGet$endedAt();
  /**
  * Setting the <code>Date</code> value to RealmClass's endedAt field.
  * @param value new value
  */
  public void realmSet$endedAt(Date value);
  /**
  * Returns the <code>double</code> value mapping to RealmClass's endLatitude field.
  *
  * @return the <code>double</code> value mapping to RealmClass's endLatitude field.
  */
  public double realmGet$endLatitude();
  /**
  * Setting the <code>double</code> value to RealmClass's endLatitude field.
  * @param value new value
  */
  public void realmSet$endLatitude(double value);
  /**
  * Returns the <code>double</code> value mapping to RealmClass's endLongitude field.
  *
  * @return the <code>double</code> value mapping to RealmClass's endLongitude field.
  */
  public double realmGet$endLongitude();
  /**
  * Setting the <code>double</code> value to RealmClass's endLongitude field.
  * @param value new value
  */
  public void realmSet$endLongitude(double value);
  /**
  * Returns the <code>String</code> value mapping to RealmClass's auditorId field.
  *
  * @return the <code>String</code> value mapping to RealmClass's auditorId field.
  */
  public String realmGet$auditorId();
  /**
  * Setting the <code>String</code> value to RealmClass's auditorId field.
  * @param value new value
  */
  public void realmSet$auditorId(String value);
  /**
  * Returns the <code>String</code> value mapping to RealmClass's auditorName field.
  *
  * @return the <code>String</code> value mapping to RealmClass's auditorName field.
  */
  public String realmGet$auditorName();
  /**
  * Setting the <code>String</code> value to RealmClass's auditorName field.
  * @param value new value
  */
  public void realmSet$auditorName(String value);
  /**
  * Returns the <code>String</code> value mapping to RealmClass's deviceImei field.
  *
  * @return the <code>String</code> value mapping to RealmClass's deviceImei field.
  */
  public String realmGet$deviceImei();
  /**
  * Setting the <code>String</code> value to RealmClass's deviceImei field.
  * @param value new value
  */
  public void realmSet$deviceImei(String value);
  /**
  * Returns the list mapping to RealmClass's storeImages field.
  *
  * @return the list mapping to RealmClass's storeImages field.
  */
  public RealmList<StoreImage> realmGet$storeImages();
  /**
  * Setting the list to RealmClass's storeImages field.
  * @param value new value
  */
  public void realmSet$storeImages(RealmList<StoreImage> value);
  /**
  * Returns the <code>int</code> value mapping to RealmClass's syncStatus field.
  *
  * @return the <code>int</code> value mapping to RealmClass's syncStatus field.
  */
  public int realmGet$syncStatus();
  /**
  * Setting the <code>int</code> value to RealmClass's syncStatus field.
  * @param value new value
  */
  public void realmSet$syncStatus(int value);
  /**
  * Returns the <code>int</code> value mapping to RealmClass's status field.
  *
  * @return the <code>int</code> value mapping to RealmClass's status field.
  */
  public int realmGet$status();
  /**
  * Setting the <code>int</code> value to RealmClass's status field.
  * @param value new value
  */
  public void realmSet$status(int value);
  /**
  * Returns the <code>String</code> value mapping to RealmClass's internalProjectUuid field.
  *
  * @return the <code>String</code> value mapping to RealmClass's internalProjectUuid field.
  */
  public String realmGet$internalProjectUuid();
  /**
  * Setting the <code>String</code> value to RealmClass's internalProjectUuid field.
  * @param value new value
  */
  public void realmSet$internalProjectUuid(String value);
  /**
  * Returns the <code>Integer</code> value mapping to RealmClass's assignmentId field.
  *
  * @return the <code>Integer</code> value mapping to RealmClass's assignmentId field.
  */
  public Integer realmGet$assignmentId();
  /**
  * Setting the <code>Integer</code> value to RealmClass's assignmentId field.
  * @param value new value
  */
  public void realmSet$assignmentId(Integer value);
  /**
  * Returns the <code>int</code> value mapping to RealmClass's surveyId field.
  *
  * @return the <code>int</code> value mapping to RealmClass's surveyId field.
  */
  public int realmGet$surveyId();
  /**
  * Setting the <code>int</code> value to RealmClass's surveyId field.
  * @param value new value
  */
  public void realmSet$surveyId(int value);
  /**
  * Returns the list mapping to RealmClass's activities field.
  *
  * @return the list mapping to RealmClass's activities field.
  */
  public RealmList<Activity> realmGet$activities();
  /**
  * Setting the list to RealmClass's activities field.
  * @param value new value
  */
  public void realmSet$activities(RealmList<Activity> value);
  /**
  * Returns the <code>boolean</code> value mapping to RealmClass's active field.
  *
  * @return the <code>boolean</code> value mapping to RealmClass's active field.
  */
  public boolean realmGet$active();
  /**
  * Setting the <code>boolean</code> value to RealmClass's active field.
  * @param value new value
  */
  public void realmSet$active(boolean value);
  /**
  * Returns the <code>boolean</code> value mapping to RealmClass's sealed field.
  *
  * @return the <code>boolean</code> value mapping to RealmClass's sealed field.
  */
  public boolean realmGet$sealed();
  /**
  * Setting the <code>boolean</code> value to RealmClass's sealed field.
  * @param value new value
  */
  public void realmSet$sealed(boolean value);
}
