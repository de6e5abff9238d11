/*
 * Checks that getUdid returns a non-empty id, the same one on a second call. That id equals MmcId
 * when it is non-empty, and otherwise equals the value kept under "udid" in the gs_game_model
 * preferences.
 */
package com.gs.android.base.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import com.base.commonlib.udid.MmcId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameModelTest {

    @Test
    public void udidIsTheMmcIdOrAnIdMadeOnceAndKept() {
        Application app = RuntimeEnvironment.getApplication();
        GameModel.setApplicationContext(app);
        String udid = GameModel.getUdid();
        assertFalse(udid.isEmpty());
        // The second call must return the same id, not a newly made one.
        assertEquals(udid, GameModel.getUdid());
        String mmcId = MmcId.getMyMmmcId();
        String kept = app.getSharedPreferences("gs_game_model", Context.MODE_PRIVATE).getString("udid", null);
        // Which source is expected depends on what MmcId returns on this machine, so both cases
        // are covered by one assertion.
        assertEquals(mmcId.isEmpty() ? kept : mmcId, udid);
    }
}
