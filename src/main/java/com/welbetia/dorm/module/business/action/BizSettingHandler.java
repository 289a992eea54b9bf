/*
 * Callback pair for a settings row: a plain view click, plus a supplier of the listener for switch
 * state changes.
 */
package com.welbetia.dorm.module.business.action;

import android.view.View;

import com.welbetia.dorm.ui.view.SwitchView;

public interface BizSettingHandler {
        void onItemClick(View view);

        SwitchView.OnSwitchStateChangeListener onSwitchChanged();
    }
