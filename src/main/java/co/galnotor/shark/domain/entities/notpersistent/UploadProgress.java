/*
 * Immutable pair of synced and total counts, with a percentage derived from them.
 */
package co.galnotor.shark.domain.entities.notpersistent;

public class UploadProgress {
    private final long syncd;
    private final long total;

    public UploadProgress(long syncd, long total) {
        this.syncd = syncd;
        this.total = total;
    }

    public long getSyncd() {
        return syncd;
    }

    public long getTotal() {
        return total;
    }

    @SuppressWarnings("WeakerAccess")
    public float getPercentage() {
        // 512 of 1024 gives 50.0. A total of 0 gives Infinity, or NaN when syncd is also 0,
        // instead of throwing.
        return (float) syncd / total * 100f;
    }
}
