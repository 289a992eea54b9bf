/*
 * Full-screen start screen with a single button that opens HomeActivity and then finishes this
 * activity, so back does not return here.
 */
package com.welbetia.dorm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;

public class JourneyActivity extends BaseActivity {

    TextView mTvStart;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or Android throws; hiding the
        // title and setting the fullscreen flag here removes the title bar and status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_journey);
        mTvStart = fvById(R.id.tv_start);
        mTvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.start(JourneyActivity.this);
                finish();
            }
        });

    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object arg) {

    }
}
