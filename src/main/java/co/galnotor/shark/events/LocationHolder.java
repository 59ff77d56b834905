/*
 * Immutable carrier for one Location, set once in the constructor, which accepts null.
 */
package co.galnotor.shark.events;

import android.location.Location;

public final class LocationHolder {

  private final Location location;

  public LocationHolder(Location location) {
    this.location = location;
  }

  public Location getLocation() {
    return location;
  }
}
