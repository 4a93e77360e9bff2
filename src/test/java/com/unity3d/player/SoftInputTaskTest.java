/*
 * Checks how UnityPlayer.reportSoftInputResult sets the engine's input string and closed flag,
 * with no Activity needed.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SoftInputTaskTest {

    @Test
    public void textIsSetAndResetWinsOverIt() {
        UnityPlayer player = new UnityPlayer(null);
        player.reportSoftInputResult("abc", 0, false);
        assertEquals("abc", player.inputString);
        // Null text leaves the previous text in place, while resetInput clears it to an empty
        // string even when text is given.
        player.reportSoftInputResult(null, 0, false);
        assertEquals("abc", player.inputString);
        player.reportSoftInputResult("xyz", 0, true);
        assertEquals("", player.inputString);
    }

    @Test
    public void onlyCloseState1ReportsClosed() {
        UnityPlayer player = new UnityPlayer(null);
        // Close state 2 is not reported as closed; only state 1 is.
        player.reportSoftInputResult("abc", 2, false);
        assertFalse(player.softInputClosed);
        player.reportSoftInputResult("abc", 1, false);
        assertTrue(player.softInputClosed);
    }
}
