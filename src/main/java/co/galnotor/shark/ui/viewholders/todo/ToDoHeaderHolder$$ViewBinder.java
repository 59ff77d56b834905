package co.galnotor.shark.ui.viewholders.todo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.R;
import co.galnotor.shark.ui.viewholders.BaseHeaderHolder$$ViewBinder;

public class ToDoHeaderHolder$$ViewBinder<T extends ToDoHeaderHolder> extends BaseHeaderHolder$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // super.bind runs first so the base holder's views are bound before these three; the cast
    // expects the base to hand back a HeaderUnbinder.
    HeaderUnbinder<T> unbinder = (HeaderUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.todo_header_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.todo_header_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.todo_header_store_count, "field 'countTextView'");
    target.countTextView = finder.castView(view, R.id.todo_header_store_count, "field 'countTextView'");
    view = finder.findRequiredView(source, R.id.status_circle, "field 'statusCircleView'");
    // No cast is needed here because statusCircleView is declared as a plain View.
    target.statusCircleView = view;
    return unbinder;
  }

  @Override protected HeaderUnbinder<T> createUnbinder(
      T target) {
    return new HeaderUnbinder<>(target);
  }

  protected static class HeaderUnbinder<T extends ToDoHeaderHolder>
      extends BaseHeaderHolderUnbinder<T> {
    protected HeaderUnbinder(T target) {
      super(target);
    }
  }
}
