/*
 * Carries one OceanResponse set at construction. There is no setter, so the value does not change
 * after creation.
 */
package co.galnotor.shark.events;

import co.galnotor.shark.domain.valueobjects.OceanResponse;

public class ResponseHolder {

  private OceanResponse response;

  public ResponseHolder(OceanResponse response) {
    this.response = response;
  }

  public OceanResponse getResponse() {
    return response;
  }

}
