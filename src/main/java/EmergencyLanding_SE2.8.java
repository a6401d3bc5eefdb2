import java.util.TimerTask;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet for the landing game. Shared screen and scoring state sits in static fields so the timer
 * task and the canvas can reach it without holding a reference to a particular instance.
 */
public class EmergencyLanding_SE2 extends MIDlet{


    Display display;
    InputCanvas menuScreen;


    public boolean paused;
    public static byte menuIndex;
    /**
     * Touch layout for the two side button columns. Row 0 holds the left edge of each column (0
     * and 196). Row 1 holds the top edge of each of the six buttons. Row 2 is read as a width:
     * [2][0] closes the left column at x < 16, the right column spans 196 < x < 211, and [2][1] =
     * 15 is the height of every button. For example, the third button in the left column covers 0
     * < x < 16 and 73 < y < 88.
     */
    int[][] buttonRegions=new int[][]
            {{0,196},
            {22,48,73,100,125,152},
            {16,15}};


    /** transition variables for screen */
    public static byte crashState;
    /**
     * Picks which screen the timer drives: 20 is play, 11 is the submit form, 12 is the ticking
     * form, and any other value refreshes the menu. Setting it to 15 together with showing the
     * menu screen returns to the menu.
     */
    public static  int screenState;
    public static  int score=0;


    Vector parisLines;
    Vector bombayLines;
    Vector helpMenu;
    Vector alternateTexts;
    /**
     * Scroll offset of the text pages. It is at most 0 and moves up by 15 per step. UP stops
     * adding once it reaches 0, so the offset never goes positive.
     */
    int menuScroll=0;
    /**
     * Chooses which text list DOWN scrolls: 1 picks the Paris lines or the alternate texts
     * depending on flagR2, 2 picks the Bombay lines, and 3 picks the help menu.
     */
    int level=3;
    int frame=0;
    boolean flagH2=true;
    boolean flagF2=true;
    boolean flagD2=true;
    boolean flagC2=true;
     boolean flagOne=true;
    boolean flagGoto=true;
    boolean flagChar=true;
    boolean flagThree=true;
    boolean aimOneOn=true;
    boolean aimTwoOn=true;
    boolean flagFour=true;
    boolean flagFive=true;
    boolean engineControlled=true;
    boolean crashLocked=true;
    /**
     * Stage selector for the FIRE checks. Each stage value 1 to 6 accepts FIRE only inside its own
     * altitude window.
     */
    int level2=0;
    // 0 down, 1 up, 2 right, 3 left
    byte direction=0;
    int markY1=0;
    int markY2=0;
    int landingCounter=0;
    int landingTimer=0;
    int angleIdx=0;
    int angleIdxB=0;
    int barY=0;
    int barLine=0;
    /**
     * Evaluates to -200, so play starts below the first FIRE window at 100..300.
     */
    int altitude=200-400;
    /**
     * Each crash with lives remaining costs one life and zeroes the score. When no lives are left,
     * a crash leaves for the menu instead.
     */
    int livesLeft=3;
    boolean crashed=false;
  
    boolean flagR2=true;
    boolean flagA2=true;




    /**
     * Timer tick. It dispatches on the static screenState, so the screen it updates changes as
     * soon as screenState is written from any thread.
     */
    static class  GameTimerTask extends TimerTask{
        private final EmergencyLanding_SE2 owner;
        /**
         * Instantiates a new timer task that will process game activity.
         * @param owner the midlet that this task is associated with.
         */
        GameTimerTask(EmergencyLanding_SE2 owner){
            this.owner=owner;
        }

        /**
         * Only one target is updated per tick. A screenState that matches none of 20, 11 or 12
         * falls through to the menu refresh.
         */
        public void run(){
            if(screenState==20){
                owner.gameCanvas.requestRedraw();
            }else if(screenState==11){
                owner.submitForm.submitIfPending();
            }else if(screenState==12){
                owner.form.tick();
            }else{
                owner.menuScreen.refresh();
            }
        }
    }


    /**
     * Game canvas that handles key and touch input.
     */
    public static class GameCanvas extends Canvas{
        private final EmergencyLanding_SE2 owner;


        private Sprite bottomItem;

        private Scenery assets;
       
        
        /**
         * An on-screen object drawn from one of two images. Its width and height are filled in
         * only after the first draw with a known kind, and stay 0 until then.
         */
        class Sprite {
        public int posX = 0, posY = 0;
        public byte kind ,state=0;
        public int width,height;


        public Sprite(byte kind, int x, int y) {
            this.kind = kind;
            this.posX = x;
            this.posY = y;


        }

        /**
         * The sprite is skipped once it is below y = 350, or once altitude reaches 2600 or more. A
         * kind other than 1 or 2 draws nothing and leaves the size unchanged.
         */
        public void draw(Graphics g) {
            if(posY <= 350 && owner.altitude<2600){
            switch (kind) {
                case 1:
                        g.drawImage(owner.birdImageA, this.posX, this.posY, Graphics.TOP | Graphics.LEFT);
                        width=owner.birdImageA.getWidth();
                        height=owner.birdImageA.getHeight();
                        break;
                    case 2:
                        g.drawImage(owner.birdImageB, this.posX, this.posY, Graphics.TOP | Graphics.LEFT);
                        width=owner.birdImageB.getWidth();
                        height=owner.birdImageB.getHeight();
                        break;
                  
            }
}  }
        }


        /**
         * @param keyCode the code of a key passed by MIDP.
         */
        public void keyPressed(int keyCode) {
            // Game actions are mapped before raw key codes. The number-key checks under default
            // therefore run only for keys with no game action.
            switch(getGameAction(keyCode)) {
                case UP:
                    owner.direction=1;
                    if(owner.menuScroll < 0){
                        owner.menuScroll += 15;
                    }
                    break;

                case LEFT:
                    owner.direction=3;
                    break;
               
                case RIGHT:
                    owner.direction=2;
                    break;

                case DOWN:
                    owner.direction=0;
                    // DOWN scrolls whichever text list is active, nine lines per call. flagR2
                    // separates the first Paris text from the alternate text that follows it.
                    if(owner.level==1 && owner.flagR2){
                            advanceScroll(owner.parisLines, 9);
                        }
                        else if(owner.level==1 && ! owner.flagR2){
                            advanceScroll(owner.alternateTexts, 9);

                       }
                     else if(owner.level==2 ){

                            advanceScroll(owner.bombayLines, 9);
                    }
                     else if(owner.level==3 ){

                            advanceScroll(owner.helpMenu, 9);
                        }
                     break;

                case FIRE:
                    
                   
                    // FIRE acts in three phases, and their order matters. First, at most one stage
                    // event fires, because the branches form a single else-if chain. Next comes
                    // the stage's accuracy check. Last, the crash and end-of-run checks run. The
                    // first FIRE only clears flagR2 and resets the scroll. The flags-only branches
                    // stop the later stage branches, but not the checks that follow the chain.
                    if( owner.flagR2){
                        owner.flagR2=false;
                        owner.menuScroll=0;
                    }
                    else if(owner.level==1 && ! owner.flagR2 && owner.flagA2){
                        owner.flagA2=false;
                    }
                    else if(owner.level2==1 && owner.flagH2 && owner.altitude>=100 && owner.altitude<=300){
                        owner.flagH2=false;
                        owner.altitude=480-190;
                    }
                    else if(owner.level2==2 && owner.flagF2 && owner.altitude>=700  && owner.altitude<=900){
                        owner.flagF2=false;
                        owner.altitude=480+410;
                    }
                    else if(owner.level2==3 && owner.flagD2 && owner.altitude>=1300 && owner.altitude<=1500){
                        owner.flagD2=false;
                        owner.altitude=480+1010;
                    }
                    else if(owner.level2==3 && owner.flagC2 && owner.altitude>=1500 && owner.altitude<=1700){
                        owner.flagC2=false;
                        owner.altitude=480+1210;
                    }
                    else if(owner.level2==4 && owner.flagOne && owner.altitude>=2100 && owner.altitude<=2300){
                        owner.flagOne=false;
                        // 480-(-1810) = 2290, which sits just inside the 2100..2300 window.
                        owner.altitude=480-(-1810);
                    }
                    else if(owner.level2==5 && owner.flagGoto && owner.engineControlled && owner.altitude>=2600 && owner.altitude<=2700){
                        owner.flagGoto=false;
                        owner.engineControlled=false;
                        System.out.println("value of flicker6  "+owner.engineControlled);
                    }
                    else if(owner.level2==6 && owner.flagChar && owner.altitude>=2800 && owner.altitude<=3000){
                        owner.flagChar=false;
                        // 480-(-2510) = 2990, inside the 2800..3000 window.
                        owner.altitude=480-(-2510);
                    }

                    // Accuracy scoring runs on every FIRE in a stage, not only on the first press.
                    // Each hit inside the tolerance adds 1000, so repeated presses keep adding to
                    // the score.
                    if(owner.level2==1){
                        // The hit band is symmetric, within ±3 of barLine. For example, with
                        // barLine 50, any barY from 47 to 53 scores.
                        if(owner.barY<=owner.barLine+3 && owner.barY>=owner.barLine-3){
                            owner.flagThree=false;
                            System.out.println("this is your score"+score);
                            score+=1000;

                            }
                        else{
                            owner.flagThree=true;
                            }
                            }

                    else if(owner.level2==2){
                         // Angle match tolerance is ±5 index steps. The same rule is used in
                         // stages 2, 4 and 6.
                         if(owner.angleIdx<= owner.angleIdxB+5 && owner.angleIdx>= owner.angleIdxB-5  ){
                            owner.aimOneOn=false;
                                     score+=1000;
                               }
                        else{
                            owner.aimOneOn=true;
                                    }
               }

                    else if(owner.level2 ==3 && owner.altitude>=1300 && owner.altitude<=1500){
                         // The landing mark band is asymmetric: from 5 below to 6 above the
                         // counter. For example, with landingCounter 40, markY1 from 35 to 46
                         // scores.
                         if(owner.markY1<=owner.landingCounter+6 && owner.markY1>=owner.landingCounter-5  ){
                            owner.aimTwoOn=false;
                                 score+=1000;
                               }
                        else{
                            owner.aimTwoOn=true;
                            }
               }

                    else if(owner.level2 ==3 && owner.altitude>=1500 && owner.altitude<=1700){
                          if(owner.markY2<=owner.landingTimer+6 && owner.markY2>=owner.landingTimer-5  ){
                            owner.flagFour=false;
                                 score+=1000;
                               }
                          else{
                            owner.flagFour=true;
                             }
               }

                    else if(owner.level2 ==4 ){
                        if(owner.angleIdx<=owner.angleIdxB+5 && owner.angleIdx>=owner.angleIdxB-5){
                            owner.flagFive=false;
                                 score+=1000;
                        }
                        else{
                            owner.flagFive=true;
                             }
                }
                    else if(owner.level2 ==6 ){
                      if(owner.angleIdx<=owner.angleIdxB+5 && owner.angleIdx>=owner.angleIdxB-5){
                            owner.crashLocked=false;
                                 score+=1000;
                        }
                        else{
                            owner.crashLocked=true;
                             }
            }

                    // Restarts only at frame 282, and only when there has been no crash.
                    if(owner.frame==282 && EmergencyLanding_SE2.crashState==0){
                             reset();

                    }
                    
                     // This check comes before the lives decrement. With lives at 0 the run exits.
                     // With lives at 1 the next check drops them to 0, so the following crash
                     // exits.
                     if(EmergencyLanding_SE2.crashState==1&& owner.livesLeft==0 ){
                              exitToMenu() ;
                    }
                   
                     // A crash is charged only at altitude 2600 or below. Above that, FIRE during
                     // a crash leaves lives and score unchanged.
                     if( owner.livesLeft!=0 &&EmergencyLanding_SE2.crashState==1&& owner.altitude<=2600){
                             owner.livesLeft--;
                            owner.crashed=true;
                            score=0;
                             reset();

                    }

                    break;
                 default:
                     // The raw codes are the MIDP ITU-T key codes: 42 is '*', 35 is '#', and 48 to
                     // 57 are '0' to '9'. '*' goes back to the menu unless paused. '#' toggles
                     // pause. '4' and '6' steer left and right. The other digits do nothing.
                     if(keyCode == 42){
                      if(! owner.paused){
                                    // back to the menu screen
                                    EmergencyLanding_SE2.menuIndex = 0;
                                    EmergencyLanding_SE2.screenState=15;
                                    owner.display.setCurrent(owner.menuScreen);
                                }
                    }
                if(keyCode == 35){
                     owner.paused=! owner.paused;
                     repaint();
                    }

                if(keyCode == 48){
                        if(! owner.paused){
                            }
                    }

                if(keyCode == 49){
                        if(! owner.paused){
                            }
                    }
                if(keyCode == 50){
                        if(! owner.paused){
                            }
                    }
                if(keyCode == 51){
                        if(! owner.paused){
                            }
                    }

                 if(keyCode == 52){
                        if(! owner.paused){
                           owner.direction=3;
                            }
                    }


                if(keyCode == 53){
                        if(! owner.paused){
                            }
                    }

                if(keyCode == 54){
                        if(! owner.paused){
                            owner.direction=2;
                            }
                    }

                if(keyCode == 55){
                        if(! owner.paused){
                            }
                    }
                if(keyCode == 56){
                        if(! owner.paused){
                            }
                    }

                 if(keyCode == 57){
                        if(! owner.paused){
                            }
                    }
                    break;
            }
        }



         // Handles touches on the on-screen buttons.
        public void pointerPressed(int x, int y){
            // Map LEFT
            if(x > owner.buttonBounds[0][0] && x < owner.buttonBounds[0][0] + owner.buttonBounds[2][0] && y > owner.buttonBounds[1][0] && y < owner.buttonBounds[1][0] + owner.buttonBounds[3][0]){
               owner.direction=3;
            }

            // Map RIGHT
            else if(x > owner.buttonBounds[0][1] && x < owner.buttonBounds[0][1] + owner.buttonBounds[2][1] && y > owner.buttonBounds[1][1] && y < owner.buttonBounds[1][1] + owner.buttonBounds[3][1]){
                owner.direction=2;
            }

            // Map UP
            else if(x > owner.buttonBounds[0][2] && x < owner.buttonBounds[0][2] + owner.buttonBounds[2][2] && y > owner.buttonBounds[1][2] && y < owner.buttonBounds[1][2] + owner.buttonBounds[3][2]){
                owner.direction=1;
                if(owner.menuScroll < 0){
                        owner.menuScroll += 15;
                    }
            }

            // Map DOWN
            else if(x > owner.buttonBounds[0][3] && x < owner.buttonBounds[0][3] + owner.buttonBounds[2][3] && y > owner.buttonBounds[1][3] && y < owner.buttonBounds[1][3] + owner.buttonBounds[3][3]){
                owner.direction=0;

                if(owner.level==1 && owner.flagR2){
                            advanceScroll(owner.parisLines, 9);
                        }
                        else if(owner.level==1 && ! owner.flagR2){
                            advanceScroll(owner.alternateTexts, 9);

                       }
                     else if(owner.level==2 ){

                            advanceScroll(owner.bombayLines, 9);
                    }
                     else if(owner.level==3 ){

                            advanceScroll(owner.helpMenu, 9);
                        }

            }

            // Map A
            else if(x > owner.buttonBounds[0][4] && x < owner.buttonBounds[0][4] + owner.buttonBounds[2][4] && y > owner.buttonBounds[1][4] && y < owner.buttonBounds[1][4] + owner.buttonBounds[3][4]){
                    
                    if( owner.flagR2){
                        owner.flagR2=false;
                        owner.menuScroll=0;
                    }
                    else if(owner.level==1 && ! owner.flagR2 && owner.flagA2){
                        owner.flagA2=false;
                    }
                    else if(owner.level2==1 && owner.flagH2 && owner.altitude>=100 && owner.altitude<=300){
                        owner.flagH2=false;
                        owner.altitude=480-190;
                    }
                    else if(owner.level2==2 && owner.flagF2 && owner.altitude>=700  && owner.altitude<=900){
                        owner.flagF2=false;
                        owner.altitude=480+410;
                    }
                    else if(owner.level2==3 && owner.flagD2 && owner.altitude>=1300 && owner.altitude<=1500){
                        owner.flagD2=false;
                        owner.altitude=480+1010;
                    }
                    else if(owner.level2==3 && owner.flagC2 && owner.altitude>=1500 && owner.altitude<=1700){
                        owner.flagC2=false;
                        owner.altitude=480+1210;
                    }
                    else if(owner.level2==4 && owner.flagOne && owner.altitude>=2100 && owner.altitude<=2300){
                        owner.flagOne=false;
                        owner.altitude=480-(-1810);
                    }
                    else if(owner.level2==5 && owner.flagGoto && owner.engineControlled && owner.altitude>=2600 && owner.altitude<=2700){
                        owner.flagGoto=false;
                        owner.engineControlled=false;
                        System.out.println("value of flicker6  "+owner.engineControlled);
                    }
                    else if(owner.level2==6 && owner.flagChar && owner.altitude>=2800 && owner.altitude<=3000){
                        owner.flagChar=false;
                        owner.altitude=480-(-2510);
                    }

                    if(owner.level2==1){
                        if(owner.barY<=owner.barLine+3 && owner.barY>=owner.barLine-3){
                            owner.flagThree=false;
                            System.out.println("this is your score"+score);
                                score+=1000;

                            }
                        else{
                            owner.flagThree=true;

                        
               }
                    }
                    else if(owner.level2==2){
                         if(owner.angleIdx<= owner.angleIdxB+5 && owner.angleIdx>= owner.angleIdxB-5  ){
                            owner.aimOneOn=false;
                                 score+=1000;


                               }
                        else{
                            owner.aimOneOn=true;

                    }
               }



               else if(owner.level2
                       ==3 && owner.altitude>=1300 && owner.altitude<=1500){
                       if(owner.markY1<=owner.landingCounter+6 && owner.markY1>=owner.landingCounter-5  ){
                           owner.aimTwoOn=false;
                                score+=1000;




                               }
                        else{
                            owner.aimTwoOn=true;



               }
                    }

                    else if(owner.level2==3 && owner.altitude>=1500 && owner.altitude<=1700){

                         if(owner.markY2<=owner.landingTimer+6 && owner.markY2>=owner.landingTimer-5  ){
                            owner.flagFour=false;
                                score+=1000;

                               }
                        else{
                            owner.flagFour=true;

                           }
               }
                    else if(owner.level2==4 ){

                        if(owner.angleIdx<=owner.angleIdxB+5 && owner.angleIdx>=owner.angleIdxB-5 ){
                            owner.flagFive=false;
                                 score+=1000;

                               }
                        else{
                            owner.flagFive=true;

                           }
               }

                else if(owner.level2==6 ){

                        if(owner.angleIdx<=owner.angleIdxB+5 && owner.angleIdx>=owner.angleIdxB-5 ){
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
            else if(x > owner.buttonBounds[0][5] && x < owner.buttonBounds[0][5] + owner.buttonBounds[2][5] && y > owner.buttonBounds[1][5] && y < owner.buttonBounds[1][0] + owner.buttonBounds[3][5]){
                if(! owner.paused){
                    EmergencyLanding_SE2.menuIndex = 0;
                    EmergencyLanding_SE2.screenState=15;
                    owner.display.setCurrent(owner.menuScreen);
                }
            }


            // Map SOFTKEY2
            else if(x > owner.buttonBounds[0][6] && x < owner.buttonBounds[0][6] + owner.buttonBounds[2][6] && y > owner.buttonBounds[1][6] && y < owner.buttonBounds[1][6] + owner.buttonBounds[3][6]){
                owner.paused=! owner.paused;
                repaint();
            }

        
            // Left column, first button: back to the menu
            else if(x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][0] && y < owner.buttonRegions[1][0] + owner.buttonRegions[2][1]){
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
            	owner.direction=1;
                if(owner.menuScroll < 0){
                        owner.menuScroll += 15;
                    }
            }

            // Left column, fourth button: no action
            else if(x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][3] && y < owner.buttonRegions[1][3] + owner.buttonRegions[2][1]){

            }

            // Left column, fifth button: left
            else if(x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][4] && y < owner.buttonRegions[1][4] + owner.buttonRegions[2][1]){
             owner.direction=3;
            }

            // Left column, sixth button: fire
            else if(x > owner.buttonRegions[0][0] && x < owner.buttonRegions[2][0] && y > owner.buttonRegions[1][5] && y < owner.buttonRegions[1][5] + owner.buttonRegions[2][1]){
                if( owner.flagR2){
                        owner.flagR2=false;
                        owner.menuScroll=0;
                    }
                    else if(owner.level==1 && ! owner.flagR2 && owner.flagA2){
                        owner.flagA2=false;
                    }
                    else if(owner.level2==1 && owner.flagH2 && owner.altitude>=100 && owner.altitude<=300){
                        owner.flagH2=false;
                        owner.altitude=480-190;
                    }
                    else if(owner.level2==2 && owner.flagF2 && owner.altitude>=700  && owner.altitude<=900){
                        owner.flagF2=false;
                        owner.altitude=480+410;
                    }
                    else if(owner.level2==3 && owner.flagD2 && owner.altitude>=1300  && owner.altitude<=1500){
                        owner.flagD2=false;
                        owner.altitude=480+1010;
                    }
                    else if(owner.level2==3 && owner.flagC2 && owner.altitude>=1500  && owner.altitude<=1700){
                        owner.flagC2=false;
                        owner.altitude=480+1210;
                    }
                    else if(owner.level2==4 && owner.flagOne && owner.altitude>=2100  && owner.altitude<=2300){
                        owner.flagOne=false;
                        owner.altitude=480-(-1810);
                    }
                    else if(owner.level2==5 && owner.flagGoto && owner.engineControlled && owner.altitude>=2600  && owner.altitude<=2700){
                        owner.flagGoto=false;
                        owner.engineControlled=false;
                        System.out.println("value of flicker6  "+owner.engineControlled);
                    }
                    else if(owner.level2==6 && owner.flagChar && owner.altitude>=2800  && owner.altitude<=3000){
                        owner.flagChar=false;
                        owner.altitude=480-(-2510);
                    }

                    if(owner.level2==1){
                        if(owner.barY<=owner.barLine+3 && owner.barY>=owner.barLine-3){
                            owner.flagThree=false;
                            System.out.println("this is your score"+score);
                                score+=1000;


                            }
                        else{
                            owner.flagThree=true;




               }
                    }

                    else if(owner.level2==2){


                            if(owner.angleIdx<=owner.angleIdxB+5 && owner.angleIdx>=owner.angleIdxB-5  ){
                              owner.aimOneOn=false;
                                 score+=1000;



                           }
                           else{
                               owner.aimOneOn=true;


               }
                    }

                    else if(owner.level2==3 && owner.altitude>=1300  && owner.altitude<=1500){


                            if(owner.markY1<=owner.landingCounter+6 && owner.markY1>=owner.landingCounter-5  ){
                             owner.aimTwoOn=false;
                                 score+=1000;


                           }
                           else{
                               owner.aimTwoOn=true;


               }
                    }

                  else if(owner.level2==3 && owner.altitude>=1500  && owner.altitude<=1700){


                            if(owner.markY2<=owner.landingTimer+6 && owner.markY2>=owner.landingTimer-5  ){
                              owner.flagFour=false;
                                score+=1000;

                           }
                           else{
                               owner.flagFour=true;

               }
                    }

                    else if(owner.level2==4 ){


                            if(owner.angleIdx<=owner.angleIdxB+5 && owner.angleIdx>=owner.angleIdxB-5  ){
                              owner.flagFive=false;
                                score+=1000;

                           }
                           else{
                               owner.flagFive=true;

               }
                    }


                  else if(owner.level2==6 ){


                            if(owner.angleIdx<=owner.angleIdxB+5 && owner.angleIdx>=owner.angleIdxB-5  ){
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
                owner.direction=2;
            }

            // Right column, second button: no action
            else if(x > owner.buttonRegions[0][1] && x < owner.buttonRegions[2][1] + owner.buttonRegions[0][1] && y > owner.buttonRegions[1][1] && y < owner.buttonRegions[1][1] + owner.buttonRegions[2][1]){

            }

            // Right column, third button: down
            else if(x > owner.buttonRegions[0][1] && x < owner.buttonRegions[2][1] + owner.buttonRegions[0][1] && y > owner.buttonRegions[1][2] && y < owner.buttonRegions[1][2] + owner.buttonRegions[2][1]){
                owner.direction=0;
                if(owner.level==1 && owner.flagR2){
                            advanceScroll(owner.parisLines, 9);
                        }
                        else if(owner.level==1 && ! owner.flagR2){
                            advanceScroll(owner.alternateTexts, 9);

                       }
                     else if(owner.level==2 ){

                            advanceScroll(owner.bombayLines, 9);
                    }
                     else if(owner.level==3 ){

                            advanceScroll(owner.helpMenu, 9);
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
                owner.paused=! owner.paused;
                repaint();
            }



    }
}
}
