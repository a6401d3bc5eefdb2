import java.util.Timer;
import java.util.TimerTask;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmergencyLanding_SE2 extends MIDlet {
    Timer timer = new Timer();
    public static byte crashState;
    public static int score = 0;
    public static int exitChoice;
    int menuScroll = 0;
    int level = 3;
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
    int offsetX = 0;
    int offsetY = 0;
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
    int horizonY, aimX, iconY, iconX;
    private Image airbusLanding2Image;
    private Image airbusLanding3Image;
    private Image airbusImage;
    private Image shadowImage;
    private Image smoke1Image;
    private Image smoke2Image;
    private Image smoke3Image;
    private Image smoke4Image;
    private Image arrowLeftImage;
    private Image tileImage;
    private Image tire1Image;
    private Image tire2Image;
    private Image tire3Image;
    public Image cloudImageA;
    public Image cloudImageB;
    public Image piece1Image;
    public Image piece2Image;
    public Image piece3Image;
    public Image piece4Image;
    public Image piece5Image;
    public Image piece6Image;
    public Image piece7Image;
    public Image piece8Image;
    public Image piece9Image;
    public Image landingImage;
    public Image fire1Image;
    public Image fire2Image;
    public Image fire3Image;
    public Image fire4Image;

    /**
     * Timer callback that does exactly one thing per tick, chosen by the current screenState: 20
     * repaints the game, 11 shows the submit form, 12 updates the form, and anything else updates
     * the menu.
     */
    static class GameTimerTask extends TimerTask {
        private final EmergencyLanding_SE2 owner;

        GameTimerTask(EmergencyLanding_SE2 owner) {
            this.owner = owner;
        }

        public void run() {
            if (screenState == 20) {
                owner.gameCanvas.requestRedraw();
            } else if (screenState == 11) {
                owner.submitForm.show();
            } else if (screenState == 12) {
                owner.form.update();
            } else {
                owner.menuScreen.update();
            }

        }

    }

    public static class GameCanvas extends Canvas {
        private Sprite firstSprite, farObstacle, bottomItem;
        private ScrollSprite assets;

        private final EmergencyLanding_SE2 owner;

        public GameCanvas(EmergencyLanding_SE2 owner) {
            this.owner = owner;

        }

        /**
         * A scrolling object drawn from one of two images chosen by kind. Kind 1 uses birdImageA
         * and kind 2 uses birdImageB.
         */
        class Sprite {

            public byte state = 0;
            public int posX = 0;
            public int posY = 0;
            public byte kind;
            public int width, height;

            public Sprite(byte kind, int posX, int posY) {
                this.kind = kind;
                this.posX = posX;
                this.posY = posY;
            }

            /**
             * width and height are copied from the image only after it is drawn, so they always
             * match the most recently drawn frame. Any other kind draws nothing and keeps its
             * previous size.
             */
            public void draw(Graphics g) {

                // Nothing is drawn once the sprite is below y 350 or the plane has reached
                // altitude 2600, so the sprite simply disappears at those points.
                if (posY > 350 || owner.altitude >= 2600) {
                    return;
                }

                switch (kind) {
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
                        return;
                }
            }

        }

        /**
         * Draws one frame of the touchdown or crash sequence and advances owner.frame by one. The
         * frame number drives every image, position and end screen here. The screen is 176 by 208,
         * and the anchor value 20 is Graphics.TOP | Graphics.LEFT.
         */
        public void paintScene(Graphics g) {
            // The plane sinks 2 pixels on each even frame from 0 to 16. That is nine steps, so
            // groundY goes from 105 to 123 before the rollout starts.
            if (owner.frame >= 0 && owner.frame <= 16
                    && owner.frame % 2 == 0) {
                owner.groundY = owner.groundY + 2;
            }
            if (!owner.crashLocked) {
                g.drawImage(owner.shadowImage, 50, 140, 20);
            } else if (owner.crashLocked) {
                g.drawImage(owner.shadowImage, 50 + owner.offsetX, 140 + owner.offsetY, 20);
            }
            // Tyre smoke fades from the largest image to the smallest over frames 16 to 20,
            // drifting right by a few pixels as it fades.
            if (owner.frame == 16 || owner.frame == 17) {
                g.drawImage(owner.smoke4Image, 106, owner.groundY + 22, 20);
            } else if (owner.frame == 18) {
                g.drawImage(owner.smoke3Image, 107, owner.groundY + 22, 20);
            } else if (owner.frame == 19) {
                g.drawImage(owner.smoke2Image, 108, owner.groundY + 22, 20);
            } else if (owner.frame == 20) {
                g.drawImage(owner.smoke1Image, 110, owner.groundY + 26, 20);

            }
            // The branches overlap at frame 219, and the first matching branch wins. From frame
            // 219 on, the shake offsets are applied only while crashLocked is true.
            if (owner.frame >= 0 && owner.frame <= 17) {
                g.drawImage(owner.airbusLanding2Image, 50, owner.groundY, 20);
            } else if (owner.frame == 18) {
                g.drawImage(owner.airbusLanding3Image, 52, owner.groundY, 20);
            } else if (owner.frame >= 19 && owner.frame <= 219) {
                g.drawImage(owner.airbusImage, 54 + owner.offsetX, (owner.groundY + 4) - owner.offsetY, 20);
            } else if (owner.frame >= 219 && !owner.crashLocked) {
                g.drawImage(owner.airbusImage, 54, owner.groundY + 4, 20);
            }

            if (owner.frame >= 219 && owner.frame <= 226 && (owner.engineControlled || owner.crashLocked)) {
                g.drawImage(owner.cloudImageA, 54, 117, 20);
            } else if (owner.frame >= 227 && owner.frame <= 250 && (owner.engineControlled || owner
                    .crashLocked)) {
                g.drawImage(owner.cloudImageB, 54, 116, 20);
            }

            if (!owner.engineControlled
                    && EmergencyLanding_SE2.crashState == 0) {
                // The ranges share their end frames, and the earlier branch takes them. For
                // example, frame 8 shows tire1 and frame 12 shows tire2.
                if (owner.frame >= 4 && owner.frame <= 8) {
                    g.drawImage(owner.tire1Image, 70, owner.groundY + 27, 20);
                } else if (owner.frame >= 8 && owner.frame <= 12) {
                    g.drawImage(owner.tire2Image, 70, owner.groundY + 27, 20);
                } else if (owner.frame >= 12 && owner.frame <= 19) {
                    g.drawImage(owner.tire3Image, 70, owner.groundY + 27, 20);
                }
            }
            // Jumps straight from frame 20 to 200, skipping the rollout and starting the fire
            // sequence. The frame++ below then makes the next frame 201.
            if ((owner.engineControlled && owner.crashLocked || owner.flagFive) && owner.frame == 20) {
                owner.frame = 200;
            }
            // Jumps from frame 100 to 150 on the path where the engine is not controlled.
            if (!owner.engineControlled && owner.crashLocked && owner.frame == 100) {
                owner.frame = 150;
            }
            // Crash sequence: fire, debris, then the game-over screen
            if (EmergencyLanding_SE2.crashState == 0 && ((owner.engineControlled && owner.crashLocked) || (!owner.engineControlled && owner.crashLocked))) {
                // Each picture is held for two frames. The fire2, fire3 and fire4 images cycle
                // three times over frames 202 to 219.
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
                    // Frames 231 to 234 flash the whole screen white as the explosion. offsetY is
                    // set to -1 at the start of the flash.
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
                    g.drawImage(owner.landingImage, 64, 80, 20);
                    g.drawImage(owner.piece8Image, 54, 80, 20);
                } else if (owner.frame == 281) {
                    EmergencyLanding_SE2.crashState = 1;
                    owner.livesLeft = 0;

                } else if (owner.frame >= 250 && owner.frame <= 279 && EmergencyLanding_SE2.crashState == 0) {
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, 176, 208);
                    // Three columns 65 pixels apart (195 wide) and eight rows 29 pixels apart (232
                    // tall) cover the whole 176 by 208 screen with the tile.
                    for (int i = 0; i < 3; i++) {
                        for (int qw = 0; qw < 8; qw++) {

                            g.drawImage(owner.tileImage, 0 + (i * 65), qw * 29, Graphics.TOP | Graphics.LEFT);
                        }
                    }
                    g.setColor(255, 255, 255);
                    // Face 0, style 1 and size 0 are Font.FACE_SYSTEM, Font.STYLE_BOLD and
                    // Font.SIZE_MEDIUM.
                    g.setFont(Font.getFont(0, 1, 0));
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
                    owner.offsetY = owner.offsetY + 2;
                    owner.offsetX = owner.offsetX - 2;
                } else if (owner.frame % 2 != 0 && owner.frame >= 190 && owner.frame <= 220) {
                    owner.offsetY = owner.offsetY - 2;
                    owner.offsetX = owner.offsetX + 2;
                }
            }

            // The counter stops at 282, and it also stops as soon as crashState becomes nonzero.
            // After that the last screen stays up.
            if (owner.frame < 282 && EmergencyLanding_SE2.crashState == 0) {
                owner.frame++;

            }
            // The landing-success screen is shown only when the crash flag is clear.
            if (owner.frame >= 249 && owner.frame <= 282 && EmergencyLanding_SE2.crashState == 0 && !owner.crashLocked) {
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, 176, 208);
                for (int i = 0; i < 3; i++) {
                    for (int qw = 0; qw < 8; qw++) {

                        g.drawImage(owner.tileImage, 0 + (i * 65), qw * 29, Graphics.TOP | Graphics.LEFT);
                    }
                }
                g.setColor(255, 255, 255);
                g.setFont(Font.getFont(0, 1, 0));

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
            // Drawn after the earlier screens, so from frame 280 on this screen covers whatever
            // was painted above it in the same frame.
            if (owner.frame >= 280 && ((owner.engineControlled && owner.crashLocked) || (!owner.engineControlled && owner.crashLocked))) {
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, 176, 208);
                for (int i = 0; i < 3; i++) {
                    for (int qw = 0; qw < 8; qw++) {

                        g.drawImage(owner.tileImage, 0 + (i * 65), qw * 29, Graphics.TOP | Graphics.LEFT);
                    }
                }
                g.setColor(255, 255, 255);
                g.setFont(Font.getFont(0, 1, 0));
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
                g.setFont(Font.getFont(0, 1, 0));
                g.drawString("You succeeded in ", 10, 40, Graphics.TOP | Graphics.LEFT);
                g.drawString("overcoming all", 10, 60, Graphics.TOP | Graphics.LEFT);
                g.drawString("challenges and saving", 10, 80, Graphics.TOP | Graphics.LEFT);
                g.drawString("many innocent lives.", 10, 100, Graphics.TOP | Graphics.LEFT);
                g.drawString("Your Score   " + owner.score, 10, 120, Graphics.TOP | Graphics.LEFT);
            }

            // Ends the game after the level 3 win screen by setting crashState to 1 and livesLeft
            // to 0. Setting crashState also freezes the frame counter.
            if (owner.frame == 281 && owner.level == 3 && !owner.crashLocked) {
                EmergencyLanding_SE2.crashState = 1;
                owner.livesLeft = 0;
            }

        }

        /**
         * Puts every scene field back to its starting value for the next attempt, then chooses the
         * next level from the outcome of this one. The sprites are cleared, so they must be
         * rebuilt before use.
         */
        public void reset() {
            EmergencyLanding_SE2.crashState = 0;
            owner.altitudeStep = 0;
            owner.altitudeTarget = -208;
            owner.sceneScrollY = 0;
            owner.bannerX = 90;
            owner.bannerY = 160;
            owner.frame = 0;
            owner.groundY = 105;
            owner.spriteY = -176;
            owner.spriteFrame = 0;
            owner.bonusTimer = 0;
            owner.cloudX1 = -176;
            owner.cloudX2 = 0;
            owner.menuScroll = 0;
            owner.flagR2 = true;
            owner.flagH2 = true;
            owner.flagF2 = true;
            owner.flagD2 = true;
            owner.flagC2 = true;
            owner.flagOne = true;
            owner.flagGoto = true;
            owner.flagChar = true;
            owner.flagThree = true;
            owner.aimOneOn = true;
            owner.aimTwoOn = true;
            owner.flagFour = true;
            owner.flagFive = true;
            owner.engineControlled = true;
            owner.crashLocked = true;
            owner.level2 = 0;
            owner.direction = 0;
            owner.barY1 = 0;
            owner.barY2 = -208;
            owner.barStart = 0;
            owner.burstCounter = 0;
            owner.burstTimer = 0;
            owner.liftY = 0;
            owner.markY1 = 0;
            owner.markY2 = 0;
            owner.crashCounter = 0;
            owner.crashTimer = 0;
            owner.landingCounter = 0;
            owner.landingTimer = 0;
            owner.aimFlagA = true;
            owner.aimFlagB = true;
            owner.aimingNow = false;
            owner.distanceCounter = 0;
            owner.distanceTimer = 0;
            owner.altitudeCounter = 0;
            owner.altitudeTimer = 0;
            owner.scoreStep = 0;
            owner.messageTimer = 0;
            owner.declineMessage = "Decline at 10,000 mts";
            owner.messageLine2 = " ";
            owner.infoMessage = " ";
            owner.bannerCounter = 0;
            owner.bannerTimer = 0;
            owner.flagT = false;
            owner.flagK = false;
            owner.gameOverFlag = false;
            owner.horizonY = 134;
            owner.iconY = 208;
            owner.aimX = -1;
            owner.iconX = 208;
            owner.altitude = -200;
            owner.scoreTimer = 0;
            owner.nullCounter = 0;
            owner.elseCounter = 0;
            // A level is passed only when crashed is false. Level 1 goes to 2 and level 2 goes to
            // 3. Passing level 3 ends the game through crashState 1 and livesLeft 0. After a
            // crash, the level stays the same.
            if (owner.level == 1 && !owner.crashed) {
                owner.level = 2;
            } else if (owner.level == 2 && !owner.crashed) {
                owner.level = 3;
            } else if (owner.level == 3 && !owner.crashed) {
                EmergencyLanding_SE2.crashState = 1;
                owner.livesLeft = 0;
            }

            // A crash always wipes the score.
            if (owner.crashed) {
                owner.score = 0;
            }


            if (owner.level == 1 && owner.crashed) {
                owner.score = 0;
                owner.flagA2 = true;
            }

            // The sprites are set to null here and must be created again before they are drawn.
            firstSprite = null;
            farObstacle = null;
            owner.flagK = false;
            owner.flagJ = false;
            owner.flagH = false;
            owner.flagF = false;
            owner.flagD = false;
            owner.flagB = false;
            owner.flagA = false;
            owner.flagZ = false;
            // crashed is cleared only after the level and score decisions above have read it.
            // Moving this line earlier would make every attempt count as passed.
            owner.crashed = false;
            owner.crashFrame = 0;
        }
    }
}
