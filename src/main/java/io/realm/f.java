package io.realm;

import java.util.Date;

/**
 * Accessors for a class whose questionId is a nullable Integer, while the other int fields such as
 * fileSize and surveyId cannot hold null.
 */
public interface f {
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
  * Returns the <code>String</code> value mapping to RealmClass's value field.
  *
  * @return the <code>String</code> value mapping to RealmClass's value field.
  */
  public String realmGet$value();
  /**
  * Setting the <code>String</code> value to RealmClass's value field.
  * @param value new value
  */
  public void realmSet$value(String value);
  /**
  * Returns the <code>int</code> value mapping to RealmClass's choiceId field.
  *
  * @return the <code>int</code> value mapping to RealmClass's choiceId field.
  */
  public int realmGet$choiceId();
  /**
  * Setting the <code>int</code> value to RealmClass's choiceId field.
  * @param value new value
  */
  public void realmSet$choiceId(int value);
  /**
  * Returns the <code>int</code> value mapping to RealmClass's choiceSetSectionId field.
  *
  * @return the <code>int</code> value mapping to RealmClass's choiceSetSectionId field.
  */
  public int realmGet$choiceSetSectionId();
  /**
  * Setting the <code>int</code> value to RealmClass's choiceSetSectionId field.
  * @param value new value
  */
  public void realmSet$choiceSetSectionId(int value);
  /**
  * Returns the <code>int</code> value mapping to RealmClass's comboItemId field.
  *
  * @return the <code>int</code> value mapping to RealmClass's comboItemId field.
  */
  public int realmGet$comboItemId();
  /**
  * Setting the <code>int</code> value to RealmClass's comboItemId field.
  * @param value new value
  */
  public void realmSet$comboItemId(int value);
  /**
  * Returns the <code>Date</code> value mapping to RealmClass's answeredAt field.
  *
  * @return the <code>Date</code> value mapping to RealmClass's answeredAt field.
  */
  public Date realmGet$answeredAt();
  /**
  * Setting the <code>Date</code> value to RealmClass's answeredAt field.
  * @param value new value
  */
  public void realmSet$answeredAt(Date value);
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
  * Returns the <code>String</code> value mapping to RealmClass's activityId field.
  *
  * @return the <code>String</code> value mapping to RealmClass's activityId field.
  */
  public String realmGet$activityId();
  /**
  * Setting the <code>String</code> value to RealmClass's activityId field.
  * @param value new value
  */
  public void realmSet$activityId(String value);
  /**
  * Returns the <code>String</code> value mapping to RealmClass's type field.
  *
  * @return the <code>String</code> value mapping to RealmClass's type field.
  */
  public String realmGet$type();
  /**
  * Setting the <code>String</code> value to RealmClass's type field.
  * @param value new value
  */
  public void realmSet$type(String value);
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
  * Returns the <code>Integer</code> value mapping to RealmClass's questionId field.
  *
  * @return the <code>Integer</code> value mapping to RealmClass's questionId field.
  */
  public Integer realmGet$questionId();
  /**
  * Setting the <code>Integer</code> value to RealmClass's questionId field.
  * @param value new value
  */
  public void realmSet$questionId(Integer value);
  /**
  * Returns the <code>String</code> value mapping to RealmClass's filePath field.
  *
  * @return the <code>String</code> value mapping to RealmClass's filePath field.
  */
  public String realmGet$filePath();
  /**
  * Setting the <code>String</code> value to RealmClass's filePath field.
  * @param value new value
  */
  public void realmSet$filePath(String value);
  /**
  * Returns the <code>int</code> value mapping to RealmClass's fileSize field.
  *
  * @return the <code>int</code> value mapping to RealmClass's fileSize field.
  */
  public int realmGet$fileSize();
  /**
  * Setting the <code>int</code> value to RealmClass's fileSize field.
  * @param value new value
  */
  public void realmSet$fileSize(int value);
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
}
