/*
 * Field-name constants for version records: a resource key and its latest update time.
 */
package co.galnotor.shark.domain.query;

public interface VersionQuery {
    String RESOURCE_KEY = "resourceKey";
    String LATEST_UPDATE_AT = "latestUpdateAt";
}
