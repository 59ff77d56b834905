// Stand-in for Fabric's io.fabric.sdk.android.Kit (Fabric SDK, not on Maven Central).
package io.fabric.sdk.android;

public abstract class Kit {
    public abstract String getIdentifier();
}
