/*
 * Carries one Version object, fixed at construction and readable only through its getter.
 */
package co.galnotor.shark.events;

import co.galnotor.shark.domain.dtos.Version;

public class VersionHolder {

  private Version version;

  public VersionHolder(Version version) {
    this.version = version;
  }

  public Version getVersion() {
    return version;
  }

}
