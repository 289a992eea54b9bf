/*
 * Callbacks for a new choice at each of the four address levels, from city down to floor;
 * SelectAddressNewActivity implements them and resets the levels below the one changed.
 */
package com.welbetia.dorm.module.address;

import com.welbetia.dorm.module.address.bean.City;
import com.welbetia.dorm.module.address.bean.Dorm;
import com.welbetia.dorm.module.address.bean.DormGroup;
import com.welbetia.dorm.module.address.bean.Site;

public interface OnAddressChangeListener {
    void onCityChanged(City city);
    void onSchoolChanged(Site site);
    void onBuildingChanged(DormGroup item);
    void onFloorChanged(Dorm item);
}
