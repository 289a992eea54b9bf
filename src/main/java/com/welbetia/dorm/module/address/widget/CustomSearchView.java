/*
 * Restyles the support-library SearchView by looking up its inner query EditText and magnifier
 * icon by their framework ids, and offers plain text and hint accessors over that EditText. A
 * click on the magnifier icon goes to the registered left-icon listener if one is set. Otherwise
 * it finishes the hosting Activity, so the icon works as a back button.
 */
package com.welbetia.dorm.module.address.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.welbetia.dorm.R;

public class CustomSearchView extends SearchView {

    private IuLeftIconClickListener mLeftIconClickListener;
    private EditText etSearch;

    public CustomSearchView(Context context) {
        super(context);
        init(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from each constructor after the superclass has built its child views, so the lookups
     * find them. With no listener set, the click casts the context to Activity, so the view must
     * then be created with an Activity context.
     */
    private void init(final Context context) {
        etSearch = (EditText) findViewById(R.id.search_src_text);
        etSearch.setTextColor(getResources().getColor(R.color.text_normal));
        etSearch.setHintTextColor(0x42000000);
        findViewById(R.id.search_mag_icon).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLeftIconClickListener != null){
                    mLeftIconClickListener.leftIconClick();
                    return;
                }
                ((Activity) context).finish();
            }
        });
    }

    public void setText(String search){
        etSearch.setText(search);
        // Puts the caret after the last character, e.g. setText("abc") leaves it at index 3.
        etSearch.setSelection(search.length());
    }

    public String getText(){
        return etSearch.getText().toString();
    }

    public void setHint(String search){
        etSearch.setHint(search);
    }

    public void setHint(int search){
        etSearch.setHint(search);
    }

    public void setmLeftIconClickListener(IuLeftIconClickListener mLeftIconClickListener) {
        this.mLeftIconClickListener = mLeftIconClickListener;
    }

    public interface IuLeftIconClickListener{
        void leftIconClick();
    }

}
