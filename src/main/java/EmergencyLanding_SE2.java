/*
 * Runs a MIDP landing game whose state sits in one MIDlet's fields, some of them static, which the
 * nested classes read and write directly. startApp loads the saved score record and schedules a 50
 * ms Timer task that, according to the shared screenState, repaints the play canvas, ticks an
 * online form or repaints the menu canvas. The menu canvas draws menus and text screens, fills the
 * trig table as the splash ends and starts rounds; the play canvas advances altitude, scenery,
 * birds and gauges inside paint and scores each FIRE. Name entry stores six scores in a record
 * store, and two forms send or fetch scores over HTTP.
 */
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * MIDlet that holds the shared game state: briefing texts, their wrapped line lists, screen
 * positions and every image, so each canvas reads the same loaded resources.
 * <p>
 * MIDlet for the landing game. Shared screen and scoring state sits in static fields so the timer
 * task and the canvas can reach it without holding a reference to a particular instance.
 */
public class EmergencyLanding_SE2 extends MIDlet {

    Display display;
    MenuCanvas menuScreen;
    PlayCanvas gameCanvas;
    SubmitScoreForm submitForm;
    HighScoresForm form;
    /**
     * startApp replaces this task and the timer on every start, because pauseApp cancels the timer
     * and a cancelled java.util.Timer cannot take new tasks.
     */
    GameTimerTask timerTask = new GameTimerTask(this);
    Timer timer = new Timer();
    /**
     * Scroll index shared by the story screen (state 3) and the about screen (state 8). Each
     * screen draws from this text line at y 40, and enter sets it back to 0 when either screen
     * returns to the menu.
     */
    public int textLine = 0;
    /**
     * Scroll index of the help screen (state 4). The UP and DOWN handlers keep it between 0 and
     * helpLines.length - 1, and enter clears it on the way back to the menu.
     */
    public int helpLine = 0;
    Image backgroundImage;
    Image loadingImage;
    /**
     * Toggled by '#' or the pause buttons on the play canvas. While it is true, the play canvas
     * paint draws only the PAUSED band, so altitude, scenery and birds do not advance, and '*' and
     * the menu buttons are ignored.
     */
    public boolean paused;
    /**
     * Set true when the player answers Yes to the submit question (state 13) and false on No.
     * After saving a name, NameEntryForm reads it to choose between opening SubmitScoreForm and
     * returning to the main menu.
     */
    public boolean submitOnline;
    /**
     * Flipped by enter together with the label of main menu item 3.
     */
    public boolean soundOn = true;
    /**
     * continueFlag and crashState decide whether main menu item 0 reads Continue2play or Play
     * Again. nameEntered becomes 1 once a name has been saved, and menuIndex is cleared when the
     * in-game menu opens.
     */
    public static byte gameFlag,  menuIndex,  continueFlag,  nameEntered,  choiceFlag;
    /**
     * Picks which screen the timer drives: 20 is play, 11 is the submit form, 12 is the ticking
     * form, and any other value refreshes the menu. Setting it to 15 together with showing the
     * menu screen returns to the menu.
     * The screen state is static, so every canvas reads and changes the same value.
     */
    public static int screenState,  screenWidth,  screenHeight,  score = 0;
    /**
     * Index of the single main menu or in-game menu entry that is drawn. LEFT and RIGHT wrap
     * around at both ends, and on the main menu they jump straight between 2 and 4.
     */
    public static int mainMenuIndex, gameMenuIndex;
    /**
     * Labels of the main menu. enter turns index 0 into the load-game screen (17), the last index
     * into exit and index 3 into the sound toggle; any other index i becomes screen state i + 2,
     * so item 1 opens 3, item 2 opens 4, item 4 opens 6, item 5 opens 7 and item 6 opens 8. The
     * menu paint rewrites entry 0 as Continue2play or Play Again.
     */
    public String mainMenuItems[] = {"Start2play", "Game2play", "How2play", " ", "Top Score", "Hall of Fame", "About", "Exit"};
    /**
     * Labels of the in-game menu (state 15). enter resumes play on 0, opens the load-game screen
     * on 1, returns to the main menu on 2 and exits on 3, so the order here must match those
     * branches.
     */
    public String gameMenuItems[] = {"Continue2play", "New Game", "Main Menu", "Exit"};
    /**
     * Story text for screen 3, one array entry per drawn text line. The leading spaces are part of
     * the layout, because each entry is drawn at x 2 inside the clip band that starts at y 40.
     */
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
    /**
     * Touch layout for the two side button columns. Row 0 holds the left edge of each column (0
     * and 196). Row 1 holds the top edge of each of the six buttons. Row 2 is read as a width:
     * [2][0] closes the left column at x < 16, the right column spans 196 < x < 211, and [2][1] =
     * 15 is the height of every button. For example, the third button in the left column covers 0
     * < x < 16 and 73 < y < 88.
     * Row 0 holds the x of the left and right button columns, row 1 the top y of six side buttons,
     * and row 2 sizes: 16 is the left column's right edge and 15 is each button's height.
     */
    int buttonRegions[][] = {{0, 196}, {22, 48, 73, 100, 125, 152}, {16, 15}};
    /**
     * Rectangles of the on-screen keys below the 208-pixel game area, read column by column by the
     * pointer handlers: row 0 is the left x, row 1 the top y, row 2 the width and row 3 the
     * height. Column 0 accepts x 53..77 and y 217..257, column 1 x 144..184 over the same y,
     * column 2 x 82..140 and y 211..222, column 3 y 249..260, column 4 y 230..241, and columns 5
     * and 6 x 5..38 and 179..212 with y 211..226.
     */
    int layoutTable[][] = {{52, 143, 81, 81, 81, 4, 178, 1, 49, 16, 62},
        {216, 216, 210, 248, 229, 210, 210, 1, 75, 16, 88},
        {26, 26, 60, 60, 60, 35, 35, 1, 75, 16, 115},
        {42, 42, 13, 13, 13, 17, 17, 198, 128, 212, 166},
        {40, 54, 10, 36, 50, 76, 90, 116},
        {80, 94},
        {120, 134},
        {160, 174}
    };
    /**
     * Lines of text printed on the help screen.
     */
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
    /**
     * Credits shown on the about screen (state 8). They scroll with the same textLine as the story
     * screen.
     */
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
    /**
     * The mission briefings and the instructions are stored as single strings. The PlayCanvas
     * constructor wraps each one into the matching Vector below, which drawBriefing draws and
     * advanceScroll measures.
     */
    public String parisBriefing = "Members of the Al Daida terrorist group have hijacked flight A-707, headed towards Paris. Your navy seal skills help you to take control of the plane. But the plane has no pilot and you have to make an emergency landing in Paris. Coordinate with Paris control tower and make a safe landing!";
    public String bombayBriefing = "Another terrorist group, Al Hushkare toyba, has hijacked a plane, heading towards Bombay. Though you have taken control of flight A-303, the flight has no pilots. You have to make another emergency landing. But in Bombay. Be careful the weather is not very friendly here. Coordinate with Bombay control tower and make a safe landing!";
    public String newYorkBriefing = "After having so many confrontations with hijackers, any plane in the world gets hijacked you are called upon to handle the situation. Another plane, headed towards New York,    has been hijacked. This time by the Fujahbeen. Though the plane is under control, there are no pilots. Another emergency landing for you. Don't be over confident because you have done it in past. The weather conditions are unfriendly and the runway is slippery.";
    public String instructionsText = "Instructions to land the plane will appear on the screen.This to be followed by a meter.There will be a stationary mark on the meter and moving  marker which needs to be locked in with the stationary mark to control the plane.Press 5 to lock the meter.When plane out of control, both the markers will be moving. Press 5 to lock the markers together and gain control of the plane.";
    /**
     * Wrapped lines of the texts above, filled once when PlayCanvas is built. level and
     * showBriefing pick which list is shown and scrolled.
     */
    Vector parisLines,  bombayLines,  newYorkLines,  instructionLines;
    /**
     * briefingScroll is the pixel shift applied to every briefing text line: 0 at the top,
     * otherwise a negative multiple of 15. UP adds 15 while it is below 0, advanceScroll subtracts
     * 15 down to its limit, and the first FIRE, resetGame and reset all put it back to 0.
     */
    int briefingScroll = 0,  textIndex = 0;
    public int idleTicks = 0;
    /**
     * destroyApp opens the store named landing here and appends bestLevel to it; the score table
     * lives in a separate store.
     */
    RecordStore recordStore;
    /**
     * The selected level always stays within 1..bestLevel.
     * level chooses which text list DOWN scrolls: 1 picks the Paris lines or the instruction lines
     * depending on showBriefing, 2 picks the Bombay lines, and 3 picks the New York lines.
     */
    int selectedLevel = 1,  bestLevel = 3,  level = 3,  gameState = 1;
    /**
     * scoreRecord holds the six names and scores plus bestLevel in the separator format that
     * loadPlayerRecord parses. tempName is the swap slot of sortScoresDescending, and playerName
     * is the last name entered.
     */
    String scoreRecord,  tempName,  playerName;
    /**
     * Six high score slots, kept in descending order by sortScoresDescending. Slot 5 is the
     * working slot: a new score is written there and sorted into place, so the lowest of the six
     * ends up in slot 5, and the top score screen lists only slots 0 to 4.
     */
    String scoreNames[] = {"A", "B", "C", "D", "E", "F"};
    /**
     * Scores parallel to scoreNames. Index i of both arrays is one entry, so any reordering must
     * move both together.
     */
    int[] scoreValues = {0, 0, 0, 0, 0, 0};
    public int swapTemp,  swapCount;
    /**
     * The name form currently in use. The menu builds a new one each time it asks for a name, and
     * each construction also replaces nameInput.
     */
    public NameEntryForm nameScreen = new NameEntryForm(this);
    public TextField nameInput;
    /**
     * obstacleX1 and obstacleX2 hold the random x, 0 to 149, at which the first and second bird
     * appear.
     */
    int extraCounter,  obstacleX1,  obstacleX2;
    // collision results of the plane against the first and the second bird
    boolean flagT,  firstBirdFuselageHit = false;
    boolean firstBirdWingLowerHit = false,  firstBirdWingHit = false,  firstBirdFuselageLowerHit = false,  secondBirdFuselageHit = false,  secondBirdWingLowerHit = false;
    boolean secondBirdWingHit = false,  secondBirdFuselageLowerHit = false;
    int scrollCounter = 0;
    int mapTopY = -208,  mapStep = 0;
    int mapBottomY = 416,  scrollY = 0,  elseIfCounter = 0;
    int cycleCount = 0;
    /**
     * planeX and planeY are the top-left corner of the steerable plane; paint keeps planeX between
     * 6 and 130. frame counts landing frames from 0 to 282, and landingPlaneY is the y of the
     * landing sprite. layerX1/layerX2 and cityX1/cityX2 each hold two copies of a scrolling strip
     * 176 pixels apart, and groundObjectsX shifts the ground props from 0 up to 600.
     */
    int mapY = -208,  barStart = 0,  planeX = 90,planeY = 170,  frame = 0,  landingPlaneY = 105,layerX1 = -176,layerX2 = 0,  groundObjectsX = 0,cityX1 = -176,  cityX2 = 0;
    /**
     * Shared source for signedRandom, which picks bird kinds, bird x positions and every stage
     * target.
     */
    Random random = new Random();
    /**
     * The stage flags come in pairs. Each *Moving flag keeps an instrument animated until FIRE
     * stops it, and each *Missed flag records whether that stop landed on target. gearUp stays
     * true until FIRE lowers the gear in stage 5, and crashLocked stays true unless the final
     * speed check in stage 6 hits. All of them start true and are set back to true by resetGame
     * and reset.
     */
    boolean barMoving = true,
            windNeedleMoving = true,
            gaugeOneMoving = true,
            gaugeTwoMoving = true,
            speedNeedleMoving = true,
            gearPending = true,
            landingNeedleMoving = true,
            barMissed = true,
            windMissed = true,
            gaugeOneMissed = true,
            gaugeTwoMissed = true,
            speedMissed = true,
            gearUp = true,
            crashLocked = true;
    /**
     * Which control is active: 1 the progress bar, 2 the windometer aimer, 3 the two-column gauge,
     * 4 the speedometer aimer, 5 gear deployment, 6 the landing-speed aimer and 0 none. paint sets
     * it from altitude and clears it outside the stage windows, and FIRE uses it to pick which
     * control to stop and check.
     */
    int controlStage = 0;
    // 0 down, 1 up, 2 right, 3 left
    byte direction = 0;
    /**
     * Counters and last drawn positions of drawGauge. markStep1 and markStep2 move the magenta
     * marks, targetStep1 and targetStep2 the black marks, and markY1, markY2, targetY1 and
     * targetY2 keep the y last drawn so that FIRE can compare each mark with its target.
     */
    int markStep1 = 0,
            markStep2 = 0,
            stepCount = 0,
            nullCounter = 0,
            elseCounter = 0,
            markY1 = 0,
            markY2 = 0,
            targetStep1 = 0,
            targetStep2 = 0,
            targetY1 = 0,
            targetY2 = 0;
    /**
     * tipMoving decides inside drawAimer whether the square tip keeps sweeping or is reset to the
     * stage target angle; drawAimer overwrites it from the stage flags on each call in stages 2, 4
     * and 6.
     */
    boolean aimingActive = true,
            aimingReady = true,
            tipMoving = false;
    /**
     * Aimer and panel state. lastNeedleX/lastNeedleY keep where a stopped needle is drawn;
     * tipAngle and needleAngle are the angles in degrees last drawn, which FIRE compares within 5
     * degrees. The *PanelRise counters and barPanelSlide slide each instrument image into view,
     * barY is the y of the moving bar block with barBlockStep as its counter, and stageTarget is
     * the random target of the current stage.
     */
    int lastNeedleX,
            lastNeedleY,
            tipX,
            tipY,
            tipAngle = 0,
            needleAngle = 0,
            landingSpeedPanelRise = 0,
            speedPanelRise = 0,
            windPanelRise = 0,
            barY = 0,
            impactFrame = 0,
            barBlockStep = 0,
            barPanelSlide = 0,
            stageTarget = 0,
            lastTick;
    int messageTimer = 0;
    /**
     * The three lines of the message banner. paint rewrites them at each stage boundary altitude
     * and drawTransition style 0 draws them; the values here form the first banner of a run.
     */
    String messageLine1 = " Decline at 10,000 mts",
            messageLine2 = " ",
            messageLine3 = " ";
    /**
     * bannerCounter drives the slide-in, hold and slide-out of the message banner. paint sets it
     * to 0 at each message altitude, so the next banner starts again from above the screen.
     */
    int bannerCounter = 0,
            menuCounter = 0;
    boolean gameOverFlag = false;
    /**
     * Starts at -200 and is compared with 2600 in Sprite.draw, where birds stop appearing once it
     * reaches that value.
     * Each crash with lives remaining costs one life and zeroes the score. When no lives are left,
     * a crash leaves for the menu instead.
     */
    int altitude = -200,
            crashFrame = 0,
            livesLeft = 3;
    /**
     * crashed is set by FIRE when a bird crash costs a life; reset then keeps the level instead of
     * advancing, clears the score and clears crashed again. showInstructions stays true until the
     * second FIRE of level 1 dismisses the instructions page.
     */
    boolean crashed = false,
            // Selects which of the two level 1 texts is shown
            showBriefing = true,
            showInstructions = true;
    byte buffer[] = new byte[200];
    /**
     * Coarse tables scaled by 100 in 5-degree steps: index 18 is 90 degrees, where sin holds 100
     * and cos holds 0. The aimer reads the finer per-degree trigTable instead.
     */
    public int sin[] = {0, 9, 17, 26, 34, 42, 50, 57, 64, 71, 77, 82, 87, 90, 94, 96, 98, 99, 100, 99, 98, 96, 94, 91};
    public int cos[] = {100, 99, 98, 96, 94, 90, 87, 82, 77, 71, 64, 57, 50, 42, 34, 26, 17, 9, 0, -8, -17, -26, -34, -42};
    FixedPoint flaga = new FixedPoint(0L, 0L);
    FixedPoint flagb = new FixedPoint(0L, 0L);
    // trig table per degree, scaled by 1000: [0] sine, [1] cosine
    int trigTable[][] = new int[2][361];
    /**
     * dialX and dialY are the pivot that paint passes to drawAimer, set to 134 and 208 by
     * resetGame and reset. needleX is -1 until the first sweep. tipRisingAngle and tipFallingAngle
     * hold the tip's two sweep angles, and tipXa/tipYa the tip position last computed.
     */
    int angle1,  angle2,  startY,  dialX,  needleX,  aimStepX,  aimStepY,  tipRisingAngle,  tipFallingAngle,  tipXa,  tipYa;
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
    int dialY;
    int iconX;
  /**
   * Images that the PlayCanvas and MenuCanvas constructors load. Both test each field for null
   * first, so building a second canvas reuses what is already loaded.
   */
  private Image planeImage, unitImage, crashImage1, crashImage2, crashImage3, crashImage4, airbusLanding2Image, airbusLanding3Image, airbusImage, shadowImage, carImage2, copImage, cop1Image, bigFireImage, ambulanceImage, bushLeftImage, bushMidImage, airbus2Image, smoke1Image, smoke2Image, smoke3Image, smoke4Image, mumbaiLandImage, mumbai2Image, mumbaiLandFlippedImage, bushImage, gateImage, bottomGrassImage, grass2Image, grass3Image, cityImage, groundTileImage, skyImage, london1Image, london2Image, beaconImage, london3Image, tire1Image, tire2Image, tire3Image, textImage, bigBenImage;
  /**
   * Images read by the nested canvases and sprites, all loaded in the PlayCanvas constructor under
   * the same null test.
   */
  public Image barImage, windometerImage, speedometerImage, birdImageA, birdImageB, lampImage, sky2Image, hutImage, debrisImage, barrelImage, carImage, fenceImage, playerImage, arrowDownImage, arrowUpImage, cloudImageA, cloudImageB, blast1Image, blast2Image, blast3Image, blast4Image, blast5Image, blast6Image, piece1Image, piece2Image, piece3Image, piece4Image, piece5Image, piece6Image, piece7Image, piece8Image, piece9Image, piece10Image, controlImage, altitudeImage, airbusMoveImage, airbusMoveFlippedImage, fire1Image, fire2Image, fire3Image, fire4Image;
    /** transition variables for screen */
    public static byte crashState;// 0-No Crash,1 for crashed
    /**
     * 0 or 1, from the absolute value of signedRandom(2); a new bird's kind is spriteType + 1.
     */
    int spriteType;
    /**
     * offsetX and offsetY shift the scenery and the landing plane to shake the view. They are ±2
     * while a stage result is out of control, jitter during the burning rollout, and are 0
     * otherwise.
     */
    int offsetY = 0, offsetX = 0;
    /**
     * Random values 0 to 29, chosen at altitude 1200. The first is shown in the pressure message,
     * and each plus 155 becomes the trueMarkOne or trueMarkTwo y at which drawGauge pins a black
     * mark.
     */
    int pressureTarget = 0, pressureOffset = 0;
    /**
     * Counter of drawTransition style 1, which slides the shake image in, holds it and slides it
     * out. paint sets it back to 0 whenever it draws a stage instrument.
     */
    int bannerTimer = 0;
    private Image arrowLeftImage;
    private Image tileImage;
    /**
     * Two runway segments 208 pixels apart that scroll down 5 pixels per frame. When one reaches
     * 208 it is placed 208 above the other, so together they always fill the screen.
     */
    int runwayY1 = 0;
    int runwayY2 = -208;
    /**
     * How far the approach scenery has scrolled, 5 pixels per frame while no crash is under way.
     * The approach paints switch to the looping runway once it passes their last scenery row.
     */
    int sceneScrollY = 0;
    /**
     * barY1 and barY2 are the two leapfrogging centre-line bars drawn beside the plane between
     * altitudes 2650 and 2700, after barStart has brought the first one down from the top.
     */
    int barY1 = 0;
    int barY2 = -208;
    private Image signballon2;
    /**
     * How far the gauge panel image has risen from the bottom edge, 5 pixels per frame, until it
     * passes 63 and the marks are drawn.
     */
    int gaugePanelRise = 0;
    /**
     * tipKeepsMoving and needleMoving are drawAimer's working copies of the stage flags; a true
     * tipKeepsMoving forces tipMoving back on.
     */
    boolean tipKeepsMoving = true;
    boolean needleMoving = true;
    /**
     * Text line counter of drawBriefing, restarted at 0 on each call.
     */
    int lineIndex = 0;
    int amp = 0;

    // Offsets for the scrolling background layers
    int spriteX = 0;
    int mode;
    /**
     * Scratch angle that drawAimer copies into needleAngle or tipAngle after each sweep step.
     */
    int curAngle;
    private Image extraImage;
    // non-zero stops the gauges and the aimer from moving
    public static byte frozen;
    /**
     * y of the black target line last drawn by drawProgressBar. FIRE in stage 1 counts a hit when
     * barY is within 3 pixels of it.
     */
    int barLine = 0;
    /**
     * Needle sweep angles in degrees: needleRisingAngle climbs from 0 while it is below 180, then
     * needleFallingAngle descends from 180, and when that reaches 0 the rising angle restarts.
     */
    int needleRisingAngle;
    int needleFallingAngle;
    int needleY;
    private Image arrowRightImage;
    private Image arrowDownImage2;
    private Image arrowUpImage2;
    public Image emergencyImage;
    /**
     * Counts paint calls on the splash and title screens: it first fills the loading bar, then
     * sets the blink rhythm of the title prompt.
     */
    public static byte frameCounter;
    FixedPoint scratchA = new FixedPoint(0L, 0L);
    /**
     * Holds each rounded trig value while the splash screen fills trigTable.
     */
    FixedPoint result = new FixedPoint(0L, 0L);

    /**
     * Bubble sort of the six slots from highest to lowest score, moving each name with its score.
     * Each pass carries the smallest remaining score to the end and the sort stops early once a
     * pass swaps nothing. Equal scores never swap, so a new score in slot 5 stays below an equal
     * score already listed. For example {500, 900, 0, 0, 0, 0} becomes {900, 500, 0, 0, 0, 0}
     * after one swapping pass.
     */
    public void sortScoresDescending() {
        for (int i = 0; i < scoreValues.length; i++) {
            swapCount = 0;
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
            // A full pass without a swap means the rest is already ordered, so the remaining
            // passes are skipped.
            if (swapCount == 0) {
                break;
            }
        }
    }

    // Record layout: name@score/name*score~name^score(name)score!name#score%name&score_level
    void loadPlayerRecord(String scoreRecord) {
        // A null record, which startApp passes when nothing was saved yet, or a missing separator
        // throws here; the empty catch keeps the slots parsed so far and the defaults for the
        // rest. Names must not contain any separator character, because each field ends at the
        // first occurrence of the next separator. For example "Ann@900/Bob*800~..." gives
        // scoreNames[0] = "Ann" and scoreValues[0] = 900.
        try {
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
            // bestLevel is everything after the first '_', read as one decimal number; for example
            // a record ending "_3" restores 3.
            bestLevel = Integer.parseInt(scoreRecord.substring((scoreRecord.indexOf('_') + 1), scoreRecord.length()));
        } catch (Exception e) {
        }
    }

    /**
     * Both canvases are built before the Display is fetched; their constructors load their images
     * and wrap the briefing texts, so everything needed for drawing is ready when startApp runs.
     */
    public EmergencyLanding_SE2() {
        menuScreen = new MenuCanvas(this);
        gameCanvas = new PlayCanvas(this);
        display = Display.getDisplay(this);
    }

    public void startApp() {

        // loadRecord answers null when nothing was saved; loadPlayerRecord absorbs that and the
        // default names with zero scores remain.
        scoreRecord = MenuCanvas.loadRecord();
        loadPlayerRecord(scoreRecord);
        timerTask = new GameTimerTask(this);
        timer = new Timer();
        // Runs the shared tick every 50 ms, which is about 20 updates a second. GameTimerTask
        // decides which screen each tick drives. pauseApp and destroyApp stop it, so a resumed
        // MIDlet runs one tick, not two.
        timer.schedule(timerTask, 0, 50);
        // On the first start screenState is still 0, the splash screen, whose paint fills
        // trigTable before any round can start.
        display.setCurrent(menuScreen);
    }

    // The score server's folder: the Score-Server attribute of the JAD or manifest, else the
    // address the game was made for.
    String scoreServer() {
        String url = getAppProperty("Score-Server");
        return url != null ? url : "http://203.0.113.10/wapsite/";
    }

    public void pauseApp() {
        // Cancelling the timer halts every menu and game tick; startApp creates a fresh Timer and
        // task when the MIDlet resumes.
        timer.cancel();
    }

    public void destroyApp(boolean unconditional) {
        timer.cancel();
        try {
            recordStore =
                    RecordStore.openRecordStore("landing", true);
            // Each call appends a new record holding bestLevel as decimal text, for example "3";
            // record store errors are ignored so shutdown goes on.
            byte[] recData = Integer.toString(bestLevel).getBytes();
            recordStore.addRecord(recData, 0, recData.length);
        }
        catch (RecordStoreException e) {
        }
    }

    // Shows the online top scores.
    static class HighScoresForm extends Form implements CommandListener {

        /**
         * TOP_COUNT rows are listed; rows is sized ROW_LIMIT + 1 by COLUMNS, a name and a score
         * per row.
         */
        public static final int TOP_COUNT = 10;
        public static final int COLUMNS = 2;
        private final EmergencyLanding_SE2 midlet;
        private String[][] rows;
        private String response;
        private Command cmdBack;
        private Alert errorAlert;
        /**
         * stage walks 1 → 2 → 3 → 4 through tick: 1 shows the wait text, 2 fetches, and from 4 on
         * tick does nothing. The menu sets it to 1 right after building the form.
         */
        int stage;
        /**
         * Connection of the current fetch; fetchScores closes it through midlet.form and sets it
         * to null.
         */
        HttpConnection con;
        public static final int ROW_LIMIT = 10;

        HighScoresForm(EmergencyLanding_SE2 midlet1) {
            super("Hall of fame");
            midlet = midlet1;
            cmdBack = new Command("Back", Command.BACK, 1);
            setCommandListener(this);
        }

        /**
         * Called by the timer every 50 ms while screenState is 12. The first tick after showing
         * appends the wait text and the second fetches, so the form is already on screen with that
         * text before the blocking request starts on the timer thread, during which no other tick
         * runs.
         */
        public void tick() {
            if (stage == 1) {
                append("Please wait while retrieving online scores...");
            }
            if (stage == 2) {
                fetchScores();
            }
            // The stage stops at 4, so the fetch happens exactly once per form.
            if (stage <= 3) {
                stage++;
            }
        }

        /**
         * Builds the request from scoreServer and a fixed query asking for the top ten, reads the
         * whole body into response and hands it to parseScores. Any exception empties the form and
         * returns the player to the main menu, and the connection is closed in every case.
         */
        public void fetchScores() {
            try {
                rows = null;
                rows = new String[ROW_LIMIT + 1][COLUMNS];
                response = "";
                con = (HttpConnection) Connector.open(midlet.scoreServer() + "ShowScore.asp?game=EmergencyLanding_SE2&series=60&top=10");
                InputStream in = con.openInputStream();
                con.getType();
                int len = (int) con.getLength();
                con.getResponseCode();
                // getLength is -1 when the server sends no length; then the body is read byte by
                // byte until end of stream. Each byte becomes one char, so the reply is taken as
                // single-byte text.
                if (len > 0) {
                    byte[] data = new byte[len];
                    // A single read may return fewer than len bytes, so the body is read whole.
                    new java.io.DataInputStream(in).readFully(data);
                    for (int i = 0; i < data.length; i++) {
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
                // The menu state is set before the screen switch, so the next timer tick repaints
                // the main menu instead of ticking this form.
                midlet.screenState = 2;
                while (size() > 0) {
                    delete(size() - 1);
                }
                midlet.display.setCurrent(errorAlert);
                midlet.display.setCurrent(midlet.menuScreen);
                e.printStackTrace();
            } finally {
                try {
                    // midlet.form is the form the menu built and showed, that is this one, so this
                    // closes the connection opened above; a null connection throws and is printed.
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
                // Removes the wait text appended by tick at stage 1 before the table is built.
                delete(0);
                int row = 0,  col = 0;
                rows[row][col] = "";
                // Characters accumulate into rows[row][col]; each "~~" pair moves to the next
                // column, and after the second column to the next row. For example
                // "ann~~500~~bob~~300" gives rows[0] = {ann, 500} and rows[1] = {bob, 300}. A
                // reply with more than 11 rows throws into the outer catch, which adds nothing.
                for (int i = 0; i < response.length(); i++) {
                    if (response.charAt(i) == '~' && response.charAt(i + 1) == '~') {
                        if (col == COLUMNS - 1) {
                            row++;
                            col = 0;
                        } else {
                            col++;
                        }
                        rows[row][col] = "";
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
                    // An empty first name or the literal text "null" means no scores, and the form
                    // says so instead of listing rows.
                    if (!rows[0][0].equals("null") && rows[0][0].length() != 0) {
                        for (int j = 0; j < TOP_COUNT; j++) {
                            // Rows the reply did not reach are still null and are skipped; each
                            // listed row reads like "1. ann - 500".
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
                // Back is added only after a completed parse, as the way out of the listed scores.
                addCommand(cmdBack);
            } catch (Exception e) {
            }
        }

        public void commandAction(Command cmd, Displayable disp) {
            // Back empties the form, closes any connection still held and returns to the main menu
            // with screenState 2, so the timer stops ticking this form. A close on a connection
            // already set to null throws, and the exception is printed and ignored.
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

        /**
         * okCommand sends, retryCommand replaces it after a failed send, and cancelCommand leaves
         * at any time.
         */
        Command okCommand,  cancelCommand,  retryCommand;
        TextField nameField;
        String playerName;
        /**
         * Counts OK or Try Again presses since the last reset. Only the press that makes it 1
         * acts, so repeated presses while a send is pending do nothing.
         */
        int attempts;
        /**
         * 1 means a send is pending for the timer's next submitIfPending call, 0 means none. The
         * constructor sets 1 but setScore clears it, so nothing is sent before the player presses
         * OK.
         */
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
         * Stores the score and a copy of the name, resets the send state, shows both values and
         * offers OK; NameEntryForm calls it right after construction.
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
         * Timer-thread entry point while screenState is 11. It is synchronized with commandAction,
         * so a button press and a tick cannot start two sends at once.
         */
        public synchronized void submitIfPending() {
            if (submitState == 1) {
                submit();
            }
        }

        public void submit() {
            // One send per OK or Try Again: the timer's next tick must not send the score again.
            submitState = 0;
            try {
                // Spaces in the name become '_' before encoding, so "Jo Ann" is sent as Jo_Ann;
                // the score goes as a plain decimal number.
                con = (HttpConnection) Connector.open(midlet.scoreServer() + "SubmitScore.asp?game=EmergencyLanding_SE2&" + "name=" + encodeParam(playerName.replace(' ', '_')) + "&score=" + score + "&series=60");
                con.getLength();
                // getLength answers -1 where the server cannot be reached; the response code
                // throws then, so a failed send goes to "Connection Failed".
                con.getResponseCode();
                // Success empties the form, removes OK and Try Again and returns to the main menu,
                // with screenState 2 so the timer stops ticking this form.
                while (size() > 0) {
                    delete(size() - 1);
                }
                removeCommand(okCommand);
                removeCommand(retryCommand);
                midlet.screenState = 2;
                midlet.display.setCurrent(midlet.menuScreen);
            } catch (Exception e) {
                e.printStackTrace();
                removeCommand(okCommand);
                addCommand(retryCommand);
                while (size() >= 1) {
                    delete(size() - 1);
                }
                attempts = 0;
                append("Connection Failed\n");
            }
        }

        // Percent-encodes a query parameter value so it cannot add or alter parameters.
        private static String encodeParam(String value) throws java.io.UnsupportedEncodingException {
            String hex = "0123456789ABCDEF";
            // Letters, digits, '_', '-' and '.' pass through unchanged; every other UTF-8 byte
            // becomes %XX in upper-case hex. For example '&' (byte 38) becomes %26, and a two-byte
            // character becomes two escapes.
            byte[] bytes = value.getBytes("UTF-8");
            StringBuffer out = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF turns the signed byte into 0..255, so the high bytes of
                // multi-byte characters index the hex digits without going negative.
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

        public synchronized void commandAction(Command cmd, Displayable disp) {
            // Cancel empties the form, removes both send commands, closes any held connection (a
            // null one throws and is printed) and returns to the main menu, resetting attempts.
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
                // The first OK raises submitState and sends at once on this thread; submit lowers
                // it again, so the timer's next tick does not send a second time. Later presses
                // only append the wait text.
                attempts++;
                append("Submiting your score please wait...");
                if (attempts == 1) {
                    submitState = 1;
                    submit();
                    append("Submiting your score please wait...");
                }
            } else if (cmd == retryCommand) {
                // Try Again leaves the send to the timer: it raises submitState, trims the form to
                // its first item and adds the wait text, and the next tick calls submit.
                attempts++;
                if (attempts == 1) {
                    submitState = 1;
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
            // Each form builds its own text field of at most seven characters and stores it on the
            // MIDlet, where commandAction reads it back.
            midlet1.nameInput = new TextField("Your name:", "", 7, TextField.ANY);
            addCommand(okCommand);
            addCommand(cancelCommand);
            append(midlet1.nameInput);
            setCommandListener(this);
        }

        public void commandAction(Command command, Displayable d) {
            if (command == okCommand) {
                // An empty name does nothing and leaves the form open.
                if (midlet.nameInput.getString().length() != 0) {
                    midlet.playerName = midlet.nameInput.getString();
                    // score here is the MIDlet's static score of the last run. It takes slot 5,
                    // the sort moves it into place, and the six slots plus bestLevel are packed
                    // and saved. For example slots {900, 800, 700, 600, 500, 0} with a score of
                    // 650 become {900, 800, 700, 650, 600, 500}.
                    midlet.scoreValues[5] = score;
                    midlet.scoreNames[5] = midlet.playerName;
                    midlet.sortScoresDescending();
                    // Same separator layout that loadPlayerRecord reads, so names are expected to
                    // contain none of @ / * ~ ^ ( ) ! # % & _.
                    midlet.scoreRecord = midlet.scoreNames[0] + "@" + midlet.scoreValues[0] + "/" +
                            midlet.scoreNames[1] + "*" + midlet.scoreValues[1] + "~" +
                            midlet.scoreNames[2] + "^" + midlet.scoreValues[2] + "(" +
                            midlet.scoreNames[3] + ")" + midlet.scoreValues[3] + "!" +
                            midlet.scoreNames[4] + "#" + midlet.scoreValues[4] + "%" +
                            midlet.scoreNames[5] + "&" + midlet.scoreValues[5] + "_" + midlet.bestLevel;
                    MenuCanvas.saveRecord(midlet.scoreRecord);
                    menuIndex = 0;
                    nameEntered = 1;
                    // When submitOnline is set, the name goes on to the online submit form.
                    // Otherwise the player returns to the menu.
                    if (midlet.submitOnline) {
                        midlet.submitForm = new SubmitScoreForm(midlet);
                        midlet.submitForm.setScore(EmergencyLanding_SE2.score, midlet.playerName);
                        screenState = 11;
                        midlet.display.setCurrent(midlet.submitForm);
                    } else {
                        screenState = 2;
                        midlet.display.setCurrent(midlet.menuScreen);
                    }
                }

            } else if (command == cancelCommand) {
                // Cancel returns to the main menu without saving anything.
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
         * Runs on the Timer thread. The canvases only request a repaint here, so drawing, and
         * every game update done in paint, happens on the UI thread.
         */
        public void run() {
            if (midlet.screenState == 20) {
                // State 20 is play; requestRedraw repaints the play area, and PlayCanvas.paint
                // advances the game by one step.
                midlet.gameCanvas.requestRedraw();
            } else if (midlet.screenState == 11) {
                midlet.submitForm.submitIfPending();
            } else if (midlet.screenState == 12) {
                midlet.form.tick();
            } else {
                // Every other state, including the splash and title screens, repaints the menu
                // canvas, whose paint switches on screenState.
                midlet.menuScreen.refresh();
            }
        }
    }

    public static class MenuCanvas extends Canvas
    {
	private final EmergencyLanding_SE2 midlet;

        public MenuCanvas(EmergencyLanding_SE2 midlet) {
            this.midlet = midlet;
            try {
                // Each image is loaded only while its field is null, so building a second
                // MenuCanvas reuses images already on the MIDlet instead of reading them again.
                if (midlet.backgroundImage == null) {
                    midlet.backgroundImage = Image.createImage("/intro.png");
                }
                if (midlet.loadingImage == null) {
                    midlet.loadingImage = Image.createImage("/loading.png");
                }
                if (midlet.emergencyImage == null) {
                    midlet.emergencyImage = Image.createImage("/emerjancy.png");
                }
                if (midlet.tileImage == null) {
                    midlet.tileImage = Image.createImage("/water.png");
                }
                if (midlet.arrowRightImage == null) {
                    midlet.arrowRightImage = Image.createImage("/arrowr.png");
                }
                if (midlet.arrowLeftImage == null) {
                    midlet.arrowLeftImage = Image.createImage("/arrowl.png");
                }
                if (midlet.arrowUpImage2 == null) {
                    midlet.arrowUpImage2 = Image.createImage("/arrowu.png");
                }
                if (midlet.arrowDownImage2 == null) {
                    midlet.arrowDownImage2 = Image.createImage("/arrowd.png");
                }
                if (midlet.unitImage == null) {
                    midlet.unitImage = Image.createImage("/unit.png");
                }
            } catch (Exception ex) {
            }
            // All menu layout uses these fixed 176 by 208 values rather than the real canvas size.
            screenWidth = 176;
            screenHeight = 208;
            // The screens and the on-screen keys below and beside them need the whole display.
            setFullScreenMode(true);
        }

        public void paint(Graphics g) {


            // Everything below is drawn 16 pixels right of the canvas edge, leaving room for the
            // left column of side buttons, which buttonRegions places at x 1 to 15.
            g.translate(16, 0);
            switch (screenState) {

                case 0: // splash screen
                    // frameCounter is a byte that grows by one per repaint, and the bar is 5
                    // pixels wider each time, 105 pixels on its last frame.
                    frameCounter++;
                    g.drawImage(midlet.loadingImage, 0, 0, Graphics.TOP | Graphics.LEFT);


                    g.setColor(0, 0, 0);
                    g.fillRect(39, 192, frameCounter * 5, 8);
                    if (frameCounter > 20) {
                        screenState = 1;
                        frameCounter = 0;
                        for (int i = 0; i <= 360; i++) {
                            // Runs once, when the splash bar fills: the 361-entry tables are built
                            // before the title screen draws. Row 0 holds sin(i) times 1000,
                            // rounded, as drawAimer reads it; sin(90) gives 1000 at index 90.
                            midlet.result = FixedPoint.round(FixedPoint.sin(FixedPoint.toRadians(new FixedPoint(i))).scaleDown(1000L));
                            midlet.trigTable[0][i] = Integer.parseInt(midlet.result.toString());
                        }
                        for (int i = 0; i <= 360; i++) {

                            // Row 1 holds cos(i) times 1000, rounded; index 0 is 1000, index 180
                            // is -1000. Indices cover every whole degree 0..360 inclusive, so
                            // callers must reduce angles into that range.
                            midlet.result = FixedPoint.round(FixedPoint.cos(FixedPoint.toRadians(new FixedPoint(i))).scaleDown(1000L));
                            midlet.trigTable[1][i] = Integer.parseInt(midlet.result.toString());
                        }
                    }
                    break;
                case 1: // title screen
                    // frameCounter runs from 1 to 11 and then restarts; at 5 and 10 the prompt
                    // replaces the logo, so the prompt blinks in twice every 11 frames.
                    frameCounter++;
                    g.drawImage(midlet.backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                    if ((frameCounter % 5) != 0) {
                        g.drawImage(midlet.emergencyImage, 58, 11, Graphics.TOP | Graphics.LEFT);
                    } else {
                        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                        g.setColor(255, 255, 255);
                        g.drawString("Press Joystick", screenWidth / 2, screenHeight - 15, Graphics.TOP | Graphics.HCENTER);

                    }
                    if (frameCounter > 10) {
                        frameCounter = 0;
                    }
                    break;

                case 2: // main menu screen
                    g.drawImage(midlet.backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                    g.drawImage(midlet.emergencyImage, 58, 11, Graphics.TOP | Graphics.LEFT);
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    // continueFlag 1 with crashState 0 relabels item 0 as Continue2play;
                    // crashState 1 with continueFlag 0, as the game over screen and exitToMenu set
                    // them, relabels it Play Again. The label is stored, so it stays until the
                    // other condition rewrites it.
                    if (continueFlag == 1 && crashState == 0) {
                        midlet.mainMenuItems[0] = "Continue2play";
                    }
                    if (crashState == 1 && continueFlag == 0) {
                        midlet.mainMenuItems[0] = "Play Again";
                    }
                    g.setClip(0, 0, screenWidth, screenHeight);
                    // Only the entry at mainMenuIndex is drawn, centred at the bottom between the
                    // left and right arrows.
                    for (int i = 0; i < midlet.mainMenuItems.length; i++) {
                        if (i == mainMenuIndex) {
                            g.setColor(255, 255, 255);
                            g.drawImage(midlet.arrowLeftImage, 20, screenHeight - 13, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(midlet.arrowRightImage, screenWidth - 20, screenHeight - 13, Graphics.TOP | Graphics.LEFT);
                            g.drawString("" + midlet.mainMenuItems[mainMenuIndex], screenWidth / 2, screenHeight - 15, Graphics.TOP | Graphics.HCENTER);
                        }
                    }

                    break;
                case 3: // story screen
                    // Tiles 3 columns by 8 rows at 65 by 29 pixel steps, covering 195 by 232
                    // pixels, more than the 176 by 208 screen; the other text screens repeat this
                    // background.
                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 8; j++) {

                            g.drawImage(midlet.tileImage, (i * 65), (j * 29), Graphics.TOP | Graphics.LEFT);
                        }
                    }

                    g.setColor(255, 255, 255);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    // The up arrow shows unless the first line is at the top; the down arrow shows
                    // unless the last line is at the top, so textLine is expected to stay
                    // between 0 and storyLines.length - 1.
                    if (midlet.textLine != 0) {
                        g.drawImage(midlet.arrowUpImage2, screenWidth / 2, 20, Graphics.TOP | Graphics.LEFT);
                    }
                    if (midlet.textLine != midlet.storyLines.length - 1) {
                        g.drawImage(midlet.arrowDownImage2, screenWidth / 2, screenHeight - 25, Graphics.TOP | Graphics.LEFT);
                    }
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.setColor(255, 255, 255);
                    g.drawString("Game2play", screenWidth / 2, 5, Graphics.TOP | Graphics.HCENTER);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("© Examplesoft", screenWidth / 2, screenHeight - 15, Graphics.TOP | Graphics.HCENTER);
                    // Text is clipped to the band from y 40 to 170, so text lines scrolled past it
                    // are cut off between the arrows.
                    g.setClip(0, 40, screenWidth, 130);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

                    /**
                     * The strings printed for story screen are printed using a
                     * loop here.
                     */
                    for (int i = midlet.textLine; i < midlet.storyLines.length; i++) {
                        // Each line sits 13 pixels below the previous, counted from the current
                        // scroll index, so line textLine is always at y=40.
                        g.drawString("" + midlet.storyLines[i], 2, 40 + (i - midlet.textLine) * 13, Graphics.TOP | Graphics.LEFT);
                    }

                    break;
                case 4: // help screen
                    /**
                     * Displays the help text lines.
                     */
                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 8; j++) {

                            g.drawImage(midlet.tileImage, (i * 65), (j * 29), Graphics.TOP | Graphics.LEFT);
                        }
                    }
                    g.setColor(255, 255, 255);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    if (midlet.helpLine != midlet.helpLines.length - 1) {
                        g.drawImage(midlet.arrowDownImage2, screenWidth / 2, screenHeight - 25, Graphics.TOP | Graphics.LEFT);
                    }
                    if (midlet.helpLine != 0) {
                        g.drawImage(midlet.arrowUpImage2, screenWidth / 2, 20, Graphics.TOP | Graphics.LEFT);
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
                    for (int i = midlet.helpLine; i < midlet.helpLines.length; i++) {
                        g.drawString("" + midlet.helpLines[i], 2, 40 + (i - midlet.helpLine) * 13, Graphics.TOP | Graphics.LEFT);
                    }

                    break;
                case 8: // about screen

                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 8; j++) {

                            g.drawImage(midlet.tileImage, (i * 65), (j * 29), Graphics.TOP | Graphics.LEFT);
                        }
                    }

                    g.setColor(255, 255, 255);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    // The about screen shares textLine with the story screen, so the scroll
                    // position carries over between them unless reset elsewhere.
                    if (midlet.textLine != 0) {
                        g.drawImage(midlet.arrowUpImage2, screenWidth / 2, 20, Graphics.TOP | Graphics.LEFT);
                    }
                    if (midlet.textLine != midlet.aboutLines.length - 1) {
                        g.drawImage(midlet.arrowDownImage2, screenWidth / 2, screenHeight - 25, Graphics.TOP | Graphics.LEFT);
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
                    for (int i = midlet.textLine; i < midlet.aboutLines.length; i++) {
                        g.drawString("" + midlet.aboutLines[i], 2, 40 + (i - midlet.textLine) * 13, Graphics.TOP | Graphics.LEFT);
                    }

                    break;

                // Shows the table loaded at startup or last saved by the name form.
                case 6: // top score screen

                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 8; j++) {

                            g.drawImage(midlet.tileImage, (i * 65), (j * 29), Graphics.TOP | Graphics.LEFT);
                        }
                    }
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Top Score", screenWidth / 2, 5, Graphics.TOP | Graphics.HCENTER);
                    // Names are listed at x 25 and scores at x 117, 15 pixels per row from y 40.
                    g.drawString("Name", 35, 20, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Score", 128, 20, Graphics.TOP | Graphics.HCENTER);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

                    // The loop stops one short of the array length, so only five of the six labels
                    // and scores are listed; scoreNames must be at least as long as the scores
                    // shown.
                    for (int i = 0; i < midlet.scoreValues.length - 1; i++) {

                        g.drawString("" + midlet.scoreNames[i], 25, 40 + i * 15, Graphics.TOP | Graphics.LEFT);
                        g.drawString("" + midlet.scoreValues[i], 117, 40 + i * 15, Graphics.TOP | Graphics.LEFT);

                    }
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("© Examplesoft", screenWidth / 2, screenHeight - 15, Graphics.TOP | Graphics.HCENTER);

                    break;
                case 13: // ask to submit the score

                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 8; j++) {

                            g.drawImage(midlet.tileImage, (i * 65), (j * 29), Graphics.TOP | Graphics.LEFT);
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

                    // Yes and No label the soft keys: FIRE or '*' answers Yes and '#' answers No
                    // in keyPressed.
                    g.drawString("Yes", 5, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
                    g.drawString("No", screenWidth - 15, screenHeight - 10, Graphics.TOP | Graphics.LEFT);

                    break;
                case 7: // hall of fame

                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 8; j++) {

                            g.drawImage(midlet.tileImage, (i * 65), (j * 29), Graphics.TOP | Graphics.LEFT);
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
                    // Continue (FIRE or '*') opens HighScoresForm, and Back ('#') returns to the
                    // main menu.
                    g.drawString("Back", screenWidth - 4, screenHeight - 12, Graphics.TOP | Graphics.RIGHT);
                    g.drawString("Continue", 2, screenHeight - 12, Graphics.TOP | Graphics.LEFT);
                    break;
                case 10: // game over screen

                    // Showing this screen marks the run as finished, so the main menu offers Play
                    // Again; FIRE then moves on to the submit question (state 13).
                    crashState = 1;
                    continueFlag = 0;

                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    g.setColor(255, 255, 255);

                    g.drawString("GAME OVER", screenWidth / 2, 5, Graphics.TOP | Graphics.HCENTER);
                    break;

                case 15: // in-game menu

                    // The play canvas opens this menu with '*' or its menu buttons, which set
                    // state 15 and show this canvas without touching the round's state.
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);
                    g.drawImage(midlet.backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                    g.setColor(255, 0, 0);
                    g.drawImage(midlet.arrowLeftImage, 20, screenHeight - 13, Graphics.TOP | Graphics.LEFT);
                    g.drawImage(midlet.arrowRightImage, screenWidth - 20, screenHeight - 13, Graphics.TOP | Graphics.LEFT);
                    // As in the main menu, only the entry at gameMenuIndex is drawn; gameMenuIndex is
                    // expected to stay within gameMenuItems.
                    for (int i = 0; i < midlet.gameMenuItems.length; i++) {
                        if (i == gameMenuIndex) {
                            g.setColor(255, 255, 255);
                            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                            g.drawString("" + midlet.gameMenuItems[i], screenWidth / 2, screenHeight - 15, Graphics.TOP | Graphics.HCENTER);

                        }
                    }
                    break;

                case 17: // load game screen
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, screenHeight);

                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 8; j++) {

                            g.drawImage(midlet.tileImage, (i * 65), (j * 29), Graphics.TOP | Graphics.LEFT);
                        }
                    }
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Load Game", screenWidth / 2, 5, Graphics.TOP | Graphics.HCENTER);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    // Missions are numbered 1..3 to match selectedLevel, which starts at 1; row y
                    // is (i + 1) * 15, giving 30, 45 and 60.
                    for (int i = 1; i <= 3; i++) {
                        // Only the selected mission gets the green Load marker to its left; the
                        // others are drawn in yellow.
                        if (i == midlet.selectedLevel) {
                            g.setColor(0, 255, 64);
                            g.drawString("Load", screenWidth / 2 - 45, (i + 1) * 15, Graphics.TOP | Graphics.HCENTER);
                        } else {
                            g.setColor(253, 219, 28);
                        }
                        g.drawString("Mission" + i, screenWidth / 2 - 1, (i + 1) * 15, Graphics.TOP | Graphics.HCENTER);
                    }
                    g.setColor(255, 255, 255);
                    // Back ('#') returns to the main menu, and FIRE starts the selected mission
                    // through enter.
                    g.drawString("Back", screenWidth - 2, screenHeight - 12, Graphics.TOP | Graphics.RIGHT);


                    break;
                default:

                    break;

            }



            // The clip is widened past the translated origin so that unitImage, drawn last at x
            // -18 (two pixels left of the canvas edge after the 16-pixel shift), covers the border
            // on every screen.
            g.setClip(-18, 0, this.getWidth() + 40, this.getHeight() + 40);
            g.drawImage(midlet.unitImage, -18, 0, Graphics.TOP | Graphics.LEFT);



        }

        /**
         * Called by the timer on every tick that is neither play nor a form, so menu animations
         * advance at the timer rate.
         */
        public void refresh() {
            this.repaint();
        }

    /**
     * Maps keys to menu actions by screenState: UP and DOWN scroll the text screens and cycle the
     * mission on the load screen, LEFT and RIGHT change the menu entry, FIRE or '*' confirms, and
     * '#' goes back or declines. pointerPressed repeats these actions for the on-screen keys.
     */
    public void keyPressed(int keyCode)
    {
	
	switch(getGameAction(keyCode)){
	    
	    // UP scrolls the story and about screens through textLine and the help screen through
	    // helpLine, never above the first text line.
	    case Canvas.UP:
		if(screenState==3){
		    if(midlet.textLine>0)
			midlet.textLine--;	
		}
		else if(screenState==4){
		    if(midlet.helpLine>0)
			midlet.helpLine--;	
		}
		// A separate if rather than another else-if, so it is tested even after the story or help
		// branch ran; the states differ, so only one branch acts.
		if(screenState==8)
		{
		    if(midlet.textLine>0)
			midlet.textLine--;
		}
		else if(screenState==17)
		{
		    // Missions wrap: UP from 1 jumps to bestLevel, so with bestLevel 3 the order is 1 → 3
		    // → 2 → 1.
		    if(midlet.selectedLevel!=1)
			midlet.selectedLevel--;
		    else 
			midlet.selectedLevel=midlet.bestLevel;
		}
		break;
		
	    case Canvas.LEFT:
		// Stepping left from 4 lands on 2, stepping over the blank entry 3.
		if(mainMenuIndex==4&&screenState==2)
		    mainMenuIndex=2;
		else if(screenState==2){
		    mainMenuIndex--;
		    // Below 0 wraps to the last entry, Exit.
		    if(mainMenuIndex<0)
			mainMenuIndex=midlet.mainMenuItems.length-1;
		}
		else if(screenState==15)
		{
		    gameMenuIndex--;
		    if(gameMenuIndex<0)
			gameMenuIndex=midlet.gameMenuItems.length-1;
		}
		break;
		
	    case Canvas.RIGHT:
		if(mainMenuIndex==2&&screenState==2)
		    mainMenuIndex=4;
		
		else if(screenState==2)
		{
		    mainMenuIndex++;
		    if(mainMenuIndex>midlet.mainMenuItems.length-1)
			mainMenuIndex=0;
		}
		else if(screenState==15)
		{
		    gameMenuIndex++;
		    if(gameMenuIndex>midlet.gameMenuItems.length-1)
			gameMenuIndex=0;
		}
		break;
		
	    // DOWN stops once the last text line is at the top of the text band.
	    case Canvas.DOWN:
		if(screenState==3){
		    if(midlet.textLine<midlet.storyLines.length-1)
			midlet.textLine++;	
		}
		else if(screenState==4){
		    if(midlet.helpLine<midlet.helpLines.length-1)
			midlet.helpLine++;	
		}
		else if(screenState==8)
		{
		    if(midlet.textLine<midlet.aboutLines.length-1)
			midlet.textLine++;
		}
		else if(screenState==17)
		{
		    // DOWN counts up to bestLevel and then back to 1, for example 2 → 3 → 1 with bestLevel
		    // 3.
		    if(midlet.selectedLevel!=midlet.bestLevel)
			midlet.selectedLevel++;
		    else 
			midlet.selectedLevel=1;
		}
		break;
		
	    case Canvas.FIRE:
		// Three states handle FIRE themselves; every other state goes through enter.
		if(screenState!=10 && screenState!=7 && screenState!=13)
		    enter();
		else if(screenState==7)
		{
		    // A fresh HighScoresForm is made each time. Its stage is set to 1 before it is shown, so
		    // it opens at its first stage.
		    midlet.form=new HighScoresForm(midlet);
		    screenState=12;
		    midlet.form.stage=1;
		    midlet.display.setCurrent(midlet.form);
		}
		else if(screenState==13)
		{
		    // Yes to the submit question: the name form is shown and, once a name is saved, goes
		    // on to SubmitScoreForm because submitOnline is true.
		    midlet.submitOnline=true;
		    midlet.nameScreen=new NameEntryForm(midlet);
		    midlet.display.setCurrent(midlet.nameScreen);
		}
		else if(screenState==10)
		    screenState=13;
		break;
		
	    default:
		// The default branch runs only when getGameAction maps the key to none of UP, DOWN, LEFT,
		// RIGHT or FIRE.
		if(keyCode==Canvas.KEY_STAR) // '*' works like Fire
		{
		    if(screenState!=10 && screenState!=7 && screenState!=13)
			enter();
		    else if(screenState==7)
		    {
			midlet.form=new HighScoresForm(midlet);
			screenState=12;
			midlet.form.stage=1;
			midlet.display.setCurrent(midlet.form);
		    }
		    else if(screenState==13)
		    {
			midlet.submitOnline=true;
			midlet.nameScreen=new NameEntryForm(midlet);
			midlet.display.setCurrent(midlet.nameScreen);
		    }
		    else if(screenState==10)
			screenState=13;
		}
		else if(keyCode==Canvas.KEY_POUND) // '#'
		{
		    // '#' leaves the hall of fame and load screens for the main menu.
		    if(screenState==7)
			screenState=2;
		    else if(screenState==13)
		    {
			// No to the submit question: the score still enters the local table if it is higher
			// than at least one of slots 0 to 4. For example with slots 0 to 4 at {900, 800, 700,
			// 600, 500}, a score of 500 returns to the menu while 501 opens the name form.
			midlet.submitOnline=false;
			midlet.scoreValues[5]=score;
			// back to the menu unless the score beats one of the top five
			if(midlet.scoreValues[5]<=midlet.scoreValues[0] && midlet.scoreValues[5]<=midlet.scoreValues[1]
				&& midlet.scoreValues[5]<=midlet.scoreValues[2] && midlet.scoreValues[5]<=midlet.scoreValues[3]
				&& midlet.scoreValues[5]<=midlet.scoreValues[4])
			    screenState=2;
			else
			{
			    midlet.nameScreen=new NameEntryForm(midlet);
			    midlet.display.setCurrent(midlet.nameScreen);
			}
		    }
		    else if(screenState==17)
			screenState=2;
		}
		break;
	}//end switch
	
    }//end method
    
    
    /**
     * Touch version of keyPressed: each rectangle of layoutTable or buttonRegions triggers the
     * same action as its key, and the first rectangle that matches wins in the order tested.
     */
    public void pointerPressed(int x,int y)
    {
	
	// layoutTable row 0 is x, row 1 is y, row 2 is width and row 3 is height; column i is one
	// on-screen key. Comparisons are strict, so a tap exactly on an edge misses.
	if( x>midlet.layoutTable[0][0] && x< midlet.layoutTable[0][0]+midlet.layoutTable[2][0] && y>midlet.layoutTable[1][0] && y<midlet.layoutTable[1][0]+midlet.layoutTable[3][0]) //Left key
	{
	    // The left key behaves like LEFT: on the main menu it steps over entry 3 and wraps from 0
	    // to Exit.
	    if(mainMenuIndex==4&&screenState==2)
		mainMenuIndex=2;
	    else if(screenState==2){
		mainMenuIndex--;
		if(mainMenuIndex<0)
		    mainMenuIndex=midlet.mainMenuItems.length-1;
	    }
	    else if(screenState==15)
	    {
		gameMenuIndex--;
		if(gameMenuIndex<0)
		    gameMenuIndex=midlet.gameMenuItems.length-1;
	    }
	}
	
	else if( x>midlet.layoutTable[0][1] && x< midlet.layoutTable[0][1]+midlet.layoutTable[2][1] && y>midlet.layoutTable[1][1] && y<midlet.layoutTable[1][1]+midlet.layoutTable[3][1]) //Right key
	{
	    if(mainMenuIndex==2&&screenState==2)
		mainMenuIndex=4;
	    
	    else if(screenState==2)
	    {
		mainMenuIndex++;
		if(mainMenuIndex>midlet.mainMenuItems.length-1)
		    mainMenuIndex=0;
	    }
	    else if(screenState==15)
	    {
		gameMenuIndex++;
		if(gameMenuIndex>midlet.gameMenuItems.length-1)
		    gameMenuIndex=0;
	    }
	}
	
	else if(  x>midlet.layoutTable[0][2] && x< midlet.layoutTable[0][2]+midlet.layoutTable[2][2] && y>midlet.layoutTable[1][2] && y<midlet.layoutTable[1][2]+midlet.layoutTable[3][2]) //Up key
	{
	    if(screenState==3){
		if(midlet.textLine>0)
		    midlet.textLine--;	
	    }
	    else if(screenState==4){
		if(midlet.helpLine>0)
		    midlet.helpLine--;	
	    }
	    if(screenState==8)
	    {
		if(midlet.textLine>0)
		    midlet.textLine--;
	    }	    
	    
	    else if(screenState==17 && midlet.selectedLevel>1 && midlet.selectedLevel<=3)
	    {
		midlet.selectedLevel--;
	    }
	}
	else if( x>midlet.layoutTable[0][3] && x< midlet.layoutTable[0][3]+midlet.layoutTable[2][3] && y>midlet.layoutTable[1][3] && y<midlet.layoutTable[1][3]+midlet.layoutTable[3][3]) //Down key
	{
	    if(screenState==3){
		if(midlet.textLine<midlet.storyLines.length-1)
		    midlet.textLine++;	
	    }
	    else if(screenState==4){
		if(midlet.helpLine<midlet.helpLines.length-1)
		    midlet.helpLine++;	
	    }
	    else if(screenState==8)
	    {
		if(midlet.textLine<midlet.aboutLines.length-1)
		    midlet.textLine++;
	    }
	    
	    else if(screenState==17 && midlet.selectedLevel>=1 && midlet.selectedLevel<3)
	    {
		midlet.selectedLevel++;
	    }	    
	}
	
	
	else if(x>midlet.layoutTable[0][4] && x< midlet.layoutTable[0][4]+midlet.layoutTable[2][4] && y>midlet.layoutTable[1][4] && y<midlet.layoutTable[1][4]+midlet.layoutTable[3][4]) //Fire
	{
	    if(screenState!=10 && screenState!=7 && screenState!=13)
		enter();
	    else if(screenState==7)
	    {
		midlet.form=new HighScoresForm(midlet);
		screenState=12;
		midlet.form.stage=1;
		midlet.display.setCurrent(midlet.form);
	    }
	    else if(screenState==13)
	    {
		midlet.submitOnline=true;
		midlet.nameScreen=new NameEntryForm(midlet);
		midlet.display.setCurrent(midlet.nameScreen);
	    }
	    else if(screenState==10)
		screenState=13;
	}
	
	else if(  x>midlet.layoutTable[0][5] && x< midlet.layoutTable[0][5]+midlet.layoutTable[2][5] && y>midlet.layoutTable[1][5] && y<midlet.layoutTable[1][5]+midlet.layoutTable[3][5]) //Fire
	{
	    if(screenState!=10 && screenState!=7 && screenState!=13)
		enter();
	    else if(screenState==7)
	    {
		midlet.form=new HighScoresForm(midlet);
		screenState=12;
		midlet.form.stage=1;
		midlet.display.setCurrent(midlet.form);
	    }
	    else if(screenState==13)
	    {
		midlet.submitOnline=true;
		midlet.nameScreen=new NameEntryForm(midlet);
		midlet.display.setCurrent(midlet.nameScreen);
	    }
	    else if(screenState==10)
		screenState=13;
	}
	
	else if(  x>midlet.layoutTable[0][6] && x< midlet.layoutTable[0][6]+midlet.layoutTable[2][6] && y>midlet.layoutTable[1][6] && y<midlet.layoutTable[1][6]+midlet.layoutTable[3][6]) //'#' key
	{
	    if(screenState==7)
		screenState=2;
	    else if(screenState==13)
	    {
		midlet.submitOnline=false;
		midlet.scoreValues[5]=score;
		if(midlet.scoreValues[5]<=midlet.scoreValues[0] && midlet.scoreValues[5]<=midlet.scoreValues[1]
			&& midlet.scoreValues[5]<=midlet.scoreValues[2] && midlet.scoreValues[5]<=midlet.scoreValues[3]
			&& midlet.scoreValues[5]<=midlet.scoreValues[4])
		    screenState=2;
		else
		{
		    midlet.nameScreen=new NameEntryForm(midlet);
		    midlet.display.setCurrent(midlet.nameScreen);
		}
	    }
	    else if(screenState==17)
		screenState=2;
	}
	
	// left column of side buttons
	else if(x>midlet.buttonRegions[0][0] && x<midlet.buttonRegions[2][0] 
		&& y>midlet.buttonRegions[1][0] && y<midlet.buttonRegions[1][0]+midlet.buttonRegions[2][1] )
	{
	    // In the left column the first and sixth buttons confirm like FIRE, the third scrolls up,
	    // the fifth steps left, and the second and fourth do nothing.
	    if(screenState!=10 && screenState!=7 && screenState!=13)
		enter();
	    else if(screenState==7)
	    {
		midlet.form=new HighScoresForm(midlet);
		screenState=12;
		midlet.form.stage=1;
		midlet.display.setCurrent(midlet.form);
	    }
	    else if(screenState==13)
	    {
		midlet.submitOnline=true;
		midlet.nameScreen=new NameEntryForm(midlet);
		midlet.display.setCurrent(midlet.nameScreen);
	    }
	    else if(screenState==10)
		screenState=13;
	}
	
	else if(  x>midlet.buttonRegions[0][0] && x< midlet.buttonRegions[2][0] 
		&& y>midlet.buttonRegions[1][1] && y<midlet.buttonRegions[1][1]+midlet.buttonRegions[2][1])
	{
	    // no action
	}
	
	else if( x>midlet.buttonRegions[0][0] && x< midlet.buttonRegions[2][0] 
		&& y>midlet.buttonRegions[1][2] && y<midlet.buttonRegions[1][2]+midlet.buttonRegions[2][1])
	{
	    // The third left button scrolls up like UP, including the mission wrap on the load screen.
	    if(screenState==3){
		if(midlet.textLine>0)
		    midlet.textLine--;	
	    }
	    else if(screenState==4){
		if(midlet.helpLine>0)
		    midlet.helpLine--;	
	    }
	    if(screenState==8)
	    {
		if(midlet.textLine>0)
		    midlet.textLine--;
	    }
	    else if(screenState==17)
	    {
		if(midlet.selectedLevel!=1)
		    midlet.selectedLevel--;
		else 
		    midlet.selectedLevel=midlet.bestLevel;
	    }
	}
	else if( x>midlet.buttonRegions[0][0] && x<midlet.buttonRegions[2][0]
		&& y>midlet.buttonRegions[1][3] && y<midlet.buttonRegions[1][3]+midlet.buttonRegions[2][1])
	{
	    // no action
	}
	
	else if( x>midlet.buttonRegions[0][0] && x<midlet.buttonRegions[2][0]
		&& y>midlet.buttonRegions[1][4] && y<midlet.buttonRegions[1][4]+midlet.buttonRegions[2][1])
	{
	    if(mainMenuIndex==4&&screenState==2)
		mainMenuIndex=2;
	    else if(screenState==2){
		mainMenuIndex--;
		if(mainMenuIndex<0)
		    mainMenuIndex=midlet.mainMenuItems.length-1;
	    }
	    else if(screenState==15)
	    {
		gameMenuIndex--;
		if(gameMenuIndex<0)
		    gameMenuIndex=midlet.gameMenuItems.length-1;
	    }
	}
	
	else if( x>midlet.buttonRegions[0][0] && x<midlet.buttonRegions[2][0]
		&& y>midlet.buttonRegions[1][5] && y<midlet.buttonRegions[1][5]+midlet.buttonRegions[2][1])
	{
	    if(screenState!=10 && screenState!=7 && screenState!=13)
		enter();
	    else if(screenState==7)
	    {
		midlet.form=new HighScoresForm(midlet);
		screenState=12;
		midlet.form.stage=1;
		midlet.display.setCurrent(midlet.form);
	    }
	    else if(screenState==13)
	    {
		midlet.submitOnline=true;
		midlet.nameScreen=new NameEntryForm(midlet);
		midlet.display.setCurrent(midlet.nameScreen);
	    }
	    else if(screenState==10)
		screenState=13;
	}
	
	// right column of side buttons
	else if( x>midlet.buttonRegions[0][1] && x<midlet.buttonRegions[2][1]+midlet.buttonRegions[0][1]&& y>midlet.buttonRegions[1][0] && y<midlet.buttonRegions[1][0]+midlet.buttonRegions[2][1])
	{
	    // The right column mirrors the left: the first button steps right, the third scrolls down,
	    // the sixth acts as '#', and the second, fourth and fifth do nothing.
	    if(mainMenuIndex==2&&screenState==2)
		mainMenuIndex=4;
	    
	    else if(screenState==2)
	    {
		mainMenuIndex++;
		if(mainMenuIndex>midlet.mainMenuItems.length-1)
		    mainMenuIndex=0;
	    }
	    else if(screenState==15)
	    {
		gameMenuIndex++;
		if(gameMenuIndex>midlet.gameMenuItems.length-1)
		    gameMenuIndex=0;
	    }
	}
	else if(x>midlet.buttonRegions[0][1] && x<midlet.buttonRegions[2][1]+midlet.buttonRegions[0][1] 
		&& y>midlet.buttonRegions[1][1] && y<midlet.buttonRegions[1][1]+midlet.buttonRegions[2][1])
	{
	    // no action
	}
	else if(x>midlet.buttonRegions[0][1] && x<midlet.buttonRegions[2][1]+midlet.buttonRegions[0][1]
		&& y>midlet.buttonRegions[1][2] && y<midlet.buttonRegions[1][2]+midlet.buttonRegions[2][1])
	{
	    if(screenState==3){
		if(midlet.textLine<midlet.storyLines.length-1)
		    midlet.textLine++;	
	    }
	    else if(screenState==4){
		if(midlet.helpLine<midlet.helpLines.length-1)
		    midlet.helpLine++;	
	    }
	    else if(screenState==8)
	    {
		if(midlet.textLine<midlet.aboutLines.length-1)
		    midlet.textLine++;
	    }
	    else if(screenState==17)
	    {
		if(midlet.selectedLevel!=midlet.bestLevel)
		    midlet.selectedLevel++;
		else 
		    midlet.selectedLevel=1;
	    }
	    
	}
	else if(x>midlet.buttonRegions[0][1] && x<midlet.buttonRegions[2][1]+midlet.buttonRegions[0][1]
		&& y>midlet.buttonRegions[1][3] && y<midlet.buttonRegions[1][3]+midlet.buttonRegions[2][1])
	{
	    // no action
	}
	
	else if(x>midlet.buttonRegions[0][1] && x<midlet.buttonRegions[2][1]+midlet.buttonRegions[0][1]
		&& y>midlet.buttonRegions[1][4] && y<midlet.buttonRegions[1][4]+midlet.buttonRegions[2][1])
	{
	    if(!midlet.paused)
	    {
	    }
	}
	
	else if(x>midlet.buttonRegions[0][1] && x<midlet.buttonRegions[2][1]+midlet.buttonRegions[0][1]
		&& y>midlet.buttonRegions[1][5] && y<midlet.buttonRegions[1][5]+midlet.buttonRegions[2][1])
	{
	    if(screenState==7)
		screenState=2;
	    else if(screenState==13)
	    {
		midlet.submitOnline=false;
		midlet.scoreValues[5]=score;
		if(midlet.scoreValues[5]<=midlet.scoreValues[0] && midlet.scoreValues[5]<=midlet.scoreValues[1]
			&& midlet.scoreValues[5]<=midlet.scoreValues[2] && midlet.scoreValues[5]<=midlet.scoreValues[3]
			&& midlet.scoreValues[5]<=midlet.scoreValues[4])
		    screenState=2;
		else
		{
		    midlet.nameScreen=new NameEntryForm(midlet);
		    midlet.display.setCurrent(midlet.nameScreen);
		}
	    }
	    else if(screenState==17)
		screenState=2;
	}
	
    }

        // Puts every round variable back to its starting value.
        public void resetGame() {
            // Used when a mission starts from the load screen: unlike PlayCanvas.reset it restores
            // three lives and a zero score, places the plane at y 170 and never changes level,
            // which enter sets from selectedLevel just before.
            crashState = 0;
            midlet.runwayY1 = 0;
            midlet.runwayY2 = -208;
            midlet.sceneScrollY = 0;
            midlet.planeX = 90;
            midlet.planeY = 170;
            midlet.frame = 0;
            midlet.landingPlaneY = 105;
            midlet.layerX1 = -176;
            midlet.layerX2 = 0;
            midlet.groundObjectsX = 0;
            midlet.cityX1 = -176;
            midlet.cityX2 = 0;
            midlet.livesLeft = 3;
            midlet.showBriefing = true;
            midlet.showInstructions = true;
            midlet.barMoving = true;
            midlet.windNeedleMoving = true;
            midlet.gaugeOneMoving = true;
            midlet.gaugeTwoMoving = true;
            midlet.speedNeedleMoving = true;
            midlet.gearPending = true;
            midlet.landingNeedleMoving = true;
            midlet.barMissed = true;
            midlet.windMissed = true;
            midlet.gaugeOneMissed = true;
            midlet.gaugeTwoMissed = true;
            midlet.speedMissed = true;
            midlet.gearUp = true;
            midlet.crashLocked = true;
            midlet.controlStage = 0;
            midlet.direction = 0;
            midlet.crashFrame = 0;
            midlet.offsetX = 0;
            midlet.offsetY = 0;
            midlet.markStep1 = 0;
            midlet.markStep2 = 0;
            midlet.gaugePanelRise = 0;
            midlet.markY1 = 0;
            midlet.markY2 = 0;
            midlet.targetStep1 = 0;
            midlet.targetStep2 = 0;
            midlet.targetY1 = 0;
            midlet.targetY2 = 0;
            midlet.barY1 = 0;
            midlet.barY2 = -208;
            midlet.barStart = 0;
            midlet.tipKeepsMoving = true;
            midlet.needleMoving = true;
            midlet.tipMoving = false;
            midlet.crashed = false;
            midlet.landingSpeedPanelRise = 0;
            midlet.speedPanelRise = 0;
            midlet.windPanelRise = 0;
            midlet.barBlockStep = 0;
            midlet.barPanelSlide = 0;
            midlet.messageTimer = 0;
            midlet.messageLine1 = " Decline at 10,000 mts";
            midlet.messageLine2 = " ";
            midlet.messageLine3 = " ";
            midlet.bannerCounter = 0;
            midlet.bannerTimer = 0;
            midlet.flagT = false;
            midlet.firstBirdFuselageHit = false;
            midlet.firstBirdWingLowerHit = false;
            midlet.firstBirdWingHit = false;
            midlet.firstBirdFuselageLowerHit = false;
            midlet.secondBirdFuselageHit = false;
            midlet.secondBirdWingLowerHit = false;
            midlet.secondBirdWingHit = false;
            midlet.secondBirdFuselageLowerHit = false;
            midlet.gameOverFlag = false;
            // The aimer pivots at (134, 208), the bottom edge of the play area, so its needle
            // sweeps a half circle above that point.
            midlet.dialX = 134;
            midlet.dialY = 208;
            midlet.needleX = -1;
            midlet.iconX = 208;
            // Altitude restarts at -200, so the first stage message, set at altitude 0, arrives
            // after 100 frames of climbing at 2 per frame.
            midlet.altitude = -200;
            score = 0;
            midlet.briefingScroll = 0;
            midlet.stageTarget = 0;
            midlet.nullCounter = 0;
            midlet.elseCounter = 0;
        }

        public void enter() {
            // Confirms the current entry of whichever menu screen is showing; each branch is keyed
            // on screenState and ends in a new state or a screen switch.
            if (screenState == 1) {
                screenState = 2;
            } else if (screenState == 2) {
                if (mainMenuIndex == 0) {
                    screenState = 17;
                } else if (mainMenuIndex == 3) {
                    // Both labels are string literals, which Java interns, so == compares them as
                    // intended here.
                    midlet.mainMenuItems[3] = midlet.mainMenuItems[3] == "Sound(on)" ? "Sound(off)" : "Sound(on)";
                    midlet.soundOn = !midlet.soundOn;
                    screenState = 2;
                } else if (mainMenuIndex == midlet.mainMenuItems.length - 1) {
                    // Exit raises bestLevel to the level reached, packs the table, reads it back
                    // into the arrays and lets destroyApp record bestLevel before the MIDlet ends.
                    if (midlet.level > midlet.bestLevel) {
                        midlet.bestLevel = midlet.level;
                    }
                    // Packs the record labels, scores and best level into one string before exiting.
                    midlet.scoreRecord = new StringBuffer().append(midlet.scoreNames[0]).append("@").append(midlet.scoreValues[0]).append("/").append(midlet.scoreNames[1]).append("*").append(midlet.scoreValues[1]).append("~").append(midlet.scoreNames[2]).append("^").append(midlet.scoreValues[2]).append("(").append(midlet.scoreNames[3]).append(")").append(midlet.scoreValues[3]).append("!").append(midlet.scoreNames[4]).append("#").append(midlet.scoreValues[4]).append("%").append(midlet.scoreNames[5]).append("&").append(midlet.scoreValues[5]).append("_").append(midlet.bestLevel).toString();
                    midlet.loadPlayerRecord(midlet.scoreRecord);
                    midlet.destroyApp(false);
                    midlet.notifyDestroyed();
                } else {
                    // The remaining items map to state index + 2, for example "How2play" at index
                    // 2 gives state 4. State numbers must stay in step with the item order, and
                    // indexes 1, 2, 4 and 6 give the states that FIRE below sends back to the menu.
                    screenState = mainMenuIndex + 2;
                }
            } else if (screenState == 15) {
                // Entry 0 resumes play in state 20 on the play canvas, with all round state left
                // as it was.
                if (gameMenuIndex == 0) {
                    screenState = 20;
                    midlet.display.setCurrent(midlet.gameCanvas);
                } else if (gameMenuIndex == 1) {
                    screenState = 17;
                } else if (gameMenuIndex == 2) {
                    screenState = 2;
                } else if (gameMenuIndex == 3) {
                    // Exit from the in-game menu caps level at bestLevel, then packs the table and
                    // quits as the main menu's Exit does.
                    if (midlet.level > midlet.bestLevel) {
                        midlet.level = midlet.bestLevel;
                    }
                    midlet.scoreRecord = new StringBuffer().append(midlet.scoreNames[0]).append("@").append(midlet.scoreValues[0]).append("/").append(midlet.scoreNames[1]).append("*").append(midlet.scoreValues[1]).append("~").append(midlet.scoreNames[2]).append("^").append(midlet.scoreValues[2]).append("(").append(midlet.scoreNames[3]).append(")").append(midlet.scoreValues[3]).append("!").append(midlet.scoreNames[4]).append("#").append(midlet.scoreValues[4]).append("%").append(midlet.scoreNames[5]).append("&").append(midlet.scoreValues[5]).append("_").append(midlet.bestLevel).toString();
                    midlet.loadPlayerRecord(midlet.scoreRecord);
                    midlet.destroyApp(false);
                    midlet.notifyDestroyed();
                }
            } else if (screenState == 17) {
                // A new game always starts from selectedLevel, whatever level was reached before.
                midlet.level = midlet.selectedLevel;
                screenState = 20;
                // resetGame runs after level is set because it leaves level alone; crashState is
                // cleared so scenery and altitude advance again.
                this.resetGame();
                crashState = 0;
                midlet.display.setCurrent(midlet.gameCanvas);
            } else if (screenState == 3 || screenState == 4 || screenState == 6 || screenState == 8) {
                // Leaving a text screen rewinds both scroll indexes, so each screen opens at its
                // first text line next time.
                screenState = 2;
                midlet.textLine = 0;
                midlet.helpLine = 0;
            }
        }

        // The score record is the one record of its own store, so the bestLevel records that
        // destroyApp appends to "landing" never stand in its place.
        static void saveRecord(String record) {
            try {
                // openRecordStore with true creates the store on first use. The first save adds
                // record 1, since record ids start at 1, and later saves overwrite that record;
                // any record store error is ignored.
                RecordStore store = RecordStore.openRecordStore("landingscores", true);
                byte[] data = record.getBytes();
                if (store.getNumRecords() == 0) {
                    store.addRecord(data, 0, data.length);
                } else {
                    store.setRecord(1, data, 0, data.length);
                }
                store.closeRecordStore();
            } catch (RecordStoreException e) {
            }
        }

        // Returns the last saved score record, or null when none has been saved yet.
        static String loadRecord() {
            try {
                // With false, a missing store throws RecordStoreNotFoundException, a
                // RecordStoreException, so the catch returns null; an empty store fails in
                // getRecord the same way.
                RecordStore store = RecordStore.openRecordStore("landingscores", false);
                String record = new String(store.getRecord(1));
                store.closeRecordStore();
                return record;
            } catch (RecordStoreException e) {
                return null;
            }
        }
    }

  /**
   * Play screen: its paint advances the round one step per timer tick, and its key and pointer
   * handlers steer the plane, scroll the briefing and stop the instruments. As an inner class it
   * reads the MIDlet's fields both through owner and unqualified; both name the same object
   * because the MIDlet builds this canvas with this.
   */
  public class PlayCanvas extends Canvas{

  /**
   * A falling bird: kind picks the image, posX/posY are its top-left corner, and width/height are
   * taken from the image each time it is drawn.
   */
  class Sprite {
  public byte state = 0;
  public int posX = 0;
  public int posY = 0;
  public byte kind;
  public int width,height;

  public Sprite(byte kind, int x, int y) {
    this.kind = kind;
    this.posX = x;
    this.posY = y;
  } // end sprite

  public void draw(Graphics g) {
    // Birds below y 350 are not drawn; paint also drops them there.
    if(posY<=350)
    {
      // drawImage(Image,PositionX,PositionY,Anchor_points)
      if((owner.altitude < 2600))
      {
    // Anchor 20 is Graphics.TOP | Graphics.LEFT (16 + 4). Kinds other than 1 and 2 draw nothing
    // and keep a size of 0.
    switch(kind)
    {
    case 1:
        g.drawImage(owner.birdImageA, posX, posY, 20);
        width = owner.birdImageA.getWidth();
        height = owner.birdImageA.getHeight();
        break;
		case 2:
        g.drawImage(owner.birdImageB, posX, posY, 20);
        width = owner.birdImageB.getWidth();
        height = owner.birdImageB.getHeight();
        break;
    default:
        break;
    }
    }
    }
  } // end public void draw(Graphics g)
  }

		/**
		 * At most two birds fly at once: paint fills an empty slot during a spawn band and clears
		 * it when the bird leaves the screen or is hit.
		 */
		private Sprite firstBird = null;
		private Sprite secondBird = null;
		private Sprite thirdBird;
		private Sprite fourthBird;
		private Sprite fifthBird;
		/**
		 * Draws the steerable plane and remembers the size of the image it drew, which the
		 * collision boxes use.
		 */
		private ScrollSprite plane;
  private final EmergencyLanding_SE2 owner;

  public PlayCanvas(EmergencyLanding_SE2 game){
    this.owner = game;
    game.dialX = 134;
    // dialY and iconX both start at 208, the same value as screenHeight.
    game.dialY = 208;
    game.needleX = -1;
    game.iconX = 208;

    // Each text is wrapped to 25 characters per line; the New York briefing goes into newYorkLines and
    // the instructions into instructionLines.
    game.parisLines = wrapText(game.parisBriefing, 25);
    game.bombayLines = wrapText(game.bombayBriefing, 25);
    game.newYorkLines = wrapText(game.newYorkBriefing, 25);
    game.instructionLines = wrapText(game.instructionsText, 25);
    // The play area and the on-screen keys below and beside it need the whole display.
    setFullScreenMode(true);

		// Each image loads only while its field is null. An exception ends the block, so the
		// images after the failing one stay null.
		try {

      if(game.arrowDownImage ==null)
          game.arrowDownImage = Image.createImage("/downarrow.png");
		  if(game.arrowUpImage ==null)
        game.arrowUpImage = Image.createImage("/downarrow_f.png");
      if(game.carImage2 ==null)
        game.carImage2 = Image.createImage("/car.png");
      if(game.copImage ==null)
        game.copImage = Image.createImage("/cop.png");
      if(game.cop1Image ==null)
        game.cop1Image = Image.createImage("/cop1.png");
      if(game.bigFireImage ==null)
        game.bigFireImage = Image.createImage("/fire-big.png");
      if(game.ambulanceImage ==null)
        game.ambulanceImage = Image.createImage("/ambulance.png");
      if(game.planeImage ==null)
        game.planeImage = Image.createImage("/plane1.png");
  	  if(game.crashImage1 ==null)
        game.crashImage1 = Image.createImage("/plane2.png");
		  if(game.crashImage2 ==null)
        game.crashImage2 = Image.createImage("/plane3.png");
		  if(game.crashImage3 ==null)
        game.crashImage3 = Image.createImage("/plane4.png");
      if(game.crashImage4 ==null)
        game.crashImage4 = Image.createImage("/plane5.png");
		  if(game.mumbaiLandImage ==null)
        game.mumbaiLandImage = Image.createImage("/mumbai-land.png");
		  if(game.mumbaiLandFlippedImage ==null)
        game.mumbaiLandFlippedImage = Image.createImage("/mumbai-land_f.png");
		  if(game.mumbai2Image ==null)
        game.mumbai2Image = Image.createImage("/mumbai2.png");
		  if(game.bushImage ==null)
        game.bushImage = Image.createImage("/mumbai3.png");
		  if(game.london1Image ==null)
        game.london1Image = Image.createImage("/london1.png");
		  if(game.london2Image ==null)
        game.london2Image = Image.createImage("/london2.png");
		  if(game.beaconImage ==null)
        game.beaconImage = Image.createImage("/london2_f.png");
      if(game.london3Image ==null)
        game.london3Image = Image.createImage("/london3.png");
		  if(game.gateImage ==null)
        game.gateImage = Image.createImage("/getway.png");
      if(game.controlImage ==null)
        game.controlImage = Image.createImage("/control.png");
		  if(game.bottomGrassImage ==null)
        game.bottomGrassImage = Image.createImage("/bottom-grass.png");
		  if(game.grass2Image ==null)
        game.grass2Image = Image.createImage("/grass2.png");
		  if(game.grass3Image ==null)
        game.grass3Image = Image.createImage("/grass3.png");
		  if(game.groundTileImage ==null)
        game.groundTileImage = Image.createImage("/road.png");
		  if(game.cityImage ==null)
        game.cityImage = Image.createImage("/city.png");
		  if(game.skyImage ==null)
        game.skyImage = Image.createImage("/sky.png");
		  if(game.airbusLanding2Image ==null)
        game.airbusLanding2Image = Image.createImage("/airbuslanding2.png");
		  if(game.airbusLanding3Image ==null)
        game.airbusLanding3Image = Image.createImage("/airbuslanding3.png");
		  if(game.airbusImage ==null)
        game.airbusImage = Image.createImage("/airbus.png");
      if(game.airbusMoveImage ==null)
        game.airbusMoveImage = Image.createImage("/airbus-move.png");
      if(game.airbusMoveFlippedImage ==null)
        game.airbusMoveFlippedImage = Image.createImage("/airbus-move-flip.png");
		  if(game.shadowImage ==null)
        game.shadowImage = Image.createImage("/shadow.png");
		  if(game.smoke1Image ==null)
        game.smoke1Image = Image.createImage("/smok1.png");
		  if(game.smoke2Image ==null)
        game.smoke2Image = Image.createImage("/smok2.png");
		  if(game.smoke3Image ==null)
        game.smoke3Image = Image.createImage("/smok3.png");
      if(game.smoke4Image ==null)
        game.smoke4Image = Image.createImage("/smok4.png");
		  if(game.airbus2Image ==null)
        game.airbus2Image = Image.createImage("/airbus2.png");
		  if(game.bushLeftImage ==null)
        game.bushLeftImage = Image.createImage("/pad1.png");
		  if(game.bushMidImage ==null)
        game.bushMidImage = Image.createImage("/pad2.png");
		  if(game.barImage ==null)
        game.barImage = Image.createImage("/imgbar.png");
		  if(game.windometerImage ==null)
        game.windometerImage = Image.createImage("/windometer.png");
      if(game.speedometerImage ==null)
        game.speedometerImage = Image.createImage("/speedometer.png");
      if(game.altitudeImage ==null)
        game.altitudeImage = Image.createImage("/altitude.png");
      if(game.birdImageA ==null)
        game.birdImageA = Image.createImage("/fp2.png");
      if(game.birdImageB ==null)
        game.birdImageB = Image.createImage("/fp2.png");
      if(game.lampImage ==null)
        game.lampImage = Image.createImage("/land-v.png");
      if(game.sky2Image ==null)
        game.sky2Image = Image.createImage("/sky2.png");
      if(game.hutImage ==null)
        game.hutImage = Image.createImage("/sky2_f.png");
      if(game.barrelImage ==null)
        game.barrelImage = Image.createImage("/sky3.png");
      if(game.carImage ==null)
         game.carImage = Image.createImage("/sky4.png");
      if(game.debrisImage ==null)
         game.debrisImage = Image.createImage("/sky5.png");
      if(game.fenceImage ==null)
         game.fenceImage = Image.createImage("/sky6.png");
      if(game.unitImage ==null)
		    game.unitImage = Image.createImage("/unit.png");
		  if(game.piece1Image ==null)
        game.piece1Image = Image.createImage("/b1.png");
		  if(game.piece2Image ==null)
        game.piece2Image = Image.createImage("/b2.png");
		  if(game.piece3Image ==null)
        game.piece3Image = Image.createImage("/b3.png");
		  if(game.piece4Image ==null)
        game.piece4Image = Image.createImage("/b4.png");
		  if(game.piece5Image ==null)
        game.piece5Image = Image.createImage("/b5.png");
		  if(game.piece6Image ==null)
        game.piece6Image = Image.createImage("/b6.png");
		  if(game.piece7Image ==null)
        game.piece7Image = Image.createImage("/b7.png");
      if(game.piece8Image ==null)
        game.piece8Image = Image.createImage("/b8.png");
		  if(game.piece9Image ==null)
        game.piece9Image = Image.createImage("/b9.png");
		  if(game.piece10Image ==null)
        game.piece10Image = Image.createImage("/b10.png");
      if(game.blast1Image ==null)
        game.blast1Image = Image.createImage("/blast1.png");
      if(game.blast2Image ==null)
        game.blast2Image = Image.createImage("/blast2.png");
      if(game.blast3Image ==null)
        game.blast3Image = Image.createImage("/blast3.png");
      if(game.blast4Image ==null)
        game.blast4Image = Image.createImage("/blast4.png");
      if(game.blast5Image ==null)
        game.blast5Image = Image.createImage("/blast5.png");
      if(game.blast6Image ==null)
        game.blast6Image = Image.createImage("/blast6.png");

		  if(game.tire1Image ==null)
        game.tire1Image = Image.createImage("/tire1.png");
		  if(game.tire2Image ==null)
        game.tire2Image = Image.createImage("/tire2.png");
		  if(game.tire3Image ==null)
        game.tire3Image = Image.createImage("/tire3.png");

      if(game.fire1Image ==null)
        game.fire1Image = Image.createImage("/fir1.png");
      if(game.fire2Image ==null)
        game.fire2Image = Image.createImage("/fir2.png");
      if(game.fire3Image ==null)
        game.fire3Image = Image.createImage("/fir3.png");
      if(game.fire4Image ==null)
        game.fire4Image = Image.createImage("/fir4.png");
      if(game.playerImage ==null)
        game.playerImage = Image.createImage("/statue.png");
      if(game.cloudImageA ==null)
        game.cloudImageA = Image.createImage("/crashairbus1.png");
      if(game.cloudImageB ==null)
        game.cloudImageB = Image.createImage("/crashairbus2.png");
      if(game.textImage ==null)
        game.textImage = Image.createImage("/wobblepopup.png");
      if(game.bigBenImage ==null)
        game.bigBenImage = Image.createImage("/bigben.png");
	  }
	  catch (Exception e) {
		  System.out.println("imagetht" + e);
	  }

	  // Built after the images, because ScrollSprite reads planeImage's size in its constructor.
	  plane = new ScrollSprite();

  }  //Constructor Ends.

        /**
         * Draws the plane for the current direction and keeps the width and height of the image
         * just drawn for the bird collision tests.
         */
        class ScrollSprite {
            public int width;
            public int height;

            public ScrollSprite() {
                this.width = owner.planeImage.getWidth();
                this.height = owner.planeImage.getHeight();
            }

            /**
             * Each call moves the plane 5 pixels right before drawing, so the speed depends on how
             * often it is called and nothing here limits planeX to the screen.
             */
            public void slideRight(Graphics g) {
                owner.planeX += 5;
                g.drawImage(owner.airbusMoveImage, owner.planeX, owner.planeY, Graphics.TOP | Graphics.LEFT);
                this.width = owner.airbusMoveImage.getWidth();
                this.height = owner.airbusMoveImage.getHeight();
            }

            /**
             * Mirrors slideRight. Each call moves planeX 5 pixels left, with no lower bound.
             */
            public void slideLeft(Graphics g) {
                owner.planeX -= 5;
                g.drawImage(owner.airbusMoveFlippedImage, owner.planeX, owner.planeY, Graphics.TOP | Graphics.LEFT);
                this.width = owner.airbusMoveFlippedImage.getWidth();
                this.height = owner.airbusMoveFlippedImage.getHeight();
            }

            /**
             * Direction 1, set by UP, draws the plane in place without moving it.
             */
            public void drawCentered(Graphics g) {
                g.drawImage(owner.planeImage, owner.planeX, owner.planeY, Graphics.TOP | Graphics.LEFT);
                this.width = owner.planeImage.getWidth();
                this.height = owner.planeImage.getHeight();
            }

            /**
             * Direction 0, the state after any key release, also draws the plane in place.
             */
            public void drawPlane(Graphics g) {
                g.drawImage(owner.planeImage, owner.planeX, owner.planeY, Graphics.TOP | Graphics.LEFT);
                this.width = owner.planeImage.getWidth();
                this.height = owner.planeImage.getHeight();
            }
        }


		/**
		 * One game step per call: clears the 176 by 208 area, draws the briefing or the scenery,
		 * plane, birds and active instrument, updates stage state from altitude, then raises
		 * altitude by 2 unless a crash is under way. While paused it only draws the PAUSED band.
		 */
		public void paint(Graphics g) {
			g.translate(16, 0);
			if (!owner.paused) {
				g.setColor(0x00000000);
				g.fillRect(0, 0, 176, 208);
				// Until the first FIRE the level's briefing is shown; on level 1 a second page,
				// the instructions, stays up until the second FIRE. Nothing advances while either
				// page is shown.
				if (owner.showBriefing) {
					drawBriefing(g);
				} else if (owner.level == 1 && owner.showBriefing == false
						&& owner.showInstructions == true) {
					drawBriefing(g);
				} else {
					// Up to altitude 2700 the approach scenery is drawn, the Bombay one for level
					// 2 and the other for levels 1 and 3; above 2700 the landing scene takes over.
					// The inner if-else pairs with the level test, so the outer else belongs to
					// the altitude test and altitude 2700 itself still draws the approach.
					if (owner.altitude <= 2700)
						if (owner.level == 2) {
							paintBombayApproach(g);
						} else {
							if (owner.level == 1) {
								paintParisNewYorkApproach(g);
							} else if (owner.level == 3) {
								paintParisNewYorkApproach(g);
							}
						}
					else if (owner.altitude >= 2700) {
						drawBackground(g);
						paintLanding(g);
					}

					// The plane follows direction only up to 2650 and while no crash is under way;
					// from 2650 to 2700 one of four fixed frames replaces it, the earlier band
					// winning at shared ends such as 2665.
					if (owner.altitude <= 2650 && crashState == 0) {
						if (owner.direction == 2) {
							plane.slideRight(g);
						}
						if (owner.direction == 3) {
							plane.slideLeft(g);
						}
						if (owner.direction == 0) {
							plane.drawPlane(g);
						}
						if (owner.direction == 1) {
							plane.drawCentered(g);
						}

					} else if (owner.altitude >= 2650
							&& owner.altitude <= 2665) { // crash scenario images
						g.drawImage(owner.crashImage1, owner.planeX,
								owner.planeY, Graphics.TOP | Graphics.LEFT);
					} else if (owner.altitude >= 2665
							&& owner.altitude <= 2680) {
						g.drawImage(owner.crashImage2, owner.planeX,
								owner.planeY, Graphics.TOP | Graphics.LEFT);
					} else if (owner.altitude >= 2680
							&& owner.altitude <= 2690) {
						g.drawImage(owner.crashImage3, owner.planeX,
								owner.planeY, Graphics.TOP | Graphics.LEFT);
					} else if (owner.altitude >= 2690
							&& owner.altitude <= 2700) {
						g.drawImage(owner.crashImage4, owner.planeX,
								owner.planeY, Graphics.TOP | Graphics.LEFT);
					}

					// Birds appear, move and collide only below altitude 2600.
					if (owner.altitude < 2600) {

						// Birds spawn in five altitude bands 200 wide; at 2 per frame a band lasts
						// about 100 frames, and an empty slot is refilled as soon as its bird has
						// gone.
						if ((owner.altitude >= -200 && owner.altitude <= 0)
								|| (owner.altitude >= 400 && owner.altitude <= 600)
								|| (owner.altitude >= 1000 && owner.altitude <= 1200)
								|| (owner.altitude >= 1800 && owner.altitude <= 2000)
								|| (owner.altitude >= 2400 && owner.altitude <= 2600)) {

							/* A Sprite is created here for birds */
							if (crashState == 0 && firstBird == null) {
								try {
									// signedRandom is passed through Math.abs, so spriteType is
									// treated as 0 or 1 and the sprite kind as 1 or 2, the two
									// bird images Sprite.draw knows. Any other kind is never
									// drawn.
									owner.spriteType = signedRandom(2);
									owner.spriteType = Math
											.abs(owner.spriteType);
									// signedRandom(150) gives -149 to 149, so after abs the bird
									// appears at x 0 to 149.
									owner.obstacleX1 = signedRandom(150);
									owner.obstacleX1 = Math
											.abs(owner.obstacleX1);

									// The first bird starts at y -90 and the second at -40, both
									// above the screen, so they drop into view staggered.
									firstBird = new Sprite(
											(byte) (owner.spriteType + 1),
											owner.obstacleX1, -90);
								} catch (Exception e) {
								}
							}
							/* Another Sprite is created here */
							if (crashState == 0 && secondBird == null) {
								try {
									owner.spriteType = signedRandom(2);
									owner.spriteType = Math.abs(owner.spriteType);
									owner.obstacleX2 = signedRandom(150);
									owner.obstacleX2 = Math
											.abs(owner.obstacleX2);
									// keep the second bird away from the first one
									if (owner.obstacleX2 <=  owner.obstacleX1 + 30
											&& owner.obstacleX2 >=  owner.obstacleX1 - 30) {
										// For example a first bird at x 100 and a second drawn at
										// 120 fall within 30 of each other, so the second moves to
										// x 175.
										secondBird = new Sprite(
												(byte) (owner.spriteType + 1),
												 owner.obstacleX2
														+ 55, -40);
									} else {
										secondBird = new Sprite(
												(byte) (owner.spriteType + 1),
												owner.obstacleX2, -40);
									}
								} catch (Exception e) {
								}
							}

						}
						/* Below variables are used for making Bird fly */
						if (crashState == 0) {
							// Birds fall faster on later levels: 8 and 9 pixels per frame on level
							// 1, 9 and 10 on level 2, 10 and 11 on level 3. At 8 per frame the
							// first bird takes 55 frames from y -90 to 350.
							if (owner.level == 1) {
								if (firstBird != null) {
									firstBird.posY += 8;
								}
								if (secondBird != null) {
									secondBird.posY += 9;
								}
							} else if (owner.level == 2) {
								if (firstBird != null) {
									firstBird.posY += 9;
								}
								if (secondBird != null) {
									secondBird.posY += 10;
								}
							} else if (owner.level == 3) {
								if (firstBird != null) {
									firstBird.posY += 10;
								}
								if (secondBird != null) {
									secondBird.posY += 11;
								}
							}

						}

						// remove birds that left the screen
						if ((firstBird != null) && (firstBird.posY >=350)) {
							firstBird = null;
						}
						if ((secondBird != null) && (secondBird.posY >= 350)) {
							secondBird = null;
						}

						// Drawing refreshes each bird's width and height, while the collision
						// tests below use fixed bird box sizes.
						if (firstBird != null)
							firstBird.draw(g);
						if (secondBird != null)
							secondBird.draw(g);
						// plane box (x, y, width, height) against bird box (x, y, width, height)
						if (firstBird != null) {
							// Four box tests per bird: a 10-pixel-wide fuselage strip 17 pixels in
							// from planeX and a 10-pixel-tall wing strip 10 below planeY, each
							// against the bird's 22 by 18 body and against a 9 by 16 box 9 right
							// of and 18 below its origin. plane.width and plane.height come from
							// the last plane image drawn, and any true result starts the crash
							// below.
							owner.firstBirdFuselageHit = intersects(
									owner.planeX + 17,
									owner.planeY + 0, 10,
									plane.height, 
									firstBird.posX, 
									firstBird.posY,
									22, 
									18);
							owner.firstBirdWingLowerHit = intersects(
									owner.planeX,
									owner.planeY + 10,
									plane.width, 
									10, 
									firstBird.posX + 9,
									firstBird.posY + 18, 
									9, 
									16);
							owner.firstBirdWingHit = intersects(
									owner.planeX,
									owner.planeY + 10,
									plane.width, 
									10, 
									firstBird.posX,
									firstBird.posY, 
									22, 
									18);
							owner.firstBirdFuselageLowerHit = intersects(
									owner.planeX + 17,
									owner.planeY, 
									10, 
									plane.height,
									firstBird.posX + 9,
									firstBird.posY + 18, 
									9, 
									16);
						}
						// The second bird gets the same four tests with its own flags.
						if (secondBird != null) {
							owner.secondBirdFuselageHit = intersects(owner.planeX + 17,
									owner.planeY + 0, 10,
									plane.height, secondBird.posX, secondBird.posY,
									22, 18);
							owner.secondBirdWingLowerHit = intersects(owner.planeX,
									owner.planeY + 10, plane.width,
									10, secondBird.posX + 9, secondBird.posY + 18, 9,
									16);
							owner.secondBirdWingHit = intersects(owner.planeX,
									owner.planeY + 10, plane.width,
									10, secondBird.posX, secondBird.posY, 22, 18);
							owner.secondBirdFuselageLowerHit = intersects(owner.planeX + 17,
									owner.planeY, 10, plane.height,
									secondBird.posX + 9, secondBird.posY + 18, 9, 16);
						}

					}

					/***********************************************************************
					 * Gauge of the current stage
					 ***********************************************************************/
					if (owner.controlStage == 1) {
						// The bar spans y 86 to 179 and its black target line is drawn at
						// stageTarget + 100, so with targets 0 to 49 the line lies between y 100
						// and 149.
						drawProgressBar(147, 86, 4, 93, 3,
								owner.stageTarget + 100, g);
						owner.bannerTimer = 0;

					} else if (owner.controlStage == 2) {
						// Stages 2, 4 and 6 share the aimer; while aiming is off, the tip resets
						// to stageTarget + 40 degrees, so a target of 30 puts it at 70.
						drawAimer(owner.dialX, owner.dialY, 6, 7, 50,
								owner.stageTarget + 40, g);
						owner.bannerTimer = 0;
					} else if (owner.controlStage == 3) {

						// trueMarkOne and trueMarkTwo are pressureTarget + 155 and pressureOffset
						// + 155, so a pinned black mark sits between y 155 and 184, inside the
						// span the moving marks cover from y 147 down.
						drawGauge(
								133,
								50,
								90,
								90,
								146,
								42,
								6,
								3,
								owner.pressureTarget + 155,
								owner.pressureOffset + 155, g);
						owner.bannerTimer = 0;

					} else if (owner.controlStage == 4) {
						drawAimer(owner.dialX, owner.dialY, 6, 7, 50,
								owner.stageTarget + 40, g);
						owner.bannerTimer = 0;
					} else if (owner.controlStage != 5 && owner.controlStage == 6) {
						drawAimer(owner.dialX, owner.dialY, 6, 7, 50,
								owner.stageTarget + 40, g);
					}
					/***********************************************************************
					 * Hide the gauge outside the stage windows
					 ***********************************************************************/
					if ((owner.altitude >= -200 && owner.altitude <= 100)
							|| (owner.altitude >= 300 && owner.altitude < 700)
							|| (owner.altitude >= 900 && owner.altitude < 1300)
							|| (owner.altitude >= 1700 && owner.altitude < 2100)
							|| (owner.altitude >= 2300 && owner.altitude < 2800)
							|| (owner.altitude >= 3000)) {
						// This runs after the instrument was drawn, so a stage started by the
						// message chain below shows from the next frame on.
						owner.controlStage = 0;
					}

					/***********************************************************************
					 * Stage messages by altitude
					 ***********************************************************************/
					if (owner.altitude == 0) {
						// The target shown at altitude 0 is a random multiple of 500. For example,
						// stageTarget = 20 gives "Decline at 10000 mts". The same stageTarget then
						// offsets the stage-1 progress bar by 100.
						owner.stageTarget = signedRandom(50);
						owner.stageTarget = Math.abs(owner.stageTarget);
						owner.messageLine1 = " Decline at "
								+ (owner.stageTarget * 500) + " mts";
						owner.messageLine2 = " ";
						owner.messageLine3 = " ";
					} else if (owner.altitude > 0
							&& owner.altitude < 100) {
						// Style 0 needs about 44 frames: 11 sliding in by 5, 23 holding by 2 and
						// 10 sliding out by 5, which fits in the 49 frames from altitude 2 to 98.
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.messageLine1, g);
					} else if (owner.altitude >= 100
							&& owner.altitude < 300) {
						// Stage 1 holds for altitudes 100 to 298, 100 frames, unless FIRE jumps
						// altitude to 290.
						owner.controlStage = 1;
					} else if (owner.altitude == 300) {
						// Exact altitude tests such as 300 work because altitude only takes even
						// values: it starts at -200, rises by 2 per frame, and FIRE jumps to even
						// values like 290. Clearing bannerCounter lets the result banner slide in
						// again.
						owner.bannerCounter = 0;
						// barMissed is false only when a FIRE during stage 1 found the bar block
						// within 3 pixels of the target line.
						if (owner.barMissed == false) {
							owner.messageLine1 = " Well Done!";
							owner.messageLine2 = " Plane under control";
							owner.messageLine3 = " ";
						} else {
							owner.messageLine2 = " Relax,U can still gain control.";
							owner.messageLine1 = " Plane out of control ";
							owner.messageLine3 = " ";
						}
					} else if (owner.altitude > 300
							&& owner.altitude < 400) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.messageLine1, g);
					} else if (owner.altitude == 600) {
						// A new stage target from 0 to 99 is drawn at 600; besides the flap
						// message, stageTarget + 40 becomes the tip's reset angle in stage 2.
						owner.stageTarget = signedRandom(100);
						owner.stageTarget = Math.abs(owner.stageTarget);
						owner.bannerCounter = 0;
						if (owner.barMissed == false) {
							// The flap target is 160 minus a random value under 100. For example,
							// stageTarget = 30 gives 130 degrees.
							owner.messageLine1 = " Keep flaps at "
									+ (160 - owner.stageTarget)
									+ " degrees";
							owner.messageLine2 = " ";
							owner.messageLine3 = " ";
						} else {
							// After a missed bar the player is told to lock the windometer to
							// recover; the stage itself runs the same way.
							owner.messageLine1 = " Lock the fluctuating ";
							owner.messageLine2 = " Windometer to";
							owner.messageLine3 = " regain control";
						}
					} else if (owner.altitude > 600
							&& owner.altitude < 700) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.messageLine1, g);
					} else if (owner.altitude >= 700
							&& owner.altitude < 900) {
						// Stage 2 holds for altitudes 700 to 898.
						owner.controlStage = 2;
					} else if (owner.altitude == 900) {
						owner.bannerCounter = 0;
						// windMissed is set by FIRE's angle check in stage 2: false when tip and
						// needle were within 5 degrees.
						if (owner.windMissed == false) {
							owner.messageLine1 = " Good job!";
							owner.messageLine2 = " Plane under control";
							owner.messageLine3 = " ";
						} else {
							owner.messageLine1 = " Don’t sweat over UR ";
							owner.messageLine2 = " mistake.";
							owner.messageLine3 = " Plane out of control  ";
						}
					} else if (owner.altitude > 900
							&& owner.altitude < 1000) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.messageLine1, g);
					} else if (owner.altitude == 1200) {
						owner.bannerCounter = 0;
						// Pressure targets 0 to 29; the message shows the first, and drawGauge
						// pins its black marks at each target plus 155.
						owner.pressureTarget = signedRandom(30);
						owner.pressureTarget = Math
								.abs(owner.pressureTarget);
						owner.pressureOffset = signedRandom(30);
						owner.pressureOffset = Math
								.abs(owner.pressureOffset);

						// After a missed windometer the message asks to lock the pressure gauge
						// instead of giving a value.
						if (owner.windMissed == false) {
							owner.messageLine1 = " Maintain pressure at "
									+ owner.pressureTarget + "Hg";
							owner.messageLine2 = " ";
							owner.messageLine3 = " ";
						} else {
							owner.messageLine1 = " Lock the fluctuating ";
							owner.messageLine2 = " Pressuremeter to ";
							owner.messageLine3 = " regain control";
						}
					} else if (owner.altitude > 1200
							&& owner.altitude < 1300) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.messageLine1, g);
					} else if (owner.altitude >= 1300
							&& owner.altitude < 1700) {
						// Stage 3 covers 1300 to 1698: FIRE stops the first gauge up to 1500 and
						// the second from 1500 on.
						owner.controlStage = 3;
					} else if (owner.altitude == 1700) {
						owner.bannerCounter = 0;
						// Control is kept only when both gauges were stopped on target.
						if ((owner.gaugeOneMissed == false && owner.gaugeTwoMissed == false)) {
							owner.messageLine1 = " Well Done!";
							owner.messageLine2 = " Plane under control";
							owner.messageLine3 = " ";
						} else {
							owner.messageLine2 = "  It’s not all over yet.";
							owner.messageLine1 = " Plane out of control  ";
							owner.messageLine3 = " ";
						}
					} else if (owner.altitude > 1700
							&& owner.altitude < 1800) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.messageLine1, g);
					} else if (owner.altitude == 1900) {
						// Speed target 300 minus 0..99, so the message reads from 201 to 300 mph.
						owner.stageTarget = signedRandom(100);
						owner.stageTarget = Math.abs(owner.stageTarget);
						owner.bannerCounter = 0;
						if (owner.gaugeTwoMissed == false) {
							owner.messageLine1 = " Maintain speed at "
									+ (300 - owner.stageTarget) + " mph";
							owner.messageLine2 = " ";
							owner.messageLine3 = " ";
						} else {
							owner.messageLine1 = " Lock the fluctuating ";
							owner.messageLine2 = " Speedometer to";
							owner.messageLine3 = " regain control";
						}
					} else if (owner.altitude > 2000
							&& owner.altitude < 2100) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.messageLine1, g);
					} else if (owner.altitude >= 2100
							&& owner.altitude < 2300) {
						// Stage 4 covers altitudes 2100 to 2298.
						owner.controlStage = 4;
					} else if (owner.altitude == 2300) {
						owner.bannerCounter = 0;
						// speedMissed false lets the gear stage follow; true blocks stages 5 and
						// 6, and the landing's frame 20 check then leads to the crash.
						if (owner.speedMissed == false) {
							owner.messageLine1 = " Good job!";
							owner.messageLine2 = " Plane under control";
							owner.messageLine3 = " ";
						} else {
							owner.messageLine2 = " Plane going to crash!";
							owner.messageLine1 = " Say UR prayers!  ";
							owner.messageLine3 = " ";
						}
					} else if (owner.altitude > 2300
							&& owner.altitude < 2400) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.messageLine1, g);

					} else if ((owner.altitude == 2400)
							&& (owner.speedMissed == false)) {
						// The gear prompt appears only when the speed step succeeded; with a
						// missed speed, stage 5 never starts and the gear stays up.
						owner.bannerCounter = 0;
						owner.messageLine1 = " Press 5 to deploy the ";
						owner.messageLine2 = " landing gear.";
						owner.messageLine3 = " ";
					} else if (owner.altitude > 2600
							&& owner.altitude < 2700
							&& owner.speedMissed == false) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.messageLine1, g);
						// Stage 5 is set on each frame from 2602 to 2698 while speed was held, so
						// FIRE can lower the gear within that window.
						owner.controlStage = 5;
					} else if ((owner.altitude == 2700)
							&& (owner.gearUp == false)) {
						owner.bannerCounter = 0;
						// With the gear down, a new speed target of 201 to 300 mph is chosen for
						// the landing aimer of stage 6.
						owner.stageTarget = signedRandom(100);
						owner.stageTarget = Math.abs(owner.stageTarget);

						if (owner.gearUp == false) {
							owner.messageLine1 = " Maintain speed at "
									+ (300 - owner.stageTarget) + " mph";
							owner.messageLine2 = " ";
							owner.messageLine3 = " ";
						} else {
							owner.messageLine1 = " Lock the fluctuating ";
							owner.messageLine2 = " Speedometer to ";
							owner.messageLine3 = " regain control";
						}
					} else if ((owner.altitude > 2700
							&& owner.altitude < 2800)
							&& (owner.gearUp == false)
							&& owner.speedMissed == false) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.messageLine1, g);
					} else if ((owner.altitude >= 2800
							&& owner.altitude < 3000)
							&& ((owner.gearUp == false) && owner.speedMissed == false)) {
						// Stage 6 holds from 2800 to 2998, and only when both the gear and the
						// speed steps succeeded.
						owner.controlStage = 6;
					} else if ((owner.altitude == 3000)
							&& (owner.crashLocked == true)) {
						// crashLocked stays true unless FIRE in stage 6 hit, so without that hit
						// this warning appears at 3000.
						owner.bannerCounter = 0;
						owner.messageLine1 = " Plane going to crash! ";
						owner.messageLine2 = " Say UR prayers! ";
						owner.messageLine3 = "  ";
					} else if ((owner.altitude > 3000
							&& owner.altitude < 3100 && owner.speedMissed == false)
							&& (owner.gearUp == false)
							&& (owner.crashLocked == true)) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.messageLine1, g);// plane going
															// to crash
															// scenario
					}

					// shake the view while the plane is out of control
					if ((owner.barMissed == true
							&& owner.altitude >= 300 && owner.altitude <= 400)
							|| (owner.windMissed == true
									&& owner.altitude >= 900 && owner.altitude <= 1000)
							|| ((owner.gaugeOneMissed == true || owner.gaugeTwoMissed == true)
									&& owner.altitude >= 1700 && owner.altitude <= 1800)
							|| (owner.speedMissed == true
									&& owner.altitude >= 2300 && owner.altitude <= 2400)) {

						// altitude % 3 cycles 0, 2, 1 as altitude steps by 2, so the offset flips
						// on one frame in three: 300 gives (2, -2), while 302 and 304 give (-2,
						// 2).
						if (owner.altitude % 3 == 0) {
							owner.offsetX = 2;
							owner.offsetY = -2;
						} else {
							owner.offsetX = -2;
							owner.offsetY = 2;
						}

						// Style 1 slides the message image in from x -100, 5 pixels per frame,
						// holds it at x 0, then slides it away.
						drawTransition(-100, 44, screenWidth,
								screenHeight, owner.textImage, 1,
								owner.messageLine1, g);

					} else {
						owner.offsetX = 0;
						owner.offsetY = 0;

					}

					// Altitude is the game clock: every stage window, message and spawn band is
					// keyed on it, and it stops while crashState is 1.
					if (crashState == 0)
						owner.altitude = owner.altitude + 2;
					// keep the plane inside the screen
					if (owner.planeX >= 131 && crashState == 0) {
						owner.planeX = 130;
					}
					if (owner.planeX <= 5 && crashState == 0) {
						owner.planeX = 6;
					}
					if (crashState == 1)
						owner.gameState = 1;

					if (owner.altitude <= 2660) {
						// Bird hits count only up to altitude 2660. The blast shows a new image
						// about every 3 frames over crashFrame 1 to 17, the lost screen shows from
						// 18 on, and crashFrame loops from 25 back to 20 so that screen stays
						// until FIRE spends a life or ends the run.
						if (owner.firstBirdFuselageHit || owner.firstBirdWingLowerHit
								|| owner.firstBirdWingHit
								|| owner.firstBirdFuselageLowerHit) {
							crashState = 1;
							owner.crashFrame++;
							if (owner.crashFrame >= 0
									&& owner.crashFrame < 3) {
								g.drawImage(
										owner.planeImage,
										owner.planeX,
										owner.planeY,
										Graphics.TOP
												| Graphics.LEFT);
								g.drawImage(owner.blast1Image,
										owner.planeX - 11,
										owner.planeY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 3
									&& owner.crashFrame < 6) {

								g.drawImage(owner.blast2Image,
										owner.planeX - 11,
										owner.planeY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 6
									&& owner.crashFrame < 9) {

								g.drawImage(
										owner.planeImage,
										owner.planeX,
										owner.planeY,
										Graphics.TOP
												| Graphics.LEFT);
								g.drawImage(owner.blast3Image,
										owner.planeX - 11,
										owner.planeY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 9
									&& owner.crashFrame < 12) {

								// The bird is removed midway through the blast, so it is no longer
								// drawn over the explosion.
								firstBird = null;
								g.drawImage(owner.blast4Image,
										owner.planeX - 11,
										owner.planeY - 33,
										Graphics.TOP
												| Graphics.LEFT);

							} else if (owner.crashFrame >= 12
									&& owner.crashFrame < 15) {

								g.drawImage(owner.blast5Image,
										owner.planeX - 11,
										owner.planeY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 15
									&& owner.crashFrame < 18) {

								g.drawImage(owner.blast6Image,
										owner.planeX - 11,
										owner.planeY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 18) {
								// From crashFrame 18 the play area is replaced by the lost screen
								// with the static score of the run.
								g.setColor(0x00000000);
								g.fillRect(0, 0, 176, 208);
								for (int i = 0; i < 3; i++)
									for (int j = 0; j < 8; j++)
										g
												.drawImage(
														owner.tileImage,
														0 + i * 65,
														j * 29,
														Graphics.TOP
																| Graphics.LEFT);
								g.setColor(0x00FFFFFF);
								g.setFont(Font.getFont(
										Font.FACE_SYSTEM,
										Font.STYLE_BOLD, Font.SIZE_SMALL));
								g
										.drawString(
												"You crumbled and lost ",
												10,
												40,
												Graphics.TOP
														| Graphics.LEFT);
								g
										.drawString(
												"out to terrorism.",
												10,
												60,
												Graphics.TOP
														| Graphics.LEFT);
								g.drawString(
										"Your Score   " + score,
										10,
										90,
										Graphics.TOP
												| Graphics.LEFT);
							}
							if (owner.crashFrame >= 25) {
								owner.crashFrame = 20;
							}
						}
						// The second bird repeats the same sequence; if both birds hit in the same
						// frame, crashFrame advances by two that frame.
						if (owner.secondBirdFuselageHit || owner.secondBirdWingLowerHit
								|| owner.secondBirdWingHit
								|| owner.secondBirdFuselageLowerHit) {
							crashState = 1;
							owner.crashFrame++;
							if (owner.crashFrame >= 0
									&& owner.crashFrame < 3) {

								g.drawImage(
										owner.planeImage,
										owner.planeX,
										owner.planeY,
										Graphics.TOP
												| Graphics.LEFT);
								g.drawImage(owner.blast1Image,
										owner.planeX - 11,
										owner.planeY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 3
									&& owner.crashFrame < 6) {

								g.drawImage(owner.blast2Image,
										owner.planeX - 11,
										owner.planeY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 6
									&& owner.crashFrame < 9) {

								g.drawImage(
										owner.planeImage,
										owner.planeX,
										owner.planeY,
										Graphics.TOP
												| Graphics.LEFT);
								g.drawImage(owner.blast3Image,
										owner.planeX - 11,
										owner.planeY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 9
									&& owner.crashFrame < 12) {
								secondBird = null;
								g.drawImage(owner.blast4Image,
										owner.planeX - 11,
										owner.planeY - 33,
										Graphics.TOP
												| Graphics.LEFT);

							} else if (owner.crashFrame >= 12
									&& owner.crashFrame < 15) {

								g.drawImage(owner.blast5Image,
										owner.planeX - 11,
										owner.planeY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 15
									&& owner.crashFrame < 18) {

								g.drawImage(owner.blast6Image,
										owner.planeX - 11,
										owner.planeY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							}

							else if (owner.crashFrame >= 18) {
								g.setColor(0x00000000);
								g.fillRect(0, 0, 176, 208);
								for (int i = 0; i < 3; i++)
									for (int j = 0; j < 8; j++)
										g
												.drawImage(
														owner.tileImage,
														0 + i * 65,
														j * 29,
														Graphics.TOP
																| Graphics.LEFT);
								g.setColor(0x00FFFFFF);
								g.setFont(Font.getFont(
										Font.FACE_SYSTEM,
										Font.STYLE_BOLD, Font.SIZE_MEDIUM));
								g
										.drawString(
												"You crumbled and lost ",
												10,
												40,
												Graphics.TOP
														| Graphics.LEFT);
								g
										.drawString(
												"out to terrorism.",
												10,
												60,
												Graphics.TOP
														| Graphics.LEFT);
								g.drawString(
										"Your Score   " + score,
										10,
										90,
										Graphics.TOP
												| Graphics.LEFT);

							}
							if (owner.crashFrame >= 25) {
								owner.crashFrame = 20;
							}
						}

					}
				}
			} else {

				// Paused: only a white band with PAUSED is drawn, and no game state changes.
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_MEDIUM));
				g.setColor(0x00FFFFFF);
				g.fillRect(0, screenHeight / 2 - 10, screenWidth, 20);
				g.setColor(0x00000000);
				g.drawString("PAUSED", screenWidth / 2, screenHeight / 2 - 5,
						Graphics.TOP | Graphics.HCENTER);

			}
			 		// The frame image is drawn last in every state, over the edges of the play
			 		// area.
			 		g.setClip(-18, 0, getWidth()+40, getHeight()+40);
	   		g.drawImage(owner.unitImage, -18, 0, Graphics.TOP | Graphics.LEFT);
		}


        /**
         * Scrolls a list one text line (15 pixels) further when it has more than limit lines,
         * stopping once the last line reaches the bottom. For example 20 lines with limit 9 stop
         * at -(15 × 11) = -165.
         */
        public void advanceScroll(Vector menuItems, int limit) {
            if (menuItems.size() > limit) {
                if (owner.briefingScroll == -(15 * (menuItems.size() - limit))) {
                    owner.briefingScroll = -(15 * (menuItems.size() - limit));
                } else {
                    owner.briefingScroll -= 15;
                }
            }

        }

        public void drawDownArrow(Graphics g, Vector menuItems, int limit) {
            // Shown while the list is longer than limit and not yet at its last scroll position.
            if (menuItems.size() > limit && owner.briefingScroll != -(15 * (menuItems.size() - limit))) {
                g.drawImage(owner.arrowDownImage, EmergencyLanding_SE2.screenWidth / 2, EmergencyLanding_SE2.screenHeight - 20, Graphics.TOP | Graphics.HCENTER);
            }

        }

        public void drawUpArrow(Graphics g, Vector menuItems, int limit) {
            // Shown whenever the list is scrolled down at all.
            if (owner.briefingScroll != 0) {
                g.drawImage(owner.arrowUpImage, EmergencyLanding_SE2.screenWidth / 2, 10, Graphics.TOP | Graphics.HCENTER);
            }

        }

        public void requestRedraw() {
            // Repaints 16 pixels wider than the play area to cover the 16-pixel shift that paint
            // applies.
            this.repaint(0, 0, EmergencyLanding_SE2.screenWidth + 16, EmergencyLanding_SE2.screenHeight);
        }

        /**
         * This resets the game flags, with crashState set to 1 so scrolling stops, then shows the
         * menu screen. Only firstBird and secondBird are cleared.
         */
        public void exitToMenu() {
            this.firstBird = null;
            this.secondBird = null;
            EmergencyLanding_SE2.continueFlag = 0;
            EmergencyLanding_SE2.crashState = 1;
            // State 13 is the submit question, so a finished run offers score submission before
            // the main menu; continueFlag 0 with crashState 1 makes main menu item 0 read Play
            // Again.
            EmergencyLanding_SE2.screenState = 13;
            this.owner.display.setCurrent(this.owner.menuScreen);
        }

        /**
         * Scrolls the level 2 approach scenery down 5 pixels per frame and, once it has passed,
         * loops two runway segments instead; between 2650 and 2700 two centre-line bars also
         * scroll beside the plane.
         */
        public void paintBombayApproach(Graphics g) {
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, 176, 208);
            int i, j;

            // approach section scrolling towards the runway
            if (owner.sceneScrollY <= 1569 && owner.altitude <= 2700) {

                for (i = 0; i < 3; i++) {
                    for (j = 0; j < 16; j++) {
                        g.drawImage(owner.tileImage, 0 + i * 65, -208 + j * 29 + owner.sceneScrollY, Graphics.TOP | Graphics.LEFT);
                    }
                }
                // Each scenery piece sits at a fixed negative y plus sceneScrollY, so it enters at
                // the top once sceneScrollY reaches about minus that y; offsetX and offsetY add
                // the shake.
                g.drawImage(owner.carImage, 28 + owner.offsetX, -100 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.lampImage, 0 + owner.offsetX, -244 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -267 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -290 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.mumbai2Image, 0 + owner.offsetX, -371 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.fenceImage, 58 + owner.offsetX, -350 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -394 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -417 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -440 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.barrelImage, 10 + owner.offsetX, -410 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -463 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -486 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -509 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.mumbai2Image, 0 + owner.offsetX, -590 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.fenceImage, 58 + owner.offsetX, -509 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.mumbaiLandFlippedImage, 0 + owner.offsetX, -688 + owner.sceneScrollY + owner.offsetY, 20);


                for (i = 0; i < 3; i++) {
                    for (j = 0; j < 8; j++) {
                        g.drawImage(owner.tileImage, 0 + i * 65 + owner.offsetX, -896 + j * 29 + owner.sceneScrollY + owner.offsetY, Graphics.TOP | Graphics.LEFT);
                    }

                }
                g.drawImage(owner.carImage, 10 + owner.offsetX, -800 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.fenceImage, 88 + owner.offsetX, -810 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.sky2Image, 0 + owner.offsetX, -919 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.debrisImage, 0 + owner.offsetX, -1003 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.debrisImage, 0 + owner.offsetX, -1087 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.debrisImage, 0 + owner.offsetX, -1171 + owner.sceneScrollY + owner.offsetY, 20);


                for (i = 0; i < 3; i++) {
                    for (j = 0; j < 4; j++) {
                        g.drawImage(owner.tileImage, 0 + i * 65 + owner.offsetX, -1263 + j * 29 + owner.sceneScrollY + owner.offsetY, Graphics.TOP | Graphics.LEFT);
                    }

                }
                g.drawImage(owner.hutImage, 0 + owner.offsetX, -1212 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.carImage, 10 + owner.offsetX, -1250 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.mumbaiLandImage, 0 + owner.offsetX, -1361 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.gateImage, 70 + owner.offsetX, -1365 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.mumbai2Image, 0 + owner.offsetX, -1442 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -1465 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -1488 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.mumbai2Image, 0 + owner.offsetX, -1569 + owner.sceneScrollY + owner.offsetY, 20);


                if (crashState == 0) {
                    owner.sceneScrollY += 5;
                }
                return;
            }

            // endless runway: two segments leapfrog each other
            if (owner.sceneScrollY >= 1442 && owner.altitude <= 2700) {

                g.drawImage(owner.mumbai2Image, 0 + owner.offsetX, 0 + owner.runwayY1 + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, 81 + owner.runwayY1 + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, 104 + owner.runwayY1 + owner.offsetY, 20);
                g.drawImage(owner.mumbai2Image, 0 + owner.offsetX, 127 + owner.runwayY1 + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, owner.runwayY2 + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, 12 + owner.runwayY2 + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, 35 + owner.runwayY2 + owner.offsetY, 20);
                g.drawImage(owner.mumbai2Image, 0 + owner.offsetX, 58 + owner.runwayY2 + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, 139 + owner.runwayY2 + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, 162 + owner.runwayY2 + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, 185 + owner.runwayY2 + owner.offsetY, 20);

                if (crashState == 0) {
                    owner.runwayY1 += 5;
                    owner.runwayY2 += 5;
                }
                // Leapfrog: a segment that reaches 208 moves to 208 above the other, for example
                // runwayY1 210 with runwayY2 2 becomes -206.
                if (owner.runwayY1 >= 208) {
                    owner.runwayY1 = -208 + owner.runwayY2;
                } else if (owner.runwayY2 >= 208) {
                    owner.runwayY2 = -208 + owner.runwayY1;
                }
                if (owner.altitude >= 2650 && owner.altitude <= 2700) {
                    // barStart first brings one bar down from -208 to 0, 5 pixels per frame; after
                    // that barY1 and barY2, 208 apart, scroll and leapfrog like the runway. The
                    // bars follow planeX + 20.
                    if (owner.barStart <= 208) {
                        g.setColor(52, 54, 114);
                        g.fillRect(owner.planeX + 20, -208 + owner.barStart, 4, 150);
                        owner.barStart += 5;
                    } else {
                        g.setColor(52, 54, 114);
                        g.fillRect(owner.planeX + 20, owner.barY1, 4, 150);
                        g.fillRect(owner.planeX + 20, owner.barY2, 4, 150);
                        owner.barY1 += 5;
                        owner.barY2 += 5;
                    }
                    if (owner.barY1 >= 208) {
                        owner.barY1 = -208 + owner.barY2;
                    } else if (owner.barY2 >= 208) {
                        owner.barY2 = -208 + owner.barY1;
                    }
                }
            }
        }

        /**
         * Levels 1 and 3 share this approach, which ends with a different landmark for each. It
         * does not return early, so from sceneScrollY 1586 to 1750 the approach and the runway
         * loop are both drawn.
         */
        public void paintParisNewYorkApproach(Graphics g) {

            g.setColor(0, 0, 0);
            g.fillRect(0, 0, 176, 208);
            int i, j;

            // approach section scrolling towards the runway
            if (owner.sceneScrollY <= 1752 && owner.altitude <= 2700) {

                for (i = 0; i < 3; i++) {
                    for (j = 0; j < 16; j++) {
                        g.drawImage(owner.tileImage, 0 + i * 65, -208 + j * 29 + owner.sceneScrollY + owner.offsetY, Graphics.TOP | Graphics.LEFT);
                    }

                }
                g.drawImage(owner.carImage, 28 + owner.offsetX, -100 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.lampImage, 0 + owner.offsetX, -244 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -267 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -290 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.mumbai2Image, 0 + owner.offsetX, -371 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.fenceImage, 58 + owner.offsetX, -350 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -394 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -417 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -440 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.barrelImage, 10 + owner.offsetX, -410 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -463 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -486 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.bushImage, 0 + owner.offsetX, -509 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.mumbai2Image, 0 + owner.offsetX, -590 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.fenceImage, 58 + owner.offsetX, -509 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.mumbaiLandFlippedImage, 0 + owner.offsetX, -688 + owner.sceneScrollY + owner.offsetY, 20);


                for (i = 0; i < 3; i++) {
                    for (j = 0; j < 8; j++) {
                        g.drawImage(owner.tileImage, 0 + i * 65 + owner.offsetX, -896 + j * 29 + owner.sceneScrollY + owner.offsetY, Graphics.TOP | Graphics.LEFT);
                    }

                }
                g.drawImage(owner.carImage, 10 + owner.offsetX, -800 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.fenceImage, 88 + owner.offsetX, -810 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.sky2Image, 0 + owner.offsetX, -919 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.debrisImage, 0 + owner.offsetX, -1003 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.debrisImage, 0 + owner.offsetX, -1087 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.debrisImage, 0 + owner.offsetX, -1171 + owner.sceneScrollY + owner.offsetY, 20);


                for (i = 0; i < 3; i++) {
                    for (j = 0; j < 4; j++) {
                        g.drawImage(owner.tileImage, 0 + i * 65 + owner.offsetX, -1263 + j * 29 + owner.sceneScrollY + owner.offsetY, Graphics.TOP | Graphics.LEFT);
                    }

                }
                g.drawImage(owner.carImage, 10 + owner.offsetX, -1250 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.hutImage, 0 + owner.offsetX, -1212 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.london1Image, 0 + owner.offsetX, -1340 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.london2Image, 0 + owner.offsetX, -1420 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.london3Image, 0 + owner.offsetX, -1463 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.london2Image, 0, -1543 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.london3Image, 0 + owner.offsetX, -1586 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.london3Image, 0 + owner.offsetX, -1629 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.beaconImage, 0 + owner.offsetX, -1709 + owner.sceneScrollY + owner.offsetY, 20);
                g.drawImage(owner.london3Image, 0 + owner.offsetX, -1752 + owner.sceneScrollY + owner.offsetY, 20);
                // Only levels 3 and 1 draw a landmark here: playerImage for 3 and bigBenImage for
                // 1.
                if (owner.level == 3) {
                    g.drawImage(owner.playerImage, 80 + owner.offsetX, -1270 + owner.sceneScrollY + owner.offsetY, 20);
                } else if (owner.level == 1) {
                    g.drawImage(owner.bigBenImage, 80 + owner.offsetX, -1370 + owner.sceneScrollY + owner.offsetY, 20);
                }

                if (crashState == 0) {
                    owner.sceneScrollY += 5;
                }
            }

            // endless runway: two segments leapfrog each other
            if (owner.sceneScrollY >= 1586 && owner.altitude <= 2700) {

                g.drawImage(owner.london3Image, 0 + owner.offsetX, 0 + owner.runwayY1 + owner.offsetY, 20);
                g.drawImage(owner.london2Image, 0 + owner.offsetX, 43 + owner.runwayY1 + owner.offsetY, 20);
                g.drawImage(owner.london3Image, 0 + owner.offsetX, 123 + owner.runwayY1 + owner.offsetY, 20);
                g.drawImage(owner.london3Image, 0 + owner.offsetX, 165 + owner.runwayY1 + owner.offsetY, 20);
                g.drawImage(owner.london3Image, 0 + owner.offsetX, owner.runwayY2 + owner.offsetY, 20);
                g.drawImage(owner.london2Image, 0 + owner.offsetX, 43 + owner.runwayY2 + owner.offsetY, 20);
                g.drawImage(owner.london3Image, 0 + owner.offsetX, 123 + owner.runwayY2 + owner.offsetY, 20);
                g.drawImage(owner.london3Image, 0 + owner.offsetX, 165 + owner.runwayY2 + owner.offsetY, 20);

                // Here the runway wraps only while no crash is under way, together with the scroll
                // step.
                if (crashState == 0) {
                    owner.runwayY1 += 5;
                    owner.runwayY2 += 5;
                    if (owner.runwayY1 >= 208) {
                        owner.runwayY1 = -208 + owner.runwayY2;
                    } else if (owner.runwayY2 >= 208) {
                        owner.runwayY2 = -208 + owner.runwayY1;
                    }
                }
            }

            // The centre-line bars are drawn from 2650 to 2700 whatever sceneScrollY is.
            if (owner.altitude >= 2650 && owner.altitude <= 2700) {
                if (owner.barStart <= 208) {
                    g.setColor(52, 54, 114);
                    g.fillRect(owner.planeX + 20, -208 + owner.barStart, 4, 150);
                    owner.barStart += 5;
                } else {
                    g.setColor(52, 54, 114);
                    g.fillRect(owner.planeX + 20, owner.barY1, 4, 150);
                    g.fillRect(owner.planeX + 20, owner.barY2, 4, 150);
                    owner.barY1 += 5;
                    owner.barY2 += 5;
                }
                if (owner.barY1 >= 208) {
                    owner.barY1 = -208 + owner.barY2;
                } else if (owner.barY2 >= 208) {
                    owner.barY2 = -208 + owner.barY1;
                }
            }

        }

        /**
         * Plays the touchdown by frame, one step per call from 0 to 282: descent and smoke up to
         * frame 20, then the rollout with the shaking plane, then either the success screen or,
         * after a failed landing, a jump to frame 200 for fire, debris and the lost screen. Frame
         * 281 of a crash ends the run by setting crashState 1 with no lives left.
         */
        public void paintLanding(Graphics g) {
            // The plane sinks 2 pixels on each even frame from 0 to 16. That is nine steps, so
            // landingPlaneY goes from 105 to 123 before the rollout starts.
            if (owner.frame >= 0 && owner.frame <= 16
                    && owner.frame % 2 == 0) {
                owner.landingPlaneY = owner.landingPlaneY + 2;
            }
            if (!owner.crashLocked) {
                // The shadow shakes with the plane only while crashLocked, that is, while the
                // final speed check has not been passed.
                g.drawImage(owner.shadowImage, 50, 140, 20);
            } else if (owner.crashLocked) {
                g.drawImage(owner.shadowImage, 50 + owner.offsetX, 140 + owner.offsetY, 20);
            }
            if (owner.frame == 16 || owner.frame == 17) {
                g.drawImage(owner.smoke4Image, 106, owner.landingPlaneY + 22, 20);
            } else if (owner.frame == 18) {
                g.drawImage(owner.smoke3Image, 107, owner.landingPlaneY + 22, 20);
            } else if (owner.frame == 19) {
                g.drawImage(owner.smoke2Image, 108, owner.landingPlaneY + 22, 20);
            } else if (owner.frame == 20) {
                g.drawImage(owner.smoke1Image, 110, owner.landingPlaneY + 26, 20);

            }
            if (owner.frame >= 0 && owner.frame <= 17) {
                // Frames 0 to 17 draw the descending plane, 18 the touchdown frame, 19 to 219 the
                // rolling plane with the shake offsets, and later frames the steady plane only
                // after a passed final check.
                g.drawImage(owner.airbusLanding2Image, 50, owner.landingPlaneY, 20);
            } else if (owner.frame == 18) {
                g.drawImage(owner.airbusLanding3Image, 52, owner.landingPlaneY, 20);
            } else if (owner.frame >= 19 && owner.frame <= 219) {
                g.drawImage(owner.airbusImage, 54 + owner.offsetX, (owner.landingPlaneY + 4) - owner.offsetY, 20);
            } else if (owner.frame >= 219 && !owner.crashLocked) {
                g.drawImage(owner.airbusImage, 54, owner.landingPlaneY + 4, 20);
            }

            // Wreck images show from frame 219 to 250 when the gear stayed up or the final speed
            // check was not passed.
            if (owner.frame >= 219 && owner.frame <= 226 && (owner.gearUp || owner.crashLocked)) {
                g.drawImage(owner.cloudImageA, 54, 117, 20);
            } else if (owner.frame >= 227 && owner.frame <= 250 && (owner.gearUp || owner
                    .crashLocked)) {
                g.drawImage(owner.cloudImageB, 54, 116, 20);
            }

            if (!owner.gearUp
                    && EmergencyLanding_SE2.crashState == 0) {
                // With the gear down and no crash, the tyre frames play from frame 4 to 19.
                if (owner.frame >= 4 && owner.frame <= 8) {
                    g.drawImage(owner.tire1Image, 70, owner.landingPlaneY + 27, 20);
                } else if (owner.frame >= 8 && owner.frame <= 12) {
                    g.drawImage(owner.tire2Image, 70, owner.landingPlaneY + 27, 20);
                } else if (owner.frame >= 12 && owner.frame <= 19) {
                    g.drawImage(owner.tire3Image, 70, owner.landingPlaneY + 27, 20);
                }
            }
            // && binds tighter than ||, so either gear up with crashLocked, or a missed speed step
            // on its own, sends frame 20 straight to 200 and the crash sequence.
            if ((owner.gearUp && owner.crashLocked || owner.speedMissed) && owner.frame == 20) {
                owner.frame = 200;
            }
            // With the gear down but crashLocked still set, the rollout skips from frame 100 to
            // 150.
            if (!owner.gearUp && owner.crashLocked && owner.frame == 100) {
                owner.frame = 150;
            }
            // Crash sequence: fire, debris, then the game-over screen
            if (EmergencyLanding_SE2.crashState == 0 && ((owner.gearUp && owner.crashLocked) || (!owner.gearUp && owner.crashLocked))) {
                // Fire and debris images change every two frames while the frame counter climbs
                // from 200 to 250.
                if (owner.frame == 200 || owner.frame == 201) {
                    g.drawImage(owner.fire1Image, 110, 144, 20);
                } else if (owner.frame == 202 || owner.frame == 203 || owner.frame == 208 || owner.frame == 209 || owner.frame == 214 || owner.frame == 215) {
                    g.drawImage(owner.fire2Image, 107, 137, 20);
                } else if (owner.frame == 204 || owner.frame == 205 || owner.frame == 210 || owner.frame == 211 || owner.frame == 216 || owner.frame == 217) {
                    g.drawImage(owner.fire3Image, 108, 135, 20);
                } else if (owner.frame == 206 || owner.frame == 207 || owner.frame == 212 || owner.frame == 213 || owner.frame == 218 || owner.frame == 219) {
                    g.drawImage(owner.fire4Image, 108, 137, 20);
                } else if (owner.frame == 219 || owner.frame == 220) {
                    g.drawImage(owner.fire2Image, 124, 138, 20);
                } else if (owner.frame == 221 || owner.frame == 222) {
                    g.drawImage(owner.fire3Image, 125, 136, 20);
                } else if (owner.frame == 223 || owner.frame == 224) {
                    g.drawImage(owner.fire4Image, 124, 137, 20);
                } else if (owner.frame == 225 || owner.frame == 226) {
                    g.drawImage(owner.piece1Image, 120, 142, 20);
                } else if (owner.frame == 227 || owner.frame == 228) {
                    g.drawImage(owner.piece2Image, 96, 121, 20);
                } else if (owner.frame == 229 || owner.frame == 230) {
                    g.drawImage(owner.piece3Image, 72, 72, 20);
                    g.drawImage(owner.piece1Image, 110, 142, 20);
                } else if (owner.frame == 231 || owner.frame == 232) {
                    // Frames 231 to 234 flash the whole play area white.
                    owner.offsetY = -1;
                    g.setColor(255, 255, 255);
                    g.fillRect(0, 0, 176, 208);
                } else if (owner.frame == 233 || owner.frame == 234) {
                    g.setColor(255, 255, 255);
                    g.fillRect(0, 0, 176, 208);
                } else if (owner.frame == 235 || owner.frame == 236) {
                    g.drawImage(owner.piece4Image, 72, 76, 20);
                    g.drawImage(owner.piece2Image, 86, 121, 20);
                } else if (owner.frame == 237 || owner.frame == 238) {
                    g.drawImage(owner.piece5Image, 72, 88, 20);
                    g.drawImage(owner.piece3Image, 62, 72, 20);
                } else if (owner.frame == 239 || owner.frame == 240) {
                    g.drawImage(owner.piece6Image, 64, 72, 20);
                    g.drawImage(owner.piece4Image, 62, 76, 20);
                } else if (owner.frame == 241 || owner.frame == 242) {
                    g.drawImage(owner.piece7Image, 64, 74, 20);
                    g.drawImage(owner.piece5Image, 62, 88, 20);
                } else if (owner.frame == 243 || owner.frame == 244) {
                    g.drawImage(owner.piece8Image, 64, 80, 20);
                    g.drawImage(owner.piece6Image, 54, 72, 20);
                } else if (owner.frame == 245 || owner.frame == 246) {
                    g.drawImage(owner.piece9Image, 64, 92, 20);
                    g.drawImage(owner.piece7Image, 54, 74, 20);
                } else if (owner.frame == 247 || owner.frame == 248 || owner.frame == 249 || owner.frame == 250) {
                    g.drawImage(owner.piece10Image, 64, 80, 20);
                    g.drawImage(owner.piece8Image, 54, 80, 20);
                } else if (owner.frame == 281) {
                    EmergencyLanding_SE2.crashState = 1;
                    owner.livesLeft = 0;

                } else if (owner.frame >= 250 && owner.frame <= 279 && EmergencyLanding_SE2.crashState == 0) {
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, 176, 208);
                    for (int i = 0; i < 3; i++) {
                        for (int qw = 0; qw < 8; qw++) {

                            g.drawImage(owner.tileImage, 0 + (i * 65), qw * 29, Graphics.TOP | Graphics.LEFT);
                        }
                    }
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                    if (owner.level == 1) {
                        g.drawString("U lost control of the", 10, 40, Graphics.TOP | Graphics.LEFT);
                        g.drawString("plane and crashed", 10, 60, Graphics.TOP | Graphics.LEFT);
                        g.drawString("Your Score   " + owner.score, 10, 90, Graphics.TOP | Graphics.LEFT);
                    } else if (owner.level == 2) {
                        g.drawString("U failed to tame the", 10, 40, Graphics.TOP | Graphics.LEFT);
                        g.drawString("bird and crashed it.", 10, 60, Graphics.TOP | Graphics.LEFT);
                        g.drawString("Your Score   " + owner.score, 10, 90, Graphics.TOP | Graphics.LEFT);
                    } else if (owner.level == 3) {
                        g.drawString("U could not save the", 10, 40, Graphics.TOP | Graphics.LEFT);
                        g.drawString("lives of the innocent.", 10, 60, Graphics.TOP | Graphics.LEFT);
                        g.drawString("Your Score   " + owner.score, 10, 90, Graphics.TOP | Graphics.LEFT);
                    }
                }
                // The plane shakes while it burns
                if (owner.frame % 2 == 0 && owner.frame >= 190 && owner.frame <= 220) {
                    // Offsets move by 2 in opposite directions on even and odd frames from 190 to
                    // 220, so the view jitters and returns every two frames.
                    owner.offsetY = owner.offsetY + 2;
                    owner.offsetX = owner.offsetX - 2;
                } else if (owner.frame % 2 != 0 && owner.frame >= 190 && owner.frame <= 220) {
                    owner.offsetY = owner.offsetY - 2;
                    owner.offsetX = owner.offsetX + 2;
                }
            }

            // frame stops at 282, and whenever crashState is set, so the final screen holds until
            // FIRE.
            if (owner.frame < 282 && EmergencyLanding_SE2.crashState == 0) {
                owner.frame++;

            }
            // The success screen shows from frame 249 after a passed final check; at frame 282
            // FIRE calls reset, which moves on to the next level.
            if (owner.frame >= 249 && owner.frame <= 282 && EmergencyLanding_SE2.crashState == 0 && !owner.crashLocked) {
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, 176, 208);
                for (int i = 0; i < 3; i++) {
                    for (int qw = 0; qw < 8; qw++) {

                        g.drawImage(owner.tileImage, 0 + (i * 65), qw * 29, Graphics.TOP | Graphics.LEFT);
                    }
                }
                g.setColor(255, 255, 255);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));

                if (owner.level == 1) {
                    g.drawString("You flew this bird ", 10, 40, Graphics.TOP | Graphics.LEFT);
                    g.drawString("without a hitch.", 10, 60, Graphics.TOP | Graphics.LEFT);
                    g.drawString("Don't know why", 10, 80, Graphics.TOP | Graphics.LEFT);
                    g.drawString("U were worried.", 10, 100, Graphics.TOP | Graphics.LEFT);
                    g.drawString("Your Score   " + owner.score, 10, 120, Graphics.TOP | Graphics.LEFT);
                } else if (owner.level == 2) {
                    g.drawString("You showed a lot of ", 10, 40, Graphics.TOP | Graphics.LEFT);
                    g.drawString("composure and no  ", 10, 60, Graphics.TOP | Graphics.LEFT);
                    g.drawString("sweaty palms in ", 10, 80, Graphics.TOP | Graphics.LEFT);
                    g.drawString("landing this plane.", 10, 100, Graphics.TOP | Graphics.LEFT);
                    g.drawString("Good Work!", 10, 120, Graphics.TOP | Graphics.LEFT);
                    g.drawString("Your Score   " + owner.score, 10, 140, Graphics.TOP | Graphics.LEFT);
                } else if (owner.level == 3) {
                    g.drawString("U have become a ", 10, 40, Graphics.TOP | Graphics.LEFT);
                    g.drawString("pro at flying now,U ", 10, 60, Graphics.TOP | Graphics.LEFT);
                    g.drawString("fly planes like it's", 10, 80, Graphics.TOP | Graphics.LEFT);
                    g.drawString("UR everyday work", 10, 100, Graphics.TOP | Graphics.LEFT);
                    g.drawString("Your Score   " + owner.score, 10, 120, Graphics.TOP | Graphics.LEFT);
                }
            }
            // Both alternatives require crashLocked, so this lost screen holds from frame 280
            // after any failed landing.
            if (owner.frame >= 280 && ((owner.gearUp && owner.crashLocked) || (!owner.gearUp && owner.crashLocked))) {
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, 176, 208);
                for (int i = 0; i < 3; i++) {
                    for (int qw = 0; qw < 8; qw++) {

                        g.drawImage(owner.tileImage, 0 + (i * 65), qw * 29, Graphics.TOP | Graphics.LEFT);
                    }
                }
                g.setColor(255, 255, 255);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                g.drawString("You crumbled and lost ", 10, 40, Graphics.TOP | Graphics.LEFT);
                g.drawString("out to terrorism.", 10, 60, Graphics.TOP | Graphics.LEFT);
                g.drawString("Your Score   " + owner.score, 10, 90, Graphics.TOP | Graphics.LEFT);
            } else if (owner.frame >= 280 && owner.level == 3 && !owner.crashLocked) {
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, 176, 208);
                for (int i = 0; i < 3; i++) {
                    for (int qw = 0; qw < 8; qw++) {

                        g.drawImage(owner.tileImage, 0 + (i * 65), qw * 29, Graphics.TOP | Graphics.LEFT);
                    }
                }
                g.setColor(255, 255, 255);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                g.drawString("You succeeded in ", 10, 40, Graphics.TOP | Graphics.LEFT);
                g.drawString("overcoming all", 10, 60, Graphics.TOP | Graphics.LEFT);
                g.drawString("challenges and saving", 10, 80, Graphics.TOP | Graphics.LEFT);
                g.drawString("many innocent lives.", 10, 100, Graphics.TOP | Graphics.LEFT);
                g.drawString("Your Score   " + owner.score, 10, 120, Graphics.TOP | Graphics.LEFT);
            }

            // Ending sets crashState 1 with no lives, so frame stops at 281 and the next FIRE
            // leaves through exitToMenu.
            if (owner.frame == 281 && owner.level == 3 && !owner.crashLocked) {
                EmergencyLanding_SE2.crashState = 1;
                owner.livesLeft = 0;
            }

        }

        /**
         * Prepares the next attempt after a landing or a lost life. A clean finish moves level 1 →
         * 2 → 3 and a clean finish of level 3 ends the run; after a crash the level stays and the
         * score is cleared. livesLeft is kept as it is, and the briefing is shown again.
         */
        public void reset() {
            EmergencyLanding_SE2.crashState = 0;
            owner.runwayY1 = 0;
            owner.runwayY2 = -208;
            owner.sceneScrollY = 0;
            owner.planeX = 90;
            // The plane restarts at y 160 here, 10 pixels higher than after resetGame.
            owner.planeY = 160;
            owner.frame = 0;
            owner.landingPlaneY = 105;
            owner.layerX1 = -176;
            owner.layerX2 = 0;
            owner.groundObjectsX = 0;
            owner.cityX1 = -176;
            owner.cityX2 = 0;
            owner.briefingScroll = 0;
            owner.showBriefing = true;
            owner.barMoving = true;
            owner.windNeedleMoving = true;
            owner.gaugeOneMoving = true;
            owner.gaugeTwoMoving = true;
            owner.speedNeedleMoving = true;
            owner.gearPending = true;
            owner.landingNeedleMoving = true;
            owner.barMissed = true;
            owner.windMissed = true;
            owner.gaugeOneMissed = true;
            owner.gaugeTwoMissed = true;
            owner.speedMissed = true;
            owner.gearUp = true;
            owner.crashLocked = true;
            owner.controlStage = 0;
            owner.direction = 0;
            owner.barY1 = 0;
            owner.barY2 = -208;
            owner.barStart = 0;
            owner.markStep1 = 0;
            owner.markStep2 = 0;
            owner.gaugePanelRise = 0;
            owner.markY1 = 0;
            owner.markY2 = 0;
            owner.targetStep1 = 0;
            owner.targetStep2 = 0;
            owner.targetY1 = 0;
            owner.targetY2 = 0;
            owner.tipKeepsMoving = true;
            owner.needleMoving = true;
            owner.tipMoving = false;
            owner.landingSpeedPanelRise = 0;
            owner.speedPanelRise = 0;
            owner.windPanelRise = 0;
            owner.barBlockStep = 0;
            owner.barPanelSlide = 0;
            owner.messageTimer = 0;
            owner.messageLine1 = "Decline at 10,000 mts";
            owner.messageLine2 = " ";
            owner.messageLine3 = " ";
            owner.bannerCounter = 0;
            owner.bannerTimer = 0;
            owner.flagT = false;
            owner.firstBirdFuselageHit = false;
            owner.gameOverFlag = false;
            owner.dialX = 134;
            owner.dialY = 208;
            owner.needleX = -1;
            owner.iconX = 208;
            owner.altitude = -200;
            owner.stageTarget = 0;
            owner.nullCounter = 0;
            owner.elseCounter = 0;
            // The else-if chain advances at most one level per call.
            if (owner.level == 1 && !owner.crashed) {
                owner.level = 2;
            } else if (owner.level == 2 && !owner.crashed) {
                owner.level = 3;
            } else if (owner.level == 3 && !owner.crashed) {
                EmergencyLanding_SE2.crashState = 1;
                owner.livesLeft = 0;
            }

            if (owner.crashed) {
                owner.score = 0;
            }


            // After a crash on level 1 the instructions page is shown again after the briefing.
            if (owner.level == 1 && owner.crashed) {
                owner.score = 0;
                owner.showInstructions = true;
            }

            // Birds and all hit flags are cleared so the restarted round does not crash on its
            // first frame.
            firstBird = null;
            secondBird = null;
            owner.firstBirdFuselageHit = false;
            owner.firstBirdWingLowerHit = false;
            owner.firstBirdWingHit = false;
            owner.firstBirdFuselageLowerHit = false;
            owner.secondBirdFuselageHit = false;
            owner.secondBirdWingLowerHit = false;
            owner.secondBirdWingHit = false;
            owner.secondBirdFuselageLowerHit = false;
            owner.crashed = false;
            owner.crashFrame = 0;
            owner.offsetX = 0;
            owner.offsetY = 0;
        }

        /**
         * Clears a fixed 176x208 area rather than screenWidth by screenHeight, then paints the
         * layers back to front. Each parallax layer is drawn twice, once shifted by layerX1 and
         * once by layerX2, so two copies sit side by side and cover the screen while
         * scrolling.
         */
        public void drawBackground(Graphics g)
        {
            // Repaint the canvas black to clear it
            g.setColor(0, 0, 0); 
            g.fillRect(0, 0, 176, 208); 

            // The layerX1 copy draws its rows first and the layerX2 copy second, so where the two
            // copies overlap the second is on top.
            g.drawImage(skyImage, 0 + layerX1 + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 22 + layerX1 + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 44 + layerX1 + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 66 + layerX1 + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 88 + layerX1 + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 110 + layerX1 + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 132 + layerX1 + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 154 + layerX1 + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass3Image, 0 + layerX1 + spriteX, 53 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass3Image, 111 + layerX1 + spriteX, 53 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass3Image, 0 + layerX1 + spriteX, 37 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass3Image, 111 + layerX1 + spriteX, 37 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass2Image, 0 + layerX1 + spriteX, 101 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 67 + layerX1 + spriteX, 101 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 134 + layerX1 + spriteX, 101 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass2Image, 0 + layerX1 + spriteX, 122 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 67 + layerX1 + spriteX, 122 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 134 + layerX1 + spriteX, 122 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(groundTileImage, 0 + layerX1 + spriteX, 143 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(groundTileImage, 72 + layerX1 + spriteX, 143 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(groundTileImage, 144 + layerX1 + spriteX, 143 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(bottomGrassImage, 0 + layerX1 + spriteX, 171 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bottomGrassImage, 103 + layerX1 + spriteX, 171 + amp, Graphics.TOP | Graphics.LEFT);       

            // The layerX2 sky row is drawn without amp, unlike the layerX1 row above.
            g.drawImage(skyImage, 0 + layerX2 + spriteX, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 22 + layerX2 + spriteX, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 44 + layerX2 + spriteX, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 66 + layerX2 + spriteX, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 88 + layerX2 + spriteX, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 110 + layerX2 + spriteX, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 132 + layerX2 + spriteX, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 154 + layerX2 + spriteX, 0, Graphics.TOP | Graphics.LEFT);

            g.drawImage(skyImage, 0 + layerX2 + spriteX, 0, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass3Image, 0 + layerX2 + spriteX, 53 + amp, Graphics.TOP | Graphics.LEFT);       
            g.drawImage(grass3Image, 111 + layerX2 + spriteX, 53 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass3Image, 0 + layerX2 + spriteX, 37 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass3Image, 111 + layerX2 + spriteX, 37 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass2Image, 0 + layerX2 + spriteX, 101 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 67 + layerX2 + spriteX, 101 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 134 + layerX2 + spriteX, 101 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass2Image, 0 + layerX2 + spriteX, 122 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 67 + layerX2 + spriteX, 122 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 134 + layerX2 + spriteX, 122 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(groundTileImage, 0 + layerX2 + spriteX, 143 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(groundTileImage, 72 + layerX2 + spriteX, 143 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(groundTileImage, 144 + layerX2 + spriteX, 143 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(bottomGrassImage, 0 + layerX2 + spriteX, 171 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bottomGrassImage, 103 + layerX2 + spriteX, 171 + amp, Graphics.TOP | Graphics.LEFT);

            
            // Bushes and parked planes move with layerX1 only, and the ground props with
            // groundObjectsX, so they pass by once per cycle.
            g.drawImage(bushLeftImage, 0 + layerX1, 70 + amp, Graphics.TOP | Graphics.LEFT); 
            g.drawImage(bushMidImage, 41 + layerX1, 70 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bushMidImage, 82 + layerX1, 70 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bushMidImage, 123 + layerX1, 70 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(airbus2Image, 20 + layerX1, 80 + amp, Graphics.TOP | Graphics.LEFT);  
            
            g.drawImage(airbus2Image, 100 + layerX1, 80 + amp, Graphics.TOP | Graphics.LEFT);

            // Ground props sit from x -559 to 121 relative to groundObjectsX and enter from the
            // left as it grows.
            g.drawImage(cop1Image, 121 + groundObjectsX, 175 + amp, Graphics.TOP | Graphics.LEFT);        
            g.drawImage(bigFireImage, 100 + groundObjectsX, 186 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bigFireImage, 82 + groundObjectsX, 185 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(carImage2, 13 + groundObjectsX, 188 + amp, Graphics.TOP | Graphics.LEFT);        
            
            g.drawImage(copImage, -73 + groundObjectsX, 181 + amp, Graphics.TOP | Graphics.LEFT);        
            g.drawImage(carImage2, -168 + groundObjectsX, 186 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bigFireImage, -209 + groundObjectsX, 182 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bigFireImage, -221 + groundObjectsX, 182 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(copImage, -220 + groundObjectsX, 129 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(ambulanceImage, -290 + groundObjectsX, 178 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(ambulanceImage, -331 + groundObjectsX, 185 + amp, Graphics.TOP | Graphics.LEFT);        
            g.drawImage(carImage2, -325 + groundObjectsX, 123 + amp, Graphics.TOP | Graphics.LEFT);        
            g.drawImage(cop1Image, -367 + groundObjectsX, 125 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(carImage2, -411 + groundObjectsX, 186 + amp, Graphics.TOP | Graphics.LEFT);        
            g.drawImage(cop1Image, -468 + groundObjectsX, 182 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bigFireImage, -538 + groundObjectsX, 180 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(copImage, -559 + groundObjectsX, 180 + amp, Graphics.TOP | Graphics.LEFT);        

            // Scroll speed falls in frame bands: 15 pixels per frame up to frame 42, 12 up to 200,
            // 8 up to 232, 4 up to 272 and 1 up to 282, while the city layer moves 4, 3, 2, 1 and
            // then 0. At frame 42 both of the first two blocks run and add 27; at shared ends such
            // as 200 the else-if takes the earlier band.
            if ((frame <= 42) &&(crashState == 0))
            {
                layerX1 += 15; layerX2 += 15; cityX1 = cityX1 + 4; cityX2 = cityX2 + 4; groundObjectsX += 15;
            } 
            if ((frame >= 42) && (frame <= 200) &&(crashState == 0))
            {
                layerX1 += 12; layerX2 += 12; cityX1 = cityX1 + 3; cityX2 = cityX2 + 3; groundObjectsX += 12;
            }
            else if ((frame >= 200) && (frame <= 232) &&(crashState == 0))
            {
                layerX1 += 8; layerX2 += 8; cityX1 = cityX1 + 2; cityX2 = cityX2 + 2; groundObjectsX += 8;
            }
            else if ((frame >= 232) && (frame <= 272) &&(crashState == 0))
            {
                layerX1 += 4; layerX2 += 4; cityX1 = cityX1 + 1; cityX2 = cityX2 + 1; groundObjectsX += 4;             
            }
            else if ( (frame >= 272) && (frame <= 282) &&(crashState == 0))
            {
                layerX1 += 1; layerX2 += 1; groundObjectsX += 1;  
            }

            // When one copy scrolls fully off the right edge (176 or more), it is moved to sit 176
            // pixels left of the other copy, so the strip never shows a gap. For example, layerX1
            // = 180 and layerX2 = 4 gives layerX1 = -172. The starting values -176 and 0
            // already follow this spacing.
            if (layerX1 >= 176) 
            {
                layerX1 = -176 + layerX2; 
            }
            else if (layerX2 >= 176)
            {
                layerX2 = -176 + layerX1;
            }

            if (cityX1 >= 176) 
            {
                cityX1 = -176 + cityX2; 
            }
            else if (cityX2 >= 176)
            {
                cityX2 = -176 + cityX1;
            }

            // The ground objects cover x offsets from -559 to 121 relative to groundObjectsX, so they slide
            // into view from the left. They jump back to their starting place once groundObjectsX reaches
            // 600.
            if (groundObjectsX >= 600)
            {
                groundObjectsX = 0;
            }

            // The city strip is drawn last, over the other layers, as two copies 176 apart.
            g.drawImage(cityImage, 0 + cityX1, 7 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(cityImage, 0 + cityX2, 7 + amp, Graphics.TOP | Graphics.LEFT);
        }

        /**
         * Random.nextInt() % range keeps the sign of nextInt, so the result lies from -(range - 1)
         * to range - 1; every caller takes Math.abs to get 0 to range - 1. For example nextInt -7
         * with range 2 gives -1, then 1.
         */
        public int signedRandom(int range)
        {
            return (random.nextInt() % range);
        }

        /***************************************************************************
         * Renders the tiled text screen for the current briefing page.
         *
         * @param g is the current graphics object.
         */

        public void drawBriefing(Graphics g)
        {
            // Clears the text line counter, then tiles the background 3 by 8.
            lineIndex = 0;
            for (int x = 0 ; x < 3; x++)
            {
                for (int y = 0; y < 8; y++)
                    {
                        g.drawImage(tileImage, 0 + x * 65, y * 29, Graphics.TOP | Graphics.LEFT);
                    } 
            }

            // level picks the text: 1 shows one of two texts depending on showBriefing, 2 shows
            // bombayLines, and 3 shows newYorkLines. Any other level draws only the tiles.
            if (level == 1 && showBriefing == true)
            {
                while (lineIndex < parisLines.size())
                {
                    g.setColor(255, 255, 255);
                    // The clip keeps lines inside the band from y 30 to screenHeight - 30, so text
                    // scrolled by briefingScroll is cut off at the top and bottom margins. The full
                    // clip is restored after each line so the arrows drawn afterwards are not cut.
                    g.setClip(0, 30, screenWidth, screenHeight - 60);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                     // Line n is drawn at y = 30 + 15n + briefingScroll. With briefingScroll 0, line 0 is
                     // at y 30 and line 2 at y 60.
                     g.drawString( (String)parisLines.elementAt(lineIndex), 20, 30 + 15 * (lineIndex + 1) + briefingScroll - 15, Graphics.TOP | Graphics.LEFT);
                    lineIndex++;  
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                // The arrows use a page of 9 text lines, the same limit that the DOWN key passes
                // to advanceScroll.
                drawDownArrow(g, parisLines, 9);
                drawUpArrow(g, parisLines, 9);
            
            }
            else if (level == 1 && showBriefing == false)
            {
                // On level 1, after the first FIRE, instructionLines is drawn with the same layout
                // and clip.
                while (lineIndex < instructionLines.size())
                {
                    g.setColor(255, 255, 255);
                    g.setClip(0, 30, screenWidth, screenHeight - 60);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                     g.drawString( (String)instructionLines.elementAt(lineIndex), 20, 30 + 15 * (lineIndex + 1) + briefingScroll - 15, Graphics.TOP | Graphics.LEFT);
                    lineIndex++;  
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                drawDownArrow(g, instructionLines, 9);
                drawUpArrow(g, instructionLines, 9);
            }
            else if (level == 2)
            {
                while (lineIndex < bombayLines.size())
                {
                    g.setColor(255, 255, 255);
                    g.setClip(0, 30, screenWidth, screenHeight - 60);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                     g.drawString( (String)bombayLines.elementAt(lineIndex), 20, 30 + 15 * (lineIndex + 1) + briefingScroll - 15, Graphics.TOP | Graphics.LEFT);
                    lineIndex++;  
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                drawDownArrow(g, bombayLines, 9);
                drawUpArrow(g, bombayLines, 9);
            } 
            else if (level == 3)
            {
                while (lineIndex < newYorkLines.size())
                {
                    g.setColor(255, 255, 255);
                    g.setClip(0, 30, screenWidth, screenHeight - 60);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                     g.drawString( (String)newYorkLines.elementAt(lineIndex), 20, 30 + 15 * (lineIndex + 1) + briefingScroll - 15, Graphics.TOP | Graphics.LEFT);
                    lineIndex++;  
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                drawDownArrow(g, newYorkLines, 9);
                drawUpArrow(g, newYorkLines, 9);
            } 
        }

        /**
         * Cuts str into lines at spaces: the first cut is at the last space at or before index
         * lineLength, and each later probe starts 28 characters after the previous line's start.
         * The breaking space is dropped and the rest becomes the last line. For example "aaa bbb"
         * with lineLength 5 gives "aaa" and "bbb"; a text no longer than lineLength stays one
         * line.
         */
        public Vector wrapText(String str, int lineLength)
        {
            Vector v = new Vector();

            int lastIdx = 0;
            int i = lineLength;

            while (i < str.length())
            {
                int end = i;
                // Step back to the space that ends the current line; a word longer than the line
                // has none after the line start, and is cut where the line ends.
                for (; i > lastIdx && str.charAt(i) != ' '; i--) {}
                if (str.charAt(i) != ' ') {
                    i = end;
                }
                v.addElement(str.substring(lastIdx, i));
                // A space at the cut is skipped; a forced cut inside a long word starts the next
                // line at the cut itself.
                lastIdx = str.charAt(i) == ' ' ? i + 1 : i;
                i = lastIdx + 28;
            }

            v.addElement(str.substring(lastIdx, str.length()));
            return v;
        }

        /**
         * Draws the stage 3 pressure gauge: its panel rises first, then two columns at x + 1 and x
         * + 35 each show a magenta mark that bounces while its gauge moves and a black mark that
         * bounces or sits at its trueMark. Once a gauge is stopped, both its marks stay at their
         * last y.
         */
        public void drawGauge (int x,int y,int a,int b,final int yIntervalOne,final int intervalDivisor,final int width,final int height,final int trueMarkOne,final int trueMarkTwo,
        					   final Graphics g)
	     {     
	    	 if (controlStage == 3 && gaugePanelRise <= 63)
		     {
	    		 // The panel rises 5 pixels per frame from the bottom edge, 13 frames until
	    		 // gaugePanelRise passes 63, before any mark is drawn.
	    		 g.drawImage(altitudeImage, 131, 208-gaugePanelRise,Graphics.TOP | Graphics.LEFT);
		    	
		    	 gaugePanelRise += 5;
		     }
	    	 else
	    	 {
	    		 g.drawImage(altitudeImage, 131, 208-gaugePanelRise,Graphics.TOP | Graphics.LEFT);
	    	 
	    	 /* first gauge */
	    	 if (gaugeOneMoving == true)
	    	 {
	    		 // The first magenta mark bounces over the counter range. Going down, its y runs
	    		 // from yIntervalOne+1 to yIntervalOne+1+intervalDivisor. Going back up it uses
	    		 // yIntervalOne+2*intervalDivisor+width-markStep1, so the return path is offset
	    		 // by width rather than by 1. For example, with yIntervalOne=100,
	    		 // intervalDivisor=40 and width=10, a counter of 50 gives y=140.
	    		 if (markStep1 <= intervalDivisor)
	    		 {
	    			 // Marks are width - 1 wide and height tall, 5 by 3 pixels in stage 3.
	    			 g.setColor(255,  0, 255);    
	    			 g.fillRect(x+1,yIntervalOne+1+markStep1,width-1,height);	    			 
	    			 
	    			 markY1 = yIntervalOne+1+markStep1;
	    		 }
	    		 else if (markStep1 > intervalDivisor && markStep1 <= 2*intervalDivisor)
	    		 {
	    			 g.setColor(255,  0, 255);    
	    			 g.fillRect(x+1,yIntervalOne+2*intervalDivisor+width-markStep1,width-1,height);
	    			 
	    			 markY1 = yIntervalOne+2*intervalDivisor+width-markStep1;
	    		 }
	    		 else if (markStep1 >= 2*intervalDivisor)
	    		 {
	    			 markStep1 = 0;  
	    		 }
	    		 
	    		 // The first magenta mark moves 4, 5 or 6 counter steps per frame on levels 1, 2
	    		 // and 3.
	    		 if (level == 1 && frozen == 0)
	    			 markStep1 += 4; 
	    		 else if (level == 2 && frozen == 0)
	    			 markStep1 += 5;  
	    		 else if (level == 3 && frozen == 0)
	    			 markStep1 += 6; 

	    		 // While windNeedleMoving is set, the black mark on the first gauge is forced to keep
	    		 // moving. A cleared windMissed only takes effect once windNeedleMoving is false.
	    		 if (windNeedleMoving == true)
	    			 windMissed = true;   
	    		 
	    		 // Once the first black mark is stopped, it is pinned to the caller's trueMarkOne.
	    		 // targetY1 then holds that fixed y.
	    		 if (windMissed == false)
		    	 {
		    		 g.setColor(0, 0, 0);       
		    		 g.fillRect(x+1,trueMarkOne,width-1,height);
		    		 
		    		 targetY1 = trueMarkOne; 
		    	 }
	    		 else if (windMissed == true)
		    	 {
		    		 if (targetStep1 <= intervalDivisor)
		    		 {
		    			 g.setColor(0, 0, 0);    
		    			 g.fillRect(x+1,yIntervalOne+1+targetStep1,width-1,height);	    			 
		    			 
		    			 targetY1 = yIntervalOne+1+targetStep1;
		    		 }
		    		 else if (targetStep1 > intervalDivisor && targetStep1 <= 2*intervalDivisor)
		    		 {
		    			 g.setColor(0, 0, 0);    
		    			 g.fillRect(x+1,yIntervalOne+2*intervalDivisor+width-targetStep1,width-1,height);
		    			 
		    			 targetY1 = yIntervalOne+2*intervalDivisor+width-targetStep1; 
		    		 }
		    		 else if (targetStep1 >= 2*intervalDivisor)
		    		 {
		    			 targetStep1 = 0; 
		    		 }
		    	
		    		 // The first black mark moves faster than the magenta one: 6, 7 or 8 per
		    		 // frame.
		    		 if (level == 1 && frozen == 0)
		    			 targetStep1 += 6; 
		    		 else if (level == 2 && frozen == 0)
		    			 targetStep1 += 7;    
		    		 else if (level == 3 && frozen == 0)
		    			 targetStep1 += 8;
		    	 }
	    	 }
	    	 else if (gaugeOneMoving == false)
	    	 {
	    		 // A stopped gauge freezes both marks at the y that the FIRE check compared.
	    		 g.setColor(255,  0, 255);    
	    		 g.fillRect(x+1,markY1,width-1,height);   
	    		 
	    		 g.setColor(0, 0, 0);    
	    		 g.fillRect(x+1,targetY1,width-1,height);    
	    	 }     
	    	 
	    	 // While the first gauge runs, gaugeOneMissed is held true, so only the check made
	    	 // when FIRE stops it can clear it.
	    	 if (gaugeOneMoving == true)
	    		 gaugeOneMissed = true;
	    	 
	    	 /* second gauge */
	    	 if (gaugeTwoMoving == true)  
	    	 {   
	    		 // The second magenta mark uses a signed counter that is decreased each frame. For
	    		 // values from 0 to intervalDivisor it moves as yIntervalOne+1+markStep2. For
	    		 // negative values, yIntervalOne-markStep2 moves it back down. Because of this
	    		 // the mark runs up and then down without a second counter.
	    		 if (markStep2 <= intervalDivisor && markStep2 >= 0)
	    		 {
	    			 // The second column sits 34 pixels right of the first.
	    			 g.setColor(255,  0, 255);    
	    			 g.fillRect(x+35,yIntervalOne+1+markStep2,width-1,height);	    			 
	    			 
	    			 markY2 = yIntervalOne+1+markStep2;
	    		 }
	    		 else if (markStep2 < 0)
	    		 {
	    			 g.setColor(255,  0, 255);    
	    			 g.fillRect(x+35,yIntervalOne-markStep2,width-1,height);
	    			 
	    			 markY2 = yIntervalOne-markStep2;   
	    		 }
	    		 
	    		 if (markStep2 <= -intervalDivisor)
	    			 markStep2 = intervalDivisor;   
	    		 
	    		 // The second magenta mark's counter drops by 4, 5 or 6 per frame.
	    		 if (level == 1 && frozen == 0)
	    			 markStep2 -=  4;   
	    		 else if (level == 2 && frozen == 0)
	    			 markStep2 -=  5; 
	    		 else if (level == 3 && frozen == 0)
	    			 markStep2 -= 6;  
	    	
	    		 // The second black mark is pinned at trueMarkTwo only while gaugeOneMissed is
	    		 // false, that is, after the first gauge was stopped on target.
	    		 if (gaugeOneMissed == false)
		    	 {
		    		 g.setColor(0, 0, 0);       
		    		 g.fillRect(x+35,trueMarkTwo,width-1,height);
		    		 
		    		 targetY2 = trueMarkTwo; 
		    	 }
	    		 else if (gaugeOneMissed == true)
		    	 {
		    		 if (targetStep2 <= intervalDivisor)
		    		 {
		    			 g.setColor(0, 0, 0);    
		    			 g.fillRect(x+35,yIntervalOne+1+targetStep2,width-1,height);	    			 
		    			 
		    			 targetY2 = yIntervalOne+1+targetStep2;   
		    		 }
		    		 else if (targetStep2 > intervalDivisor && targetStep2 <= 2*intervalDivisor)
		    		 {
		    			 // Unlike the first gauge, the return path here has no width offset. The y
		    			 // is yIntervalOne+2*intervalDivisor-targetStep2.
		    			 g.setColor(0, 0, 0);    
		    			 g.fillRect(x+35,yIntervalOne+2*intervalDivisor-targetStep2,width-1,height);
		    			 
		    			 targetY2 = yIntervalOne+2*intervalDivisor-targetStep2;  
		    		 }	
		    		 else if (targetStep2 >= 2*intervalDivisor)
		    		 {
		    			 targetStep2 = 0;  
		    		 }
		    	
		    		 // The second black mark moves 7, 8 or 9 per frame.
		    		 if (level == 1 && frozen == 0)
		    			 targetStep2 +=  7;
		    		 else if (level == 2 && frozen == 0)
		    			 targetStep2 +=  8; 
		    		 else if (level == 3 && frozen == 0)
		    			 targetStep2 +=  9; 
		    	 }
	    	 }
	    	 else if (gaugeTwoMoving == false)
	    	 {	    		 
	    		 g.setColor(255,  0, 255);    
	    		 g.fillRect(x+35,markY2,width-1,height);
	    		 
	    		 g.setColor(0, 0, 0);    
	    		 g.fillRect(x+35,targetY2,width-1,height);
	    	 }
	    	 }
	    	 
	     }
        
        /**
         * Draws a needle that sweeps back and forth over a half circle of radius r around (x,y),
         * plus a square tip that sweeps at its own rate. controlStage selects the panel image and the
         * flags that control this step. The arguments a and b are overwritten with the sweep
         * steps, taken from level and controlStage.
         */
        public void drawAimer (int x,int y,int a,int b,int r,int gradientReset,final Graphics g)
	     {  
	    	 // Stage 2 raises the windometer and stages 4 and 6 the speedometer, 5 pixels per
	    	 // frame for 11 frames, each with its own counter so the panel rises again in the next
	    	 // stage.
	    	 if (controlStage == 2 && windPanelRise <= 50)
		     {	    		
	    		 g.drawImage(windometerImage, 86, 208-windPanelRise,Graphics.TOP | Graphics.LEFT);
		    	
		    	 windPanelRise += 5;
		     }
	    	 else if (controlStage == 4 && speedPanelRise <= 50)
		     {	    		
	    		 g.drawImage(speedometerImage, 86, 208-speedPanelRise,Graphics.TOP | Graphics.LEFT);
		    	
		    	 speedPanelRise += 5;
		     }
	    	 else if (controlStage == 6 && landingSpeedPanelRise <= 50)
		     {	    		
	    		 g.drawImage(speedometerImage, 86, 208-landingSpeedPanelRise,Graphics.TOP | Graphics.LEFT);
		    	
		    	 landingSpeedPanelRise += 5;
		     }
	    	 else
	    	 {
		    	 if (controlStage == 2)
		    	 {
			    	 // Once risen, the panel sits at y 158, which is 208 minus 50.
			    	 g.drawImage(windometerImage, 86, 158,Graphics.TOP | Graphics.LEFT);  
			    	 
			    	 // Copies the flags for the current step so that the code below works the same
			    	 // way for steps 2, 4 and 6. For any other controlStage value, the flags left from
			    	 // the previous call are used.
			    	 tipMoving = barMissed;   
			    	 tipKeepsMoving = barMoving;   
			    	 needleMoving = windNeedleMoving;
		    	 }
		    	 else if (controlStage == 4)
		    	 {
			    	 g.drawImage(speedometerImage, 86, 158,Graphics.TOP | Graphics.LEFT); 
			    	 
			    	 tipMoving = gaugeTwoMissed;   
			    	 tipKeepsMoving = gaugeTwoMoving;   
			    	 needleMoving = speedNeedleMoving;
		    	 }
		    	 else if (controlStage == 6)
		    	 {
			    	 g.drawImage(speedometerImage, 86, 158,Graphics.TOP | Graphics.LEFT); 
			    	 
			    	 tipMoving = speedMissed;   
			    	 tipKeepsMoving = speedNeedleMoving;  
			    	 needleMoving = landingNeedleMoving;
		    	 } 
		    	
		         // The colour is chosen before tipMoving may be switched on again below. On that
		         // frame the needle is drawn red while aiming is off, even if tipKeepsMoving then turns
		         // aiming back on.
		         if (tipMoving == false)  
				     g.setColor(255,  0,  0); 
				 else
					 g.setColor(255,  255,  0); 
		         
		         if (tipKeepsMoving == true)
		        	 tipMoving = true;
		         
		         if (needleMoving == true)
			     {	    	
		        	 // The needle is a line from the pivot to 10 pixels below its computed end,
		        	 // and the tip a 6 by 6 square 5 pixels below its point.
		        	 g.drawLine(x,y,needleX,needleY+10);
					 g.fillRect(tipXa, tipYa+5, 6, 6);
				 }  
				 else if (needleMoving == false)
				 {    
					 // A stopped needle is drawn at the position saved on its last sweep step.
					 g.drawLine(x,y,lastNeedleX,lastNeedleY+10);
					 g.fillRect(tipXa, tipYa+5, 6, 6);
				 }
		 		
		         g.setColor(255,  0,  0);  
				 
		         // Sweep steps in degrees per frame by level and stage: the needle moves 7, 8 or 9
		         // for levels 1 to 3, and the tip 9 to 11 in stage 2, 10 to 12 in stage 4 and 11
		         // to 13 in stage 6. The a and b passed in are replaced.
		         if (level == 1 && controlStage == 2)
		         {
		        	 a = 7;
		        	 b = 9;
		         }
		         else if (level == 2 && controlStage == 2)
		         {
		        	 a = 8;
		        	 b = 10;  
		         }
		         else if (level == 3 && controlStage == 2)
		         {
		        	 a = 9;
		        	 b = 11;   
		         }
		         
		         if (level == 1 && controlStage == 4)       
		         {
		        	 a = 7;
		        	 b = 10;
		         }
		         else if (level == 2 && controlStage == 4)
		         {
		        	 a = 8;   
		        	 b = 11;
		         }
		         else if (level == 3 && controlStage == 4)
		         {
		        	 a = 9;
		        	 b = 12;
		         }
		         
		         if (level == 1 && controlStage == 6)
		         {
		        	 a = 7;
		        	 b = 11;
		         }
		         else if (level == 2 && controlStage == 6)
		         {
		        	 a = 8;
		        	 b = 12;   
		         }   
		         else if (level == 3 && controlStage == 6)
		         {
		        	 a = 9;
		        	 b = 13;
		         }
		         
		         if (needleMoving == true) 
			     {					
					// A sweep from 0 up to below 180 degrees, followed by a sweep from 180 down,
					// makes a full back-and-forth pass. needleX and needleY come from the trig table
					// scaled by 1000. For example, r=50 at 90 degrees gives needleX=x and needleY=y-50.
					if (needleRisingAngle < 180 && frozen == 0)
					{  
						needleX = x + (r*trigTable[1][needleRisingAngle])/1000;			// new aim x location 	   
						needleY = y - (r*trigTable[0][needleRisingAngle])/1000;	
						
						// Setting the falling angle to 180 on each rising step makes every return
						// sweep start from 180.
						needleFallingAngle = 180;  
						curAngle = needleRisingAngle;  
						needleRisingAngle = needleRisingAngle+a;  
						 
						needleAngle = curAngle;   
					}        
					else if (needleRisingAngle >= 180 && needleFallingAngle > 0 && frozen == 0)
					{
						needleX = x + (r*trigTable[1][needleFallingAngle])/1000;			// new aim x location 	  
						needleY = y - (r*trigTable[0][needleFallingAngle])/1000;
						
						curAngle = needleFallingAngle;   
						needleFallingAngle = needleFallingAngle-a;  
				
						needleAngle = curAngle;    
					}
					else if (needleFallingAngle <= 0)
					{
						// Reaching 0 on the way back restarts the rising sweep on the next frame.
						needleRisingAngle = 0;
					}
					
					// The last needle position is saved so that a stopped needle (needleMoving false)
					// is still drawn where it stopped.
					lastNeedleX = needleX;
					lastNeedleY = needleY;  
					
					if (tipMoving == true)
					{
						// The tip sweeps the same half circle with its own step b, so its angle
						// drifts against the needle's, and FIRE counts a hit when the two are
						// within 5 degrees.
						if (tipRisingAngle < 180 && frozen == 0)
						{  
							tipXa = x + (r*trigTable[1][tipRisingAngle])/1000;			// new tip x location 	   
							tipYa = y - (r*trigTable[0][tipRisingAngle])/1000;	
							
							tipFallingAngle = 180;    
							curAngle = tipRisingAngle;  
							tipRisingAngle = tipRisingAngle+b;   
							 
							tipAngle = curAngle;     
						}         
						else if (tipRisingAngle >= 180 && tipFallingAngle > 0 && frozen == 0)
						{
							tipXa = x + (r*trigTable[1][tipFallingAngle])/1000;			// new tip x location 	  
							tipYa = y - (r*trigTable[0][tipFallingAngle])/1000;
							
							curAngle = tipFallingAngle;   
							tipFallingAngle = tipFallingAngle-b;   
					
							tipAngle = curAngle;    
						}
						else if (tipFallingAngle <= 0)
						{
							tipRisingAngle = 0;  
						}  
					}
					else if (tipMoving == false)
					{
						// With aiming off, the tip is placed at its current angle and tipRisingAngle is
						// then reset to gradientReset. The next frame starts from that angle.
						if (frozen == 0)    
						{
							tipXa = x + (r*trigTable[1][tipRisingAngle])/1000;			// new tip x location 	   
							tipYa = y - (r*trigTable[0][tipRisingAngle])/1000;  
							
							curAngle = tipRisingAngle;  
							tipRisingAngle = gradientReset;
							
							tipAngle = curAngle;   
						}
					}
					
					tipX = tipXa;
					tipY = tipYa;  
				}  
	    	 }	         
	     }

	    
	    /**
	     * The bar image slides in 5 pixels per frame until barPanelSlide passes 28. After that, a
	     * white bar with a bouncing magenta block of height d is drawn, along with a fixed black
	     * target line at y=a.
	     */
	    public void drawProgressBar (int x,int y,final int c,final int b,final int d,int a,final Graphics g)
	     {  
	    	 // The bar image slides in from x 176 over 6 frames and then rests at x 147.
	    	 if (barPanelSlide <= 28)
		     {	    		
	    		 g.drawImage(barImage, 176-barPanelSlide, 81,Graphics.TOP | Graphics.LEFT);
		    	
		    	 barPanelSlide += 5;
		     }
	    	else if (barPanelSlide > 28)
	    	{
	    		g.drawImage(barImage, 147, 81,Graphics.TOP | Graphics.LEFT);
	    	
		    	 g.setColor(  0,   0,  0);       
					// The outline is drawn at x + 15 and the fill at x + 14, c wide and b tall
					// from y.
					g.drawRect(x+15,y,c,b);
					
					g.setColor(255,255,255);       
					g.fillRect(x+14,y+1,c,b-1);   
					
					 // While barMoving, the block bounces; once FIRE stops it, it is redrawn at
					 // its last y.
					 if (barMoving == true)
					 {
						 // The block bounces over 0 to b-d, so it always stays inside a bar of
						 // height b. For example, with b=100 and d=10, barBlockStep=120 gives an
						 // offset of 60 going back up.
						 if (barBlockStep <= b-d)   
			    		 {
		    				g.setColor(255,  0, 255);    
		    				g.fillRect(x+14,y+barBlockStep,c,d);
		    				
		    				barY = y+barBlockStep;
		    			 }
						 else if (barBlockStep > b-d && barBlockStep <= 2*b-2*d)
			    		 {
		    				g.setColor(255,  0, 255);    
		    				g.fillRect(x+14,2*b-2*d+y-barBlockStep,c,d);
		    				
		    				barY = 2*b-2*d+y-barBlockStep;
		    			 }
						 else if (barBlockStep >= 2*b-2*d)  
						 {
							 barBlockStep = 0;
						 }
					 
			    		 // Block speed per frame: 7 on level 1, 10 on level 2, 11 on level 3.
			    		 if (level == 1 && frozen == 0)
			    			 barBlockStep += 7;  
			    		 else if (level == 2 && frozen == 0)  
			    			 barBlockStep += 10;  
			    		 else if (level == 3 && frozen == 0) 
			    			 barBlockStep +=  11;  
					 }
					 else if (barMoving == false)
					 {
		    				 // The stopped block keeps the barY that the FIRE check compared.
		    				 g.setColor(255,  0, 255);
															
		    			  	g.fillRect(x+14,barY,c,d);    
					 }
					
					g.setColor(  0,   0,  0);  
					// The target line is 3 pixels tall at y a; FIRE counts a hit when barY is
					// within 3 of a, so with a at 120, barY from 117 to 123 hits.
					g.fillRect(x+14,a,c,3);
					
					barLine = a;
				} 
	     }
	    
	    
	    /**
	     * Banner and panel transitions chosen by c. Each style slides in, holds, then slides out,
	     * driven by its own counter. The counter is never reset here, so past the last range
	     * nothing is drawn. Styles 2 and 3 share barBlockStep with the progress bar, so both
	     * should not run at the same time.
	     */
	    public void drawTransition(int x,int y,int a,int b,Image img,int c,String messageText,final Graphics g)
	     {  
	        // side up 
		    if (c == 0)
		    {
		    	// Style 0 slides a black 50-pixel banner with the three message lines down from
		    	// above, holds it at the top, then slides it back up; bannerCounter steps 5, 2 and
		    	// 5 per frame in the three phases.
		    	g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

		    	if (bannerCounter <= 50)
			    {	    		
			    	g.setColor(  0,   0,  0);   
			    	g.fillRect(0,-50+bannerCounter,a,50);

			    	g.setColor(30,252,  0);
			    	g.drawString(messageText, x, -50+bannerCounter+3, Graphics.TOP | Graphics.LEFT);
			    	g.drawString(messageLine2, x, -50+bannerCounter+18, Graphics.TOP | Graphics.LEFT);
			    	g.drawString(messageLine3, x, -50+bannerCounter+30, Graphics.TOP | Graphics.LEFT);
			    	
			    	g.drawImage(controlImage, 0, -50+bannerCounter,Graphics.TOP | Graphics.LEFT);
			    	 
			    	bannerCounter += 5; 
			    }
			    else if (bannerCounter > 50 && bannerCounter < 100)
			    {
			    	// While held, the banner and control image sit at y 0.
			    	g.setColor(  0,   0,  0);   
			    	g.fillRect(0,0,a,50);

			    	g.setColor(30,252,  0);
			    	g.drawString(messageText, x, 3, Graphics.TOP | Graphics.LEFT);
			    	g.drawString(messageLine2, x, 18, Graphics.TOP | Graphics.LEFT);
			    	g.drawString(messageLine3, x, 30, Graphics.TOP | Graphics.LEFT);
			    	
			    	g.drawImage(controlImage, 0, 0,Graphics.TOP | Graphics.LEFT);
			    	 
			    	bannerCounter += 2; 
			    }
			    else if (bannerCounter >= 100 && bannerCounter <= 150)
			    {
			    	g.setColor(  0,   0,  0);   
			    	g.fillRect(0,100-bannerCounter,a,50);

			    	g.setColor(30,252,  0);
			    	g.drawString(messageText, x, 100-bannerCounter+3, Graphics.TOP | Graphics.LEFT);
			    	g.drawString(messageLine2, x, 100-bannerCounter+18, Graphics.TOP | Graphics.LEFT);
			    	g.drawString(messageLine3, x, 100-bannerCounter+30, Graphics.TOP | Graphics.LEFT);
			    	
			    	g.drawImage(controlImage, 0, 100-bannerCounter,Graphics.TOP | Graphics.LEFT);
			    	 
			    	bannerCounter += 5;
			    }   
		    }
		    
		    // front up   
		    if (c == 1)
		    {
		    	// Style 1 moves img right from x to x + 95 over 20 frames, holds it at 0 for about
		    	// 20 more, then moves it left from 0 towards -100; past 300 nothing is drawn.
		    	if (bannerTimer < 100)
			    {	    		
			    	g.drawImage(img, x+bannerTimer, 44,Graphics.TOP | Graphics.LEFT);   
			    } 
			    else if (bannerTimer >= 100 && bannerTimer <= 200)
			    {
			    	g.drawImage(img, 0, 44,Graphics.TOP | Graphics.LEFT);   
			    } 
			    else if (bannerTimer >= 200 && bannerTimer <= 300)
			    {
			    	g.drawImage(img, 200-bannerTimer, 44,Graphics.TOP | Graphics.LEFT);  
			    }
		    	
		    	bannerTimer += 5; 
		    }
		    
		    // front up from down  
		    if (c == 2) 
		    {
		    	// The panel rises by 2 per frame until it reaches y=104, and the text is shown
		    	// only while it holds. That placement assumes b is 208, so that b-barBlockStep
		    	// meets 104.
		    	if (barBlockStep < 104)
			    {	 
		    		g.setColor(65,199,254);
					g.fillRoundRect(20,b-barBlockStep,a-40,b/2,20,20); 
			    } 
			    else if (barBlockStep >= 104 && barBlockStep <= 208)
			    {
			    	g.setColor(65,199,254);
					g.fillRoundRect(20,104,a-40,b/2,20,20); 
					
					g.setColor(255,  0,  0);
			    	g.drawString(messageText, x, y, Graphics.TOP | Graphics.HCENTER);
			    } 
			    else if (barBlockStep >= 208 && barBlockStep <= 312)
			    {
			    	g.setColor(65,199,254);
					g.fillRoundRect(20,barBlockStep-104,a-40,b/2,20,20); 
			    }   
		    	
		    	barBlockStep += 2;  
		    }   
		    
		    // front up from side   
		    if (c == 3) 
		    {
		    	// Style 3 slides a panel in from the right edge to the middle, shows messageText
		    	// there, then moves it on, stepping barBlockStep by 2 like style 2.
		    	if (barBlockStep < 88)
			    {	 
		    		g.setColor(65,199,254);
					g.fillRoundRect(a-barBlockStep,20,a/2,b-40,20,20); 
			    } 
			    else if (barBlockStep >= 88 && barBlockStep <= 176)
			    {
			    	g.setColor(65,199,254);
					g.fillRoundRect(a/2,20,a/2,b-40,20,20); 
					
					g.setColor(255,  0,  0);
			    	g.drawString(messageText, x, y, Graphics.TOP | Graphics.HCENTER);
			    } 
			    else if (barBlockStep > 176 && barBlockStep <= 264)  
			    {
			    	g.setColor(65,199,254);
					g.fillRoundRect(barBlockStep-a/2,20,a/2,b-40,20,20); 
			    }   
		    	
		    	barBlockStep += 2;  
		    }   
	     }
	    
	    /**
	     * Axis-aligned box test in which touching edges count as overlap, because every comparison
	     * includes equality. For example (0, 0, 10, 10) and (10, 0, 5, 5) intersect, while (0, 0,
	     * 10, 10) and (11, 0, 5, 5) do not.
	     */
	    public boolean intersects(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2)
        {
          boolean result = false;
          
          if (x1 + w1 >= x2 && 
               x1 <= x2 + w2 &&
               y1 + h1 >= y2 &&
               y1 <= y2 + h2)
          {
            result = true;
          }
          
          return result;
        }

        /**
         * @param keyCode the code of a key passed by MIDP.
         */
        public void keyPressed(int keyCode) {
            // Keys that getGameAction maps to a direction or FIRE are handled first; any other
            // key, such as a digit with no game action, falls to the default branch.
            switch(getGameAction(keyCode)) {
                case UP:
                    // Direction 1 draws the plane in place; while the briefing is scrolled, UP
                    // also moves it back one text line of 15 pixels.
                    owner.direction=1;
                    if(owner.briefingScroll < 0){
                        owner.briefingScroll += 15;
                    }
                    break;

                // LEFT and RIGHT set a direction that slides the plane 5 pixels per frame until
                // keyReleased sets it back to 0.
                case LEFT:
                    owner.direction=3;
                    break;
               
                case RIGHT:
                    owner.direction=2;
                    break;

                case DOWN:
                    // Direction 0 is the resting plane.
                    owner.direction=0;
                    // DOWN scrolls whichever text list is active, nine lines per call. showBriefing
                    // separates the first Paris text from the instructions that follow it.
                    if(owner.level==1 && owner.showBriefing){
                            advanceScroll(owner.parisLines, 9);
                        }
                        else if(owner.level==1 && ! owner.showBriefing){
                            advanceScroll(owner.instructionLines, 9);

                       }
                     else if(owner.level==2 ){

                            advanceScroll(owner.bombayLines, 9);
                    }
                     else if(owner.level==3 ){

                            advanceScroll(owner.newYorkLines, 9);
                        }
                     break;

                case FIRE:
                    
                   
                    // FIRE acts in three phases, and their order matters. First, at most one stage
                    // event fires, because the branches form a single else-if chain. Next comes
                    // the stage's accuracy check. Last, the crash and end-of-run checks run. The
                    // first FIRE only clears showBriefing and resets the scroll. The flags-only branches
                    // stop the later stage branches, but not the checks that follow the chain.
                    if( owner.showBriefing){
                        owner.showBriefing=false;
                        owner.briefingScroll=0;
                    }
                    else if(owner.level==1 && ! owner.showBriefing && owner.showInstructions){
                        owner.showInstructions=false;
                    }
                    else if(owner.controlStage==1 && owner.barMoving && owner.altitude>=100 && owner.altitude<=300){
                        owner.barMoving=false;
                        // Stopping the bar jumps altitude to 290, ending stage 1 at once and
                        // bringing the result message at 300 five frames later.
                        owner.altitude=290;
                    }
                    else if(owner.controlStage==2 && owner.windNeedleMoving && owner.altitude>=700  && owner.altitude<=900){
                        owner.windNeedleMoving=false;
                        owner.altitude=890;
                    }
                    else if(owner.controlStage==3 && owner.gaugeOneMoving && owner.altitude>=1300 && owner.altitude<=1500){
                        owner.gaugeOneMoving=false;
                        // Stopping the first gauge jumps to 1490, so the second gauge's window
                        // begins five frames later at 1500.
                        owner.altitude=1490;
                    }
                    else if(owner.controlStage==3 && owner.gaugeTwoMoving && owner.altitude>=1500 && owner.altitude<=1700){
                        owner.gaugeTwoMoving=false;
                        owner.altitude=1690;
                    }
                    else if(owner.controlStage==4 && owner.speedNeedleMoving && owner.altitude>=2100 && owner.altitude<=2300){
                        owner.speedNeedleMoving=false;
                        // 2290 sits just inside the 2100..2300 window.
                        owner.altitude=2290;
                    }
                    else if(owner.controlStage==5 && owner.gearPending && owner.gearUp && owner.altitude>=2600 && owner.altitude<=2700){
                        // The gear is lowered without any accuracy check; gearUp false opens stage
                        // 6 and the tyre frames of the landing.
                        owner.gearPending=false;
                        owner.gearUp=false;
                        System.out.println("value of flicker6  "+owner.gearUp);
                    }
                    else if(owner.controlStage==6 && owner.landingNeedleMoving && owner.altitude>=2800 && owner.altitude<=3000){
                        owner.landingNeedleMoving=false;
                        // 2990 is inside the 2800..3000 window.
                        owner.altitude=2990;
                    }

                    // The checks use the positions drawn on the last frame, which are the ones
                    // just frozen by the stop above.
                    if(owner.controlStage==1){
                        // Stage 1 hit: the bar block within 3 pixels of the target line, worth
                        // 1000 points.
                        if(owner.barY<=owner.barLine+3 && owner.barY>=owner.barLine-3){
                            owner.barMissed=false;
                            System.out.println("this is your score"+score);
                            score+=1000;

                            }
                        else{
                            owner.barMissed=true;
                            }
                            }

                    else if(owner.controlStage==2){
                         // Stages 2, 4 and 6 compare the tip and needle angles last drawn; a
                         // difference of 5 degrees or less is a hit worth 1000.
                         if(owner.tipAngle<= owner.needleAngle+5 && owner.tipAngle>= owner.needleAngle-5  ){
                            owner.windMissed=false;
                                     score+=1000;
                               }
                        else{
                            owner.windMissed=true;
                                    }
               }

                    else if(owner.controlStage ==3 && owner.altitude>=1300 && owner.altitude<=1500){
                         // The landing mark band is asymmetric: from 5 below to 6 above the
                         // counter. For example, with targetY1 40, markY1 from 35 to 46
                         // scores.
                         if(owner.markY1<=owner.targetY1+6 && owner.markY1>=owner.targetY1-5  ){
                            owner.gaugeOneMissed=false;
                                 score+=1000;
                               }
                        else{
                            owner.gaugeOneMissed=true;
                            }
               }

                    else if(owner.controlStage ==3 && owner.altitude>=1500 && owner.altitude<=1700){
                          // The second gauge uses the same asymmetric band with markY2 and
                          // targetY2.
                          if(owner.markY2<=owner.targetY2+6 && owner.markY2>=owner.targetY2-5  ){
                            owner.gaugeTwoMissed=false;
                                 score+=1000;
                               }
                          else{
                            owner.gaugeTwoMissed=true;
                             }
               }

                    else if(owner.controlStage ==4 ){
                        if(owner.tipAngle<=owner.needleAngle+5 && owner.tipAngle>=owner.needleAngle-5){
                            owner.speedMissed=false;
                                 score+=1000;
                        }
                        else{
                            owner.speedMissed=true;
                             }
                }
                    else if(owner.controlStage ==6 ){
                      // A hit in stage 6 clears crashLocked, which decides between the success and
                      // crash endings of the landing.
                      if(owner.tipAngle<=owner.needleAngle+5 && owner.tipAngle>=owner.needleAngle-5){
                            owner.crashLocked=false;
                                 score+=1000;
                        }
                        else{
                            owner.crashLocked=true;
                             }
            }

                    // Frame 282 without a crash means the landing succeeded: reset moves on to the
                    // next level and shows its briefing.
                    if(owner.frame==282 && EmergencyLanding_SE2.crashState==0){
                             reset();

                    }
                    
                     // With no lives left after a crash or the last landing, FIRE leaves for the
                     // score question.
                     if(EmergencyLanding_SE2.crashState==1&& owner.livesLeft==0 ){
                              exitToMenu() ;
                    }
                   
                     // Applies only up to altitude 2600, where bird crashes happen; landing
                     // crashes set livesLeft to 0 themselves. For example 3 lives become 2 and the
                     // level replays from its briefing.
                     if( owner.livesLeft!=0 &&EmergencyLanding_SE2.crashState==1&& owner.altitude<=2600){
                             owner.livesLeft--;
                            owner.crashed=true;
                            score=0;
                             reset();

                    }

                    break;
                 default:
                     // '*' goes back to the menu unless paused. '#' toggles pause. '4' and '6'
                     // steer left and right. The other digits do nothing.
                     if(keyCode == Canvas.KEY_STAR){
                      if(! owner.paused){
                                    // back to the menu screen
                                    EmergencyLanding_SE2.menuIndex = 0;
                                    // State 15 is the in-game menu on the menu canvas; the round's
                                    // state is kept, so its Continue2play entry resumes it.
                                    EmergencyLanding_SE2.screenState=15;
                                    owner.display.setCurrent(owner.menuScreen);
                                }
                    }
                if(keyCode == Canvas.KEY_POUND){
                     // repaint shows or removes the PAUSED band at once rather than on the next
                     // tick.
                     owner.paused=! owner.paused;
                     repaint();
                    }

                if(keyCode == Canvas.KEY_NUM0){
                        if(! owner.paused){
                            }
                    }

                if(keyCode == Canvas.KEY_NUM1){
                        if(! owner.paused){
                            }
                    }
                if(keyCode == Canvas.KEY_NUM2){
                        if(! owner.paused){
                            }
                    }
                if(keyCode == Canvas.KEY_NUM3){
                        if(! owner.paused){
                            }
                    }

                 if(keyCode == Canvas.KEY_NUM4){
                        if(! owner.paused){
                           owner.direction=3;
                            }
                    }


                if(keyCode == Canvas.KEY_NUM5){
                        if(! owner.paused){
                            }
                    }

                if(keyCode == Canvas.KEY_NUM6){
                        if(! owner.paused){
                            owner.direction=2;
                            }
                    }

                if(keyCode == Canvas.KEY_NUM7){
                        if(! owner.paused){
                            }
                    }
                if(keyCode == Canvas.KEY_NUM8){
                        if(! owner.paused){
                            }
                    }

                 if(keyCode == Canvas.KEY_NUM9){
                        if(! owner.paused){
                            }
                    }
                    break;
            }
        }



         // Handles touches on the on-screen buttons.
        public void pointerPressed(int x, int y){
            // Map LEFT
            if(x > owner.layoutTable[0][0] && x < owner.layoutTable[0][0] + owner.layoutTable[2][0] && y > owner.layoutTable[1][0] && y < owner.layoutTable[1][0] + owner.layoutTable[3][0]){
               // Touching the left key sets the direction, and pointerReleased on the same key
               // sets it back to 0.
               owner.direction=3;
            }

            // Map RIGHT
            else if(x > owner.layoutTable[0][1] && x < owner.layoutTable[0][1] + owner.layoutTable[2][1] && y > owner.layoutTable[1][1] && y < owner.layoutTable[1][1] + owner.layoutTable[3][1]){
                owner.direction=2;
            }

            // Map UP
            else if(x > owner.layoutTable[0][2] && x < owner.layoutTable[0][2] + owner.layoutTable[2][2] && y > owner.layoutTable[1][2] && y < owner.layoutTable[1][2] + owner.layoutTable[3][2]){
                owner.direction=1;
                if(owner.briefingScroll < 0){
                        owner.briefingScroll += 15;
                    }
            }

            // Map DOWN
            else if(x > owner.layoutTable[0][3] && x < owner.layoutTable[0][3] + owner.layoutTable[2][3] && y > owner.layoutTable[1][3] && y < owner.layoutTable[1][3] + owner.layoutTable[3][3]){
                owner.direction=0;

                if(owner.level==1 && owner.showBriefing){
                            advanceScroll(owner.parisLines, 9);
                        }
                        else if(owner.level==1 && ! owner.showBriefing){
                            advanceScroll(owner.instructionLines, 9);

                       }
                     else if(owner.level==2 ){

                            advanceScroll(owner.bombayLines, 9);
                    }
                     else if(owner.level==3 ){

                            advanceScroll(owner.newYorkLines, 9);
                        }

            }

            // Map A
            else if(x > owner.layoutTable[0][4] && x < owner.layoutTable[0][4] + owner.layoutTable[2][4] && y > owner.layoutTable[1][4] && y < owner.layoutTable[1][4] + owner.layoutTable[3][4]){
                    
                    // The fire key repeats keyPressed's FIRE handling step for step, as does the
                    // left column's sixth button below, so a change to one must be made in all
                    // three.
                    if( owner.showBriefing){
                        owner.showBriefing=false;
                        owner.briefingScroll=0;
                    }
                    else if(owner.level==1 && ! owner.showBriefing && owner.showInstructions){
                        owner.showInstructions=false;
                    }
                    else if(owner.controlStage==1 && owner.barMoving && owner.altitude>=100 && owner.altitude<=300){
                        owner.barMoving=false;
                        owner.altitude=290;
                    }
                    else if(owner.controlStage==2 && owner.windNeedleMoving && owner.altitude>=700  && owner.altitude<=900){
                        owner.windNeedleMoving=false;
                        owner.altitude=890;
                    }
                    else if(owner.controlStage==3 && owner.gaugeOneMoving && owner.altitude>=1300 && owner.altitude<=1500){
                        owner.gaugeOneMoving=false;
                        owner.altitude=1490;
                    }
                    else if(owner.controlStage==3 && owner.gaugeTwoMoving && owner.altitude>=1500 && owner.altitude<=1700){
                        owner.gaugeTwoMoving=false;
                        owner.altitude=1690;
                    }
                    else if(owner.controlStage==4 && owner.speedNeedleMoving && owner.altitude>=2100 && owner.altitude<=2300){
                        owner.speedNeedleMoving=false;
                        owner.altitude=2290;
                    }
                    else if(owner.controlStage==5 && owner.gearPending && owner.gearUp && owner.altitude>=2600 && owner.altitude<=2700){
                        owner.gearPending=false;
                        owner.gearUp=false;
                        System.out.println("value of flicker6  "+owner.gearUp);
                    }
                    else if(owner.controlStage==6 && owner.landingNeedleMoving && owner.altitude>=2800 && owner.altitude<=3000){
                        owner.landingNeedleMoving=false;
                        owner.altitude=2990;
                    }

                    if(owner.controlStage==1){
                        if(owner.barY<=owner.barLine+3 && owner.barY>=owner.barLine-3){
                            owner.barMissed=false;
                            System.out.println("this is your score"+score);
                                score+=1000;

                            }
                        else{
                            owner.barMissed=true;

                        
               }
                    }
                    else if(owner.controlStage==2){
                         if(owner.tipAngle<= owner.needleAngle+5 && owner.tipAngle>= owner.needleAngle-5  ){
                            owner.windMissed=false;
                                 score+=1000;


                               }
                        else{
                            owner.windMissed=true;

                    }
               }



               else if(owner.controlStage
                       ==3 && owner.altitude>=1300 && owner.altitude<=1500){
                       if(owner.markY1<=owner.targetY1+6 && owner.markY1>=owner.targetY1-5  ){
                           owner.gaugeOneMissed=false;
                                score+=1000;




                               }
                        else{
                            owner.gaugeOneMissed=true;



               }
                    }

                    else if(owner.controlStage==3 && owner.altitude>=1500 && owner.altitude<=1700){

                         if(owner.markY2<=owner.targetY2+6 && owner.markY2>=owner.targetY2-5  ){
                            owner.gaugeTwoMissed=false;
                                score+=1000;

                               }
                        else{
                            owner.gaugeTwoMissed=true;

                           }
               }
                    else if(owner.controlStage==4 ){

                        if(owner.tipAngle<=owner.needleAngle+5 && owner.tipAngle>=owner.needleAngle-5 ){
                            owner.speedMissed=false;
                                 score+=1000;

                               }
                        else{
                            owner.speedMissed=true;

                           }
               }

                else if(owner.controlStage==6 ){

                        if(owner.tipAngle<=owner.needleAngle+5 && owner.tipAngle>=owner.needleAngle-5 ){
                           owner.crashLocked=false;
                                 score+=1000;

                               }
                        else{
                            owner.crashLocked=true;

                           }
                }

                    if(owner.frame==282 && EmergencyLanding_SE2.crashState==0){
                          reset();

                    }

                    if(EmergencyLanding_SE2.crashState==1&& owner.livesLeft==0){
                            exitToMenu() ;
                    }

                    if( owner.livesLeft!=0 && EmergencyLanding_SE2.crashState==1&& owner.altitude<=2600 ){
                             owner.livesLeft--;
                            owner.crashed=true;
                            score=0;
                            reset();

                    }
            }

            // Map SOFTKEY1
            else if(x > owner.layoutTable[0][5] && x < owner.layoutTable[0][5] + owner.layoutTable[2][5] && y > owner.layoutTable[1][5] && y < owner.layoutTable[1][5] + owner.layoutTable[3][5]){
                if(! owner.paused){
                    // The first soft key opens the in-game menu as '*' does.
                    EmergencyLanding_SE2.menuIndex = 0;
                    EmergencyLanding_SE2.screenState=15;
                    owner.display.setCurrent(owner.menuScreen);
                }
            }


            // Map SOFTKEY2
            else if(x > owner.layoutTable[0][6] && x < owner.layoutTable[0][6] + owner.layoutTable[2][6] && y > owner.layoutTable[1][6] && y < owner.layoutTable[1][6] + owner.layoutTable[3][6]){
                // The second soft key toggles pause as '#' does.
                owner.paused=! owner.paused;
                repaint();
            }

        
            // Left column, first button: back to the menu
            else if(x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][0] && y < owner.buttonRegions[1][0] + owner.buttonRegions[2][1]){
                // The left column's first button also opens the in-game menu unless paused.
                if(! owner.paused){
                    EmergencyLanding_SE2.menuIndex = 0;
                    EmergencyLanding_SE2.screenState=15;
                    owner.display.setCurrent(owner.menuScreen);
                }

            }

            // Left column, second button: no action
            else if(x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][1] && y < owner.buttonRegions[1][1] + owner.buttonRegions[2][1]){

            }

            // Left column, third button: up
            else if(x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][2] && y < owner.buttonRegions[1][2] + owner.buttonRegions[2][1]){
            	// The left column's third button acts as UP.
            	owner.direction=1;
                if(owner.briefingScroll < 0){
                        owner.briefingScroll += 15;
                    }
            }

            // Left column, fourth button: no action
            else if(x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][3] && y < owner.buttonRegions[1][3] + owner.buttonRegions[2][1]){

            }

            // Left column, fifth button: left
            else if(x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][4] && y < owner.buttonRegions[1][4] + owner.buttonRegions[2][1]){
             // The left column's fifth button steers left.
             owner.direction=3;
            }

            // Left column, sixth button: fire
            else if(x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][5] && y < owner.buttonRegions[1][5] + owner.buttonRegions[2][1]){
                // Same FIRE handling as keyPressed and the fire key above.
                if( owner.showBriefing){
                        owner.showBriefing=false;
                        owner.briefingScroll=0;
                    }
                    else if(owner.level==1 && ! owner.showBriefing && owner.showInstructions){
                        owner.showInstructions=false;
                    }
                    else if(owner.controlStage==1 && owner.barMoving && owner.altitude>=100 && owner.altitude<=300){
                        owner.barMoving=false;
                        owner.altitude=290;
                    }
                    else if(owner.controlStage==2 && owner.windNeedleMoving && owner.altitude>=700  && owner.altitude<=900){
                        owner.windNeedleMoving=false;
                        owner.altitude=890;
                    }
                    else if(owner.controlStage==3 && owner.gaugeOneMoving && owner.altitude>=1300  && owner.altitude<=1500){
                        owner.gaugeOneMoving=false;
                        owner.altitude=1490;
                    }
                    else if(owner.controlStage==3 && owner.gaugeTwoMoving && owner.altitude>=1500  && owner.altitude<=1700){
                        owner.gaugeTwoMoving=false;
                        owner.altitude=1690;
                    }
                    else if(owner.controlStage==4 && owner.speedNeedleMoving && owner.altitude>=2100  && owner.altitude<=2300){
                        owner.speedNeedleMoving=false;
                        owner.altitude=2290;
                    }
                    else if(owner.controlStage==5 && owner.gearPending && owner.gearUp && owner.altitude>=2600  && owner.altitude<=2700){
                        owner.gearPending=false;
                        owner.gearUp=false;
                        System.out.println("value of flicker6  "+owner.gearUp);
                    }
                    else if(owner.controlStage==6 && owner.landingNeedleMoving && owner.altitude>=2800  && owner.altitude<=3000){
                        owner.landingNeedleMoving=false;
                        owner.altitude=2990;
                    }

                    if(owner.controlStage==1){
                        if(owner.barY<=owner.barLine+3 && owner.barY>=owner.barLine-3){
                            owner.barMissed=false;
                            System.out.println("this is your score"+score);
                                score+=1000;


                            }
                        else{
                            owner.barMissed=true;




               }
                    }

                    else if(owner.controlStage==2){


                            if(owner.tipAngle<=owner.needleAngle+5 && owner.tipAngle>=owner.needleAngle-5  ){
                              owner.windMissed=false;
                                 score+=1000;



                           }
                           else{
                               owner.windMissed=true;


               }
                    }

                    else if(owner.controlStage==3 && owner.altitude>=1300  && owner.altitude<=1500){


                            if(owner.markY1<=owner.targetY1+6 && owner.markY1>=owner.targetY1-5  ){
                             owner.gaugeOneMissed=false;
                                 score+=1000;


                           }
                           else{
                               owner.gaugeOneMissed=true;


               }
                    }

                  else if(owner.controlStage==3 && owner.altitude>=1500  && owner.altitude<=1700){


                            if(owner.markY2<=owner.targetY2+6 && owner.markY2>=owner.targetY2-5  ){
                              owner.gaugeTwoMissed=false;
                                score+=1000;

                           }
                           else{
                               owner.gaugeTwoMissed=true;

               }
                    }

                    else if(owner.controlStage==4 ){


                            if(owner.tipAngle<=owner.needleAngle+5 && owner.tipAngle>=owner.needleAngle-5  ){
                              owner.speedMissed=false;
                                score+=1000;

                           }
                           else{
                               owner.speedMissed=true;

               }
                    }


                  else if(owner.controlStage==6 ){


                            if(owner.tipAngle<=owner.needleAngle+5 && owner.tipAngle>=owner.needleAngle-5  ){
                             owner.crashLocked=false;
                                score+=1000;

                           }
                           else{
                              owner.crashLocked=true;

               }
                    }


                    if(owner.frame==282 && EmergencyLanding_SE2.crashState==0){
                              reset();

                    }

                    if(EmergencyLanding_SE2.crashState==1&& owner.livesLeft==0){
                            exitToMenu() ;
                    }

                    if( owner.livesLeft!=0 && EmergencyLanding_SE2.crashState==1 && owner.altitude<=2600){
                             owner.livesLeft--;
                            owner.crashed=true;
                            score=0;
                            reset();

                    }

            }

            // Right column, first button: right
            else if(x > owner.buttonRegions[0][1] && x < owner.buttonRegions[2][1] + owner.buttonRegions[0][1] && y > owner.buttonRegions[1][0] && y < owner.buttonRegions[1][0] + owner.buttonRegions[2][1]){
                // The right column's first button steers right.
                owner.direction=2;
            }

            // Right column, second button: no action
            else if(x > owner.buttonRegions[0][1] && x < owner.buttonRegions[2][1] + owner.buttonRegions[0][1] && y > owner.buttonRegions[1][1] && y < owner.buttonRegions[1][1] + owner.buttonRegions[2][1]){

            }

            // Right column, third button: down
            else if(x > owner.buttonRegions[0][1] && x < owner.buttonRegions[2][1] + owner.buttonRegions[0][1] && y > owner.buttonRegions[1][2] && y < owner.buttonRegions[1][2] + owner.buttonRegions[2][1]){
                // The right column's third button acts as DOWN, including the briefing scroll.
                owner.direction=0;
                if(owner.level==1 && owner.showBriefing){
                            advanceScroll(owner.parisLines, 9);
                        }
                        else if(owner.level==1 && ! owner.showBriefing){
                            advanceScroll(owner.instructionLines, 9);

                       }
                     else if(owner.level==2 ){

                            advanceScroll(owner.bombayLines, 9);
                    }
                     else if(owner.level==3 ){

                            advanceScroll(owner.newYorkLines, 9);
                        }
            }

            // Right column, fourth button: no action
            else if(x > owner.buttonRegions[0][1] && x < owner.buttonRegions[2][1] + owner.buttonRegions[0][1] && y > owner.buttonRegions[1][3] && y < owner.buttonRegions[1][3] + owner.buttonRegions[2][1]){

            }

            // Right column, fifth button: no action
            else if(x > owner.buttonRegions[0][1] && x < owner.buttonRegions[2][1] + owner.buttonRegions[0][1] && y > owner.buttonRegions[1][4] && y < owner.buttonRegions[1][4] + owner.buttonRegions[2][1]){
                if(! owner.paused){
                }
            }

            // Right column, sixth button: pause toggle
            else if(x > owner.buttonRegions[0][1] && x < owner.buttonRegions[2][1] + owner.buttonRegions[0][1] && y > owner.buttonRegions[1][5] && y < owner.buttonRegions[1][5] + owner.buttonRegions[2][1]){
                // The right column's sixth button toggles pause.
                owner.paused=! owner.paused;
                repaint();
            }



    }

        @Override
        public void keyReleased(int keyCode) {
            // Releasing LEFT, RIGHT or any digit key sets direction back to 0, so the plane slides
            // only while a key is held; releasing UP or DOWN keeps direction as it is.
            switch (getGameAction(keyCode)) {
                case Canvas.RIGHT:
                    owner.direction = 0;
                    break;
                case Canvas.LEFT:
                    owner.direction = 0;
                    break;
                default:
                    if (keyCode == Canvas.KEY_STAR && !owner.paused) {
                        
                    }
                    if (keyCode == Canvas.KEY_NUM0 && !owner.paused) {
                        owner.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM1 && !owner.paused) {
                        owner.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM2 && !owner.paused) {
                        owner.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM3 && !owner.paused) {
                        owner.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM4 && !owner.paused) {
                        owner.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM5 && !owner.paused) {
                        owner.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM6 && !owner.paused) {
                        owner.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM7 && !owner.paused) {
                        owner.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM8 && !owner.paused) {
                        owner.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM9 && !owner.paused) {
                        owner.direction = 0;
                    }
                    break;
            }
        }

        @Override
        public void pointerReleased(int x, int y) {
            // Each column i of layoutTable is one rectangle: row 0 is left, row 1 is top, row 2 is
            // width, row 3 is height. Bounds are strict, so a touch exactly on an edge misses. For
            // example, left 10 and width 20 accept x from 11 to 29.
            if (x > owner.layoutTable[0][0] && x < owner.layoutTable[0][0] + owner.layoutTable[2][0] && y > owner.layoutTable[1][0] && y < owner.layoutTable[1][0] + owner.layoutTable[3][0]) {
                // Lifting off the left or right key stops the slide; lifting off the up, down or
                // fire keys or the soft keys changes nothing.
                owner.direction = 0;
            } else if (x > owner.layoutTable[0][1] && x < owner.layoutTable[0][1] + owner.layoutTable[2][1] && y > owner.layoutTable[1][1] && y < owner.layoutTable[1][1] + owner.layoutTable[3][1]) {
                owner.direction = 0;
            } else if (x > owner.layoutTable[0][2] && x < owner.layoutTable[0][2] + owner.layoutTable[2][2] && y > owner.layoutTable[1][2] && y < owner.layoutTable[1][2] + owner.layoutTable[3][2]) {
                if (!owner.paused) {
                    
                }
            } else if (x > owner.layoutTable[0][3] && x < owner.layoutTable[0][3] + owner.layoutTable[2][3] && y > owner.layoutTable[1][3] && y < owner.layoutTable[1][3] + owner.layoutTable[3][3]) {
                if (!owner.paused) {
                    
                }
            } else if (x > owner.layoutTable[0][4] && x < owner.layoutTable[0][4] + owner.layoutTable[2][4] && y > owner.layoutTable[1][4] && y < owner.layoutTable[1][4] + owner.layoutTable[3][4]) {
                if (!owner.paused) {
                    
                }
            } else if ((x > owner.layoutTable[0][5] && x < owner.layoutTable[0][5] + owner.layoutTable[2][5] && y > owner.layoutTable[1][5] && y < owner.layoutTable[1][5] + owner.layoutTable[3][5]) || (x > owner.layoutTable[0][6] && x < owner.layoutTable[0][6] + owner.layoutTable[2][6] && y > owner.layoutTable[1][6] && y < owner.layoutTable[1][6] + owner.layoutTable[3][6])) {

            } else if (x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][0] && y < owner.buttonRegions[1][0] + owner.buttonRegions[2][1]) {
              
            } else if (x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][1] && y < owner.buttonRegions[1][1] + owner.buttonRegions[2][1]) {
                // Lifting off a side button sets direction to 0, except the left column's first
                // and the right column's sixth; this ends slides started from the left column's
                // fifth or the right column's first button.
                owner.direction = 0;
            } else if (x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][2] && y < owner.buttonRegions[1][2] + owner.buttonRegions[2][1]) {
                owner.direction = 0;
            } else if (x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][3] && y < owner.buttonRegions[1][3] + owner.buttonRegions[2][1]) {
                owner.direction = 0;
            } else if (x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][4] && y < owner.buttonRegions[1][4] + owner.buttonRegions[2][1]) {
                owner.direction = 0;
            } else if (x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][5] && y < owner.buttonRegions[1][5] + owner.buttonRegions[2][1]) {
                owner.direction = 0;
            } else if (x > owner.buttonRegions[0][1] && x < owner.buttonRegions[2][1] + owner.buttonRegions[0][1] && y > owner.buttonRegions[1][0] && y < owner.buttonRegions[1][0] + owner.buttonRegions[2][1]) {
                owner.direction = 0;
            } else if (x > owner.buttonRegions[0][1] && x < owner.buttonRegions[2][1] + owner.buttonRegions[0][1] && y > owner.buttonRegions[1][1] && y < owner.buttonRegions[1][1] + owner.buttonRegions[2][1]) {
                owner.direction = 0;
            } else if (x > owner.buttonRegions[0][1] && x < owner.buttonRegions[2][1] + owner.buttonRegions[0][1] && y > owner.buttonRegions[1][2] && y < owner.buttonRegions[1][2] + owner.buttonRegions[2][1]) {
                owner.direction = 0;
            } else if (x > owner.buttonRegions[0][1] && x < owner.buttonRegions[2][1] + owner.buttonRegions[0][1] && y > owner.buttonRegions[1][3] && y < owner.buttonRegions[1][3] + owner.buttonRegions[2][1]) {
                owner.direction = 0;
            } else if (x > owner.buttonRegions[0][1] && x < owner.buttonRegions[2][1] + owner.buttonRegions[0][1] && y > owner.buttonRegions[1][4] && y < owner.buttonRegions[1][4] + owner.buttonRegions[2][1]) {
                owner.direction = 0;
            } else if (x > owner.buttonRegions[0][1] && x < owner.buttonRegions[2][1] + owner.buttonRegions[0][1] && y > owner.buttonRegions[1][5] && y < owner.buttonRegions[1][5] + owner.buttonRegions[2][1]) {
                
            }
        }
  }
}
