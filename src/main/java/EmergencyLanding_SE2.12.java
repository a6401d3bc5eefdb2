import java.util.TimerTask;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class EmergencyLanding_SE2
extends MIDlet {
	public static class InputCanvas extends Canvas {
        EmergencyLanding_SE2 game;

        // Puts every round variable back to its starting value.
        public void resetGame() {
            crashState = 0;
            game.altitudeStep = 0;
            game.altitudeTarget = -208;
            game.sceneScrollY = 0;
            game.bannerX = 90;
            game.bannerY = 170;
            game.frame = 0;
            game.groundY = 105;
            game.spriteY = -176;
            game.spriteFrame = 0;
            game.bonusTimer = 0;
            game.cloudX1 = -176;
            game.cloudX2 = 0;
            game.livesLeft = 3;
            game.flagR2 = true;
            game.flagA2 = true;
            game.flagH2 = true;
            game.flagF2 = true;
            game.flagD2 = true;
            game.flagC2 = true;
            game.flagOne = true;
            game.flagGoto = true;
            game.flagChar = true;
            game.flagThree = true;
            game.aimOneOn = true;
            game.aimTwoOn = true;
            game.flagFour = true;
            game.flagFive = true;
            game.engineControlled = true;
            game.crashLocked = true;
            game.level2 = 0;
            game.direction = 0;
            game.crashFrame = 0;
            game.burstCounter = 0;
            game.burstTimer = 0;
            game.liftY = 0;
            game.markY1 = 0;
            game.markY2 = 0;
            game.crashCounter = 0;
            game.crashTimer = 0;
            game.landingCounter = 0;
            game.landingTimer = 0;
            game.barY1 = 0;
            game.barY2 = -208;
            game.barStart = 0;
            game.aimFlagA = true;
            game.aimFlagB = true;
            game.aimingNow = false;
            game.crashed = false;
            game.distanceCounter = 0;
            game.distanceTimer = 0;
            game.altitudeCounter = 0;
            game.altitudeTimer = 0;
            game.scoreStep = 0;
            game.messageTimer = 0;
            game.declineMessage = " Decline at 10,000 mts";
            game.messageLine2 = " ";
            game.infoMessage = " ";
            game.bannerCounter = 0;
            game.bannerTimer = 0;
            game.flagT = false;
            game.flagK = false;
            game.flagJ = false;
            game.flagH = false;
            game.flagF = false;
            game.flagD = false;
            game.flagB = false;
            game.flagA = false;
            game.flagZ = false;
            game.gameOverFlag = false;
            game.horizonY = 134;
            game.iconY = 208;
            game.aimX = -1;
            game.iconX = 208;
            game.altitude = -200;
            score = 0;
            game.menuScroll = 0;
            game.scoreTimer = 0;
            game.nullCounter = 0;
            game.elseCounter = 0;
        }

        public void enter() {
            // From the first screen, any enter press leads to the main menu.
            if (screenState == 1) {
                screenState = 2;
            } else if (screenState == 2) {
                if (mainMenuIndex == 0) {
                    screenState = 17;
                } else if (mainMenuIndex == 3) {
                    // The label and soundOn are flipped together and must stay in step, since the
                    // menu text is the only visible sign of the setting.
                    game.mainMenuItems[3] = game.mainMenuItems[3] == "Sound(on)" ? "Sound(off)" : "Sound(on)";
                    game.soundOn = !game.soundOn;
                    screenState = 2;
                } else if (mainMenuIndex == game.mainMenuItems.length - 1) {
                    // Raised before the record is built so the saved string holds the highest
                    // level reached.
                    if (game.level > game.bestLevel) {
                        game.bestLevel = game.level;
                    }
                    // Packs the record labels, scores and best level into one string before exiting.
                    game.scoreRecord = new StringBuffer().append(game.recordLabels[0]).append("@").append(game.highScores[0]).append("/").append(game.recordLabels[1]).append("*").append(game.highScores[1]).append("~").append(game.recordLabels[2]).append("^").append(game.highScores[2]).append("(").append(game.recordLabels[3]).append(")").append(game.highScores[3]).append("!").append(game.recordLabels[4]).append("#").append(game.highScores[4]).append("%").append(game.recordLabels[5]).append("&").append(game.highScores[5]).append("_").append(game.bestLevel).toString();
                    game.loadPlayerRecord(game.scoreRecord);
                    // destroyApp is called by hand because notifyDestroyed does not make the
                    // platform invoke it; cleanup has to run before the MIDlet is reported
                    // destroyed.
                    game.destroyApp(false);
                    game.notifyDestroyed();
                } else {
                    // The remaining items map to state index + 2, for example "How2play" at index
                    // 2 gives state 4. State numbers must stay in step with the item order, and
                    // indexes 1, 2, 4 and 6 give the states that line 141 sends back to the menu.
                    screenState = mainMenuIndex + 2;
                }
            } else if (screenState == 15) {
                if (exitChoice == 0) {
                    screenState = 20;
                    // Resumes the round in progress without calling resetGame.
                    game.display.setCurrent(game.gameCanvas);
                } else if (exitChoice == 1) {
                    screenState = 17;
                } else if (exitChoice == 2) {
                    screenState = 2;
                } else if (exitChoice == 3) {
                    if (game.level > game.bestLevel) {
                        game.level = game.bestLevel;
                    }
                    game.scoreRecord = new StringBuffer().append(game.recordLabels[0]).append("@").append(game.highScores[0]).append("/").append(game.recordLabels[1]).append("*").append(game.highScores[1]).append("~").append(game.recordLabels[2]).append("^").append(game.highScores[2]).append("(").append(game.recordLabels[3]).append(")").append(game.highScores[3]).append("!").append(game.recordLabels[4]).append("#").append(game.highScores[4]).append("%").append(game.recordLabels[5]).append("&").append(game.highScores[5]).append("_").append(game.bestLevel).toString();
                    game.loadPlayerRecord(game.scoreRecord);
                    game.destroyApp(false);
                    game.notifyDestroyed();
                }
            } else if (screenState == 17) {
                // A new game always starts from defaultLevel, whatever level was reached before.
                game.level = game.defaultLevel;
                screenState = 20;
                this.resetGame();
                crashState = 0;
                game.display.setCurrent(game.gameCanvas);
            } else if (screenState == 3 || screenState == 4 || screenState == 6 || screenState == 8) {
                screenState = 2;
                game.pendingKey = 0;
                game.helpLine = 0;
            }
        }
    }

    static class GameTimerTask
    extends TimerTask {
        private final EmergencyLanding_SE2 game;

        GameTimerTask(EmergencyLanding_SE2 p_game) {
            this.game = p_game;
        }

        /**
         * Runs on the timer thread. State 20 is play, 11 and 12 are the two forms, and every other
         * state ticks the menu screen, so a new screen state gets menu ticks unless it is added
         * here.
         */
        public void run() {
            if (screenState == 20) {
                this.game.gameCanvas.tick();
            } else if (screenState == 11) {
                this.game.submitForm.tick();
            } else if (screenState == 12) {
                this.game.form.tick();
            } else {
                this.game.menuScreen.tick();
            }
        }
    }

    Display display;
    PlayCanvas gameCanvas;
    public int pendingKey = 0;
    public int helpLine = 0;
    public boolean soundOn = true;
    /**
     * These static fields are shared by the canvas, the menu logic and the timer task without an
     * instance reference.
     */
    public static byte crashState = 0;
    public static int screenState;
    public static int score = 0;
    public static int mainMenuIndex;
    public static int exitChoice;
    public String[] mainMenuItems = new String[]{"Start2play", "Game2play", "How2play", " ", "Top Score", "Hall of Fame", "About", "Exit"};
    int menuScroll = 0;
    int defaultLevel = 1;
    int bestLevel = 3;
    int level = 3;
    String scoreRecord;
    String[] recordLabels = new String[]{"A", "B", "C", "D", "E", "F"};
    int[] highScores = new int[]{0, 0, 0, 0, 0, 0};
    boolean flagT;
    boolean flagK = false;
    boolean flagJ = false;
    boolean flagH = false;
    boolean flagF = false;
    boolean flagD = false;
    boolean flagB = false;
    boolean flagA = false;
    boolean flagZ = false;
    int altitudeStep = 0;
    int altitudeTarget = -208;
    int sceneScrollY = 0;
    int barY1 = 0;
    int barY2 = -208;
    int barStart = 0;
    int bannerX = 90;
    int bannerY = 170;
    int frame = 0;
    int groundY = 105;
    int spriteY = -176;
    int spriteFrame = 0;
    int bonusTimer = 0;
    int cloudX1 = -176;
    int cloudX2 = 0;
    boolean flagH2 = true;
    boolean flagF2 = true;
    boolean flagD2 = true;
    boolean flagC2 = true;
    boolean flagOne = true;
    boolean flagGoto = true;
    boolean flagChar = true;
    boolean flagThree = true;
    boolean aimOneOn = true;
    boolean aimTwoOn = true;
    boolean flagFour = true;
    boolean flagFive = true;
    boolean engineControlled = true;
    boolean crashLocked = true;
    int level2 = 0;
    byte direction = 0;
    int burstCounter = 0;
    int burstTimer = 0;
    int liftY = 0;
    int nullCounter = 0;
    int elseCounter = 0;
    int markY1 = 0;
    int markY2 = 0;
    int crashCounter = 0;
    int crashTimer = 0;
    int landingCounter = 0;
    int landingTimer = 0;
    boolean aimFlagA = true;
    boolean aimFlagB = true;
    boolean aimingNow = false;
    int distanceCounter = 0;
    int distanceTimer = 0;
    int altitudeCounter = 0;
    int altitudeTimer = 0;
    int scoreStep = 0;
    int scoreTimer = 0;
    int lastTick;
    int messageTimer = 0;
    String declineMessage = " Decline at 10,000 mts";
    String messageLine2 = " ";
    String infoMessage = " ";
    int bannerCounter = 0;
    int bannerTimer = 0;
    boolean gameOverFlag = false;
    int altitude = -200;
    int crashFrame = 0;
    int livesLeft = 3;
    boolean crashed = false;
    boolean flagR2 = true;
    boolean flagA2 = true;
    /**
     * These four fields get their values only in resetGame.
     */
    int horizonY;
    int aimX;
    int iconY;
    int iconX;
}
