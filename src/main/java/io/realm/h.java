package io.realm;

import co.galnotor.shark.domain.entities.Project;
import co.galnotor.shark.domain.entities.RealmString;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.entities.Route;
import co.galnotor.shark.domain.entities.Survey;

import java.util.Date;

/**
 * Accessors for a class keyed by an int id that links Project, Route and Survey objects and holds
 * lists of RealmString and ReferenceImageSetAssignment.
 */
public interface h {
  /**
  * Returns the <code>int</code> value mapping to RealmClass's id field.
  *
  * @return the <code>int</code> value mapping to RealmClass's id field.
  */
  public int realmGet$id();
  /**
  * Setting the <code>int</code> value to RealmClass's id field.
  * @param value new value
  */
  public void realmSet$id(int value);
  /**
  * Returns the <code>long</code> value mapping to RealmClass's imei field.
  *
  * @return the <code>long</code> value mapping to RealmClass's imei field.
  */
  public long realmGet$imei();
  /**
  * Setting the <code>long</code> value to RealmClass's imei field.
  * @param value new value
  */
  public void realmSet$imei(long value);
  /**
  * Returns the <code>String</code> value mapping to RealmClass's name field.
  *
  * @return the <code>String</code> value mapping to RealmClass's name field.
  */
  public String realmGet$name();
  /**
  * Setting the <code>String</code> value to RealmClass's name field.
  * @param value new value
  */
  public void realmSet$name(String value);
  /**
  * Returns the <code>String</code> value mapping to RealmClass's description field.
  *
  * @return the <code>String</code> value mapping to RealmClass's description field.
  */
  public String realmGet$description();
  /**
  * Setting the <code>String</code> value to RealmClass's description field.
  * @param value new value
  */
  public void realmSet$description(String value);
  /**
  * Returns the <code>Project</code> value mapping to RealmClass's project field.
  *
  * @return the <code>Project</code> value mapping to RealmClass's project field.
  */
  public Project realmGet$project();
  /**
  * Setting the <code>Project</code> value to RealmClass's project field.
  * @param value new value
  */
  public void realmSet$project(Project value);
  /**
  * Returns the <code>Route</code> value mapping to RealmClass's route field.
  *
  * @return the <code>Route</code> value mapping to RealmClass's route field.
  */
  public Route realmGet$route();
  /**
  * Setting the <code>Route</code> value to RealmClass's route field.
  * @param value new value
  */
  public void realmSet$route(Route value);
  /**
  * Returns the <code>Survey</code> value mapping to RealmClass's survey field.
  *
  * @return the <code>Survey</code> value mapping to RealmClass's survey field.
  */
  public Survey realmGet$survey();
  /**
  * Setting the <code>Survey</code> value to RealmClass's survey field.
  * @param value new value
  */
  public void realmSet$survey(Survey value);
  /**
  * Returns the <code>String</code> value mapping to RealmClass's period field.
  *
  * @return the <code>String</code> value mapping to RealmClass's period field.
  */
  public String realmGet$period();
  /**
  * Setting the <code>String</code> value to RealmClass's period field.
  * @param value new value
  */
  public void realmSet$period(String value);
  /**
  * Returns the <code>int</code> value mapping to RealmClass's periodInterval field.
  *
  * @return the <code>int</code> value mapping to RealmClass's periodInterval field.
  */
  public int realmGet$periodInterval();
  /**
  * Setting the <code>int</code> value to RealmClass's periodInterval field.
  * @param value new value
  */
  public void realmSet$periodInterval(int value);
  /**
  * Returns the <code>Date</code> value mapping to RealmClass's updatedAt field.
  *
  * @return the <code>Date</code> value mapping to RealmClass's updatedAt field.
  */
  public Date realmGet$updatedAt();
  /**
  * Setting the <code>Date</code> value to RealmClass's updatedAt field.
  * @param value new value
  */
  public void realmSet$updatedAt(Date value);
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
  * Returns the <code>boolean</code> value mapping to RealmClass's strictlyTouristMode field.
  *
  * @return the <code>boolean</code> value mapping to RealmClass's strictlyTouristMode field.
  */
  public boolean realmGet$strictlyTouristMode();
  /**
  * Setting the <code>boolean</code> value to RealmClass's strictlyTouristMode field.
  * @param value new value
  */
  public void realmSet$strictlyTouristMode(boolean value);
  /**
  * Returns the list mapping to RealmClass's storesTodoCodes field.
  *
  * @return the list mapping to RealmClass's storesTodoCodes field.
  */
  public RealmList<RealmString> realmGet$storesTodoCodes();
  /**
  * Setting the list to RealmClass's storesTodoCodes field.
  * @param value new value
  */
  public void realmSet$storesTodoCodes(RealmList<RealmString> value);
  /**
  * Returns the list mapping to RealmClass's referenceImageSets field.
  *
  * @return the list mapping to RealmClass's referenceImageSets field.
  */
  public RealmList<ReferenceImageSetAssignment> realmGet$referenceImageSets();
  /**
  * Setting the list to RealmClass's referenceImageSets field.
  * @param value new value
  */
  public void realmSet$referenceImageSets(RealmList<ReferenceImageSetAssignment> value);
}
