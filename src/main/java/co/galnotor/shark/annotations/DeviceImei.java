/*
 * Runtime-retained javax.inject qualifier that separates same-typed bindings by this annotation.
 */
package co.galnotor.shark.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceImei {
}
