import java.util.Timer;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmergencyLanding_SE2 extends MIDlet {
	public boolean paused;
    Timer timer = new Timer();

	/////////////////  variables /////////////////////////
	public static byte crashState;// 0-No Crash,1 for crashed
	public static int screenWidth;
	public static int screenHeight;
	int level = 3;
	int gameState = 1;
	int spriteType;
	int obstacleX1;
	int obstacleX2;
	public static int score = 0;
	public static int exitChoice;
	// collision results of the plane against the first and the second bird
	boolean firstBirdFuselageHit = false, firstBirdWingLowerHit = false;
	boolean firstBirdWingHit = false, firstBirdFuselageLowerHit = false;
	boolean secondBirdFuselageHit = false, secondBirdWingLowerHit = false;
	boolean secondBirdWingHit = false, secondBirdFuselageLowerHit = false;
	int offsetY = 0, offsetX = 0;
	int bannerX = 90, bannerY = 170;
	boolean flagThree = true;
	boolean aimOneOn = true, aimTwoOn = true;
	boolean flagFour = true, flagFive = true;
	boolean engineControlled = true, crashLocked = true;
    int level2 = 0;
	byte direction = 0;
	int pressureTarget = 0, pressureOffset = 0;
	int scoreTimer = 0;
	int lastTick;
	String declineMessage = " Decline at 10,000 mts";
	String messageLine2 = " ";
	String infoMessage = " ";
	int bannerCounter = 0;
	int bannerTimer = 0;
	int altitude = -200;
	int crashFrame = 0; // when 0 no crash happenend
	boolean showMenu = true;
	boolean menuPending = true;
	int curAngle, horizonY, iconY;
	private Image planeImage;
	private Image unitImage;
	private Image crashImage1;
	private Image crashImage2;
	private Image crashImage3;
	private Image crashImage4;
	private Image arrowLeftImage;
	private Image tileImage;
	private Image textImage;

	public Image blast1Image;
	public Image blast2Image;
	public Image blast3Image;
	public Image blast4Image;
	public Image blast5Image;
	public Image blast6Image;

	public static class GameCanvas extends Canvas {

		private final EmergencyLanding_SE2 owner;

		public GameCanvas(EmergencyLanding_SE2 owner) {
			this.owner = owner;
		}

		class Sprite {
			public byte state;
			public int posX, posY;
			public byte kind;
			public int width, height;

			/**
			 * posX and posY are zeroed first and then overwritten. A new sprite starts with state
			 * 0, and width and height are 0 until it is first drawn.
			 */
			public Sprite(byte kind, int posX, int posY) {
				this.state = 0;
				this.posX = 0;
				this.posY = 0;
				this.kind = kind;
				this.posX = posX;
				this.posY = posY;
			}

			/**
			 * Draws only while posY <= 350 and altitude is under 2600. Width and height are
			 * refreshed from the image each time it is drawn.
			 */
			public void draw(Graphics g) {
				if (posY <= 350 && owner.altitude < 2600) {
					switch (kind) {
					case 1:
						g.drawImage(owner.birdImageA, posX, posY,
								Graphics.TOP | Graphics.LEFT);
						width = owner.birdImageA.getWidth();
						height = owner.birdImageA.getHeight();
						break;
					case 2:
						g.drawImage(owner.birdImageB, posX, posY,
								Graphics.TOP | Graphics.LEFT);
						width = owner.birdImageB.getWidth();
						height = owner.birdImageB.getHeight();
						break;
					default:
						break;
					}
				}
			}

		}

		private Sprite firstBird = null;
		private Sprite secondBird = null;
		private Sprite thirdBird;
		private Sprite fourthBird;
		private Sprite fifthBird;
		private ScrollSprite plane;

		/**
		 * Draws one frame and advances the game by one step: altitude rises by 2 per call while no
		 * crash is in progress, so repaint frequency sets the game speed. All drawing is shifted
		 * 16 pixels right by the translate, so x = 0 here is x = 16 on the device.
		 */
		public void paint(Graphics g) {
			g.translate(16, 0);
			if (!owner.paused) {
				g.setColor(0x00000000);
				g.fillRect(0, 0, 176, 208);
				if (owner.showMenu) {
					drawMenu(g);
				} else if (owner.level == 1 && owner.showMenu == false
						&& owner.menuPending == true) {
					drawMenu(g);
				} else {
					if (owner.altitude <= 2700)
						if (owner.level == 2) {
							paintEarlyScene(g);
						} else {
							if (owner.level == 1) {
								paintLateScene(g);
							} else if (owner.level == 3) {
								paintLateScene(g);
							}
						}
					else if (owner.altitude >= 2700) {
						drawBackground(g);
						paintScene(g);
					}

					// The plane is drawn only up to altitude 2650 and only while no crash is in
					// progress; from 2650 to 2700 the four crash images replace it, each shown for
					// a band of 10 to 15 altitude units. The bands share their edges, so at
					// exactly 2665, 2680 and 2690 the lower band wins because it is tested first.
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
						g.drawImage(owner.crashImage1, owner.bannerX,
								owner.bannerY, Graphics.TOP | Graphics.LEFT);
					} else if (owner.altitude >= 2665
							&& owner.altitude <= 2680) {
						g.drawImage(owner.crashImage2, owner.bannerX,
								owner.bannerY, Graphics.TOP | Graphics.LEFT);
					} else if (owner.altitude >= 2680
							&& owner.altitude <= 2690) {
						g.drawImage(owner.crashImage3, owner.bannerX,
								owner.bannerY, Graphics.TOP | Graphics.LEFT);
					} else if (owner.altitude >= 2690
							&& owner.altitude <= 2700) {
						g.drawImage(owner.crashImage4, owner.bannerX,
								owner.bannerY, Graphics.TOP | Graphics.LEFT);
					}

					// Birds exist only below altitude 2600, which matches the limit Sprite.draw
					// itself checks.
					if (owner.altitude < 2600) {

						// New birds are spawned only inside these five altitude windows, so the
						// stretches between them are free of new obstacles. A bird already on
						// screen keeps flying and can still collide outside a window.
						if ((owner.altitude >= -200 && owner.altitude <= 0)
								|| (owner.altitude >= 400 && owner.altitude <= 600)
								|| (owner.altitude >= 1000 && owner.altitude <= 1200)
								|| (owner.altitude >= 1800 && owner.altitude <= 2000)
								|| (owner.altitude >= 2400 && owner.altitude <= 2600)) {

							/* A Sprite is created here for birds */
							if (crashState == 0 && firstBird == null) {
								try {
									// randomInt is passed through Math.abs, so spriteType is
									// treated as 0 or 1 and the sprite kind as 1 or 2, the two
									// bird images Sprite.draw knows. Any other kind is never
									// drawn.
									owner.spriteType = randomInt(2);
									owner.spriteType = Math
											.abs(owner.spriteType);
									owner.obstacleX1 = randomInt(150);
									owner.obstacleX1 = Math
											.abs(owner.obstacleX1);

									// The first bird starts at y = -90 and the second at y = -40,
									// so they enter the screen 50 pixels apart.
									firstBird = new Sprite(
											(byte) (owner.spriteType + 1),
											owner.obstacleX1, -90);
								} catch (Exception e) {
								}
							}
							/* Another Sprite is created here */
							if (crashState == 0 && secondBird == null) {
								try {
									owner.spriteType = randomInt(2);
									owner.spriteType = Math.abs(owner.spriteType);
									owner.obstacleX2 = randomInt(150);
									owner.obstacleX2 = Math
											.abs(owner.obstacleX2);
									// keep the second bird away from the first one
									if (owner.obstacleX2 <=  owner.obstacleX1 + 30
											&& owner.obstacleX2 >=  owner.obstacleX1 - 30) {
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

						if (firstBird != null)
							firstBird.draw(g);
						if (secondBird != null)
							secondBird.draw(g);
						// plane box (x, y, width, height) against bird box (x, y, width, height)
						if (firstBird != null) {
							owner.firstBirdFuselageHit = intersects(
									owner.bannerX + 17,
									owner.bannerY + 0, 10,
									plane.height, 
									firstBird.posX, 
									firstBird.posY,
									22, 
									18);
							owner.firstBirdWingLowerHit = intersects(
									owner.bannerX,
									owner.bannerY + 10,
									plane.width, 
									10, 
									firstBird.posX + 9,
									firstBird.posY + 18, 
									9, 
									16);
							owner.firstBirdWingHit = intersects(
									owner.bannerX,
									owner.bannerY + 10,
									plane.width, 
									10, 
									firstBird.posX,
									firstBird.posY, 
									22, 
									18);
							owner.firstBirdFuselageLowerHit = intersects(
									owner.bannerX + 17,
									owner.bannerY, 
									10, 
									plane.height,
									firstBird.posX + 9,
									firstBird.posY + 18, 
									9, 
									16);
						}
						if (secondBird != null) {
							owner.secondBirdFuselageHit = intersects(owner.bannerX + 17,
									owner.bannerY + 0, 10,
									plane.height, secondBird.posX, secondBird.posY,
									22, 18);
							owner.secondBirdWingLowerHit = intersects(owner.bannerX,
									owner.bannerY + 10, plane.width,
									10, secondBird.posX + 9, secondBird.posY + 18, 9,
									16);
							owner.secondBirdWingHit = intersects(owner.bannerX,
									owner.bannerY + 10, plane.width,
									10, secondBird.posX, secondBird.posY, 22, 18);
							owner.secondBirdFuselageLowerHit = intersects(owner.bannerX + 17,
									owner.bannerY, 10, plane.height,
									secondBird.posX + 9, secondBird.posY + 18, 9, 16);
						}

					}

					/***********************************************************************
					 * Gauge of the current stage
					 ***********************************************************************/
					if (owner.level2 == 1) {
						drawProgressBar(147, 86, 4, 93, 3,
								owner.scoreTimer + 100, g);
						owner.bannerTimer = 0;

					} else if (owner.level2 == 2) {
						drawAimer(owner.horizonY, owner.iconY, 6, 7, 50,
								owner.scoreTimer + 40, g);
						owner.bannerTimer = 0;
					} else if (owner.level2 == 3) {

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

					} else if (owner.level2 == 4) {
						drawAimer(owner.horizonY, owner.iconY, 6, 7, 50,
								owner.scoreTimer + 40, g);
						owner.bannerTimer = 0;
					} else if (owner.level2 != 5 && owner.level2 == 6) {
						drawAimer(owner.horizonY, owner.iconY, 6, 7, 50,
								owner.scoreTimer + 40, g);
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
						owner.level2 = 0;
					}

					/***********************************************************************
					 * Stage messages by altitude
					 ***********************************************************************/
					if (owner.altitude == 0) {
						// The target shown at altitude 0 is a random multiple of 500. For example,
						// scoreTimer = 20 gives "Decline at 10000 mts". The same scoreTimer then
						// offsets the stage-1 progress bar by 100.
						owner.scoreTimer = randomInt(50);
						owner.scoreTimer = Math.abs(owner.scoreTimer);
						owner.declineMessage = " Decline at "
								+ (owner.scoreTimer * 500) + " mts";
						owner.messageLine2 = " ";
						owner.infoMessage = " ";
					} else if (owner.altitude > 0
							&& owner.altitude < 100) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.declineMessage, g);
					} else if (owner.altitude >= 100
							&& owner.altitude < 300) {
						owner.level2 = 1;
					} else if (owner.altitude == 300) {
						owner.bannerCounter = 0;
						if (owner.flagThree == false) {
							owner.declineMessage = " Well Done!";
							owner.messageLine2 = " Plane under control";
							owner.infoMessage = " ";
						} else {
							owner.messageLine2 = " Relax,U can still gain control.";
							owner.declineMessage = " Plane out of control ";
							owner.infoMessage = " ";
						}
					} else if (owner.altitude > 300
							&& owner.altitude < 400) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.declineMessage, g);
					} else if (owner.altitude == 600) {
						owner.scoreTimer = randomInt(100);
						owner.scoreTimer = Math.abs(owner.scoreTimer);
						owner.bannerCounter = 0;
						if (owner.flagThree == false) {
							// The flap target is 160 minus a random value under 100. For example,
							// scoreTimer = 30 gives 130 degrees.
							owner.declineMessage = " Keep flaps at "
									+ (160 - owner.scoreTimer)
									+ " degrees";
							owner.messageLine2 = " ";
							owner.infoMessage = " ";
						} else {
							owner.declineMessage = " Lock the fluctuating ";
							owner.messageLine2 = " Windometer to";
							owner.infoMessage = " regain control";
						}
					} else if (owner.altitude > 600
							&& owner.altitude < 700) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.declineMessage, g);
					} else if (owner.altitude >= 700
							&& owner.altitude < 900) {
						owner.level2 = 2;
					} else if (owner.altitude == 900) {
						owner.bannerCounter = 0;
						if (owner.aimOneOn == false) {
							owner.declineMessage = " Good job!";
							owner.messageLine2 = " Plane under control";
							owner.infoMessage = " ";
						} else {
							owner.declineMessage = " Don’t sweat over UR ";
							owner.messageLine2 = " mistake.";
							owner.infoMessage = " Plane out of control  ";
						}
					} else if (owner.altitude > 900
							&& owner.altitude < 1000) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.declineMessage, g);
					} else if (owner.altitude == 1200) {
						owner.bannerCounter = 0;
						// Both pressure values are random in the 0 to 29 range. Each is offset by
						// 155 when passed to drawGauge during stage 3.
						owner.pressureTarget = randomInt(30);
						owner.pressureTarget = Math
								.abs(owner.pressureTarget);
						owner.pressureOffset = randomInt(30);
						owner.pressureOffset = Math
								.abs(owner.pressureOffset);

						if (owner.aimOneOn == false) {
							owner.declineMessage = " Maintain pressure at "
									+ owner.pressureTarget + "Hg";
							owner.messageLine2 = " ";
							owner.infoMessage = " ";
						} else {
							owner.declineMessage = " Lock the fluctuating ";
							owner.messageLine2 = " Pressuremeter to ";
							owner.infoMessage = " regain control";
						}
					} else if (owner.altitude > 1200
							&& owner.altitude < 1300) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.declineMessage, g);
					} else if (owner.altitude >= 1300
							&& owner.altitude < 1700) {
						owner.level2 = 3;
					} else if (owner.altitude == 1700) {
						owner.bannerCounter = 0;
						if ((owner.aimTwoOn == false && owner.flagFour == false)) {
							owner.declineMessage = " Well Done!";
							owner.messageLine2 = " Plane under control";
							owner.infoMessage = " ";
						} else {
							owner.messageLine2 = "  It’s not all over yet.";
							owner.declineMessage = " Plane out of control  ";
							owner.infoMessage = " ";
						}
					} else if (owner.altitude > 1700
							&& owner.altitude < 1800) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.declineMessage, g);
					} else if (owner.altitude == 1900) {
						owner.scoreTimer = randomInt(100);
						owner.scoreTimer = Math.abs(owner.scoreTimer);
						owner.bannerCounter = 0;
						if (owner.flagFour == false) {
							owner.declineMessage = " Maintain speed at "
									+ (300 - owner.scoreTimer) + " mph";
							owner.messageLine2 = " ";
							owner.infoMessage = " ";
						} else {
							owner.declineMessage = " Lock the fluctuating ";
							owner.messageLine2 = " Speedometer to";
							owner.infoMessage = " regain control";
						}
					} else if (owner.altitude > 2000
							&& owner.altitude < 2100) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.declineMessage, g);
					} else if (owner.altitude >= 2100
							&& owner.altitude < 2300) {
						owner.level2 = 4;
					} else if (owner.altitude == 2300) {
						owner.bannerCounter = 0;
						if (owner.flagFive == false) {
							owner.declineMessage = " Good job!";
							owner.messageLine2 = " Plane under control";
							owner.infoMessage = " ";
						} else {
							owner.messageLine2 = " Plane going to crash!";
							owner.declineMessage = " Say UR prayers!  ";
							owner.infoMessage = " ";
						}
					} else if (owner.altitude > 2300
							&& owner.altitude < 2400) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.declineMessage, g);

					} else if ((owner.altitude == 2400)
							&& (owner.flagFive == false)) {
						owner.bannerCounter = 0;
						owner.declineMessage = " Press 5 to deploy the ";
						owner.messageLine2 = " landing gear.";
						owner.infoMessage = " ";
					} else if (owner.altitude > 2600
							&& owner.altitude < 2700
							&& owner.flagFive == false) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.declineMessage, g);
						owner.level2 = 5;
					} else if ((owner.altitude == 2700)
							&& (owner.engineControlled == false)) {
						owner.bannerCounter = 0;
						owner.scoreTimer = randomInt(100);
						owner.scoreTimer = Math.abs(owner.scoreTimer);

						if (owner.engineControlled == false) {
							owner.declineMessage = " Maintain speed at "
									+ (300 - owner.scoreTimer) + " mph";
							owner.messageLine2 = " ";
							owner.infoMessage = " ";
						} else {
							owner.declineMessage = " Lock the fluctuating ";
							owner.messageLine2 = " Speedometer to ";
							owner.infoMessage = " regain control";
						}
					} else if ((owner.altitude > 2700
							&& owner.altitude < 2800)
							&& (owner.engineControlled == false)
							&& owner.flagFive == false) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.declineMessage, g);
					} else if ((owner.altitude >= 2800
							&& owner.altitude < 3000)
							&& ((owner.engineControlled == false) && owner.flagFive == false)) {
						owner.level2 = 6;
					} else if ((owner.altitude == 3000)
							&& (owner.crashLocked == true)) {
						owner.bannerCounter = 0;
						owner.declineMessage = " Plane going to crash! ";
						owner.messageLine2 = " Say UR prayers! ";
						owner.infoMessage = "  ";
					} else if ((owner.altitude > 3000
							&& owner.altitude < 3100 && owner.flagFive == false)
							&& (owner.engineControlled == false)
							&& (owner.crashLocked == true)) {
						drawTransition(32, 40, screenWidth,
								screenHeight, owner.textImage, 0,
								owner.declineMessage, g);// plane going
															// to crash
															// scenario
					}

					// shake the view while the plane is out of control
					if ((owner.flagThree == true
							&& owner.altitude >= 300 && owner.altitude <= 400)
							|| (owner.aimOneOn == true
									&& owner.altitude >= 900 && owner.altitude <= 1000)
							|| ((owner.aimTwoOn == true || owner.flagFour == true)
									&& owner.altitude >= 1700 && owner.altitude <= 1800)
							|| (owner.flagFive == true
									&& owner.altitude >= 2300 && owner.altitude <= 2400)) {

						if (owner.altitude % 3 == 0) {
							owner.offsetX = 2;
							owner.offsetY = -2;
						} else {
							owner.offsetX = -2;
							owner.offsetY = 2;
						}

						drawTransition(-100, 44, screenWidth,
								screenHeight, owner.textImage, 1,
								owner.declineMessage, g);

					} else {
						owner.offsetX = 0;
						owner.offsetY = 0;

					}

					// Altitude freezes once crashState is 1, so the crash animation below keeps
					// running at the same altitude.
					if (crashState == 0)
						owner.altitude = owner.altitude + 2;
					// keep the plane inside the screen
					if (owner.bannerX >= 131 && crashState == 0) {
						owner.bannerX = 130;
					}
					if (owner.bannerX <= 5 && crashState == 0) {
						owner.bannerX = 6;
					}
					if (crashState == 1)
						owner.gameState = 1;

					// A hit with either bird starts the crash. crashFrame advances once per paint
					// for each bird that is hit and picks a blast image in steps of 3 frames. From
					// frame 18 the game-over screen is drawn. Counting above 25 wraps back to 20,
					// so the game-over screen repeats and the counter never overflows.
					if (owner.altitude <= 2660) {
						if (owner.firstBirdFuselageHit || owner.firstBirdWingLowerHit
								|| owner.firstBirdWingHit
								|| owner.firstBirdFuselageLowerHit) {
							crashState = 1;
							owner.crashFrame++;
							if (owner.crashFrame >= 0
									&& owner.crashFrame < 3) {
								g.drawImage(
										owner.planeImage,
										owner.bannerX,
										owner.bannerY,
										Graphics.TOP
												| Graphics.LEFT);
								g.drawImage(owner.blast1Image,
										owner.bannerX - 11,
										owner.bannerY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 3
									&& owner.crashFrame < 6) {

								g.drawImage(owner.blast2Image,
										owner.bannerX - 11,
										owner.bannerY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 6
									&& owner.crashFrame < 9) {

								g.drawImage(
										owner.planeImage,
										owner.bannerX,
										owner.bannerY,
										Graphics.TOP
												| Graphics.LEFT);
								g.drawImage(owner.blast3Image,
										owner.bannerX - 11,
										owner.bannerY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 9
									&& owner.crashFrame < 12) {

								// The bird that caused the crash is removed partway through the
								// blast. Its hit flags stay set, so the animation keeps going
								// after the sprite is gone.
								firstBird = null;
								g.drawImage(owner.blast4Image,
										owner.bannerX - 11,
										owner.bannerY - 33,
										Graphics.TOP
												| Graphics.LEFT);

							} else if (owner.crashFrame >= 12
									&& owner.crashFrame < 15) {

								g.drawImage(owner.blast5Image,
										owner.bannerX - 11,
										owner.bannerY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 15
									&& owner.crashFrame < 18) {

								g.drawImage(owner.blast6Image,
										owner.bannerX - 11,
										owner.bannerY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 18) {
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
						// Same crash sequence for the second bird. If both birds hit, crashFrame
						// advances twice per paint.
						if (owner.secondBirdFuselageHit || owner.secondBirdWingLowerHit
								|| owner.secondBirdWingHit
								|| owner.secondBirdFuselageLowerHit) {
							crashState = 1;
							owner.crashFrame++;
							if (owner.crashFrame >= 0
									&& owner.crashFrame < 3) {

								g.drawImage(
										owner.planeImage,
										owner.bannerX,
										owner.bannerY,
										Graphics.TOP
												| Graphics.LEFT);
								g.drawImage(owner.blast1Image,
										owner.bannerX - 11,
										owner.bannerY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 3
									&& owner.crashFrame < 6) {

								g.drawImage(owner.blast2Image,
										owner.bannerX - 11,
										owner.bannerY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 6
									&& owner.crashFrame < 9) {

								g.drawImage(
										owner.planeImage,
										owner.bannerX,
										owner.bannerY,
										Graphics.TOP
												| Graphics.LEFT);
								g.drawImage(owner.blast3Image,
										owner.bannerX - 11,
										owner.bannerY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 9
									&& owner.crashFrame < 12) {
								secondBird = null;
								g.drawImage(owner.blast4Image,
										owner.bannerX - 11,
										owner.bannerY - 33,
										Graphics.TOP
												| Graphics.LEFT);

							} else if (owner.crashFrame >= 12
									&& owner.crashFrame < 15) {

								g.drawImage(owner.blast5Image,
										owner.bannerX - 11,
										owner.bannerY - 33,
										Graphics.TOP
												| Graphics.LEFT);
							} else if (owner.crashFrame >= 15
									&& owner.crashFrame < 18) {

								g.drawImage(owner.blast6Image,
										owner.bannerX - 11,
										owner.bannerY - 33,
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

				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_MEDIUM));
				g.setColor(0x00FFFFFF);
				// The paused banner is centred using the static screen size, not the translated
				// 176x208 area drawn above, so it is offset by the 16-pixel translate.
				g.fillRect(0, screenHeight / 2 - 10, screenWidth, 20);
				g.setColor(0x00000000);
				g.drawString("PAUSED", screenWidth / 2, screenHeight / 2 - 5,
						Graphics.TOP | Graphics.HCENTER);

			}
			 		// The clip is widened to start 18 pixels left of the translated origin so the
			 		// unit image overlays the left margin. This runs on every paint, paused or
			 		// not.
			 		g.setClip(-18, 0, getWidth()+40, getHeight()+40);
	   		g.drawImage(owner.unitImage, -18, 0, Graphics.TOP | Graphics.LEFT);
		}

		
	}

}
