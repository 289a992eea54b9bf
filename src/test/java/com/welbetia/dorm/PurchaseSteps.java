package com.welbetia.dorm;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbetia.dorm.module.dorm.ui.activity.DormActivity;

import org.robolectric.shadows.ShadowToast;


/** The user's steps shared by the purchasing and goods tests: from home to the dorm shop's tabs, rows, toasts. */
public abstract class PurchaseSteps extends AppTestBase {

    protected void openDorm(String tab) {
        openHome(10001);
        device.tap("夜猫店");
        assertTrue(device.describeTop(), device.top() instanceof DormActivity);
        device.tap(tab);
        device.waitFor(1);
    }

    /** The screens guard against taps closer than half a second (Utils.isFastClick): a person's pause. */
    protected void pause() {
        try {
            // 600 ms leaves a margin over the half second the screens require between taps.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so the thread's caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    protected String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** The list row (of a ListView or RecyclerView) that shows the given text. */
    protected View row(String shown) {
        View v = device.find(shown);
        while (!(v.getParent() instanceof RecyclerView || v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        return v;
    }

    protected void tapIn(View row, String target) {
        // settle() lets the work the click posts run before the next assertion reads the screen.
        Device.find(row, target).performClick();
        device.settle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** What the server holds: the row of one of its tables whose field has the value. */
    protected static JsonObject held(String table, String field, String value) {
        for (JsonElement e : server.records(table)) {
            // The first matching row wins, and null means none. A row lacking the field throws on
            // getAsString.
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }
}
