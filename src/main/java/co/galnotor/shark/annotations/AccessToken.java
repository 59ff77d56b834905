package co.galnotor.shark.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks a dependency as Access Token
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AccessToken {
}
