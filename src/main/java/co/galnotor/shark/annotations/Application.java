package co.galnotor.shark.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should
 * conform to the {@link android.app.Application} to be memoized in the correct component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface Application {
}
