/*
 * Opens a test screen whose four buttons launch SelectAddressNewActivity at each address level,
 * from city down to floor, and logs the UserLocation returned to it. Nothing is set up in the
 * other lifecycle hooks. The picker is always started without asking it to save the location.
 */
package com.welbetia.dorm.module.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.module.address.bean.UserLocation;
import com.socks.library.KLog;

public class AddressActivity extends BaseCommonActivity {
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_address;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void registerListeners() {
        // Each button passes the same number as request code and as selection level, so the
        // request code tells which depth was asked for. The numbers 0 to 3 match TYPE_CITY to
        // TYPE_FLOOR.
        findViewById(R.id.btn_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectAddressNewActivity.launchActivity(AddressActivity.this, 0, 0);
            }
        });
        findViewById(R.id.btn_school).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectAddressNewActivity.launchActivity(AddressActivity.this, 1, 1);

            }
        });
        findViewById(R.id.btn_building).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectAddressNewActivity.launchActivity(AddressActivity.this, 2, 2);

            }
        });
        findViewById(R.id.btn_floor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectAddressNewActivity.launchActivity(AddressActivity.this, 3, 3);

            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply is read. A cancelled picker or any other result code leaves
        // nothing logged.
        if (resultCode == RESULT_OK) {
            // Reads a UserLocation stored under the key "data". A missing extra gives null and
            // skips the log.
            UserLocation location = (UserLocation) data.getSerializableExtra("data");
            if (location != null) {
                KLog.e("当前选中："+location.toString());
            }
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
