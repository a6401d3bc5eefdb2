import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class EmergencyLanding_SE2 extends MIDlet {

    Display display;
    MenuCanvas menuScreen;
    PlayCanvas gameCanvas;
    SubmitScoreForm submitForm;
    HighScoresForm form;
    EmergencyLanding_SE2.GameTimerTask timerTask = new EmergencyLanding_SE2.GameTimerTask(this);
    Timer timer = new Timer();
    public int pendingKey = 0;
    public int helpLine = 0;
    Image backgroundImage;
    Image loadingImage;
    public boolean paused;
    public boolean showingScores;
    public boolean soundOn = true;
    public static byte gameFlag,  menuIndex,  continueFlag,  nameEntered,  choiceFlag;
    public static int screenState,  screenWidth,  screenHeight,  score = 0;
    public static int mainMenuIndex, exitChoice;
    public String mainMenuItems[] = {"Start2play", "Game2play", "How2play", " ", "Top Score", "Hall of Fame", "About", "Exit"};
    public String gameMenuItems[] = {"Continue2play", "New Game", "Main Menu", "Exit"};
    public String storyLines[] = {"     Three different hijackings,",
        "     three different missions.",
        "     But each mission has the",
        "     same objectives...to get  ",
        "     on the plane, neutralise ",
        "     the terrorists and take ",
        "     over the planes. ",
        "     You've, as a navy seal,",
        "     done all of the above. But",
        "     the terrorists killed the ",
        "     pilots as soon as they  ",
        "     boarded the plane.    ",
        "     Though not the part of the  ",
        "     objective, you have to land ",
        "     the plane. You have the   ",
        "     fliers license for small  ",
        "     plane, but not for commercial  ",
        "     flight! And these planes have  ",
        "     to land, in a hurry.  ",
        "     Co-ordinate with the control  ",
        "     tower to make Emergency ",
        "     Landings!    "};
    int buttonRegions[][] = {{0, 196}, {22, 48, 73, 100, 125, 152}, {16, 15}};
    int layoutTable[][] = {{52, 143, 81, 81, 81, 4, 178, 1, 49, 16, 62},
        {216, 216, 210, 248, 229, 210, 210, 1, 75, 16, 88},
        {26, 26, 60, 60, 60, 35, 35, 1, 75, 16, 115},
        {42, 42, 13, 13, 13, 17, 17, 198, 128, 212, 166},
        {40, 54, 10, 36, 50, 76, 90, 116},
        {80, 94},
        {120, 134},
        {160, 174}
    };
    public String helpLines[] = {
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
    public String aboutLines[] = {
        "          Emergency Landing",
        "  ",
        "    Midlet Name:EmergencyLanding",
        "    Midlet Version: 1.0",
        "    Support & Information:",
        "           games@skyplay.example",
        "           www.skyplay.example",
        "    Copyright: \u00a9 Skyplay Ltd.",
        "    Credits:Arjun Mehta",
        "             Rao",
        "    Graphics: Ravi ",
        "    Game Design: Skyplay ",
        "                    Creative Team",
        "    Project Leader: Nikhil ",
        "                       Joshi",
        "    Concept Writer: Kiran Das",
        "    Art Director: Meera Shah"
    };
    public String parisBriefing = "Members of the Al Daida terrorist group have hijacked flight A-707, headed towards Paris. Your navy seal skills help you to take control of the plane. But the plane has no pilot and you have to make an emergency landing in Paris. Coordinate with Paris control tower and make a safe landing!";
    public String bombayBriefing = "Another terrorist group, Al Hushkare toyba, has hijacked a plane, heading towards Bombay. Though you have taken control of flight A-303, the flight has no pilots. You have to make another emergency landing. But in Bombay. Be careful the weather is not very friendly here. Coordinate with Bombay control tower and make a safe landing!";
    public String newYorkBriefing = "After having so many confrontations with hijackers, any plane in the world gets hijacked you are called upon to handle the situation. Another plane, headed towards New York,    has been hijacked. This time by the Fujahbeen. Though the plane is under control, there are no pilots. Another emergency landing for you. Don't be over confident because you have done it in past. The weather conditions are unfriendly and the runway is slippery.";
    public String instructionsText = "Instructions to land the plane will appear on the screen.This to be followed by a meter.There will be a stationary mark on the meter and moving  marker which needs to be locked in with the stationary mark to control the plane.Press 5 to lock the meter.When plane out of control, both the markers will be moving. Press 5 to lock the markers together and gain control of the plane.";
    Vector parisLines,  bombayLines,  helpMenu,  alternateTexts;
    int menuScroll = 0,  textIndex = 0;
    public int idleTicks = 0;
    RecordStore recordStore;
    int defaultLevel = 1,  bestLevel = 3,  level = 3,  gameState = 1;
    String scoreRecord,  tempName,  playerName;
    String scoreNames[] = {"A", "B", "C", "D", "E", "F"};
    int[] scoreValues = {0, 0, 0, 0, 0, 0};
    public int swapTemp,  swapCount;
    public NameEntryForm nameScreen = new NameEntryForm(this);
    public TextField nameInput;
    int extraCounter,  obstacleX1,  obstacleX2;
    boolean flagT,  flagK = false;
    boolean flagJ = false,  flagH = false,  flagF = false,  flagD = false,  flagB = false;
    boolean flagA = false,  flagZ = false;
    int scrollCounter = 0;
    int mapTopY = -208,  mapStep = 0;
    int mapBottomY = 416,  scrollY = 0,  elseIfCounter = 0;
    int cycleCount = 0;
    int mapY = -208,  barStart = 0,  bannerX = 90,bannerY = 170,  frame = 0,  groundY = 105,spriteY = -176,spriteFrame = 0,  bonusTimer = 0,cloudX1 = -176,  cloudX2 = 0;
    Random random = new Random();
    boolean flagH2 = true,
            flagF2 = true,
            flagD2 = true,
            flagC2 = true,
            flagOne = true,
            flagGoto = true,
            flagChar = true,
            flagThree = true,
            aimOneOn = true,
            aimTwoOn = true,
            flagFour = true,
            flagFive = true,
            engineControlled = true,
            crashLocked = true;
    int level2 = 0;
    byte direction = 0;
    int burstCounter = 0,
            burstTimer = 0,
            stepCount = 0,
            nullCounter = 0,
            elseCounter = 0,
            markY1 = 0,
            markY2 = 0,
            crashCounter = 0,
            crashTimer = 0,
            landingCounter = 0,
            landingTimer = 0;
    boolean aimingActive = true,
            aimingReady = true,
            aimingNow = false;
    int lastX,
            lastY,
            tipX,
            tipY,
            angleIdx = 0,
            angleIdxB = 0,
            distanceCounter = 0,
            distanceTimer = 0,
            altitudeCounter = 0,
            barY = 0,
            impactFrame = 0,
            altitudeTimer = 0,
            scoreStep = 0,
            scoreTimer = 0,
            lastTick;
    int messageTimer = 0;
    String declineMessage = " Decline at 10,000 mts",
            messageLine2 = " ",
            infoMessage = " ";
    int bannerCounter = 0,
            menuCounter = 0;
    boolean gameOverFlag = false;
    int altitude = -200,
            crashFrame = 0,
            livesLeft = 3;
    boolean crashed = false,
            flagR2 = true,
            flagA2 = true;
    byte buffer[] = new byte[200];
    /**
     * The table holds sine values scaled by 100 in 5-degree steps. Index 18 is 90 degrees, which
     * gives 100.
     */
    public int sin[] = {0, 9, 17, 26, 34, 42, 50, 57, 64, 71, 77, 82, 87, 90, 94, 96, 98, 99, 100, 99, 98, 96, 94, 91};
    /**
     * The table holds cosine values on the same scale and steps. Index 18 is 90 degrees, which
     * gives 0, and later entries are negative.
     */
    public int cos[] = {100, 99, 98, 96, 94, 90, 87, 82, 77, 71, 64, 57, 50, 42, 34, 26, 17, 9, 0, -8, -17, -26, -34, -42};
    FixedPoint flaga = new FixedPoint(0L, 0L);
    FixedPoint flagb = new FixedPoint(0L, 0L);
    int trigTable[][] = new int[2][361];
    int angle1,  angle2,  startY,  horizonY,  aimX,  aimStepX,  aimStepY,  angleC,  angleD,  tipXa,  tipYa;
    private Image plane;
    private Image side1;
    private Image side2;
    private Image side3;
    private Image side4;
    private Image sushist;
    private Image shrek;
    private Image pikachu;
    private Image boy;
    private Image spong;
    private Image smack;
    private Image bush1;
    private Image bush2;
    private Image bush3;
    private Image bush4;
    private Image bush5;
    private Image joker2;
    private Image sushi;
    private Image feta;
    private Image pirire;
    private Image apple;
    private Image chost;
    private Image platform;
    private Image ring;
    private Image sushi1;
    private Image sel;
    private Image settings;
    private Image bgd3;
    private Image cat;
    private Image fuji;
    private Image plant1;
    private Image blood;
    private Image caddy;
    private Image apale;
    private Image bus;
    private Image blood2;
    private Image joker;
    private Image skul;
    private Image arrR;
    private Image arrL;
    private Image bomb;
    private Image blast1;
    private Image blast;
    private Image blast2;
    private Image glass2;
    private Image log;
    private Image log1;
    public Image ball;
    public Image logo;
    public Image banner;
    public Image game;
    public Image tor;
    public Image re;
    public Image bubles;
    public Image water2;
    public Image bridge;
    public Image pin;
    public Image mist;
    public Image water;
    public Image wallNote;
    public Image boy1;
    public Image bg;
    public Image cannon;
    public Image bulb;
    public Image blackStone;
    public Image judgeDekho;
    public Image leaf;
    public Image clock;
    public Image z1;
    public Image z2;
    public Image z3;
    public Image z4;
    public Image z5;
    public Image z6;
    public Image piece1;
    public Image piece2;
    public Image piece3;
    public Image piece4;
    public Image piece5;
    public Image piece6;
    public Image piece7;
    public Image piece8;
    public Image piece9;
    public Image white;
    public Image black;
    public Image girl;
    public Image fire;
    public Image fireTrail;
    public Image barrel;

    /**
     * Sorts the six local scores from highest to lowest, moving each name together with its score
     * so the pairs stay matched. Equal scores are never swapped, so earlier entries keep their
     * place among ties.
     */
    public void sortScoresDescending() {
        for (int i = 0; i < scoreValues.length; i++) {
            swapCount = 0;
            // After pass i, the last i slots already hold the smallest values, so each pass stops
            // i places sooner.
            for (int j = 0; j < scoreValues.length - i - 1; j++) {
                if (scoreValues[j] < scoreValues[j + 1]) {
                    swapTemp = scoreValues[j];
                    tempName = scoreNames[j];
                    scoreValues[j] = scoreValues[j + 1];
                    scoreNames[j] = scoreNames[j + 1];
                    scoreValues[j + 1] = swapTemp;
                    scoreNames[j + 1] = tempName;
                    swapCount++;
                }
            }
            // A pass with no swaps means the list is already in order, so the remaining passes are
            // skipped.
            if (swapCount == 0) {
                break;
            }
        }
    }

    // Record layout: name@score/name*score~name^score(name)score!name#score%name&score_level
    void loadPlayerRecord(String scoreRecord) {
        try {
            // Each field is cut out between two different marker characters, so a name that
            // contains any of @ / * ~ ^ ( ) ! # % & _ moves the cuts and breaks the parse.
            scoreNames[0] = scoreRecord.substring(0, scoreRecord.indexOf('@'));
            scoreValues[0] = Integer.parseInt(scoreRecord.substring(scoreRecord.indexOf('@') + 1, scoreRecord.indexOf('/')));
            scoreNames[1] = scoreRecord.substring(scoreRecord.indexOf('/') + 1, scoreRecord.indexOf('*'));
            scoreValues[1] = Integer.parseInt(scoreRecord.substring(scoreRecord.indexOf('*') + 1, scoreRecord.indexOf('~')));
            scoreNames[2] = scoreRecord.substring(scoreRecord.indexOf('~') + 1, scoreRecord.indexOf('^'));
            scoreValues[2] = Integer.parseInt(scoreRecord.substring(scoreRecord.indexOf('^') + 1, scoreRecord.indexOf('(')));
            scoreNames[3] = scoreRecord.substring(scoreRecord.indexOf('(') + 1, scoreRecord.indexOf(')'));
            scoreValues[3] = Integer.parseInt(scoreRecord.substring(scoreRecord.indexOf(')') + 1, scoreRecord.indexOf('!')));
            scoreNames[4] = scoreRecord.substring(scoreRecord.indexOf('!') + 1, scoreRecord.indexOf('#'));
            scoreValues[4] = Integer.parseInt(scoreRecord.substring(scoreRecord.indexOf('#') + 1, scoreRecord.indexOf('%')));
            scoreNames[5] = scoreRecord.substring(scoreRecord.indexOf('%') + 1, scoreRecord.indexOf('&'));
            scoreValues[5] = Integer.parseInt(scoreRecord.substring(scoreRecord.indexOf('&') + 1, scoreRecord.indexOf('_')));
            // The level follows the last '_' and runs to the end of the record. If there is no
            // '_', indexOf gives -1 and parsing starts at index 0.
            bestLevel = Integer.parseInt(scoreRecord.substring((scoreRecord.indexOf('_') + 1), scoreRecord.length()));
        } catch (Exception e) {
        }
    }

    public EmergencyLanding_SE2() {
        menuScreen = new MenuCanvas(this);
        gameCanvas = new PlayCanvas(this);
        display = Display.getDisplay(this);
    }

    public void startApp() {

        // The saved score record has to be loaded before the menu is shown, so the tables it draws
        // come from storage.
        scoreRecord = MenuCanvas.refresh();
        loadPlayerRecord(scoreRecord);
        GameTimerTask timerTask = new GameTimerTask(this);
        java.util.Timer timer = new java.util.Timer();
        // Runs the shared tick every 50 ms, which is about 20 updates a second. GameTimerTask
        // decides which screen each tick drives.
        timer.schedule(timerTask, 0, 50);
        display.setCurrent(menuScreen);
    }

    public void pauseApp() {
    }

    /**
     * Writes bestLevel as decimal text into the "landing" store, creating the store if it does not
     * exist. addRecord appends a new record on every exit rather than overwriting the old one.
     */
    public void destroyApp(boolean unconditional) {
        try {
            recordStore =
                    RecordStore.openRecordStore("landing", true);
            byte[] recData = Integer.toString(bestLevel).getBytes();
            recordStore.addRecord(recData, 0, recData.length);
        }
        catch (RecordStoreException e) {
        }
    }

    // Shows the online top scores.
    static class HighScoresForm extends Form implements CommandListener {

        /**
         * Only the first TOP_COUNT parsed rows are shown. rows has ROW_LIMIT + 1 slots, giving one
         * spare row past the shown ten.
         */
        public static final int TOP_COUNT = 10;
        public static final int COLUMNS = 2;
        private final EmergencyLanding_SE2 midlet;
        private String[][] rows;
        private String response;
        private Command cmdBack;
        private Alert errorAlert;
        int stage;
        HttpConnection con;
        public static final int ROW_LIMIT = 10;

        HighScoresForm(EmergencyLanding_SE2 midlet1) {
            super("Hall of fame");
            midlet = midlet1;
            cmdBack = new Command("Back", Command.BACK, 1);
            setCommandListener(this);
        }

        /**
         * Called once per timer tick while screenState is 12. Stage 1 shows the wait message and
         * stage 2 does the download. Spreading these over separate ticks lets the wait text appear
         * before the blocking network call. The stage counter stops once it reaches 4, so the
         * fetch runs only once per visit.
         */
        public void tick() {
            if (stage == 1) {
                append("Please wait while retrieving online scores...");
            }
            if (stage == 2) {
                fetchScores();
            }
            if (stage <= 3) {
                stage++;
            }
        }

        /**
         * Blocks the timer thread while it reads. If anything fails, it clears the form and
         * returns to the menu with screenState set back to 2.
         */
        public void fetchScores() {
            try {
                rows = null;
                rows = new String[ROW_LIMIT + 1][COLUMNS];
                response = "";
                con = (HttpConnection) Connector.open("http://203.0.113.10/wapsite/ShowScore.asp?game=EmergencyLanding_SE2&series=60&top=10");
                InputStream in = ((InputConnection) con).openInputStream();
                ((ContentConnection) con).getType();
                // getLength returns -1 when the server sends no length. In that case the body is
                // read byte by byte until end of stream.
                int len = (int) ((ContentConnection) con).getLength();
                con.getResponseCode();
                if (len > 0) {
                    byte[] data = new byte[len];
                    // A single read may return fewer than len bytes. Any bytes it does not fill
                    // stay zero and are still appended as characters.
                    in.read(data);
                    for (int i = 0; i < data.length; i++) {
                        // Each byte becomes one char, so only single-byte text comes through
                        // unchanged.
                        response += (char) data[i];
                    }
                } else {
                    int ch;
                    while ((ch = in.read()) != -1) {
                        response += (char) ch;
                    }
                }
                parseScores();
            } catch (Exception e) {
                midlet.screenState = 2;
                while (size() > 0) {
                    delete(size() - 1);
                }
                midlet.display.setCurrent(errorAlert);
                midlet.display.setCurrent(midlet.menuScreen);
                e.printStackTrace();
            } finally {
                try {
                    // Closes the connection whether or not the fetch succeeded. This goes through
                    // midlet.form, so it only reaches this form's connection when this form is
                    // midlet.form.
                    midlet.form.con.close();
                    midlet.form.con = null;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        // The server answers with name~~score~~name~~score... pairs.
        private void parseScores() {
            try {
                delete(0);
                int row = 0,  col = 0;
                rows[row][col] = "";
                for (int i = 0; i < response.length(); i++) {
                    // When '~' is the last character, charAt(i + 1) throws. The outer catch then
                    // skips building the list and adding Back.
                    if (response.charAt(i) == '~' && response.charAt(i + 1) == '~') {
                        // The column wraps after COLUMNS cells and the row advances. More than
                        // ROW_LIMIT + 1 pairs throws on the array index.
                        if (col == COLUMNS - 1) {
                            row++;
                            col = 0;
                        } else {
                            col++;
                        }
                        rows[row][col] = "";
                        // Skips the second '~' of the separator.
                        i++;
                    } else {
                        rows[row][col] += response.charAt(i);
                    }
                }
                try {
                    while (size() > 0) {
                        delete(size() - 1);
                    }
                    append("Top 10 scores\n");
                    // A first name of "null" or empty is treated as an empty table.
                    if (!rows[0][0].equals("null") && rows[0][0].length() != 0) {
                        for (int j = 0; j < TOP_COUNT; j++) {
                            // Rows never reached by the parser are null, so the null check must
                            // come before the length check.
                            if (rows[j][0] != null && rows[j][0].length() != 0 && !rows[j][1].equals("null")) {
                                append("" + (j + 1) + ". " + rows[j][0] + " - " + rows[j][1] + "\n");
                            }
                        }
                    } else {
                        append("No Scores Submitted");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Back is added only after parsing, so the user cannot leave mid-parse through
                // this command.
                addCommand(cmdBack);
            } catch (Exception e) {
            }
        }

        /**
         * Back clears the form so the next visit starts empty, closes any open connection, and
         * returns to the menu.
         */
        public void commandAction(Command cmd, Displayable disp) {
            if (cmd == cmdBack) {
                while (size() > 0) {
                    delete(size() - 1);
                }
                try {
                    midlet.form.con.close();
                    midlet.form.con = null;
                    System.gc();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                midlet.screenState = 2;
                midlet.display.setCurrent(midlet.menuScreen);
                removeCommand(cmdBack);
            }
        }
    }

    // Form that shows the player's name and score and submits them to the online score server.
    static class SubmitScoreForm extends Form implements CommandListener {

        Command okCommand,  cancelCommand,  retryCommand;
        TextField nameField;
        String playerName;
        int attempts;
        int submitState;
        int score;
        HttpConnection con;
        private final EmergencyLanding_SE2 midlet;

        SubmitScoreForm(EmergencyLanding_SE2 midlet1) {
            super("Submit Points");
            midlet = midlet1;
            con = null;
            okCommand = new Command("OK", Command.SCREEN, 1);
            retryCommand = new Command("Try Again", Command.SCREEN, 1);
            cancelCommand = new Command("Cancel", Command.CANCEL, 1);
            addCommand(cancelCommand);
            setCommandListener(this);
            submitState = 1;
        }

        /**
         * Resets the retry counter and shows the values being sent. submitState 0 keeps the timer
         * from submitting until OK is pressed.
         */
        public void setScore(int score, String name) {
            this.score = score;
            submitState = 0;
            attempts = 0;
            playerName = new String(name);
            append("Name " + name + "\n" + "Score " + score + "\n");
            addCommand(okCommand);
        }

        public int getScore() {
            return score;
        }

        /**
         * Called on every tick while screenState is 11. Sending starts only once a command has set
         * submitState to 1.
         */
        public void submitIfPending() {
            if (submitState == 1) {
                submit();
            }
        }

        public void submit() {
            try {
                // The name has spaces turned into underscores and is then percent-encoded. The
                // score is an int, so it can only add digits and a minus sign to the URL.
                con = (HttpConnection) Connector.open("http://203.0.113.10/wapsite/SubmitScore.asp?game=EmergencyLanding_SE2&" + "name=" + encodeParam(playerName.replace(' ', '_')) + "&score=" + score + "&series=60");
                ((ContentConnection) con).getLength();
                while (size() > 0) {
                    delete(size() - 1);
                }
                removeCommand(okCommand);
                removeCommand(retryCommand);
                // On success the form is emptied and its commands removed before going back to the
                // menu, so a later setScore starts from a clean form.
                midlet.screenState = 2;
                midlet.display.setCurrent(midlet.menuScreen);
            } catch (Exception e) {
                e.printStackTrace();
                removeCommand(okCommand);
                addCommand(retryCommand);
                while (size() >= 1) {
                    delete(size() - 1);
                }
                // Resetting attempts lets the next "Try Again" press count as the first attempt
                // again.
                attempts = 0;
                append("Connection Failed\n");
            }
        }

        // Percent-encodes a query parameter value so it cannot add or alter parameters.
        private static String encodeParam(String value) throws java.io.UnsupportedEncodingException {
            // Only letters, digits and _ - . pass through unchanged. Every other byte of the UTF-8
            // form becomes %XX. Example: "é" is bytes C3 A9, which becomes "%C3%A9".
            String hex = "0123456789ABCDEF";
            byte[] bytes = value.getBytes("UTF-8");
            StringBuffer out = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF turns Java's signed byte into 0..255 before the hex lookup.
                int ch = bytes[i] & 0xFF;
                if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9')
                        || ch == '_' || ch == '-' || ch == '.') {
                    out.append((char) ch);
                } else {
                    out.append('%').append(hex.charAt(ch >> 4)).append(hex.charAt(ch & 0xF));
                }
            }
            return out.toString();
        }

        public void commandAction(Command cmd, Displayable disp) {
            if (cmd == cancelCommand) {
                while (size() > 0) {
                    delete(size() - 1);
                }
                removeCommand(okCommand);
                removeCommand(retryCommand);
                try {
                    midlet.submitForm.con.close();
                    midlet.submitForm.con = null;
                    System.gc();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                midlet.screenState = 2;
                midlet.display.setCurrent(midlet.menuScreen);
                attempts = 0;
            } else if (cmd == okCommand) {
                attempts++;
                append("Submiting your score please wait...");
                // attempts counts presses since the last reset. Only the first press starts a
                // send, so repeated OK presses do not send the score twice.
                if (attempts == 1) {
                    submitState = 1;
                    submit();
                    append("Submiting your score please wait...");
                }
            } else if (cmd == retryCommand) {
                attempts++;
                // Retry does not send right away. It sets submitState to 1, and the next timer
                // tick calls submit through submitIfPending.
                if (attempts == 1) {
                    submitState = 1;
                    // Keeps the first item and removes everything after it before showing the wait
                    // text.
                    while (size() > 1) {
                        delete(size() - 1);
                    }
                    append("Submiting your score please wait...");
                }
            }
        }
    }

    // Form in which the player enters a name for the high score table.
    static class NameEntryForm extends Form implements CommandListener {

        private final EmergencyLanding_SE2 midlet;
        private Command okCommand,  cancelCommand;

        NameEntryForm(EmergencyLanding_SE2 midlet1) {
            super("Enter Your Name");
            midlet = midlet1;
            okCommand = new Command("OK", Command.SCREEN, 1);
            cancelCommand = new Command("Cancel", Command.CANCEL, 1);
            // The field accepts at most 7 characters. It is stored on the midlet, so other screens
            // can read the name.
            midlet1.nameInput = new TextField("Your name:", "", 7, TextField.ANY);
            addCommand(okCommand);
            addCommand(cancelCommand);
            append(midlet1.nameInput);
            setCommandListener(this);
        }

        public void commandAction(Command command, Displayable d) {
            if (command == okCommand) {
                // An empty name is ignored and the form stays up.
                if (midlet.nameInput.getString().length() != 0) {
                    midlet.playerName = midlet.nameInput.getString();
                    // The new entry overwrites the lowest slot, index 5, which is valid because
                    // the table is kept sorted. The sort then moves it into place.
                    midlet.scoreValues[5] = score;
                    midlet.scoreNames[5] = midlet.playerName;
                    midlet.sortScoresDescending();
                    // Uses the same marker order that loadPlayerRecord parses.
                    midlet.scoreRecord = midlet.scoreNames[0] + "@" + midlet.scoreValues[0] + "/" +
                            midlet.scoreNames[1] + "*" + midlet.scoreValues[1] + "~" +
                            midlet.scoreNames[2] + "^" + midlet.scoreValues[2] + "(" +
                            midlet.scoreNames[3] + ")" + midlet.scoreValues[3] + "!" +
                            midlet.scoreNames[4] + "#" + midlet.scoreValues[4] + "%" +
                            midlet.scoreNames[5] + "&" + midlet.scoreValues[5];
                    MenuCanvas.saveRecord(midlet.scoreRecord);
                    menuIndex = 0;
                    nameEntered = 1;
                    // When showingScores is set, the name goes on to the online submit form.
                    // Otherwise the player returns to the menu.
                    if (midlet.showingScores) {
                        screenState = 11;
                        midlet.submitForm = new SubmitScoreForm(midlet);
                        midlet.submitForm.setScore(EmergencyLanding_SE2.score, midlet.playerName);
                        midlet.display.setCurrent(midlet.submitForm);
                    } else {
                        screenState = 2;
                        midlet.display.setCurrent(midlet.menuScreen);
                    }
                }

            } else if (command == cancelCommand) {
                screenState = 2;
                midlet.display.setCurrent(midlet.menuScreen);
            }
        }
    }

    // Drives whichever screen is current on every timer tick.
    static class GameTimerTask extends TimerTask {

        private final EmergencyLanding_SE2 midlet;

        GameTimerTask(EmergencyLanding_SE2 midlet1) {
            midlet = midlet1;
        }

        /**
         * Only one screen is driven per tick. Screen 20 is play, 11 is score submit, and 12 is the
         * online table. Any other state refreshes the menu.
         */
        public void run() {
            if (midlet.screenState == 20) {
                midlet.gameCanvas.tick();
            } else if (midlet.screenState == 11) {
                midlet.submitForm.submitIfPending();
            } else if (midlet.screenState == 12) {
                midlet.form.tick();
            } else {
                midlet.menuScreen.refresh();
            }
        }
    }
}
