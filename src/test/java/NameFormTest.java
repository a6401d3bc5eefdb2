/*
 * Goes through three paths of the name form: an empty name leaves the form up and the table
 * unchanged, Cancel returns to the menu, and a score that only ties the fifth row gets no form at
 * all.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;
import org.junit.Test;

/** The name form's other branches: an empty name, Cancel, and a score too low for the table. */
public class NameFormTest {

    private EmergencyLanding_SE2 m;

    @Test
    public void emptyNameKeepsTheFormCancelReturnsAndALowScoreSkipsIt() throws Exception {
        m = Phone.toMenu(null);
        Phone.endRound(m, 700, Canvas.KEY_POUND);
        // The empty name is refused. The form stays current and slot 0 still holds 0.
        Phone.enterName(m, "");
        assertSame(m.nameScreen, m.display.getCurrent());
        assertEquals(0, m.scoreValues[0]);
        Phone.command(m.nameScreen, "cancelCommand");
        assertEquals(2, EmergencyLanding_SE2.screenState);
        Phone.waitFor(() -> m.display.getCurrent() == m.menuScreen);

        // Row scores are 900, 800, 700, 600, 500 and 0, so 500 only ties the fifth row.
        m.loadPlayerRecord("A@900/B*800~C^700(D)600!E#500%F&0_3");
        Phone.endRound(m, 500, Canvas.KEY_POUND);
        assertEquals(2, EmergencyLanding_SE2.screenState);
        // The pause gives a name form that should not appear time to show before the check that
        // the menu is still current.
        Thread.sleep(200);
        assertSame(m.menuScreen, m.display.getCurrent());
    }
}
