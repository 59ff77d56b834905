package co.galnotor.shark.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should
 * conform to the lifetime of the injected {@link android.view.View}.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerView {
}
