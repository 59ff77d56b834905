package io.realm;

import java.util.Date;

/**
 * Field accessors used by the Version proxy; the realmGet$ and realmSet$ names are the names the
 * proxy overrides and calls through casts.
 */
public interface cf {
  /**
  * Returns the <code>String</code> value mapping to RealmClass's resourceKey field.
  *
  * @return the <code>String</code> value mapping to RealmClass's resourceKey field.
  */
  public String realmGet$resourceKey();
  /**
  * Setting the <code>String</code> value to RealmClass's resourceKey field.
  * @param value new value
  */
  public void realmSet$resourceKey(String value);
  /**
  * Returns the <code>Date</code> value mapping to RealmClass's latestUpdateAt field.
  *
  * @return the <code>Date</code> value mapping to RealmClass's latestUpdateAt field.
  */
  public Date realmGet$latestUpdateAt();
  /**
  * Setting the <code>Date</code> value to RealmClass's latestUpdateAt field.
  * @param value new value
  */
  public void realmSet$latestUpdateAt(Date value);
  /**
  * Returns the <code>int</code> value mapping to RealmClass's minVersionCode field.
  *
  * @return the <code>int</code> value mapping to RealmClass's minVersionCode field.
  */
  public int realmGet$minVersionCode();
  /**
  * Setting the <code>int</code> value to RealmClass's minVersionCode field.
  * @param value new value
  */
  public void realmSet$minVersionCode(int value);
}
