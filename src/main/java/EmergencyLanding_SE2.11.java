import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmergencyLanding_SE2 extends MIDlet
{
    Display display; 
    HelpCanvas form;
    /**
     * Scroll position for the line lists of states 3 and 8. It stays within 0..length-1 of the
     * list being shown.
     */
    public int pendingKey = 0; 
    /**
     * Scroll position in helpLines, kept within 0..helpLines.length-1 by the Up and Down handlers.
     */
    public int helpLine=0;
    public boolean paused;
    public boolean showingScores;

    /**
     * The screen state is static, so every canvas reads and changes the same value.
     */
    public static int screenState;
    public static int score = 0;
    public static int mainMenuIndex;
    public static int exitChoice;
    public String[] mainMenuItems = {"Start2play", "Game2play", "How2play"
	, " ", "Top Score", "Hall of Fame", "About", "Exit"};
    public String[] gameMenuItems={"Continue2play","New Game","Main Menu","Exit"};
    
    /**
     * Row 0 holds the x of the left and right button columns, row 1 the top y of six side buttons,
     * and row 2 sizes: 16 is the left column's right edge and 15 is each button's height.
     */
    int [][] hitBoxes=new int [][]{{0,196},
				   {22,48, 73,100,125,152},
				   {16,15}};
    
    public String[] helpLines = {"     Press 5 to lock the bars"
	    ,"     Use soft keys to navigate"
	    ,"     the menu."
	    ,"     Press 4 or Left to move the "
	    ,"     Plane Left."
	    ,"     Press 6 or Right to move"
	    ,"     the Plane Right."
	    ,"     Be careful of the fighter"
	    ,"     jets headed your way;they"
	    ,"     will try to crash into you"
	    ,"     and bring the plane down." };
    /**
     * The selected level always stays within 1..bestLevel.
     */
    int defaultLevel=1;
    int bestLevel=3;
    /**
     * Five ranked scores plus one slot (index 5) for the score being tested.
     */
    int[] highScores={0,0,0,0,0,0}; 
    public FixedPoint nameScreen=new FixedPoint(this);
    byte mode = 0;
    private Image arrowRightImage;

    /**
     * Canvas that turns key presses and touches into menu, scroll and screen changes for the
     * shared midlet state.
     */
    public static class InputCanvas extends Canvas
    {
	private final EmergencyLanding_SE2 midlet;

        
    /**
     * The game action takes priority over the raw key code. The same key can move a menu, scroll a
     * text or change level depending on screenState.
     */
    public void keyPressed(int keyCode)
    {
	
	switch(getGameAction(keyCode)){
	    
	    case Canvas.UP:
		if(screenState==3){
		    if(midlet.pendingKey>0)
			midlet.pendingKey--;	
		}
		else if(screenState==4){
		    if(midlet.helpLine>0)
			midlet.helpLine--;	
		}
		if(screenState==8)
		{
		    if(midlet.pendingKey>0)
			midlet.pendingKey--;
		}
		else if(screenState==17)
		{
		    // The level picker wraps: UP from 1 goes to bestLevel, and DOWN from bestLevel goes
		    // back to 1.
		    if(midlet.defaultLevel!=1)
			midlet.defaultLevel--;
		    else 
			midlet.defaultLevel=midlet.bestLevel;
		}
		break;
		
	    case Canvas.LEFT:
		// Index 3 is the blank " " entry in mainMenuItems, so moving left from 4 jumps to 2 and
		// the cursor never rests on it.
		if(mainMenuIndex==4&&screenState==2)
		    mainMenuIndex=2;
		else if(screenState==2){
		    mainMenuIndex--;
		    if(mainMenuIndex<0)
			mainMenuIndex=midlet.mainMenuItems.length-1;
		}
		else if(screenState==15)
		{
		    exitChoice--;
		    if(exitChoice<0)
			exitChoice=midlet.gameMenuItems.length-1;
		}
		break;
		
	    case Canvas.RIGHT:
		// Mirror of the left skip: moving right from 2 jumps straight to 4, past the blank entry
		// at 3.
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
		    exitChoice++;
		    if(exitChoice>midlet.gameMenuItems.length-1)
			exitChoice=0;
		}
		break;
		
	    case Canvas.DOWN:
		if(screenState==3){
		    if(midlet.pendingKey<midlet.storyLines.length-1)
			midlet.pendingKey++;	
		}
		else if(screenState==4){
		    if(midlet.helpLine<midlet.helpLines.length-1)
			midlet.helpLine++;	
		}
		else if(screenState==8)
		{
		    if(midlet.pendingKey<midlet.aboutLines.length-1)
			midlet.pendingKey++;
		}
		else if(screenState==17)
		{
		    if(midlet.defaultLevel!=midlet.bestLevel)
			midlet.defaultLevel++;
		    else 
			midlet.defaultLevel=1;
		}
		break;
		
	    case Canvas.FIRE:
		// Fire starts gameplay in every state except 7, 10 and 13, which each have their own
		// transition below.
		if(screenState!=10 && screenState!=7 && screenState!=13)
		    Initiate_Gameplay();
		else if(screenState==7)
		{
		    // A fresh HelpCanvas is made each time. Its stage is set to 1 before it is shown, so
		    // it opens at its first stage.
		    midlet.form=new HelpCanvas(midlet);
		    screenState=12;
		    midlet.form.stage=1;
		    midlet.display.setCurrent(midlet.form);
		}
		else if(screenState==13)
		{
		    midlet.showingScores=true;
		    midlet.nameScreen=new FixedPoint(midlet);
		    midlet.display.setCurrent(midlet.nameScreen);
		}
		else if(screenState==10)
		    screenState=13;
		break;
		
	    default:
		// The default branch runs only when getGameAction maps the key to none of UP, DOWN, LEFT,
		// RIGHT or FIRE. Raw code 42 is '*' and 35 is '#'.
		if(keyCode==42) // '*' works like Fire
		{
		    if(screenState!=10 && screenState!=7 && screenState!=13)
			Initiate_Gameplay();
		    else if(screenState==7)
		    {
			midlet.form=new HelpCanvas(midlet);
			screenState=12;
			midlet.form.stage=1;
			midlet.display.setCurrent(midlet.form);
		    }
		    else if(screenState==13)
		    {
			midlet.showingScores=true;
			midlet.nameScreen=new FixedPoint(midlet);
			midlet.display.setCurrent(midlet.nameScreen);
		    }
		    else if(screenState==10)
			screenState=13;
		}
		else if(keyCode==35) // '#'
		{
		    // '#' returns to the menu (state 2) from states 7 and 17. In state 13 it files the
		    // score.
		    if(screenState==7)
			screenState=2;
		    else if(screenState==13)
		    {
			midlet.showingScores=false;
			// Slot 5 is scratch space for the score just played. Only slots 0..4 are ranked, and a
			// score that merely ties every one of them goes back to the menu.
			midlet.highScores[5]=score;
			// back to the menu unless the score beats one of the top five
			if(midlet.highScores[5]<=midlet.highScores[0] && midlet.highScores[5]<=midlet.highScores[1]
				&& midlet.highScores[5]<=midlet.highScores[2] && midlet.highScores[5]<=midlet.highScores[3]
				&& midlet.highScores[5]<=midlet.highScores[4])
			    screenState=2;
			else
			{
			    midlet.nameScreen=new FixedPoint(midlet);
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
     * Maps a touch to the same actions as the matching hardware key by testing fixed rectangles
     * one after another.
     */
    public void pointerPressed(int x,int y)
    {
	
	// keyAreas row 0 is x, row 1 is y, row 2 is width and row 3 is height; column i is one
	// on-screen key. Comparisons are strict, so a tap exactly on an edge misses.
	if( x>midlet.keyAreas[0][0] && x< midlet.keyAreas[0][0]+midlet.keyAreas[2][0] && y>midlet.keyAreas[1][0] && y<midlet.keyAreas[1][0]+midlet.keyAreas[3][0]) //Left key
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
		exitChoice--;
		if(exitChoice<0)
		    exitChoice=midlet.gameMenuItems.length-1;
	    }
	}
	
	else if( x>midlet.keyAreas[0][1] && x< midlet.keyAreas[0][1]+midlet.keyAreas[2][1] && y>midlet.keyAreas[1][1] && y<midlet.keyAreas[1][1]+midlet.keyAreas[3][1]) //Right key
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
		exitChoice++;
		if(exitChoice>midlet.gameMenuItems.length-1)
		    exitChoice=0;
	    }
	}
	
	else if(  x>midlet.keyAreas[0][2] && x< midlet.keyAreas[0][2]+midlet.keyAreas[2][2] && y>midlet.keyAreas[1][2] && y<midlet.keyAreas[1][2]+midlet.keyAreas[3][2]) //Up key
	{
	    if(screenState==3){
		if(midlet.pendingKey>0)
		    midlet.pendingKey--;	
	    }
	    else if(screenState==4){
		if(midlet.helpLine>0)
		    midlet.helpLine--;	
	    }
	    if(screenState==8)
	    {
		if(midlet.pendingKey>0)
		    midlet.pendingKey--;
	    }	    
	    
	    else if(screenState==17 && midlet.defaultLevel>1 && midlet.defaultLevel<=3)
	    {
		// Unlike the key path, touch Up does not wrap. It stops at level 1 and only acts while the
		// level is within 1..3.
		midlet.defaultLevel--;
	    }
	}
	else if( x>midlet.keyAreas[0][3] && x< midlet.keyAreas[0][3]+midlet.keyAreas[2][3] && y>midlet.keyAreas[1][3] && y<midlet.keyAreas[1][3]+midlet.keyAreas[3][3]) //Down key
	{
	    if(screenState==3){
		if(midlet.pendingKey<midlet.storyLines.length-1)
		    midlet.pendingKey++;	
	    }
	    else if(screenState==4){
		if(midlet.helpLine<midlet.helpLines.length-1)
		    midlet.helpLine++;	
	    }
	    else if(screenState==8)
	    {
		if(midlet.pendingKey<midlet.aboutLines.length-1)
		    midlet.pendingKey++;
	    }
	    
	    else if(screenState==17 && midlet.defaultLevel>=1 && midlet.defaultLevel<3)
	    {
		// Touch Down stops at level 3 instead of wrapping to 1.
		midlet.defaultLevel++;
	    }	    
	}
	
	
	else if(x>midlet.keyAreas[0][4] && x< midlet.keyAreas[0][4]+midlet.keyAreas[2][4] && y>midlet.keyAreas[1][4] && y<midlet.keyAreas[1][4]+midlet.keyAreas[3][4]) //Fire
	{
	    if(screenState!=10 && screenState!=7 && screenState!=13)
		Initiate_Gameplay();
	    else if(screenState==7)
	    {
		midlet.form=new HelpCanvas(midlet);
		screenState=12;
		midlet.form.stage=1;
		midlet.display.setCurrent(midlet.form);
	    }
	    else if(screenState==13)
	    {
		midlet.showingScores=true;
		midlet.nameScreen=new FixedPoint(midlet);
		midlet.display.setCurrent(midlet.nameScreen);
	    }
	    else if(screenState==10)
		screenState=13;
	}
	
	else if(  x>midlet.keyAreas[0][5] && x< midlet.keyAreas[0][5]+midlet.keyAreas[2][5] && y>midlet.keyAreas[1][5] && y<midlet.keyAreas[1][0]+midlet.keyAreas[3][5]) //Fire
	{
	    if(screenState!=10 && screenState!=7 && screenState!=13)
		Initiate_Gameplay();
	    else if(screenState==7)
	    {
		midlet.form=new HelpCanvas(midlet);
		screenState=12;
		midlet.form.stage=1;
		midlet.display.setCurrent(midlet.form);
	    }
	    else if(screenState==13)
	    {
		midlet.showingScores=true;
		midlet.nameScreen=new FixedPoint(midlet);
		midlet.display.setCurrent(midlet.nameScreen);
	    }
	    else if(screenState==10)
		screenState=13;
	}
	
	else if(  x>midlet.keyAreas[0][6] && x< midlet.keyAreas[0][6]+midlet.keyAreas[2][6] && y>midlet.keyAreas[1][6] && y<midlet.keyAreas[1][6]+midlet.keyAreas[3][6]) //'#' key
	{
	    if(screenState==7)
		screenState=2;
	    else if(screenState==13)
	    {
		midlet.showingScores=false;
		midlet.highScores[5]=score;
		if(midlet.highScores[5]<=midlet.highScores[0] && midlet.highScores[5]<=midlet.highScores[1]
			&& midlet.highScores[5]<=midlet.highScores[2] && midlet.highScores[5]<=midlet.highScores[3]
			&& midlet.highScores[5]<=midlet.highScores[4])
		    screenState=2;
		else
		{
		    midlet.nameScreen=new FixedPoint(midlet);
		    midlet.display.setCurrent(midlet.nameScreen);
		}
	    }
	    else if(screenState==17)
		screenState=2;
	}
	
	// left column of side buttons
	else if(x>midlet.hitBoxes[0][0] && x<midlet.hitBoxes[2][0] 
		&& y>midlet.hitBoxes[1][0] && y<midlet.hitBoxes[1][0]+midlet.hitBoxes[2][1] )
	{
	    if(screenState!=10 && screenState!=7 && screenState!=13)
		Initiate_Gameplay();
	    else if(screenState==7)
	    {
		midlet.form=new HelpCanvas(midlet);
		screenState=12;
		midlet.form.stage=1;
		midlet.display.setCurrent(midlet.form);
	    }
	    else if(screenState==13)
	    {
		midlet.showingScores=true;
		midlet.nameScreen=new FixedPoint(midlet);
		midlet.display.setCurrent(midlet.nameScreen);
	    }
	    else if(screenState==10)
		screenState=13;
	}
	
	else if(  x>midlet.hitBoxes[0][0] && x< midlet.hitBoxes[2][0] 
		&& y>midlet.hitBoxes[1][1] && y<midlet.hitBoxes[1][1]+midlet.hitBoxes[2][1])
	{
	    // no action
	}
	
	else if( x>midlet.hitBoxes[0][0] && x< midlet.hitBoxes[2][0] 
		&& y>midlet.hitBoxes[1][2] && y<midlet.hitBoxes[1][2]+midlet.hitBoxes[2][1])
	{
	    // This side button behaves like the Up key, including the wrapping level picker in state
	    // 17.
	    if(screenState==3){
		if(midlet.pendingKey>0)
		    midlet.pendingKey--;	
	    }
	    else if(screenState==4){
		if(midlet.helpLine>0)
		    midlet.helpLine--;	
	    }
	    if(screenState==8)
	    {
		if(midlet.pendingKey>0)
		    midlet.pendingKey--;
	    }
	    else if(screenState==17)
	    {
		if(midlet.defaultLevel!=1)
		    midlet.defaultLevel--;
		else 
		    midlet.defaultLevel=midlet.bestLevel;
	    }
	}
	else if( x>midlet.hitBoxes[0][0] && x<midlet.hitBoxes[2][0]
		&& y>midlet.hitBoxes[1][3] && y<midlet.hitBoxes[1][3]+midlet.hitBoxes[2][1])
	{
	    // no action
	}
	
	else if( x>midlet.hitBoxes[0][0] && x<midlet.hitBoxes[2][0]
		&& y>midlet.hitBoxes[1][4] && y<midlet.hitBoxes[1][4]+midlet.hitBoxes[2][1])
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
		exitChoice--;
		if(exitChoice<0)
		    exitChoice=midlet.gameMenuItems.length-1;
	    }
	}
	
	else if( x>midlet.hitBoxes[0][0] && x<midlet.hitBoxes[2][0]
		&& y>midlet.hitBoxes[1][5] && y<midlet.hitBoxes[1][5]+midlet.hitBoxes[2][1])
	{
	    if(screenState!=10 && screenState!=7 && screenState!=13)
		Initiate_Gameplay();
	    else if(screenState==7)
	    {
		midlet.form=new HelpCanvas(midlet);
		screenState=12;
		midlet.form.stage=1;
		midlet.display.setCurrent(midlet.form);
	    }
	    else if(screenState==13)
	    {
		midlet.showingScores=true;
		midlet.nameScreen=new FixedPoint(midlet);
		midlet.display.setCurrent(midlet.nameScreen);
	    }
	    else if(screenState==10)
		screenState=13;
	}
	
	// right column of side buttons
	else if( x>midlet.hitBoxes[0][1] && x<midlet.hitBoxes[2][1]+midlet.hitBoxes[0][1]&& y>midlet.hitBoxes[1][0] && y<midlet.hitBoxes[1][0]+midlet.hitBoxes[2][1])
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
		exitChoice++;
		if(exitChoice>midlet.gameMenuItems.length-1)
		    exitChoice=0;
	    }
	}
	else if(x>midlet.hitBoxes[0][1] && x<midlet.hitBoxes[2][1]+midlet.hitBoxes[0][1] 
		&& y>midlet.hitBoxes[1][1] && y<midlet.hitBoxes[1][1]+midlet.hitBoxes[2][1])
	{
	    // no action
	}
	else if(x>midlet.hitBoxes[0][1] && x<midlet.hitBoxes[2][1]+midlet.hitBoxes[0][1]
		&& y>midlet.hitBoxes[1][2] && y<midlet.hitBoxes[1][2]+midlet.hitBoxes[2][1])
	{
	    // This side button behaves like the Down key.
	    if(screenState==3){
		if(midlet.pendingKey<midlet.storyLines.length-1)
		    midlet.pendingKey++;	
	    }
	    else if(screenState==4){
		if(midlet.helpLine<midlet.helpLines.length-1)
		    midlet.helpLine++;	
	    }
	    else if(screenState==8)
	    {
		if(midlet.pendingKey<midlet.aboutLines.length-1)
		    midlet.pendingKey++;
	    }
	    else if(screenState==17)
	    {
		if(midlet.defaultLevel!=midlet.bestLevel)
		    midlet.defaultLevel++;
		else 
		    midlet.defaultLevel=1;
	    }
	    
	}
	else if(x>midlet.hitBoxes[0][1] && x<midlet.hitBoxes[2][1]+midlet.hitBoxes[0][1]
		&& y>midlet.hitBoxes[1][3] && y<midlet.hitBoxes[1][3]+midlet.hitBoxes[2][1])
	{
	    // no action
	}
	
	else if(x>midlet.hitBoxes[0][1] && x<midlet.hitBoxes[2][1]+midlet.hitBoxes[0][1]
		&& y>midlet.hitBoxes[1][4] && y<midlet.hitBoxes[1][4]+midlet.hitBoxes[2][1])
	{
	    if(!midlet.paused)
	    {
	    }
	}
	
	else if(x>midlet.hitBoxes[0][1] && x<midlet.hitBoxes[2][1]+midlet.hitBoxes[0][1]
		&& y>midlet.hitBoxes[1][5] && y<midlet.hitBoxes[1][5]+midlet.hitBoxes[2][1])
	{
	    if(screenState==7)
		screenState=2;
	    else if(screenState==13)
	    {
		midlet.showingScores=false;
		midlet.highScores[5]=score;
		if(midlet.highScores[5]<=midlet.highScores[0] && midlet.highScores[5]<=midlet.highScores[1]
			&& midlet.highScores[5]<=midlet.highScores[2] && midlet.highScores[5]<=midlet.highScores[3]
			&& midlet.highScores[5]<=midlet.highScores[4])
		    screenState=2;
		else
		{
		    midlet.nameScreen=new FixedPoint(midlet);
		    midlet.display.setCurrent(midlet.nameScreen);
		}
	    }
	    else if(screenState==17)
		screenState=2;
	}
	
    }
	
    }//end class
}
