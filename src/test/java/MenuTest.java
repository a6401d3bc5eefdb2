/*
 * Drives the main menu canvas of one MIDlet that all tests share. Key codes come from Phone.key,
 * pointer presses land on the fixed on-screen key areas, and each page is checked by painting it
 * into a recording Phone.Screen. The menu's eight slots run 0 to 7, and slot 3 is blank: 0
 * Start2play, 1 Game2play, 2 How2play, 4 Top Score, 5 Hall of Fame, 6 About, 7 Exit.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import org.junit.Before;
import org.junit.Test;

/** The main menu, the text pages, Top Score, the on-screen keys and Exit on the menu canvas. */
public class MenuTest {

    /**
     * Static so that the MIDlet is started only once for the whole class; whatever one test leaves
     * in it carries over to the next.
     */
    private static EmergencyLanding_SE2 m;

    @Before
    public void menu() throws Exception {
        if (m == null) {
            m = Phone.toMenu(null);
        }
        // Each test starts on the main menu (state 2) at item 0, whatever state the test before it
        // left.
        EmergencyLanding_SE2.screenState = 2;
        EmergencyLanding_SE2.mainMenuIndex = 0;
    }

    private void press(int action) {
        m.menuScreen.keyPressed(Phone.key(m, action));
    }

    @Test
    public void rightWalksTheSevenItemsSkippingTheBlankAndWraps() {
        // Seven RIGHT presses from item 0 visit indices 1, 2, 4, 5, 6, 7 and then 0, so the blank
        // slot 3 is never shown.
        String[] shown = {"Game2play", "How2play", "Top Score", "Hall of Fame", "About", "Exit", "Start2play"};
        for (String item : shown) {
            press(Canvas.RIGHT);
            Phone.Screen s = Phone.Screen.of(m.menuScreen);
            assertTrue(item, s.shows(item));
        }
        assertEquals(0, EmergencyLanding_SE2.mainMenuIndex);
    }

    @Test
    public void leftWrapsAtTheStartAndSkipsTheBlank() {
        press(Canvas.LEFT);
        assertEquals(7, EmergencyLanding_SE2.mainMenuIndex);
        EmergencyLanding_SE2.mainMenuIndex = 4;
        press(Canvas.LEFT);
        // From 4, LEFT passes over the blank slot 3 and stops at 2.
        assertEquals(2, EmergencyLanding_SE2.mainMenuIndex);
    }

    @Test
    public void fireOpensEachItemsScreen() {
        // Pairs of item index and the state that FIRE leads to. Hall of Fame (5) comes last, so
        // the loop ends on its page (state 7), which the '#' below then leaves.
        int[][] itemToState = {{0, 17}, {1, 3}, {2, 4}, {4, 6}, {6, 8}, {5, 7}};
        for (int[] pair : itemToState) {
            EmergencyLanding_SE2.screenState = 2;
            EmergencyLanding_SE2.mainMenuIndex = pair[0];
            press(Canvas.FIRE);
            assertEquals(pair[1], EmergencyLanding_SE2.screenState);
        }
        // '#' leaves the Hall of Fame page for the menu
        m.menuScreen.keyPressed(Canvas.KEY_POUND);
        assertEquals(2, EmergencyLanding_SE2.screenState);
    }

    @Test
    public void textPagesScrollBetweenTheirEndsAndFireReturnsReset() {
        // Items 1, 2 and 6 open the story, help and About pages. Summing textLine and helpLine
        // checks whichever counter the page scrolls, as long as the other stays 0.
        int[] items = {1, 2, 6};
        int[] lengths = {m.storyLines.length, m.helpLines.length, m.aboutLines.length};
        for (int k = 0; k < items.length; k++) {
            EmergencyLanding_SE2.screenState = 2;
            EmergencyLanding_SE2.mainMenuIndex = items[k];
            press(Canvas.FIRE);
            press(Canvas.UP);
            assertEquals(0, m.textLine + m.helpLine);
            Phone.Screen top = Phone.Screen.of(m.menuScreen);
            // At the top, the up arrow at (88, 20) is not drawn and the down arrow at (88, 183)
            // is.
            assertFalse(top.drew(image("arrowUpImage2"), 88, 20));
            assertTrue(top.drew(image("arrowDownImage2"), 88, 183));
            // Three presses more than the page has lines, so the scroll must stop at the last line
            // instead of running past it.
            for (int i = 0; i < lengths[k] + 3; i++) {
                press(Canvas.DOWN);
            }
            assertEquals(lengths[k] - 1, m.textLine + m.helpLine);
            Phone.Screen end = Phone.Screen.of(m.menuScreen);
            assertTrue(end.drew(image("arrowUpImage2"), 88, 20));
            assertFalse(end.drew(image("arrowDownImage2"), 88, 183));
            // FIRE returns to the menu and the counter is back at 0, so the next page in the loop
            // starts at its top.
            press(Canvas.FIRE);
            assertEquals(2, EmergencyLanding_SE2.screenState);
            assertEquals(0, m.textLine + m.helpLine);
        }
    }

    /**
     * Reads a private Image field by reflection, so that Screen.drew can match the drawn images by
     * identity.
     */
    private static javax.microedition.lcdui.Image image(String name) {
        try {
            java.lang.reflect.Field f = EmergencyLanding_SE2.class.getDeclaredField(name);
            f.setAccessible(true);
            return (javax.microedition.lcdui.Image) f.get(m);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void topScoreListsTheFiveBestOfTheLoadedTable() {
        // A full table of six rows; only the first five, Ann through Ed, may appear on the page.
        m.loadPlayerRecord("Ann@900/Bob*800~Cy^700(Di)600!Ed#500%Fe&400_3");
        EmergencyLanding_SE2.mainMenuIndex = 4;
        press(Canvas.FIRE);
        Phone.Screen s = Phone.Screen.of(m.menuScreen);
        for (String row : new String[] {"Ann", "900", "Bob", "Cy", "Di", "Ed", "500"}) {
            assertTrue(row, s.shows(row));
        }
        assertFalse(s.shows("Fe"));
    }

    @Test
    public void onScreenKeysActAsTheKeysTheyStandFor() {
        // layoutTable's RIGHT key covers 143 < x < 169, 216 < y < 242
        m.menuScreen.pointerPressed(156, 229);
        assertEquals(1, EmergencyLanding_SE2.mainMenuIndex);
        // an edge belongs to no key
        m.menuScreen.pointerPressed(143, 229);
        // x 143 lies on the RIGHT key's left boundary, which the strict bounds leave out, so the
        // index stays at 1.
        assertEquals(1, EmergencyLanding_SE2.mainMenuIndex);
        // buttonRegions: the right column's first button is RIGHT, the left column's fifth LEFT
        m.menuScreen.pointerPressed(204, 30);
        // The right column's first button moves the index from 1 to 2.
        assertEquals(2, EmergencyLanding_SE2.mainMenuIndex);
        m.menuScreen.pointerPressed(8, 132);
        // LEFT takes the index from 2 back to 1.
        assertEquals(1, EmergencyLanding_SE2.mainMenuIndex);
        // just below soft key 1 (4 < x < 39, 210 < y < 227) is no key
        m.menuScreen.pointerPressed(10, 230);
        assertEquals(2, EmergencyLanding_SE2.screenState);
        // layoutTable's FIRE key opens the item
        m.menuScreen.pointerPressed(110, 235);
        // With item 1 selected, FIRE opens state 3, the story page, as it does in
        // fireOpensEachItemsScreen.
        assertEquals(3, EmergencyLanding_SE2.screenState);
        // the right column's third button is DOWN
        m.menuScreen.pointerPressed(204, 80);
        // DOWN on the story page moves textLine to 1. It is reset by hand afterwards because the
        // MIDlet is shared with the other tests.
        assertEquals(1, m.textLine);
        m.textLine = 0;
    }
}
