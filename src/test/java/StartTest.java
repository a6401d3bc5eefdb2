import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import org.junit.Test;

/** The splash fills its bar and the trig table, the title blinks, FIRE gives the menu. */
public class StartTest {

    @Test
    public void splashBuildsTrigTableThenTitleThenMenu() throws Exception {
        EmergencyLanding_SE2 m = Phone.start(null, null);
        // paused and resumed twice (a call, say), the splash still fills at one frame a tick
        for (int i = 0; i < 2; i++) {
            org.microemu.MIDletBridge.getMIDletAccess(m).pauseApp();
            org.microemu.MIDletBridge.getMIDletAccess(m).startApp();
        }
        // A resume that started an extra frame loop would push the counter past 10 in the 300 ms
        // below.
        int frames = EmergencyLanding_SE2.frameCounter;
        Thread.sleep(300);
        assertTrue(EmergencyLanding_SE2.screenState == 0 && EmergencyLanding_SE2.frameCounter - frames <= 10);
        // the splash moves on to the title and builds the table in the same frame
        Phone.waitFor(() -> EmergencyLanding_SE2.screenState == 1 && m.trigTable[1][360] != 0);
        // row 1 cosine, row 0 sine, both times 1000, as drawAimer reads them
        assertEquals(1000, m.trigTable[1][0]);
        assertEquals(-1000, m.trigTable[1][180]);
        // cos 60° is 0.5, so the entry must be exactly 500.
        assertEquals(500, m.trigTable[1][60]);
        assertEquals(1000, m.trigTable[0][90]);
        assertEquals(-500, m.trigTable[0][210]);

        boolean prompt = false, logo = false;
        // Twelve snapshots must catch both phases of the blink, with and without the prompt.
        for (int i = 0; i < 12; i++) {
            Phone.Screen s = Phone.Screen.of(m.menuScreen);
            prompt |= s.shows("Press Joystick");
            logo |= !s.shows("Press Joystick");
        }
        assertTrue(prompt && logo);

        m.menuScreen.keyPressed(Phone.key(m, Canvas.FIRE));
        // The key press switches to state 2 at once, so no wait is needed.
        assertEquals(2, EmergencyLanding_SE2.screenState);
        assertTrue(Phone.Screen.of(m.menuScreen).shows("Start2play"));
    }
}
