/*
 * Search view that shows the soft keyboard when its inner EditText gains focus and hides it when
 * focus leaves. Only the single-argument constructor installs that focus listener; the other
 * constructors just pass their arguments to the parent class.
 */
package co.galnotor.shark.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import co.galnotor.shark.R;

public class SharkSearchView extends com.github.leonardoxh.fakesearchview.FakeSearchView {
    public SharkSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SharkSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SharkSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SharkSearchView(final Context context) {
        super( context );
        // The wrapped_search EditText must exist once the parent constructor has run, or setting
        // the listener throws.
        final EditText editText = (EditText) findViewById( R.id.wrapped_search );
        editText.setOnFocusChangeListener( ( v, hasFocus ) -> {
            // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which the
            // focus-loss branch does through the view's window token.
            if( hasFocus )
                ( (InputMethodManager) context.getSystemService( Context.INPUT_METHOD_SERVICE ) )
                        .toggleSoftInput( InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT );
            else
                ( (InputMethodManager) context.getSystemService( Context.INPUT_METHOD_SERVICE ) )
                        .hideSoftInputFromWindow( v.getWindowToken(), 0 );
        } );
    }

    public EditText getEditText() {
        return (EditText)findViewById(R.id.wrapped_search);
    }
}
