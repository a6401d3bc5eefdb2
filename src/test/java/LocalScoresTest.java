import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import javax.microedition.lcdui.Canvas;
import org.junit.Test;

/** The name form, the sorted table and the record store, and Top Score after a restart. */
public class LocalScoresTest {

    private EmergencyLanding_SE2 m;

    @Test
    public void newScoresEnterAtTheirRankAndComeBackAfterARestart() throws Exception {
        File home = Files.createTempDirectory("rms").toFile();
        m = Phone.start(null, home);
        Phone.waitFor(() -> EmergencyLanding_SE2.screenState == 1);
        m.menuScreen.keyPressed(Phone.key(m, Canvas.FIRE));
        // a full table, so that its sixth slot is saved and loaded too
        m.loadPlayerRecord("D@900/E*800~F^700(G)600!H#500%I&400_3");
        // '#' answers the end-of-round question with the local name form only.
        Phone.endRound(m, 2500, Canvas.KEY_POUND);
        Phone.enterName(m, "Ann");
        assertEquals(2, EmergencyLanding_SE2.screenState);
        Phone.endRound(m, 1500, Canvas.KEY_POUND);
        Phone.enterName(m, "Bob");
        Phone.endRound(m, 2000, Canvas.KEY_POUND);
        Phone.enterName(m, "Cy");
        // The table stays sorted from high to low in six slots, and Cy's 2000 sits between Ann and
        // Bob.
        assertArrayEquals(new int[] {2500, 2000, 1500, 900, 800, 700}, m.scoreValues);
        assertEquals("Cy", m.scoreNames[1]);
        Phone.waitFor(() -> m.display.getCurrent() == m.menuScreen);

        // leaving through Exit also writes bestLevel to "landing"; the next start still loads
        // the score table
        EmergencyLanding_SE2.screenState = 2;
        EmergencyLanding_SE2.mainMenuIndex = 7;
        m.menuScreen.keyPressed(Phone.key(m, Canvas.FIRE));
        // The same folder as the first start, so the file record store from that run is read back.
        m = Phone.start(null, home);
        assertEquals("Ann", m.scoreNames[0]);
        assertArrayEquals(new int[] {2500, 2000, 1500, 900, 800, 700}, m.scoreValues);
        // State 6 is the Top Score page, which lists the five best.
        EmergencyLanding_SE2.screenState = 6;
        assertTrue(Phone.Screen.of(m.menuScreen).shows("Bob"));
    }
}
