import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet in MicroEmulator's Headless runner and drives its canvases and forms the way
 * a player does: key codes of the emulated phone, pointer presses, and paint into an offscreen
 * image that also records what was drawn.
 */
class Phone {

    /** Starts a new MIDlet; the record store is kept in memory unless rmsHome names a folder. */
    static EmergencyLanding_SE2 start(String scoreServer, File rmsHome) throws Exception {
        // The JAD holds the MIDlet attributes Headless reads.
        File jad = File.createTempFile("landing", ".jad");
        jad.deleteOnExit();
        try (FileWriter w = new FileWriter(jad)) {
            w.write("MIDlet-1: Emergency Landing, , EmergencyLanding_SE2\nMIDlet-Name: EmergencyLanding\n"
                    + "MIDlet-Vendor: Skyplay Ltd.\nMIDlet-Version: 1.0\n");
            if (scoreServer != null) {
                // The Score-Server attribute is written only when a server is given.
                w.write("Score-Server: " + scoreServer + "\n");
            }
        }
        if (rmsHome != null) {
            // Stays set for later starts in this JVM, so a second start with the same folder reads
            // the same store.
            System.setProperty("user.home", rmsHome.getPath());
        }
        // Several MIDlets start in one JVM, so the wait below needs an instance other than this
        // one.
        Object before = MIDletBridge.getCurrentMIDlet();
        // The system class loader lets the test cast the MIDlet to this class and share its static
        // fields. A separate loader would make the cast fail.
        Headless.main(new String[] {"--usesystemclassloader", "--rms", rmsHome != null ? "file" : "memory",
            "EmergencyLanding_SE2", "--propertiesjad", jad.getPath()});
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != before
                && MIDletBridge.getCurrentMIDlet() instanceof EmergencyLanding_SE2);
        EmergencyLanding_SE2 m = (EmergencyLanding_SE2) MIDletBridge.getCurrentMIDlet();
        // Returns only once the first screen is set.
        waitFor(() -> m.display != null && m.display.getCurrent() != null);
        return m;
    }

    /** Starts the MIDlet and lets the splash and the title go by, up to the main menu. */
    static EmergencyLanding_SE2 toMenu(String scoreServer) throws Exception {
        EmergencyLanding_SE2 m = start(scoreServer, null);
        // State 1 is the title screen, and FIRE there opens the main menu.
        waitFor(() -> EmergencyLanding_SE2.screenState == 1);
        m.menuScreen.keyPressed(key(m, Canvas.FIRE));
        return m;
    }

    static int key(EmergencyLanding_SE2 m, int gameAction) {
        // Turns a game action into the key code the emulated phone sends for it.
        return m.menuScreen.getKeyCode(gameAction);
    }

    /**
     * From the main menu, starts the chosen mission on the game canvas, then stops the timer's
     * repaints (a state the timer does not drive), so that each paint the test calls is one frame.
     */
    static EmergencyLanding_SE2.PlayCanvas fly(EmergencyLanding_SE2 m, int mission) throws InterruptedException {
        EmergencyLanding_SE2.mainMenuIndex = 0;
        m.menuScreen.keyPressed(key(m, Canvas.FIRE));
        // mission must be one the list reaches by DOWN; otherwise this loop never ends.
        while (m.selectedLevel != mission) {
            m.menuScreen.keyPressed(key(m, Canvas.DOWN));
        }
        m.menuScreen.keyPressed(key(m, Canvas.FIRE));
        // Set after the mission starts, so the timer stops repainting and only test paints advance
        // the game.
        EmergencyLanding_SE2.screenState = 16;
        waitFor(() -> m.display.getCurrent() == m.gameCanvas);
        // lets the repaints asked for so far go by while the briefing shows
        Thread.sleep(200);
        return m.gameCanvas;
    }

    /** Presses FIRE on the game canvas through the briefing (and, for mission 1, the instructions). */
    static void skipBriefing(EmergencyLanding_SE2 m) {
        // Mission 1 shows instructions after the briefing, and both must be passed.
        while (m.showBriefing || (m.level == 1 && m.showInstructions)) {
            m.gameCanvas.keyPressed(key(m, Canvas.FIRE));
        }
    }

    /** A round has ended with this score (state 13) and the player answers with this key. */
    static void endRound(EmergencyLanding_SE2 m, int score, int key) {
        // State 13 asks what to do with the finished score. The key goes to the menu canvas.
        EmergencyLanding_SE2.screenState = 13;
        EmergencyLanding_SE2.score = score;
        m.menuScreen.keyPressed(key);
    }

    static void enterName(EmergencyLanding_SE2 m, String name) throws Exception {
        waitFor(() -> m.display.getCurrent() == m.nameScreen);
        m.nameInput.setString(name);
        command(m.nameScreen, "okCommand");
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms and fails after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Presses a form's command the way the phone's soft key does. */
    static void command(Displayable form, String field) throws Exception {
        // Only fields declared on the form's own class are found, not inherited ones.
        Field f = form.getClass().getDeclaredField(field);
        f.setAccessible(true);
        ((CommandListener) form).commandAction((Command) f.get(form), form);
    }

    static String text(javax.microedition.lcdui.Form form) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < form.size(); i++) {
            // A StringItem contributes its text; any other item contributes its label.
            s.append(form.get(i) instanceof javax.microedition.lcdui.StringItem
                    ? ((javax.microedition.lcdui.StringItem) form.get(i)).getText() : form.get(i).getLabel());
        }
        return s.toString();
    }

    /** A Graphics that paints into an offscreen image and records the strings and images drawn. */
    static class Screen extends Graphics {
        /**
         * 240 by 320 is the screen size the key regions in the tests are measured on.
         */
        final Graphics g = Image.createImage(240, 320).getGraphics();
        final List<String> texts = new ArrayList<>();
        final List<Object[]> images = new ArrayList<>();

        static Screen of(Canvas c) {
            Screen s = new Screen();
            // Paints on the test thread, outside the emulator's repaint queue.
            if (c instanceof EmergencyLanding_SE2.MenuCanvas) {
                ((EmergencyLanding_SE2.MenuCanvas) c).paint(s);
            } else {
                ((EmergencyLanding_SE2.PlayCanvas) c).paint(s);
            }
            return s;
        }

        boolean shows(String text) {
            for (String t : texts) {
                if (t.contains(text)) {
                    return true;
                }
            }
            return false;
        }

        boolean drew(Image img, int x, int y) {
            for (Object[] i : images) {
                // Images are compared by identity, and positions by the x and y passed to
                // drawImage.
                if (i[0] == img && (Integer) i[1] == x && (Integer) i[2] == y) {
                    return true;
                }
            }
            return false;
        }

        public void drawString(String str, int x, int y, int anchor) {
            texts.add(str);
            g.drawString(str, x, y, anchor);
        }

        public void drawImage(Image img, int x, int y, int anchor) {
            images.add(new Object[] {img, x, y});
            g.drawImage(img, x, y, anchor);
        }

        /**
         * Only the calls overridden here reach the offscreen image.
         */
        public void translate(int x, int y) { g.translate(x, y); }
        public void setColor(int rgb) { g.setColor(rgb); }
        public void setColor(int r, int gr, int b) { g.setColor(r, gr, b); }
        public void setFont(Font font) { g.setFont(font); }
        public void setClip(int x, int y, int w, int h) { g.setClip(x, y, w, h); }
        public void fillRect(int x, int y, int w, int h) { g.fillRect(x, y, w, h); }
        public void drawRect(int x, int y, int w, int h) { g.drawRect(x, y, w, h); }
        public void drawLine(int x1, int y1, int x2, int y2) { g.drawLine(x1, y1, x2, y2); }
        public void fillRoundRect(int x, int y, int w, int h, int aw, int ah) { g.fillRoundRect(x, y, w, h, aw, ah); }
    }
}
