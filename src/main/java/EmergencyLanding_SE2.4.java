import java.util.Timer;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmergencyLanding_SE2 extends MIDlet {

    Display display;
    EmergencyLanding_SE2.InputCanvas menuScreen;
    Timer timer = new Timer();
    public static byte continueFlag;
    public static byte crashState;
    public static int screenState;
    public static int screenWidth;
    public static int screenHeight;
    public static int exitChoice;
    int menuScroll = 0;
    int level = 3;
    int altitudeStep = 0;
    int altitudeTarget = -208;
    int sceneScrollY = 0;
    int offsetY = 0;
    int offsetX = 0;
    int barY1 = 0;
    int barY2 = -208;
    int barStart = 0;
    int bannerX = 90;
    byte direction = 0;
    int lastTick;
    int altitude = -200;
    private Image signballon2;
    private Image mumbailandImage;
    private Image mumbai2Image;
    private Image templeImage;
    private Image bushImage;
    private Image tileImage;
    private Image gateImage;
    private Image london1Image;
    private Image london2Image;
    private Image beaconImage;
    private Image london3Image;
    private Image bigBenImage;
    public Image lampImage;
    public Image sky2Image;
    public Image hutImage;
    public Image debrisImage;
    public Image barrelImage;
    public Image carImage;
    public Image fenceImage;
    public Image playerImage;
    public Image arrowDownImage;
    public Image arrowUpImage;

    public static class GameCanvas extends Canvas {

        private EmergencyLanding_SE2.GameCanvas.Sprite sprite1;
        private EmergencyLanding_SE2.GameCanvas.Sprite sprite2;
        private EmergencyLanding_SE2.GameCanvas.Sprite sprite3;
        private EmergencyLanding_SE2.GameCanvas.Sprite sprite4;
        private InputCanvas menuScreen;
        private final EmergencyLanding_SE2 midlet;

        public GameCanvas(EmergencyLanding_SE2 midlet) {
            this.midlet = midlet;
        }

        class Sprite {

            public byte state;
            public int posX;
            public int posY;
            public byte kind;
            public int width;
            public int height;

            public Sprite(byte type, int x, int y) {
                this.state = 0;
                this.posX = 0;
                this.posY = 0;

                kind = type;
                posX = x;
                posY = y;
            }

            public void draw(Graphics g) {

                // Sprites below y 350 are skipped, and nothing is drawn once altitude reaches
                // 2600. Width and height are only updated on a draw, so they keep the values from
                // the last frame that was drawn.
                if (this.posY <= 350) {
                    if (midlet.altitude < 2600) {
                        switch (this.kind) {
                            case 1:
                                g.drawImage(midlet.birdImageA, this.posX, this.posY, 20);
                                this.width = midlet.birdImageA.getWidth();
                                this.height = midlet.birdImageA.getHeight();
                                break;

                            case 2:
                                g.drawImage(midlet.birdImageB, this.posX, this.posY, 20);
                                this.width = midlet.birdImageB.getWidth();
                                this.height = midlet.birdImageB.getHeight();
                                break;
                        }
                    }
                }
            }
        }

        public void advanceScroll(Vector menuItems, int limit) {
            if (menuItems.size() > limit) {
                // The scroll bottoms out at -15 times the number of items beyond limit. Example: 7
                // items with limit 4 stop at -45. Each step moves 15 pixels, so the value only
                // lands exactly on the floor if it starts at a multiple of 15.
                if (midlet.menuScroll == -(15 * (menuItems.size() - limit))) {
                    midlet.menuScroll = -(15 * (menuItems.size() - limit));
                } else {
                    midlet.menuScroll -= 15;
                }
            }

        }

        public void drawDownArrow(Graphics g, Vector menuItems, int limit) {
            // The down arrow is hidden once the scroll is at its floor, or when every item fits
            // within limit.
            if (menuItems.size() > limit && midlet.menuScroll != -(15 * (menuItems.size() - limit))) {
                g.drawImage(midlet.arrowDownImage, EmergencyLanding_SE2.screenWidth / 2, EmergencyLanding_SE2.screenHeight - 20, 17);
            }

        }

        public void drawUpArrow(Graphics g, Vector menuItems, int limit) {
            // The up arrow shows whenever the list is scrolled off its starting position of 0.
            if (midlet.menuScroll != 0) {
                g.drawImage(midlet.arrowUpImage, EmergencyLanding_SE2.screenWidth / 2, 10, 17);
            }

        }

        public void requestRedraw() {
            // The repaint area is 16 pixels wider than the screen.
            this.repaint(0, 0, EmergencyLanding_SE2.screenWidth + 16, EmergencyLanding_SE2.screenHeight);
        }

        /**
         * This resets the game flags, with crashState set to 1 so scrolling stops, then shows the
         * menu screen. Only sprite1 and sprite2 are cleared.
         */
        public void exitToMenu() {
            this.sprite1 = null;
            this.sprite2 = null;
            EmergencyLanding_SE2.continueFlag = 0;
            EmergencyLanding_SE2.crashState = 1;
            EmergencyLanding_SE2.screenState = 13;
            this.midlet.display.setCurrent(this.midlet.menuScreen);
        }

        /**
         * Both scenes clear a fixed 176 by 208 area, the layout size used for every wrap limit,
         * rather than the screenWidth and screenHeight fields.
         */
        public void paintEarlyScene(Graphics g) {
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, 176, 208);
            int i, j;

            // approach section scrolling towards the runway
            if (midlet.sceneScrollY <= 1569 && midlet.altitude <= 2700) {

                // Three columns 65 pixels wide and 16 rows 29 pixels tall tile 195 by 464 pixels,
                // covering the 176-pixel width and the screen plus the 208 pixels above it.
                for (i = 0; i < 3; i++) {
                    for (j = 0; j < 16; j++) {
                        // This first tile block ignores offsetX and offsetY, unlike the objects
                        // drawn after it.
                        g.drawImage(midlet.tileImage, 0 + i * 65, -208 + j * 29 + midlet.sceneScrollY, g.TOP | g.LEFT);
                    }
                }
                g.drawImage(midlet.carImage, 28 + midlet.offsetX, -100 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.lampImage, 0 + midlet.offsetX, -244 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -267 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -290 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.mumbai2Image, 0 + midlet.offsetX, -371 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.fenceImage, 58 + midlet.offsetX, -350 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -394 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -417 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -440 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.barrelImage, 10 + midlet.offsetX, -410 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -463 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -486 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -509 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.mumbai2Image, 0 + midlet.offsetX, -590 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.fenceImage, 58 + midlet.offsetX, -509 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.templeImage, 0 + midlet.offsetX, -688 + midlet.sceneScrollY + midlet.offsetY, 20);


                for (i = 0; i < 3; i++) {
                    for (j = 0; j < 8; j++) {
                        g.drawImage(midlet.tileImage, 0 + i * 65 + midlet.offsetX, -896 + j * 29 + midlet.sceneScrollY + midlet.offsetY, g.TOP | g.LEFT);
                    }

                }
                g.drawImage(midlet.carImage, 10 + midlet.offsetX, -800 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.fenceImage, 88 + midlet.offsetX, -810 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.sky2Image, 0 + midlet.offsetX, -919 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.debrisImage, 0 + midlet.offsetX, -1003 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.debrisImage, 0 + midlet.offsetX, -1087 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.debrisImage, 0 + midlet.offsetX, -1171 + midlet.sceneScrollY + midlet.offsetY, 20);


                for (i = 0; i < 3; i++) {
                    for (j = 0; j < 4; j++) {
                        g.drawImage(midlet.tileImage, 0 + i * 65 + midlet.offsetX, -1263 + j * 29 + midlet.sceneScrollY + midlet.offsetY, g.TOP | g.LEFT);
                    }

                }
                g.drawImage(midlet.hutImage, 0 + midlet.offsetX, -1212 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.carImage, 10 + midlet.offsetX, -1250 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.mumbailandImage, 0 + midlet.offsetX, -1361 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.gateImage, 70 + midlet.offsetX, -1365 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.mumbai2Image, 0 + midlet.offsetX, -1442 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -1465 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -1488 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.mumbai2Image, 0 + midlet.offsetX, -1569 + midlet.sceneScrollY + midlet.offsetY, 20);


                // Scrolling only advances while crashState is 0, so a crash freezes the scene in
                // place.
                if (crashState == 0) {
                    midlet.sceneScrollY += 5;
                }
                return;
            }

            // endless runway: two segments leapfrog each other
            if (midlet.sceneScrollY >= 1442 && midlet.altitude <= 2700) {

                g.drawImage(midlet.mumbai2Image, 0 + midlet.offsetX, 0 + midlet.altitudeStep + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, 81 + midlet.altitudeStep + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, 104 + midlet.altitudeStep + midlet.offsetY, 20);
                g.drawImage(midlet.mumbai2Image, 0 + midlet.offsetX, 127 + midlet.altitudeStep + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, midlet.altitudeTarget + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, 12 + midlet.altitudeTarget + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, 35 + midlet.altitudeTarget + midlet.offsetY, 20);
                g.drawImage(midlet.mumbai2Image, 0 + midlet.offsetX, 58 + midlet.altitudeTarget + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, 139 + midlet.altitudeTarget + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, 162 + midlet.altitudeTarget + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, 185 + midlet.altitudeTarget + midlet.offsetY, 20);

                if (crashState == 0) {
                    midlet.altitudeStep += 5;
                    midlet.altitudeTarget += 5;
                }
                // When the leading segment scrolls to y >= 208 it jumps to 208 pixels above the
                // other one, so the two segments stay 208 apart and always cover the 208-pixel
                // screen. Example: step reaches 208 while target is 0, so step becomes -208.
                if (midlet.altitudeStep >= 208) {
                    // Only one segment can wrap in a frame; the else-if keeps both from being set
                    // relative to each other in the same pass.
                    midlet.altitudeStep = -208 + midlet.altitudeTarget;
                } else if (midlet.altitudeTarget >= 208) {
                    midlet.altitudeTarget = -208 + midlet.altitudeStep;
                }
                if (midlet.altitude >= 2650 && midlet.altitude <= 2700) {
                    // For the first 208 pixels of scroll a single bar slides in from above the
                    // screen; after that the two-bar loop at barY1 and barY2 takes over. Starting
                    // with barY2 = -208 and barY1 = 0 puts the pair one screen apart.
                    if (midlet.barStart <= 208) {
                        g.setColor(52, 54, 114);
                        g.fillRect(midlet.bannerX + 20, -208 + midlet.barStart, 4, 150);
                        midlet.barStart += 5;
                    } else {
                        g.setColor(52, 54, 114);
                        g.fillRect(midlet.bannerX + 20, midlet.barY1, 4, 150);
                        g.fillRect(midlet.bannerX + 20, midlet.barY2, 4, 150);
                        midlet.barY1 += 5;
                        midlet.barY2 += 5;
                    }
                    // The pair of bars wraps the same way as the runway segments: a bar that
                    // passes y 208 goes back to 208 above the other bar.
                    if (midlet.barY1 >= 208) {
                        midlet.barY1 = -208 + midlet.barY2;
                    } else if (midlet.barY2 >= 208) {
                        midlet.barY2 = -208 + midlet.barY1;
                    }
                }
            }
        }

        public void paintLateScene(Graphics g) {

            g.setColor(0, 0, 0);
            g.fillRect(0, 0, 176, 208);
            int i, j;

            // approach section scrolling towards the runway
            if (midlet.sceneScrollY <= 1752 && midlet.altitude <= 2700) {

                for (i = 0; i < 3; i++) {
                    for (j = 0; j < 16; j++) {
                        g.drawImage(midlet.tileImage, 0 + i * 65, -208 + j * 29 + midlet.sceneScrollY + midlet.offsetY, g.TOP | g.LEFT);
                    }

                }
                g.drawImage(midlet.carImage, 28 + midlet.offsetX, -100 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.lampImage, 0 + midlet.offsetX, -244 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -267 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -290 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.mumbai2Image, 0 + midlet.offsetX, -371 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.fenceImage, 58 + midlet.offsetX, -350 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -394 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -417 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -440 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.barrelImage, 10 + midlet.offsetX, -410 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -463 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -486 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.bushImage, 0 + midlet.offsetX, -509 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.mumbai2Image, 0 + midlet.offsetX, -590 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.fenceImage, 58 + midlet.offsetX, -509 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.templeImage, 0 + midlet.offsetX, -688 + midlet.sceneScrollY + midlet.offsetY, 20);


                for (i = 0; i < 3; i++) {
                    for (j = 0; j < 8; j++) {
                        g.drawImage(midlet.tileImage, 0 + i * 65 + midlet.offsetX, -896 + j * 29 + midlet.sceneScrollY + midlet.offsetY, g.TOP | g.LEFT);
                    }

                }
                g.drawImage(midlet.carImage, 10 + midlet.offsetX, -800 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.fenceImage, 88 + midlet.offsetX, -810 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.sky2Image, 0 + midlet.offsetX, -919 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.debrisImage, 0 + midlet.offsetX, -1003 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.debrisImage, 0 + midlet.offsetX, -1087 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.debrisImage, 0 + midlet.offsetX, -1171 + midlet.sceneScrollY + midlet.offsetY, 20);


                for (i = 0; i < 3; i++) {
                    for (j = 0; j < 4; j++) {
                        g.drawImage(midlet.tileImage, 0 + i * 65 + midlet.offsetX, -1263 + j * 29 + midlet.sceneScrollY + midlet.offsetY, g.TOP | g.LEFT);
                    }

                }
                g.drawImage(midlet.carImage, 10 + midlet.offsetX, -1250 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.hutImage, 0 + midlet.offsetX, -1212 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.london1Image, 0 + midlet.offsetX, -1340 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.london2Image, 0 + midlet.offsetX, -1420 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.london3Image, 0 + midlet.offsetX, -1463 + midlet.sceneScrollY + midlet.offsetY, 20);
                // This draw call leaves out offsetX, unlike its neighbours, so it does not shift
                // sideways with the others.
                g.drawImage(midlet.london2Image, 0, -1543 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.london3Image, 0 + midlet.offsetX, -1586 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.london3Image, 0 + midlet.offsetX, -1629 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.beaconImage, 0 + midlet.offsetX, -1709 + midlet.sceneScrollY + midlet.offsetY, 20);
                g.drawImage(midlet.london3Image, 0 + midlet.offsetX, -1752 + midlet.sceneScrollY + midlet.offsetY, 20);
                // Which object is drawn here depends on level: 3 draws playerImage and 1 draws
                // bigBenImage; any other level draws neither.
                if (midlet.level == 3) {
                    g.drawImage(midlet.playerImage, 80 + midlet.offsetX, -1270 + midlet.sceneScrollY + midlet.offsetY, 20);
                } else if (midlet.level == 1) {
                    g.drawImage(midlet.bigBenImage, 80 + midlet.offsetX, -1370 + midlet.sceneScrollY + midlet.offsetY, 20);
                }

                if (crashState == 0) {
                    midlet.sceneScrollY += 5;
                }
            }

            // endless runway: two segments leapfrog each other
            if (midlet.sceneScrollY >= 1586 && midlet.altitude <= 2700) {

                g.drawImage(midlet.london3Image, 0 + midlet.offsetX, 0 + midlet.altitudeStep + midlet.offsetY, 20);
                g.drawImage(midlet.london2Image, 0 + midlet.offsetX, 43 + midlet.altitudeStep + midlet.offsetY, 20);
                g.drawImage(midlet.london3Image, 0 + midlet.offsetX, 123 + midlet.altitudeStep + midlet.offsetY, 20);
                g.drawImage(midlet.london3Image, 0 + midlet.offsetX, 165 + midlet.altitudeStep + midlet.offsetY, 20);
                g.drawImage(midlet.london3Image, 0 + midlet.offsetX, midlet.altitudeTarget + midlet.offsetY, 20);
                g.drawImage(midlet.london2Image, 0 + midlet.offsetX, 43 + midlet.altitudeTarget + midlet.offsetY, 20);
                g.drawImage(midlet.london3Image, 0 + midlet.offsetX, 123 + midlet.altitudeTarget + midlet.offsetY, 20);
                g.drawImage(midlet.london3Image, 0 + midlet.offsetX, 165 + midlet.altitudeTarget + midlet.offsetY, 20);

                if (crashState == 0) {
                    midlet.altitudeStep += 5;
                    midlet.altitudeTarget += 5;
                    // Unlike the early scene, the wrap check only runs while crashState is 0, but
                    // since the offsets only change then, the result is the same.
                    if (midlet.altitudeStep >= 208) {
                        midlet.altitudeStep = -208 + midlet.altitudeTarget;
                    } else if (midlet.altitudeTarget >= 208) {
                        midlet.altitudeTarget = -208 + midlet.altitudeStep;
                    }
                }
            }

            // The bar check sits outside the runway branch here, so bars also draw during the
            // approach when altitude is between 2650 and 2700.
            if (midlet.altitude >= 2650 && midlet.altitude <= 2700) {
                if (midlet.barStart <= 208) {
                    g.setColor(52, 54, 114);
                    g.fillRect(midlet.bannerX + 20, -208 + midlet.barStart, 4, 150);
                    midlet.barStart += 5;
                } else {
                    g.setColor(52, 54, 114);
                    g.fillRect(midlet.bannerX + 20, midlet.barY1, 4, 150);
                    g.fillRect(midlet.bannerX + 20, midlet.barY2, 4, 150);
                    midlet.barY1 += 5;
                    midlet.barY2 += 5;
                }
                if (midlet.barY1 >= 208) {
                    midlet.barY1 = -208 + midlet.barY2;
                } else if (midlet.barY2 >= 208) {
                    midlet.barY2 = -208 + midlet.barY1;
                }
            }

        }
    }
}
