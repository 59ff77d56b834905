/*
 * Pairs a VisualDataType with a value that is always stored as a String, whatever the type. Both
 * are fixed at construction.
 */
package co.galnotor.shark.events;

import co.galnotor.shark.domain.enums.VisualDataType;

public class VisualDataEntry {

  private VisualDataType dataType;
  private String value;

  public VisualDataEntry(VisualDataType dataType, String value) {
    this.dataType = dataType;
    this.value = value;
  }

  public VisualDataType getDataType() {
    return dataType;
  }

  public String getValue() {
    return value;
  }

}
