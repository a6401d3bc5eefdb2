import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmergencyLanding_SE2 extends MIDlet {
    public int pendingKey = 0;
    public int helpLine = 0;
    Image backgroundImage;
    Image loadingImage;
    public static byte frameCounter, continueFlag, crashState;
    public static int screenState, screenWidth, screenHeight, mainMenuIndex, exitChoice;
    public String[] mainMenuItems = {"Start2play", "Game2play", "How2play", " ", "Top Score", "Hall of Fame", "About", "Exit"};
    public String[] gameMenuItems = {"Continue2play", "New Game", "Main Menu", "Exit"};

    /**
     * Lines of text printed on the help screen.
     */
    public String[] helpLines = {
        "     Press 5 to lock the bars",
        "     Use soft keys to navigate",
        "     the menu.",
        "     Press 4 or Left to move the ",
        "     Plane Left.",
        "     Press 6 or Right to move",
        "     the Plane Right.",
        "     Be careful of the fighter",
        "     jets headed your way;they",
        "     will try to crash into you",
        "     and bring the plane down."
    };
    int defaultLevel = 1;
    String[] recordLabels = {"A", "B", "C", "D", "E", "F"};
    int[] highScores = {0, 0, 0, 0, 0, 0};
    boolean flagH2 = true;
    int elseCounter = 0;
    FixedPoint scratchA = new FixedPoint(0L, 0L);
    FixedPoint result = new FixedPoint(0L, 0L);
    int[][] trigTable = new int[2][361];
    private Image unitImage;
    private Image arrowRightImage;
    private Image arrowLeftImage;
    private Image arrowDownImage2;
    private Image arrowUpImage2;
    private Image tileImage;
    public Image extraImage;
    public Image emergencyImage;

    public static class InputCanvas extends Canvas {

        private final EmergencyLanding_SE2 owner;

        InputCanvas(EmergencyLanding_SE2 owner) {
            this.owner = owner;
        }

        public void paint(Graphics g) {


            // Everything drawn for the screens is shifted 16 pixels right; the overlay at the end
            // draws at -18 to reach back past the left edge.
            g.translate(16, 0);
            switch (screenState) {

                case 0: // splash screen
                    // The counter is a byte and drives the bar width at five pixels per frame;
                    // after 21 frames the bar is 105 pixels wide and the state moves on.
                    frameCounter++;
                    g.drawImage(owner.loadingImage, 0, 0, Graphics.TOP | Graphics.LEFT);


                    g.setColor(0, 0, 0);
                    // The bar grows from x=39 by frameCounter*5, so its width is tied to the frame
                    // limit tested below.
                    g.fillRect(39, 192, frameCounter * 5, 8);
                    if (frameCounter > 20) {
                        screenState = 1;
                        frameCounter = 0;
                        for (int i = 0; i <= 360; i++) {
                            // Runs once, when the splash bar fills: the 361-entry tables are built
                            // before the title screen draws. Row 1 holds sin of the negated angle,
                            // so it is minus sin(i) times 1000 rounded; sin(90) gives -1000 at
                            // index 90.
                            owner.result = FixedPoint.round(FixedPoint.sin(FixedPoint.toRadians(new FixedPoint(-i))).scaleDown(1000L));
                            // The rounded fixed-point value is parsed back through its string
                            // form, so the table relies on toString yielding a plain integer with
                            // no fraction.
                            owner.trigTable[1][i] = Integer.parseInt(owner.result.toString());
                        }
                        for (int i = 0; i <= 360; i++) {

                            // Row 0 holds cos(i) times 1000, rounded; index 0 is 1000, index 180
                            // is -1000. Indices cover every whole degree 0..360 inclusive, so
                            // callers must reduce angles into that range.
                            owner.result = FixedPoint.round(FixedPoint.cos(FixedPoint.toRadians(new FixedPoint(i))).scaleDown(1000L));
                            owner.trigTable[0][i] = Integer.parseInt(owner.result.toString());
                        }
                    }
                    break;
                case 1: // title screen
                    frameCounter++;
                    g.drawImage(owner.backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                    // The logo shows on four frames out of five; every fifth frame shows the
                    // prompt instead, which makes the prompt blink.
                    if ((frameCounter % 5) != 0) {
                        g.drawImage(owner.emergencyImage, 58, 11, Graphics.TOP | Graphics.LEFT);
                    } else {
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                        g.setColor(255, 255, 255);
                        g.drawString("Press Joystick", screenWidth / 2, screenHeight - 15, Graphics.TOP | Graphics.HCENTER);

                    }
                    // Resetting after 10 keeps the counter well inside byte range while the blink
                    // pattern repeats.
                    if (frameCounter > 10) {
                        frameCounter = 0;
                    }
                    break;

                case 2: // main menu screen
                    g.drawImage(owner.backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                    g.drawImage(owner.emergencyImage, 58, 11, Graphics.TOP | Graphics.LEFT);
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    // The first menu entry is relabelled from the flags; when neither combination
                    // matches, the previous label stays.
                    if (continueFlag == 1 && crashState == 0) {
                        owner.mainMenuItems[0] = "Continue2play";
                    }
                    if (crashState == 1 && continueFlag == 0) {
                        owner.mainMenuItems[0] = "Play Again";
                    }
                    g.setClip(0, 0, screenWidth, screenHeight);
                    // Only the selected entry is drawn, at a fixed spot between the two arrows, so
                    // the menu shows one item at a time.
                    for (int i = 0; i < owner.mainMenuItems.length; i++) {
                        if (i == mainMenuIndex) {
                            g.setColor(255, 255, 255);
                            g.drawImage(owner.arrowLeftImage, 20, screenHeight - 13, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(owner.arrowRightImage, screenWidth - 20, screenHeight - 13, Graphics.TOP | Graphics.LEFT);
                            g.drawString("" + owner.mainMenuItems[mainMenuIndex], screenWidth / 2, screenHeight - 15, Graphics.TOP | Graphics.HCENTER);
                        }
                    }

                    break;
                case 3: // story screen
                    // The 3 by 8 grid of tiles at 65 by 29 pixels covers 195 by 232 pixels as the
                    // screen background.
                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 8; j++) {

                            g.drawImage(owner.tileImage, (i * 65), (j * 29), Graphics.TOP | Graphics.LEFT);
                        }
                    }

                    g.setColor(255, 255, 255);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    // The up arrow shows unless the first line is at the top; the down arrow shows
                    // unless the last line is at the top, so pendingKey is expected to stay
                    // between 0 and storyLines.length - 1.
                    if (owner.pendingKey != 0) {
                        g.drawImage(owner.arrowUpImage2, screenWidth / 2, 20, Graphics.TOP | Graphics.LEFT);
                    }
                    if (owner.pendingKey != owner.storyLines.length - 1) {
                        g.drawImage(owner.arrowDownImage2, screenWidth / 2, screenHeight - 25, Graphics.TOP | Graphics.LEFT);
                    }
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.setColor(255, 255, 255);
                    g.drawString("Game2play", screenWidth / 2, 5, Graphics.TOP | Graphics.HCENTER);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("© Examplesoft", screenWidth / 2, screenHeight - 15, Graphics.TOP | Graphics.HCENTER);
                    // Text lines are clipped to a 130-pixel band starting at y=40, so only about
                    // ten 13-pixel lines are visible; lines scrolled past the band are still drawn
                    // but cut off.
                    g.setClip(0, 40, screenWidth, 130);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

                    /**
                     * The strings printed for story screen are printed using a
                     * loop here.
                     */
                    for (int i = owner.pendingKey; i < owner.storyLines.length; i++) {
                        // Each line sits 13 pixels below the previous, counted from the current
                        // scroll index, so line pendingKey is always at y=40.
                        g.drawString("" + owner.storyLines[i], 2, 40 + (i - owner.pendingKey) * 13, Graphics.TOP | Graphics.LEFT);
                    }

                    break;
                case 4: // help screen
                    /**
                     * Displays the help text lines.
                     */
                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 8; j++) {

                            g.drawImage(owner.tileImage, (i * 65), (j * 29), Graphics.TOP | Graphics.LEFT);
                        }
                    }
                    g.setColor(255, 255, 255);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    // Same scroll rule as the story screen, with helpLine as the index; it must
                    // stay between 0 and helpLines.length - 1 for the arrows and loop to agree.
                    if (owner.helpLine != owner.helpLines.length - 1) {
                        g.drawImage(owner.arrowDownImage2, screenWidth / 2, screenHeight - 25, Graphics.TOP | Graphics.LEFT);
                    }
                    if (owner.helpLine != 0) {
                        g.drawImage(owner.arrowUpImage2, screenWidth / 2, 20, Graphics.TOP | Graphics.LEFT);
                    }
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("© Examplesoft", screenWidth / 2, screenHeight - 15, Graphics.TOP | Graphics.HCENTER);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("How2play", screenWidth / 2, 5, Graphics.TOP | Graphics.HCENTER);
                    g.setClip(0, 40, screenWidth, 130);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    /**
                     * The strings printed for help screen are printed using
                     * loop here.
                     */
                    for (int i = owner.helpLine; i < owner.helpLines.length; i++) {
                        g.drawString("" + owner.helpLines[i], 2, 40 + (i - owner.helpLine) * 13, Graphics.TOP | Graphics.LEFT);
                    }

                    break;
                case 8: // about screen

                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 8; j++) {

                            g.drawImage(owner.tileImage, (i * 65), (j * 29), Graphics.TOP | Graphics.LEFT);
                        }
                    }

                    g.setColor(255, 255, 255);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    // The about screen shares pendingKey with the story screen, so the scroll
                    // position carries over between them unless reset elsewhere.
                    if (owner.pendingKey != 0) {
                        g.drawImage(owner.arrowUpImage2, screenWidth / 2, 20, Graphics.TOP | Graphics.LEFT);
                    }
                    if (owner.pendingKey != owner.aboutLines.length - 1) {
                        g.drawImage(owner.arrowDownImage2, screenWidth / 2, screenHeight - 25, Graphics.TOP | Graphics.LEFT);
                    }
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.setColor(255, 255, 255);
                    g.drawString("About", screenWidth / 2, 5, Graphics.TOP | Graphics.HCENTER);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("© Examplesoft", screenWidth / 2, screenHeight - 15, Graphics.TOP | Graphics.HCENTER);
                    g.setClip(0, 40, screenWidth, 130);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    /**
                     * The strings printed for about screen are printed using a
                     * loop here.
                     */
                    for (int i = owner.pendingKey; i < owner.aboutLines.length; i++) {
                        g.drawString("" + owner.aboutLines[i], 2, 40 + (i - owner.pendingKey) * 13, Graphics.TOP | Graphics.LEFT);
                    }

                    break;

                case 6: // top score screen

                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 8; j++) {

                            g.drawImage(owner.tileImage, (i * 65), (j * 29), Graphics.TOP | Graphics.LEFT);
                        }
                    }
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Top Score", screenWidth / 2, 5, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Name", 35, 20, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Score", 128, 20, Graphics.TOP | Graphics.HCENTER);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

                    // The loop stops one short of the array length, so only five of the six labels
                    // and scores are listed; recordLabels must be at least as long as the scores
                    // shown.
                    for (int i = 0; i < owner.highScores.length - 1; i++) {

                        // Rows are 15 pixels apart from y=40, with names at x=25 and scores at
                        // x=117.
                        g.drawString("" + owner.recordLabels[i], 25, 40 + i * 15, Graphics.TOP | Graphics.LEFT);
                        g.drawString("" + owner.highScores[i], 117, 40 + i * 15, Graphics.TOP | Graphics.LEFT);

                    }
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("© Examplesoft", screenWidth / 2, screenHeight - 15, Graphics.TOP | Graphics.HCENTER);

                    break;
                case 13: // ask to submit the score

                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 8; j++) {

                            g.drawImage(owner.tileImage, (i * 65), (j * 29), Graphics.TOP | Graphics.LEFT);
                        }
                    }
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

                    g.drawString(" Wanna compete with ", screenWidth / 2, 35, Graphics.TOP | Graphics.HCENTER);
                    g.drawString(" other gamers?? Submit ", screenWidth / 2, 50, Graphics.TOP | Graphics.HCENTER);
                    g.drawString(" your score now...", screenWidth / 2, 65, Graphics.TOP | Graphics.HCENTER);
                    g.drawString(" (Note:- This functionality", screenWidth / 2, 85, Graphics.TOP | Graphics.HCENTER);
                    g.drawString(" works only with compatible", screenWidth / 2, 100, Graphics.TOP | Graphics.HCENTER);
                    g.drawString(" handsets & mobile operator.)", screenWidth / 2, 115, Graphics.TOP | Graphics.HCENTER);

                    g.drawString("Yes", 5, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
                    g.drawString("No", screenWidth - 15, screenHeight - 10, Graphics.TOP | Graphics.LEFT);

                    break;
                case 7: // hall of fame

                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 8; j++) {

                            g.drawImage(owner.tileImage, (i * 65), (j * 29), Graphics.TOP | Graphics.LEFT);
                        }
                    }
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                    g.drawString("Hall of Fame", screenWidth / 2, 2, Graphics.TOP | Graphics.HCENTER);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString(" List of top 10 players", screenWidth / 2, 20, Graphics.TOP | Graphics.HCENTER);
                    g.drawString(" and their score.", screenWidth / 2, 35, Graphics.TOP | Graphics.HCENTER);
                    g.drawString(" Downloading data", screenWidth / 2, 50, Graphics.TOP | Graphics.HCENTER);
                    g.drawString(" may take some time.", screenWidth / 2, 65, Graphics.TOP | Graphics.HCENTER);
                    g.drawString(" (Note:- This functionality", screenWidth / 2, 95, Graphics.TOP | Graphics.HCENTER);
                    g.drawString(" works only with compatible", screenWidth / 2, 110, Graphics.TOP | Graphics.HCENTER);
                    g.drawString(" handsets & mobile operator.)", screenWidth / 2, 125, Graphics.TOP | Graphics.HCENTER);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Back", screenWidth - 4, screenHeight - 12, Graphics.TOP | Graphics.RIGHT);
                    g.drawString("Continue", 2, screenHeight - 12, Graphics.TOP | Graphics.LEFT);
                    break;
                case 10: // game over screen

                    // Painting this screen sets the flags itself, so the main menu will next read
                    // "Play Again" once this state has been drawn.
                    crashState = 1;
                    continueFlag = 0;

                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    g.setColor(255, 255, 255);

                    g.drawString("GAME OVER", screenWidth / 2, 5, Graphics.TOP | Graphics.HCENTER);
                    break;

                case 15: // in-game menu

                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    g.drawImage(owner.backgroundImage, (0), (0), Graphics.TOP | Graphics.LEFT);
                    g.setColor(255, 0, 0);
                    g.drawImage(owner.arrowLeftImage, 20, screenHeight - 13, Graphics.TOP | Graphics.LEFT);
                    g.drawImage(owner.arrowRightImage, screenWidth - 20, screenHeight - 13, Graphics.TOP | Graphics.LEFT);
                    // As in the main menu, only the entry at exitChoice is drawn; exitChoice is
                    // expected to stay within gameMenuItems.
                    for (int i = 0; i < owner.gameMenuItems.length; i++) {
                        if (i == exitChoice) {
                            g.setColor(255, 255, 255);
                            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                            g.drawString("" + owner.gameMenuItems[i], screenWidth / 2, screenHeight - 15, Graphics.TOP | Graphics.HCENTER);

                        }
                    }
                    break;

                case 17: // load game screen
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);

                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 8; j++) {

                            g.drawImage(owner.tileImage, (i * 65), (j * 29), Graphics.TOP | Graphics.LEFT);
                        }
                    }
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Load Game", screenWidth / 2, 5, Graphics.TOP | Graphics.HCENTER);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    // Missions are numbered 1..3 to match defaultLevel, which starts at 1; row y
                    // is (i + 1) * 15, giving 30, 45 and 60.
                    for (int i = 1; i <= 3; i++) {
                        // The selected mission is drawn green with a "Load" marker to its left;
                        // the others are drawn yellow.
                        if (i == owner.defaultLevel) {
                            g.setColor(0, 255, 64);
                            g.drawString("Load", screenWidth / 2 - 45, (i + 1) * 15, Graphics.TOP | Graphics.HCENTER);
                        } else {
                            g.setColor(253, 219, 28);
                        }
                        g.drawString("Mission" + i, screenWidth / 2 - 1, (i + 1) * 15, Graphics.TOP | Graphics.HCENTER);
                    }
                    g.setColor(255, 255, 255);
                    g.drawString("Back", screenWidth - 2, screenHeight - 12, Graphics.TOP | Graphics.RIGHT);


                    break;
                default:

                    break;

            }



            // The clip is widened past every screen clip so the overlay image always draws in
            // full, whatever clip a case left set.
            g.setClip(0 - 18, 0, this.getWidth() + 40, this.getHeight() + 40);
            // Drawn last on every screen, so it sits above all content.
            g.drawImage(owner.unitImage, (0 - 18), (0), Graphics.TOP | Graphics.LEFT);



        }

        /**
         * Asks for an asynchronous repaint; the screen changes only when the platform next calls
         * paint.
         */
        public void refresh() {
            this.repaint();
        }
    }
}
