/*
 * Drives Exit from the main menu, then checks the newest record of the "landing" store and waits
 * until the emulator's current MIDlet is no longer this one.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;
import org.junit.Test;

/** Exit in the main menu writes bestLevel to "landing" and ends the MIDlet. */
public class ExitTest {

    @Test
    public void exitWritesBestLevelAndEndsTheMidlet() throws Exception {
        EmergencyLanding_SE2 exiting = Phone.toMenu(null);
        // Index 7 is Exit, the slot that LEFT wraps to from item 0 in the menu's ring.
        EmergencyLanding_SE2.mainMenuIndex = 7;
        exiting.menuScreen.keyPressed(Phone.key(exiting, Canvas.FIRE));
        RecordStore store = RecordStore.openRecordStore("landing", false);
        assertEquals("3", new String(store.getRecord(store.getNumRecords())));
        Phone.waitFor(() -> org.microemu.MIDletBridge.getCurrentMIDlet() != exiting);
    }
}
