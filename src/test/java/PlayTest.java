/*
 * Drives the game canvas of one shared MIDlet with the timer's repaints stopped, so that each
 * paint the test calls is one frame. frame() first moves both birds off the plane, then paints
 * through a recording Phone.Screen. Tests set fields such as altitude, barY or needleAngle
 * directly to put the game at a chosen point, then press FIRE or paint. Each test starts from the
 * main menu with score 0, so the order they run in does not matter.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import javax.microedition.lcdui.Canvas;
import org.junit.Before;
import org.junit.Test;

/**
 * Mission choice, briefing, flight, control stages, landing, pause and the on-screen keys on the
 * game canvas.
 */
public class PlayTest {

    /**
     * Static so that the MIDlet is started once; each test flies a fresh mission on it.
     */
    private static EmergencyLanding_SE2 m;
    private EmergencyLanding_SE2.PlayCanvas c;

    @Before
    public void menu() throws Exception {
        if (m == null) {
            m = Phone.toMenu(null);
        }
        EmergencyLanding_SE2.screenState = 2;
        // score is static on the MIDlet class and outlives a mission, so it is cleared along with
        // the state.
        EmergencyLanding_SE2.score = 0;
    }

    private void fire() {
        c.keyPressed(Phone.key(m, Canvas.FIRE));
    }

    /** One frame with both birds kept clear of the plane, as a player dodging them would. */
    private Phone.Screen frame() {
        try {
            // The birds are moved before the paint, because a bird left on the plane crashes it
            // during a paint, as birdOnThePlaneCrashesItAndCostsALife shows.
            dodge();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return Phone.Screen.of(c);
    }

    private EmergencyLanding_SE2.PlayCanvas.Sprite bird(String name) throws Exception {
        Field f = EmergencyLanding_SE2.PlayCanvas.class.getDeclaredField(name);
        f.setAccessible(true);
        return (EmergencyLanding_SE2.PlayCanvas.Sprite) f.get(c);
    }

    private void dodge() throws Exception {
        for (String name : new String[] {"firstBird", "secondBird"}) {
            if (bird(name) != null) {
                // A plane right of x 80 sends the birds to x 0, otherwise to x 150, so they sit on
                // the side away from it.
                bird(name).posX = m.planeX > 80 ? 0 : 150;
            }
        }
    }

    @Test
    public void timerFliesTheMissionOnceTheBriefingIsLeft() throws Exception {
        EmergencyLanding_SE2.mainMenuIndex = 0;
        m.menuScreen.keyPressed(Phone.key(m, Canvas.FIRE));
        m.menuScreen.keyPressed(Phone.key(m, Canvas.FIRE));
        // Two FIREs from item 0: the first opens mission choice (17), the second starts the chosen
        // mission in state 20. Unlike Phone.fly, the state is left at 20 here, so the timer keeps
        // flying.
        assertEquals(20, EmergencyLanding_SE2.screenState);
        Phone.waitFor(() -> m.display.getCurrent() == m.gameCanvas);
        c = m.gameCanvas;
        Phone.skipBriefing(m);
        // Nothing here paints, so the altitude can only rise above its start of -200 through the
        // timer.
        Phone.waitFor(() -> m.altitude > -190);
    }

    @Test
    public void missionChoiceWrapsAndStartsWithEveryRoundValueReset() throws Exception {
        EmergencyLanding_SE2.mainMenuIndex = 0;
        m.menuScreen.keyPressed(Phone.key(m, Canvas.FIRE));
        assertEquals(17, EmergencyLanding_SE2.screenState);
        m.selectedLevel = 1;
        // UP from mission 1 wraps to bestLevel, and DOWN from there wraps back to 1.
        m.menuScreen.keyPressed(Phone.key(m, Canvas.UP));
        assertEquals(m.bestLevel, m.selectedLevel);
        m.menuScreen.keyPressed(Phone.key(m, Canvas.DOWN));
        assertEquals(1, m.selectedLevel);
        m.menuScreen.keyPressed(Phone.key(m, Canvas.DOWN));
        assertTrue(Phone.Screen.of(m.menuScreen).shows("Mission2"));
        // Values that an earlier round might leave behind; starting a mission must reset each of
        // them.
        m.altitude = 1234;
        m.livesLeft = 1;
        m.showBriefing = false;
        EmergencyLanding_SE2.score = 500;
        m.menuScreen.keyPressed(Phone.key(m, Canvas.FIRE));
        EmergencyLanding_SE2.screenState = 16;
        Phone.waitFor(() -> m.display.getCurrent() == m.gameCanvas);
        assertEquals(2, m.level);
        // Altitude -200, 3 lives, briefing shown and score 0 are how every round starts.
        assertEquals(-200, m.altitude);
        assertEquals(3, m.livesLeft);
        assertTrue(m.showBriefing);
        assertEquals(0, EmergencyLanding_SE2.score);
    }

    @Test
    public void briefingScrollsThenInstructionsThenFlight() throws Exception {
        c = Phone.fly(m, 1);
        assertTrue(frame().shows((String) m.parisLines.elementAt(0)));
        // a word longer than a line has no space to end it: it is cut where the line ends
        assertEquals("[abcdefghijklmnopqrstuvwxy, zAB CD]", c.wrapText("abcdefghijklmnopqrstuvwxyzAB CD", 25).toString());
        // UP at the top leaves the scroll at 0, and each DOWN subtracts 15.
        c.keyPressed(Phone.key(m, Canvas.UP));
        assertEquals(0, m.briefingScroll);
        c.keyPressed(Phone.key(m, Canvas.DOWN));
        assertEquals(-15, m.briefingScroll);
        fire();
        // FIRE leaves the briefing and resets its scroll. Mission 1 then shows its instructions,
        // which a second FIRE leaves.
        assertEquals(0, m.briefingScroll);
        assertTrue(frame().shows((String) m.instructionLines.elementAt(0)));
        fire();
        frame();
        // One frame of flight raises the altitude by 2, from -200 to -198.
        assertEquals(-198, m.altitude);
    }

    @Test
    public void planeSlidesWhileHeldStopsOnReleaseAndStaysOnScreen() throws Exception {
        c = Phone.fly(m, 2);
        Phone.skipBriefing(m);
        c.keyPressed(Phone.key(m, Canvas.LEFT));
        frame();
        // Holding LEFT moves the plane 5 per frame, here from 90 to 85 in one frame.
        assertEquals(85, m.planeX);
        for (int i = 0; i < 40; i++) {
            frame();
        }
        // Forty more frames would carry it 200 further, but it stops at x 6, the left limit.
        assertEquals(6, m.planeX);
        c.keyReleased(Phone.key(m, Canvas.LEFT));
        frame();
        // After the release, another frame leaves it at 6.
        assertEquals(6, m.planeX);
        c.keyPressed(Canvas.KEY_NUM6);
        for (int i = 0; i < 40; i++) {
            frame();
        }
        // The number keys steer as well; from 6, forty frames reach the right limit of 130 and
        // stop there.
        assertEquals(130, m.planeX);
        c.keyReleased(Canvas.KEY_NUM6);
        c.keyPressed(Canvas.KEY_NUM4);
        frame();
        // KEY_NUM4 steers left by the same 5 per frame, from 130 to 125.
        assertEquals(125, m.planeX);
        c.keyReleased(Canvas.KEY_NUM4);
    }

    @Test
    public void birdOnThePlaneCrashesItAndCostsALife() throws Exception {
        c = Phone.fly(m, 1);
        Phone.skipBriefing(m);
        frame();
        // Mission 1 has a bird in play after its first frame.
        assertNotNull(bird("firstBird"));
        dodge();
        frame();
        assertEquals(0, EmergencyLanding_SE2.crashState);
        // Placed on the plane's spot, the bird crashes it within these paints. The last paint
        // shows the crash message.
        bird("firstBird").posX = m.planeX;
        bird("firstBird").posY = m.planeY;
        Phone.Screen s = Phone.Screen.of(c);
        for (int i = 0; i < 22; i++) {
            s = Phone.Screen.of(c);
        }
        assertEquals(1, EmergencyLanding_SE2.crashState);
        assertTrue(s.shows("You crumbled and lost"));
        EmergencyLanding_SE2.score = 2000;
        // FIRE after a crash with lives left costs one life (3 to 2) and restarts the same mission
        // from its start, with the score back at 0.
        fire();
        assertEquals(2, m.livesLeft);
        assertEquals(0, EmergencyLanding_SE2.score);
        assertEquals(1, m.level);
        assertEquals(0, EmergencyLanding_SE2.crashState);
        assertEquals(-200, m.altitude);
        // the restarted round does not crash again on the old hit
        Phone.skipBriefing(m);
        frame();
        dodge();
        frame();
        // crashState must stay 0 once the birds are dodged, so nothing from the earlier hit
        // carries over.
        assertEquals(0, EmergencyLanding_SE2.crashState);
    }

    @Test
    public void crashWithNoLivesLeftLeadsToTheSubmitScreen() throws Exception {
        c = Phone.fly(m, 3);
        Phone.skipBriefing(m);
        // With no lives left, FIRE after the crash ends the game at state 13 instead of
        // restarting.
        m.livesLeft = 0;
        frame();
        bird("firstBird").posX = m.planeX;
        bird("firstBird").posY = m.planeY;
        Phone.Screen.of(c);
        Phone.Screen.of(c);
        fire();
        assertEquals(13, EmergencyLanding_SE2.screenState);
        Phone.waitFor(() -> m.display.getCurrent() == m.menuScreen);
    }

    @Test
    public void stageLocksScoreWithinTheirTolerances() throws Exception {
        c = Phone.fly(m, 1);
        Phone.skipBriefing(m);
        // the bar: within 3 of the line
        m.altitude = 200;
        frame();
        // barLine + 4 is one past the window of 3, so this lock misses and adds nothing.
        m.barY = m.barLine + 4;
        fire();
        assertTrue(m.barMissed);
        assertEquals(0, EmergencyLanding_SE2.score);
        // barMoving and the altitude are set back so that the bar can be tried again after the
        // miss.
        m.barMoving = true;
        m.altitude = 200;
        m.barY = m.barLine - 3;
        fire();
        assertFalse(m.barMissed);
        assertEquals(1000, EmergencyLanding_SE2.score);
        // A good lock adds 1000 and moves the altitude on from 200 to 290.
        assertEquals(290, m.altitude);
        // the dial: needle within 5 degrees of the tip
        m.controlStage = 2;
        m.altitude = 800;
        // A needle at 46 is 6 degrees from the tip at 40, one past the 5 allowed; 45 is inside.
        m.tipAngle = 40;
        m.needleAngle = 46;
        fire();
        assertTrue(m.windMissed);
        m.windNeedleMoving = true;
        m.altitude = 800;
        m.needleAngle = 45;
        fire();
        assertFalse(m.windMissed);
        assertEquals(2000, EmergencyLanding_SE2.score);
        // the pressure gauge: from 5 below to 6 above the mark
        m.controlStage = 3;
        m.altitude = 1400;
        m.targetY1 = 200;
        // 194 is 6 below the mark, one past the 5 allowed. 206 is 6 above it, which is still
        // inside.
        m.markY1 = 194;
        fire();
        assertTrue(m.gaugeOneMissed);
        m.gaugeOneMoving = true;
        m.altitude = 1400;
        m.markY1 = 206;
        fire();
        assertFalse(m.gaugeOneMissed);
        assertEquals(3000, EmergencyLanding_SE2.score);
    }

    @Test
    public void missedStageShakesTheViewAndBannerSaysOutOfControl() throws Exception {
        c = Phone.fly(m, 2);
        Phone.skipBriefing(m);
        // Starting just below 300 with the bar never locked, a few frames end the stage as missed.
        // The banner appears and the view shakes, with offsetY the negative of offsetX.
        m.altitude = 298;
        frame();
        frame();
        Phone.Screen s = frame();
        assertEquals(" Plane out of control ", m.messageLine1);
        assertTrue(s.shows("Plane out of control"));
        assertTrue(m.offsetX != 0 && m.offsetY == -m.offsetX);
    }

    @Test
    public void dialNeedleSweepsTheHalfCircleOnScreen() throws Exception {
        c = Phone.fly(m, 3);
        Phone.skipBriefing(m);
        // From altitude 700, the dial stage comes up within the 90 frames.
        m.altitude = 700;
        int minX = 999, maxX = -999, maxY = -999, minY = 999;
        for (int i = 0; i < 90; i++) {
            // Taken before the paint, so that only frames which began with the dial panel risen
            // past 50 are measured.
            boolean dialShown = m.controlStage == 2 && m.windPanelRise > 50;
            frame();
            if (dialShown) {
                minX = Math.min(minX, Math.min(m.needleX, m.tipXa));
                maxX = Math.max(maxX, Math.max(m.needleX, m.tipXa));
                minY = Math.min(minY, Math.min(m.needleY, m.tipYa));
                maxY = Math.max(maxY, Math.max(m.needleY, m.tipYa));
            }
        }
        // pivot (134, 208), radius 50: x from 84 to 184, y from 158 down to the pivot
        assertTrue(minX >= 84 && minX < 90 && maxX <= 184 && maxX > 178);
        // Taken together, the checks need the sweep to reach within 6 of both side ends and within
        // 4 of the top, without going below the pivot row.
        assertTrue(minY >= 158 && minY < 162 && maxY <= 208);
    }

    /** Flies the current mission as a perfect pilot: dodges the birds and locks every meter. */
    private Phone.Screen flyCleanly() throws Exception {
        Phone.skipBriefing(m);
        Phone.Screen s = null;
        // Stops once m.frame reaches 282, or after 3000 frames.
        for (int i = 0; i < 3000 && m.frame < 282; i++) {
            dodge();
            s = frame();
            // The same 5-degree window on either side of the needle serves for each of the three
            // dials.
            boolean dialOn = m.tipAngle <= m.needleAngle + 5 && m.tipAngle >= m.needleAngle - 5;
            // FIRE comes only when the current stage's meter is moving, risen into view and inside
            // its window. Stage 3 has two gauges, the second tried from altitude 1500 on, and
            // stage 5 needs only gearPending and altitude 2600.
            if ((m.controlStage == 1 && m.barMoving && m.barY <= m.barLine + 3 && m.barY >= m.barLine - 3)
                    || (m.controlStage == 2 && m.windNeedleMoving && m.windPanelRise > 50 && dialOn)
                    || (m.controlStage == 3 && m.gaugeOneMoving && m.gaugePanelRise > 63 && m.markY1 <= m.targetY1 + 6 && m.markY1 >= m.targetY1 - 5)
                    || (m.controlStage == 3 && m.altitude >= 1500 && m.gaugeTwoMoving && m.markY2 <= m.targetY2 + 6 && m.markY2 >= m.targetY2 - 5)
                    || (m.controlStage == 4 && m.speedNeedleMoving && m.speedPanelRise > 50 && dialOn)
                    || (m.controlStage == 5 && m.gearPending && m.altitude >= 2600)
                    || (m.controlStage == 6 && m.landingNeedleMoving && m.landingSpeedPanelRise > 50 && dialOn)) {
                fire();
            }
        }
        return s;
    }

    @Test
    public void cleanLandingsTakeMissionOneToThreeAndEndTheGame() throws Exception {
        c = Phone.fly(m, 1);
        Phone.Screen last = flyCleanly();
        assertTrue(last.shows("without a hitch."));
        // A clean flight of mission 1 scores 6000.
        assertEquals(6000, EmergencyLanding_SE2.score);
        fire();
        // FIRE after a clean landing moves on to the next mission.
        assertEquals(2, m.level);
        flyCleanly();
        fire();
        assertEquals(3, m.level);
        last = flyCleanly();
        // After mission 3, three more frames let the final message appear.
        for (int i = 0; i < 3; i++) {
            last = frame();
        }
        assertTrue(last.shows("many innocent lives."));
        fire();
        // FIRE after the last mission ends the game at state 13.
        assertEquals(13, EmergencyLanding_SE2.screenState);
    }

    @Test
    public void missedLandingGearCrashesOnTheRunwayAndEndsTheGame() throws Exception {
        c = Phone.fly(m, 2);
        Phone.skipBriefing(m);
        Phone.Screen s = null;
        // FIRE is never pressed, so the flight ends in a crash. The loop stops at the first frame
        // with crashState set.
        for (int i = 0; i < 2000 && EmergencyLanding_SE2.crashState == 0; i++) {
            s = frame();
        }
        assertTrue(s.shows("You crumbled and lost"));
        // This crash leaves no lives even though the round began with 3, so FIRE goes straight to
        // the round end.
        assertEquals(0, m.livesLeft);
        fire();
        assertEquals(13, EmergencyLanding_SE2.screenState);
    }

    @Test
    public void pauseAndTheInGameMenu() throws Exception {
        c = Phone.fly(m, 2);
        Phone.skipBriefing(m);
        frame();
        int altitude = m.altitude;
        // '#' pauses: the next frame shows PAUSED and the altitude stays put. A second '#' resumes
        // the flight.
        c.keyPressed(Canvas.KEY_POUND);
        assertTrue(frame().shows("PAUSED"));
        assertEquals(altitude, m.altitude);
        c.keyPressed(Canvas.KEY_POUND);
        frame();
        assertTrue(m.altitude > altitude);
        altitude = m.altitude;

        // '*' opens the in-game menu (state 15) on the menu canvas, where LEFT from 0 wraps to 3,
        // shown as Exit.
        c.keyPressed(Canvas.KEY_STAR);
        assertEquals(15, EmergencyLanding_SE2.screenState);
        Phone.waitFor(() -> m.display.getCurrent() == m.menuScreen);
        EmergencyLanding_SE2.gameMenuIndex = 0;
        m.menuScreen.keyPressed(Phone.key(m, Canvas.LEFT));
        assertEquals(3, EmergencyLanding_SE2.gameMenuIndex);
        assertTrue(Phone.Screen.of(m.menuScreen).shows("Exit"));
        m.menuScreen.keyPressed(Phone.key(m, Canvas.RIGHT));
        // RIGHT wraps back to 0, whose FIRE resumes at state 20. The timer has flown on by then,
        // and the test sets 16 again to stop its repaints.
        m.menuScreen.keyPressed(Phone.key(m, Canvas.FIRE));
        assertEquals(20, EmergencyLanding_SE2.screenState);
        EmergencyLanding_SE2.screenState = 16;
        Phone.waitFor(() -> m.display.getCurrent() == m.gameCanvas);
        assertTrue(m.altitude > altitude);

        // Item 1 leads to mission choice (17), and item 2 to the main menu (2).
        int[][] choiceToState = {{1, 17}, {2, 2}};
        for (int[] pair : choiceToState) {
            EmergencyLanding_SE2.screenState = 15;
            EmergencyLanding_SE2.gameMenuIndex = pair[0];
            m.menuScreen.keyPressed(Phone.key(m, Canvas.FIRE));
            assertEquals(pair[1], EmergencyLanding_SE2.screenState);
        }
    }

    @Test
    public void onScreenKeysSteerFireAndPause() throws Exception {
        c = Phone.fly(m, 2);
        // layoutTable's FIRE key leaves the briefing
        c.pointerPressed(110, 235);
        assertFalse(m.showBriefing);
        // LEFT key: 52 < x < 78, 216 < y < 258; release stops the plane
        c.pointerPressed(65, 230);
        // direction is 3 while LEFT is held, 2 while the side button for right is held, and 0
        // after either is released.
        assertEquals(3, m.direction);
        c.pointerReleased(65, 230);
        assertEquals(0, m.direction);
        // the right column's first side button steers right
        c.pointerPressed(204, 30);
        assertEquals(2, m.direction);
        c.pointerReleased(204, 30);
        assertEquals(0, m.direction);
        // just below soft key 1 (4 < x < 39, 210 < y < 227) opens no menu
        c.pointerPressed(10, 230);
        assertEquals(16, EmergencyLanding_SE2.screenState);
        // soft key 2 toggles the pause
        c.pointerPressed(190, 215);
        assertTrue(m.paused);
        c.pointerPressed(190, 215);
        assertFalse(m.paused);
    }
}
