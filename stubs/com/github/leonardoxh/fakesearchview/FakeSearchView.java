// Stand-in for FakeSearchView (com.github.leonardoxh.fakesearchview, not on Maven Central): a FrameLayout
// wrapping an EditText with the id wrapped_search (declared in res/values/libs.xml). Each text change calls
// OnSearchListener.onSearch; the keyboard's search action calls onSearchHint.
package com.github.leonardoxh.fakesearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class FakeSearchView extends FrameLayout {

    public interface OnSearchListener {
        void onSearch(FakeSearchView fakeSearchView, CharSequence constraint);

        void onSearchHint(FakeSearchView fakeSearchView, CharSequence constraint);
    }

    private EditText wrappedEditText;
    private OnSearchListener searchListener;

    public FakeSearchView(Context context) {
        super(context);
        init(context);
    }

    public FakeSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FakeSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FakeSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        wrappedEditText = new EditText(context);
        // The library's layout gives the field the id wrapped_search, which the app looks it up by.
        int id = context.getResources().getIdentifier("wrapped_search", "id", context.getPackageName());
        if (id != 0) {
            wrappedEditText.setId(id);
        }
        wrappedEditText.setSingleLine(true);
        wrappedEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        wrappedEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (searchListener != null) {
                    searchListener.onSearch(FakeSearchView.this, s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        wrappedEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && searchListener != null) {
                searchListener.onSearchHint(FakeSearchView.this, v.getText());
                return true;
            }
            return false;
        });
        addView(wrappedEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSearchListener(OnSearchListener searchListener) {
        this.searchListener = searchListener;
    }
}
