package io.realm;

import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.ImageSet;

import java.util.Date;

/**
 * Accessors for a class that links one ActivityCategory and holds lists of Answer and ImageSet
 * objects, beside a nullable Integer activityCategoryId.
 */
public interface d {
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
  * Returns the <code>Integer</code> value mapping to RealmClass's activityCategoryId field.
  *
  * @return the <code>Integer</code> value mapping to RealmClass's activityCategoryId field.
  */
  public Integer realmGet$activityCategoryId();
  /**
  * Setting the <code>Integer</code> value to RealmClass's activityCategoryId field.
  * @param value new value
  */
  public void realmSet$activityCategoryId(Integer value);
  /**
  * Returns the <code>String</code> value mapping to RealmClass's activityCategoryTitle field.
  *
  * @return the <code>String</code> value mapping to RealmClass's activityCategoryTitle field.
  */
  public String realmGet$activityCategoryTitle();
  /**
  * Setting the <code>String</code> value to RealmClass's activityCategoryTitle field.
  * @param value new value
  */
  public void realmSet$activityCategoryTitle(String value);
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
  * Returns the <code>String</code> value mapping to RealmClass's status field.
  *
  * @return the <code>String</code> value mapping to RealmClass's status field.
  */
  public String realmGet$status();
  /**
  * Setting the <code>String</code> value to RealmClass's status field.
  * @param value new value
  */
  public void realmSet$status(String value);
  /**
  * Returns the <code>String</code> value mapping to RealmClass's visitId field.
  *
  * @return the <code>String</code> value mapping to RealmClass's visitId field.
  */
  public String realmGet$visitId();
  /**
  * Setting the <code>String</code> value to RealmClass's visitId field.
  * @param value new value
  */
  public void realmSet$visitId(String value);
  /**
  * Returns the list mapping to RealmClass's answers field.
  *
  * @return the list mapping to RealmClass's answers field.
  */
  public RealmList<Answer> realmGet$answers();
  /**
  * Setting the list to RealmClass's answers field.
  * @param value new value
  */
  public void realmSet$answers(RealmList<Answer> value);
  /**
  * Returns the <code>ActivityCategory</code> value mapping to RealmClass's activityCategory field.
  *
  * @return the <code>ActivityCategory</code> value mapping to RealmClass's activityCategory field.
  */
  public ActivityCategory realmGet$activityCategory();
  /**
  * Setting the <code>ActivityCategory</code> value to RealmClass's activityCategory field.
  * @param value new value
  */
  public void realmSet$activityCategory(ActivityCategory value);
  /**
  * Returns the list mapping to RealmClass's imageSets field.
  *
  * @return the list mapping to RealmClass's imageSets field.
  */
  public RealmList<ImageSet> realmGet$imageSets();
  /**
  * Setting the list to RealmClass's imageSets field.
  * @param value new value
  */
  public void realmSet$imageSets(RealmList<ImageSet> value);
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
