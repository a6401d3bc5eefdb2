import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet that holds the shared game state: briefing texts, their wrapped line lists, screen
 * positions and every image, so each canvas reads the same loaded resources.
 */
public class EmergencyLanding_SE2 extends MIDlet{

  public String parisBriefing = "Members of the Al Daida terrorist group have hijacked flight A-707, headed towards Paris. Your navy seal skills help you to take control of the plane. But the plane has no pilot and you have to make an emergency landing in Paris. Coordinate with Paris control tower and make a safe landing!";
  public String bombayBriefing = "Another terrorist group, Al Hushkare toyba, has hijacked a plane, heading towards Bombay. Though you have taken control of flight A-303, the flight has no pilots. You have to make another emergency landing. But in Bombay. Be careful the weather is not very friendly here. Coordinate with Bombay control tower and make a safe landing!";
  public String newYorkBriefing = "After having so many confrontations with hijackers, any plane in the world gets hijacked you are called upon to handle the situation. Another plane, headed towards New York,    has been hijacked. This time by the Fujahbeen. Though the plane is under control, there are no pilots. Another emergency landing for you. Don't be over confident because you have done it in past. The weather conditions are unfriendly and the runway is slippery.";
  public String instructionsText = "Instructions to land the plane will appear on the screen.This to be followed by a meter.There will be a stationary mark on the meter and moving  marker which needs to be locked in with the stationary mark to control the plane.Press 5 to lock the meter.When plane out of control, both the markers will be moving. Press 5 to lock the markers together and gain control of the plane.";

  Vector parisLines, bombayLines, helpMenu, alternateTexts;
  int horizonY, aimX, iconY, iconX;
  private Image planeImage, unitImage, crashImage1, crashImage2, crashImage3, crashImage4, airbusLanding2Image, airbusLanding3Image, airbusImage, shadowImage, carImage2, copImage, cop1Image, bigFireImage, ambulanceImage, bushLeftImage, bushMidImage, airbus2Image, smoke1Image, smoke2Image, smoke3Image, smoke4Image, mumbaiLandImage, mumbai2Image, mumbaiLandFlippedImage, bushImage, gateImage, bottomGrassImage, grass2Image, grass3Image, cityImage, groundTileImage, skyImage, london1Image, london2Image, beaconImage, london3Image, tire1Image, tire2Image, tire3Image, textImage, bigBenImage;
  public Image barImage, imageA, imageB, birdImageA, birdImageB, lampImage, sky2Image, hutImage, debrisImage, barrelImage, carImage, fenceImage, playerImage, arrowDownImage, arrowUpImage, cloudImageA, cloudImageB, blast1Image, blast2Image, blast3Image, blast4Image, blast5Image, blast6Image, piece1Image, piece2Image, piece3Image, piece4Image, piece5Image, piece6Image, piece7Image, piece8Image, piece9Image, landingImage, controlImage, altitudeImage, airbusMoveImage, airbusMoveFlippedImage, fire1Image, fire2Image, fire3Image, fire4Image;

  public static class PlayCanvas extends Canvas{

  class Sprite {
  public byte state = 0;
  public int posX = 0;
  public int posY = 0;
  public byte kind;
  public int width,height;

  /**
   * Builds a sprite with state 0; its size stays zero until the first draw.
   */
  public Sprite(byte kind, int x, int y) {
    this.kind = kind;
    this.posX = x;
    this.posY = y;
  } // end sprite

  public void draw(Graphics g) {
    // Sprites with posY above 350 are skipped entirely; their width and height keep the values
    // from the last frame they were drawn.
    if(posY<=350)
    {
      // drawImage(Image,PositionX,PositionY,Anchor_points)
      if((game.altitude < 2600))
      {
    // Only kinds 1 and 2 have an image; any other kind draws nothing and leaves width and height
    // at their previous values, zero if never drawn.
    switch(kind)
    {
    case 1:
        // Anchor 20 is TOP | LEFT, so posX and posY give the image's top left corner.
        g.drawImage(game.birdImageA, posX, posY, 20);
        // Width and height are only set after a draw, so they are zero until the sprite has been
        // drawn once and can lag if the kind changes.
        width = game.birdImageA.getWidth();
        height = game.birdImageA.getHeight();
        break;
		case 2:
        g.drawImage(game.birdImageB, posX, posY, 20);
        width = game.birdImageB.getWidth();
        height = game.birdImageB.getHeight();
        break;
    default:
        break;
    }
    }
    }
  } // end public void draw(Graphics g)
  }

  private Sprite firstSprite, secondSprite, thirdSprite, fourthSprite, fifthSprite;
  private InputCanvas assets;
  /**
   * Back reference to the MIDlet; all images and positions are read from and written to it rather
   * than kept in the canvas.
   */
  private final EmergencyLanding_SE2 game;

  /**
   * Sets the fixed layout values on the game, wraps the four texts, loads any images not yet
   * loaded, then creates the input canvas.
   */
  public PlayCanvas(EmergencyLanding_SE2 game){
    this.game = game;
    // screenWidth and screenHeight are local only; the layout values below are written as fixed
    // numbers on the game instead.
    int screenWidth = 176;
    int screenHeight = 208;
    game.horizonY = 134;
    // iconY and iconX both start at 208, the same value as screenHeight.
    game.iconY = 208;
    game.aimX = -1;
    game.iconX = 208;

    // Each text is wrapped to 25 characters per line; the New York briefing goes into helpMenu and
    // the instructions into alternateTexts.
    game.parisLines = wrapText(game.parisBriefing, 25);
    game.bombayLines = wrapText(game.bombayBriefing, 25);
    game.helpMenu = wrapText(game.newYorkBriefing, 25);
    game.alternateTexts = wrapText(game.instructionsText, 25);

		// All loads share one try block; the first missing or unreadable resource ends the
		// sequence, so every image after it stays null and anything that draws it later fails.
		try {

      // Each image is loaded only while its field is still null, so building a second PlayCanvas
      // on the same game reuses what is already loaded instead of decoding every file again.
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
		  if(game.imageA ==null)
        game.imageA = Image.createImage("/windometer.png");
      if(game.imageB ==null)
        game.imageB = Image.createImage("/speedometer.png");
      if(game.altitudeImage ==null)
        game.altitudeImage = Image.createImage("/altitude.png");
      if(game.birdImageA ==null)
        game.birdImageA = Image.createImage("/fp2.png");
      // birdImageB loads the same file as birdImageA, so sprite kinds 1 and 2 draw alike and
      // report the same size.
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
		  if(game.landingImage ==null)
        game.landingImage = Image.createImage("/b10.png");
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
		  // A load failure is only printed; construction goes on and the canvas is created with
		  // whatever images were loaded before the failure.
		  System.out.println("imagetht" + e);
	  }

	  // The input canvas is created only after every load has been attempted, including when a
	  // load failed.
	  assets = new InputCanvas();

  }  //Constructor Ends.
  }
}
