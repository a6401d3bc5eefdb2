import java.util.Timer;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmergencyLanding_SE2 extends MIDlet {
    /**
     * One Timer per MIDlet; its tasks run on the timer's own thread, not the UI event thread.
     */
    Timer timer = new Timer();
    Image backgroundImage;
    Image loadingImage;
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Plane position in pixels, top-left anchored. It starts at 90,170 on the fixed 176 by 208
     * screen.
     */
    int bannerX = 90;
    int bannerY = 170;
    byte direction = 0;
    int lastTick;
    /**
     * Starts at -200 and is compared with 2600 in Sprite.draw, where birds stop appearing once it
     * reaches that value.
     */
    int altitude = -200;
    int curAngle;
    private Image planeImage;
    private Image unitImage;
    private Image arrowRightImage;
    private Image arrowLeftImage;
    private Image arrowDownImage2;
    private Image arrowUpImage2;
    private Image tileImage;
    public Image birdImageA;
    public Image birdImageB;
    public Image emergencyImage;
    public Image airbusMoveImage;
    public Image airbusMoveFlippedImage;

    public static class GameCanvas extends Canvas {
        private Sprite firstSprite;
        private Sprite obstacleThree;
        private Sprite bottomItem;
        private Sprite fourthSprite;
        private ScrollSprite assets;
        private final EmergencyLanding_SE2 game;

        @Override
        public void keyReleased(int keyCode) {
            // Releasing LEFT or RIGHT clears direction, which stops the plane sliding; only the
            // press side sets it.
            switch (getGameAction(keyCode)) {
                case Canvas.RIGHT:
                    game.direction = 0;
                    break;
                case Canvas.LEFT:
                    game.direction = 0;
                    break;
                default:
                    // These checks compare raw key codes, not game actions, and they run only when
                    // the key has no LEFT or RIGHT game action. The digit keys clear direction
                    // only while the game is not paused.
                    if (keyCode == Canvas.KEY_STAR && !game.paused) {
                        
                    }
                    if (keyCode == Canvas.KEY_NUM0 && !game.paused) {
                        game.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM1 && !game.paused) {
                        game.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM2 && !game.paused) {
                        game.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM3 && !game.paused) {
                        game.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM4 && !game.paused) {
                        game.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM5 && !game.paused) {
                        game.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM6 && !game.paused) {
                        game.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM7 && !game.paused) {
                        game.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM8 && !game.paused) {
                        game.direction = 0;
                    }
                    if (keyCode == Canvas.KEY_NUM9 && !game.paused) {
                        game.direction = 0;
                    }
                    break;
            }
        }

        @Override
        public void pointerReleased(int x, int y) {
            // Each column i of hitRegions is one rectangle: row 0 is left, row 1 is top, row 2 is
            // width, row 3 is height. Bounds are strict, so a touch exactly on an edge misses. For
            // example, left 10 and width 20 accept x from 11 to 29.
            if (x > game.hitRegions[0][0] && x < game.hitRegions[0][0] + game.hitRegions[2][0] && y > game.hitRegions[1][0] && y < game.hitRegions[1][0] + game.hitRegions[3][0]) {
                game.direction = 0;
            } else if (x > game.hitRegions[0][1] && x < game.hitRegions[0][1] + game.hitRegions[2][1] && y > game.hitRegions[1][1] && y < game.hitRegions[1][1] + game.hitRegions[3][1]) {
                game.direction = 0;
            } else if (x > game.hitRegions[0][2] && x < game.hitRegions[0][2] + game.hitRegions[2][2] && y > game.hitRegions[1][2] && y < game.hitRegions[1][2] + game.hitRegions[3][2]) {
                if (!game.paused) {
                    
                }
            } else if (x > game.hitRegions[0][3] && x < game.hitRegions[0][3] + game.hitRegions[2][3] && y > game.hitRegions[1][3] && y < game.hitRegions[1][3] + game.hitRegions[3][3]) {
                if (!game.paused) {
                    
                }
            } else if (x > game.hitRegions[0][4] && x < game.hitRegions[0][4] + game.hitRegions[2][4] && y > game.hitRegions[1][4] && y < game.hitRegions[1][4] + game.hitRegions[3][4]) {
                if (!game.paused) {
                    
                }
            } else if ((x > game.hitRegions[0][5] && x < game.hitRegions[0][5] + game.hitRegions[2][5] && y > game.hitRegions[1][5] && y < game.hitRegions[1][5] + game.hitRegions[3][5]) || (x > game.hitRegions[0][6] && x < game.hitRegions[0][6] + game.hitRegions[2][6] && y > game.hitRegions[1][6] && y < game.hitRegions[1][6] + game.hitRegions[3][6])) {

            } else if (x > game.buttonRegions[0][0] && x < game.buttonRegions[2][0] && y > game.buttonRegions[1][0] && y < game.buttonRegions[1][0] + game.buttonRegions[2][1]) {
              
            } else if (x > game.buttonRegions[0][0] && x < game.buttonRegions[2][0] && y > game.buttonRegions[1][1] && y < game.buttonRegions[1][1] + game.buttonRegions[2][1]) {
                game.direction = 0;
            } else if (x > game.buttonRegions[0][0] && x < game.buttonRegions[2][0] && y > game.buttonRegions[1][2] && y < game.buttonRegions[1][2] + game.buttonRegions[2][1]) {
                game.direction = 0;
            } else if (x > game.buttonRegions[0][0] && x < game.buttonRegions[2][0] && y > game.buttonRegions[1][3] && y < game.buttonRegions[1][3] + game.buttonRegions[2][1]) {
                game.direction = 0;
            } else if (x > game.buttonRegions[0][0] && x < game.buttonRegions[2][0] && y > game.buttonRegions[1][4] && y < game.buttonRegions[1][4] + game.buttonRegions[2][1]) {
                game.direction = 0;
            } else if (x > game.buttonRegions[0][0] && x < game.buttonRegions[2][0] && y > game.buttonRegions[1][5] && y < game.buttonRegions[1][5] + game.buttonRegions[2][1]) {
                game.direction = 0;
            } else if (x > game.buttonRegions[0][1] && x < game.buttonRegions[2][1] + game.buttonRegions[0][1] && y > game.buttonRegions[1][0] && y < game.buttonRegions[1][0] + game.buttonRegions[2][1]) {
                game.direction = 0;
            } else if (x > game.buttonRegions[0][1] && x < game.buttonRegions[2][1] + game.buttonRegions[0][1] && y > game.buttonRegions[1][1] && y < game.buttonRegions[1][1] + game.buttonRegions[2][1]) {
                game.direction = 0;
            } else if (x > game.buttonRegions[0][1] && x < game.buttonRegions[2][1] + game.buttonRegions[0][1] && y > game.buttonRegions[1][2] && y < game.buttonRegions[1][2] + game.buttonRegions[2][1]) {
                game.direction = 0;
            } else if (x > game.buttonRegions[0][1] && x < game.buttonRegions[2][1] + game.buttonRegions[0][1] && y > game.buttonRegions[1][3] && y < game.buttonRegions[1][3] + game.buttonRegions[2][1]) {
                game.direction = 0;
            } else if (x > game.buttonRegions[0][1] && x < game.buttonRegions[2][1] + game.buttonRegions[0][1] && y > game.buttonRegions[1][4] && y < game.buttonRegions[1][4] + game.buttonRegions[2][1]) {
                game.direction = 0;
            } else if (x > game.buttonRegions[0][1] && x < game.buttonRegions[2][1] + game.buttonRegions[0][1] && y > game.buttonRegions[1][5] && y < game.buttonRegions[1][5] + game.buttonRegions[2][1]) {
                
            }
        }

        /**
         * Tracks the size of whichever plane image was drawn last, so collision code that reads
         * width and height gets the current frame's image size.
         */
        class ScrollSprite {
            public int width;
            public int height;

            /**
             * planeImage must already be loaded before this runs, or reading its size fails.
             */
            public ScrollSprite() {
                this.width = game.planeImage.getWidth();
                this.height = game.planeImage.getHeight();
            }

            /**
             * Each call moves the plane 5 pixels right before drawing, so the speed depends on how
             * often it is called and nothing here limits bannerX to the screen.
             */
            public void slideRight(Graphics g) {
                game.bannerX += 5;
                g.drawImage(game.airbusMoveImage, game.bannerX, game.bannerY, Graphics.TOP | Graphics.LEFT);
                this.width = game.airbusMoveImage.getWidth();
                this.height = game.airbusMoveImage.getHeight();
            }

            /**
             * Mirrors slideRight. Each call moves bannerX 5 pixels left, with no lower bound.
             */
            public void slideLeft(Graphics g) {
                game.bannerX -= 5;
                g.drawImage(game.airbusMoveFlippedImage, game.bannerX, game.bannerY, Graphics.TOP | Graphics.LEFT);
                this.width = game.airbusMoveFlippedImage.getWidth();
                this.height = game.airbusMoveFlippedImage.getHeight();
            }

            public void drawCentered(Graphics g) {
                g.drawImage(game.planeImage, game.bannerX, game.bannerY, Graphics.TOP | Graphics.LEFT);
                this.width = game.planeImage.getWidth();
                this.height = game.planeImage.getHeight();
            }

            public void drawPlane(Graphics g) {
                g.drawImage(game.planeImage, game.bannerX, game.bannerY, Graphics.TOP | Graphics.LEFT);
                this.width = game.planeImage.getWidth();
                this.height = game.planeImage.getHeight();
            }
        }

        /**
         * width and height stay 0 until the first draw that passes the visibility check, so any
         * overlap test made before then treats the sprite as having no size.
         */
        class Sprite {
            public byte state = 0;
            public int posX = 0;
            public int posY = 0;
            public byte kind;
            public int width;
            public int height;

            public Sprite(byte kind, int x, int y) {
                this.kind = kind;
                this.posX = x;
                this.posY = y;
            }

            public void draw(Graphics g) {
                // Birds are drawn only while their top edge is at y 350 or above and altitude is
                // below 2600; otherwise nothing is drawn and width and height keep their last
                // values.
                if (this.posY <= 350 && game.altitude < 2600) {
                    switch (this.kind) {
                        case 1:
                            g.drawImage(game.birdImageA, posX, posY, Graphics.TOP | Graphics.LEFT);
                            this.width = game.birdImageA.getWidth();
                            this.height = game.birdImageA.getHeight();
                            break;
                        case 2:
                            g.drawImage(game.birdImageB, posX, posY, Graphics.TOP | Graphics.LEFT);
                            this.width = game.birdImageB.getWidth();
                            this.height = game.birdImageB.getHeight();
                            break;
                        // Kinds other than 1 and 2 draw nothing and leave width and height
                        // unchanged, so a sprite of such a kind reports zero size until it has
                        // been drawn as a bird.
                        default:
                            break;
                    }
                }
            }
        }
    }

    public static class InputCanvas extends Canvas {
        private final EmergencyLanding_SE2 game;

        public InputCanvas(EmergencyLanding_SE2 midlet) {
            game = midlet;
            try {
                // Each image is loaded only while its field is null, so building a second
                // InputCanvas reuses images already on the MIDlet instead of reading them again.
                if (game.backgroundImage == null) {
                    game.backgroundImage = Image.createImage("/intro.png");
                }
                if (game.loadingImage == null) {
                    game.loadingImage = Image.createImage("/loading.png");
                }
                if (game.emergencyImage == null) {
                    game.emergencyImage = Image.createImage("/emerjancy.png");
                }
                if (game.tileImage == null) {
                    game.tileImage = Image.createImage("/water.png");
                }
                if (game.arrowRightImage == null) {
                    game.arrowRightImage = Image.createImage("/arrowr.png");
                }
                if (game.arrowLeftImage == null) {
                    game.arrowLeftImage = Image.createImage("/arrowl.png");
                }
                if (game.arrowUpImage2 == null) {
                    game.arrowUpImage2 = Image.createImage("/arrowu.png");
                }
                if (game.arrowDownImage2 == null) {
                    game.arrowDownImage2 = Image.createImage("/arrowd.png");
                }
                if (game.unitImage == null) {
                    game.unitImage = Image.createImage("/unit.png");
                }
            } catch (Exception ex) {
            }
            // The screen size is fixed at 176 by 208 after loading, whatever the image loads did,
            // so layout that reads these statics sees these numbers even if the canvas is another
            // size.
            screenWidth = 176;
            screenHeight = 208;
        }
    }
}
