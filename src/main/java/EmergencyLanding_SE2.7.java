import java.util.TimerTask;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmergencyLanding_SE2 extends MIDlet   
{   
    // non-zero stops the gauges and the aimer from moving
    public static byte frozen;
    int level = 3;
    boolean flagH2 = true;
    boolean flagF2 = true;
    boolean flagD2 = true;
    boolean flagC2 = true;
    boolean flagOne = true;
    boolean flagChar = true;
    boolean flagThree = true;
    boolean aimOneOn = true;
    boolean aimTwoOn = true;
    boolean flagFour = true;
    boolean flagFive = true;
    int level2 = 0;
    int burstCounter = 0;
    int burstTimer = 0;
    int liftY = 0;
    int markY1 = 0;
    int markY2 = 0;
    int crashCounter = 0;
    int crashTimer = 0;
    int landingCounter = 0;
    int landingTimer = 0;
    boolean aimFlagA = true;
    boolean aimFlagB = true;
    boolean aimingNow = false;
    int lastX;
    int lastY;
    int tipX;
    int tipY;
    int angleIdx = 0;
    int angleIdxB = 0;
    int altitudeCounter = 0;
    int distanceTimer = 0;
    int distanceCounter = 0;
    int barY = 0;
    int barLine = 0;
    int altitudeTimer = 0;
    int scoreStep = 0;
    // trig table per degree, scaled by 1000: [0] sine, [1] cosine
    int[][] sin = new int[2][361];
    int angleA;
    int angleB;
    int curAngle;
    int aimX;
    int aimY;
    int angleC;
    int angleD;
    int tipXa;
    int tipYa;
    public Image clockImage;
    public Image imageA;
    public Image imageB;
    public Image altitudeImage;

	/**
	 * Timer task that forwards each tick to the screen matching the shared screenState; it holds
	 * the MIDlet so the screens can be reached from a static nested class.
	 */
	static class GameTimerTask extends TimerTask 
	{
	    private final EmergencyLanding_SE2 outer;

	    GameTimerTask(EmergencyLanding_SE2 outer) 
	    {
	        this.outer = outer;
	    }

	    /**
	     * Passes the tick on to the screen that belongs to the current screen state.
	     */
	    public void run() 
	    {
	        // screenState is read from the outer scope on every tick, so a change of state takes
	        // effect on the next tick with no rescheduling. Any value other than 20, 11 or 12
	        // falls through to the menu refresh.
	        if (screenState == 20)  
	        {
	        	outer.gameCanvas.requestRedraw();
	        }
	        else if (screenState == 11)
	        {
	        	outer.submitForm.submitIfPending();
	        }
	        else if (screenState == 12)
	        {
	        	outer.form.tick();
	        }
	        else
	        {
	        	outer.menuScreen.refresh();
	        } 
	    }  
	}  
    
    public class GameCanvas extends Canvas   
	{  
        private Sprite bird;
        private ScrollSprite cloud;    
  
        class Sprite   
        {    
            public byte state = 0;  
            public int x = 0;   
            public int y = 0;  
            public byte kind;    
            public int width;    
            public int height;    
     
            public Sprite(byte k, int a, int b)  
            {    
                kind = k;  
                x = a;  
                y = b;    
            }  
        
            public void draw(Graphics g)  
            {  
                if (y > 350 || altitude >= 2600)
                	return;
                
                switch (kind)  
                {      
                    case 1:
                		g.drawImage(birdImageA, x, y, Graphics.TOP | Graphics.LEFT);  
                		width = birdImageA.getWidth();  
                		height = birdImageA.getHeight(); 
                		break;  
                    
                    case 2:
                    	g.drawImage(birdImageB, x, y, Graphics.TOP | Graphics.LEFT);   
                		width = birdImageB.getWidth();  
                		height = birdImageB.getHeight();   
                		break;   
                }  
            }   
        }   
        
        
        
        /**
         * Draws two vertical gauges side by side, 34 pixels apart (x+1 and x+35). Each has a
         * magenta mark that keeps moving and a black mark that moves until its aim flag is
         * cleared. The gauge face only appears after the image has finished sliding up 5 pixels
         * per call; the gauges are drawn on the calls after that.
         */
        public void drawGauge (int x,int y,int a,int b,final int yIntervalOne,final int intervalDivisor,final int width,final int height,final int trueMarkOne,final int trueMarkTwo,
        					   final Graphics g)
	     {     
	    	 if (level2 == 3 && liftY <= 63)
		     {
	    		 g.drawImage(altitudeImage, 131, 208-liftY,Graphics.TOP | Graphics.LEFT);
		    	
		    	 liftY += 5;
		     }
	    	 else
	    	 {
	    		 g.drawImage(altitudeImage, 131, 208-liftY,Graphics.TOP | Graphics.LEFT);
	    	 
	    	 /* first gauge */
	    	 if (flagD2 == true)
	    	 {
	    		 // The first magenta mark bounces over the counter range. Going down, its y runs
	    		 // from yIntervalOne+1 to yIntervalOne+1+intervalDivisor. Going back up it uses
	    		 // yIntervalOne+2*intervalDivisor+width-burstCounter, so the return path is offset
	    		 // by width rather than by 1. For example, with yIntervalOne=100,
	    		 // intervalDivisor=40 and width=10, a counter of 50 gives y=140.
	    		 if (burstCounter <= intervalDivisor)
	    		 {
	    			 g.setColor(255,  0, 255);    
	    			 g.fillRect(x+1,yIntervalOne+1+burstCounter,width-1,height);	    			 
	    			 
	    			 markY1 = yIntervalOne+1+burstCounter;
	    		 }
	    		 else if (burstCounter > intervalDivisor && burstCounter <= 2*intervalDivisor)
	    		 {
	    			 g.setColor(255,  0, 255);    
	    			 g.fillRect(x+1,yIntervalOne+2*intervalDivisor+width-burstCounter,width-1,height);
	    			 
	    			 markY1 = yIntervalOne+2*intervalDivisor+width-burstCounter;
	    		 }
	    		 else if (burstCounter >= 2*intervalDivisor)
	    		 {
	    			 burstCounter = 0;  
	    		 }
	    		 
	    		 // Step size sets the speed: 4, 5 or 6 per frame for levels 1 to 3. Any other
	    		 // level, or a non-zero frozen, leaves the mark where it is.
	    		 if (level == 1 && frozen == 0)
	    			 burstCounter += 4; 
	    		 else if (level == 2 && frozen == 0)
	    			 burstCounter += 5;  
	    		 else if (level == 3 && frozen == 0)
	    			 burstCounter += 6; 

	    		 // While flagF2 is set, the black mark on the first gauge is forced to keep
	    		 // moving. A cleared aimOneOn only takes effect once flagF2 is false.
	    		 if (flagF2 == true)
	    			 aimOneOn = true;   
	    		 
	    		 // Once the first black mark is stopped, it is pinned to the caller's trueMarkOne.
	    		 // landingCounter then holds that fixed y.
	    		 if (aimOneOn == false)
		    	 {
		    		 g.setColor(0, 0, 0);       
		    		 g.fillRect(x+1,trueMarkOne,width-1,height);
		    		 
		    		 landingCounter = trueMarkOne; 
		    	 }
	    		 else if (aimOneOn == true)
		    	 {
		    		 if (crashCounter <= intervalDivisor)
		    		 {
		    			 g.setColor(0, 0, 0);    
		    			 g.fillRect(x+1,yIntervalOne+1+crashCounter,width-1,height);	    			 
		    			 
		    			 landingCounter = yIntervalOne+1+crashCounter;
		    		 }
		    		 else if (crashCounter > intervalDivisor && crashCounter <= 2*intervalDivisor)
		    		 {
		    			 g.setColor(0, 0, 0);    
		    			 g.fillRect(x+1,yIntervalOne+2*intervalDivisor+width-crashCounter,width-1,height);
		    			 
		    			 landingCounter = yIntervalOne+2*intervalDivisor+width-crashCounter; 
		    		 }
		    		 else if (crashCounter >= 2*intervalDivisor)
		    		 {
		    			 crashCounter = 0; 
		    		 }
		    	
		    		 if (level == 1 && frozen == 0)
		    			 crashCounter += 6; 
		    		 else if (level == 2 && frozen == 0)
		    			 crashCounter += 7;    
		    		 else if (level == 3 && frozen == 0)
		    			 crashCounter += 8;
		    	 }
	    	 }
	    	 else if (flagD2 == false)
	    	 {
	    		 g.setColor(255,  0, 255);    
	    		 g.fillRect(x+1,markY1,width-1,height);   
	    		 
	    		 g.setColor(0, 0, 0);    
	    		 g.fillRect(x+1,landingCounter,width-1,height);    
	    	 }     
	    	 
	    	 if (flagD2 == true)
	    		 aimTwoOn = true;
	    	 
	    	 /* second gauge */
	    	 if (flagC2 == true)  
	    	 {   
	    		 // The second magenta mark uses a signed counter that is decreased each frame. For
	    		 // values from 0 to intervalDivisor it moves as yIntervalOne+1+burstTimer. For
	    		 // negative values, yIntervalOne-burstTimer moves it back down. Because of this
	    		 // the mark runs up and then down without a second counter.
	    		 if (burstTimer <= intervalDivisor && burstTimer >= 0)
	    		 {
	    			 g.setColor(255,  0, 255);    
	    			 g.fillRect(x+35,yIntervalOne+1+burstTimer,width-1,height);	    			 
	    			 
	    			 markY2 = yIntervalOne+1+burstTimer;
	    		 }
	    		 else if (burstTimer < 0)
	    		 {
	    			 g.setColor(255,  0, 255);    
	    			 g.fillRect(x+35,yIntervalOne-burstTimer,width-1,height);
	    			 
	    			 markY2 = yIntervalOne-burstTimer;   
	    		 }
	    		 
	    		 // When the counter reaches -intervalDivisor it wraps back to +intervalDivisor.
	    		 // The step then still applies on the same frame.
	    		 if (burstTimer <= -intervalDivisor)
	    			 burstTimer = intervalDivisor;   
	    		 
	    		 if (level == 1 && frozen == 0)
	    			 burstTimer -=  4;   
	    		 else if (level == 2 && frozen == 0)
	    			 burstTimer -=  5; 
	    		 else if (level == 3 && frozen == 0)
	    			 burstTimer -= 6;  
	    	
	    		 if (aimTwoOn == false)
		    	 {
		    		 g.setColor(0, 0, 0);       
		    		 g.fillRect(x+35,trueMarkTwo,width-1,height);
		    		 
		    		 landingTimer = trueMarkTwo; 
		    	 }
	    		 else if (aimTwoOn == true)
		    	 {
		    		 if (crashTimer <= intervalDivisor)
		    		 {
		    			 g.setColor(0, 0, 0);    
		    			 g.fillRect(x+35,yIntervalOne+1+crashTimer,width-1,height);	    			 
		    			 
		    			 landingTimer = yIntervalOne+1+crashTimer;   
		    		 }
		    		 else if (crashTimer > intervalDivisor && crashTimer <= 2*intervalDivisor)
		    		 {
		    			 // Unlike the first gauge, the return path here has no width offset. The y
		    			 // is yIntervalOne+2*intervalDivisor-crashTimer.
		    			 g.setColor(0, 0, 0);    
		    			 g.fillRect(x+35,yIntervalOne+2*intervalDivisor-crashTimer,width-1,height);
		    			 
		    			 landingTimer = yIntervalOne+2*intervalDivisor-crashTimer;  
		    		 }	
		    		 else if (crashTimer >= 2*intervalDivisor)
		    		 {
		    			 crashTimer = 0;  
		    		 }
		    	
		    		 if (level == 1 && frozen == 0)
		    			 crashTimer +=  7;
		    		 else if (level == 2 && frozen == 0)
		    			 crashTimer +=  8; 
		    		 else if (level == 3 && frozen == 0)
		    			 crashTimer +=  9; 
		    	 }
	    	 }
	    	 else if (flagC2 == false)
	    	 {	    		 
	    		 g.setColor(255,  0, 255);    
	    		 g.fillRect(x+35,markY2,width-1,height);
	    		 
	    		 g.setColor(0, 0, 0);    
	    		 g.fillRect(x+35,landingTimer,width-1,height);
	    	 }
	    	 }
	    	 
	     }
        
        /**
         * Draws a needle that sweeps back and forth over a half circle of radius r around (x,y),
         * plus a square tip that sweeps at its own rate. level2 selects the panel image and the
         * flags that control this step. The arguments a and b are overwritten with the sweep
         * steps, taken from level and level2.
         */
        public void drawAimer (int x,int y,int a,int b,int r,int gradientReset,final Graphics g)
	     {  
	    	 if (level2 == 2 && altitudeCounter <= 50)
		     {	    		
	    		 g.drawImage(imageA, 86, 208-altitudeCounter,Graphics.TOP | Graphics.LEFT);
		    	
		    	 altitudeCounter += 5;
		     }
	    	 else if (level2 == 4 && distanceTimer <= 50)
		     {	    		
	    		 g.drawImage(imageB, 86, 208-distanceTimer,Graphics.TOP | Graphics.LEFT);
		    	
		    	 distanceTimer += 5;
		     }
	    	 else if (level2 == 6 && distanceCounter <= 50)
		     {	    		
	    		 g.drawImage(imageB, 86, 208-distanceCounter,Graphics.TOP | Graphics.LEFT);
		    	
		    	 distanceCounter += 5;
		     }
	    	 else
	    	 {
		    	 if (level2 == 2)
		    	 {
			    	 g.drawImage(imageA, 86, 158,Graphics.TOP | Graphics.LEFT);  
			    	 
			    	 // Copies the flags for the current step so that the code below works the same
			    	 // way for steps 2, 4 and 6. For any other level2 value, the flags left from
			    	 // the previous call are used.
			    	 aimingNow = flagThree;   
			    	 aimFlagA = flagH2;   
			    	 aimFlagB = flagF2;
		    	 }
		    	 else if (level2 == 4)
		    	 {
			    	 g.drawImage(imageB, 86, 158,Graphics.TOP | Graphics.LEFT); 
			    	 
			    	 aimingNow = flagFour;   
			    	 aimFlagA = flagC2;   
			    	 aimFlagB = flagOne;
		    	 }
		    	 else if (level2 == 6)
		    	 {
			    	 g.drawImage(imageB, 86, 158,Graphics.TOP | Graphics.LEFT); 
			    	 
			    	 aimingNow = flagFive;   
			    	 aimFlagA = flagOne;  
			    	 aimFlagB = flagChar;
		    	 } 
		    	
		         // The colour is chosen before aimingNow may be switched on again below. On that
		         // frame the needle is drawn red while aiming is off, even if aimFlagA then turns
		         // aiming back on.
		         if (aimingNow == false)  
				     g.setColor(255,  0,  0); 
				 else
					 g.setColor(255,  255,  0); 
		         
		         if (aimFlagA == true)
		        	 aimingNow = true;
		         
		         if (aimFlagB == true)
			     {	    	
		        	 g.drawLine(x,y,aimX,aimY+10);
					 g.fillRect(tipXa, tipYa+5, 6, 6);
				 }  
				 else if (aimFlagB == false)
				 {    
					 g.drawLine(x,y,lastX,lastY+10);
					 g.fillRect(tipXa, tipYa+5, 6, 6);
				 }
		 		
		         g.setColor(255,  0,  0);  
				 
		         // Sweep steps in degrees per frame. Needle: 7, 8 or 9 by level. Tip: 7 to 13,
		         // growing with both level and step, so later steps are harder to stop on.
		         if (level == 1 && level2 == 2)
		         {
		        	 a = 7;
		        	 b = 9;
		         }
		         else if (level == 2 && level2 == 2)
		         {
		        	 a = 8;
		        	 b = 10;  
		         }
		         else if (level == 3 && level2 == 2)
		         {
		        	 a = 9;
		        	 b = 11;   
		         }
		         
		         if (level == 1 && level2 == 4)       
		         {
		        	 a = 7;
		        	 b = 10;
		         }
		         else if (level == 2 && level2 == 4)
		         {
		        	 a = 8;   
		        	 b = 11;
		         }
		         else if (level == 3 && level2 == 4)
		         {
		        	 a = 9;
		        	 b = 12;
		         }
		         
		         if (level == 1 && level2 == 6)
		         {
		        	 a = 7;
		        	 b = 11;
		         }
		         else if (level == 2 && level2 == 6)
		         {
		        	 a = 8;
		        	 b = 12;   
		         }   
		         else if (level == 3 && level2 == 6)
		         {
		        	 a = 9;
		        	 b = 13;
		         }
		         
		         if (aimFlagB == true) 
			     {					
					// A sweep from 0 up to below 180 degrees, followed by a sweep from 180 down,
					// makes a full back-and-forth pass. aimX and aimY come from the trig table
					// scaled by 1000. For example, r=50 at 90 degrees gives aimX=x and aimY=y-50.
					if (angleA < 180 && frozen == 0)
					{  
						aimX = x + (r*sin[1][angleA])/1000;			// new aim x location 	   
						aimY = y - (r*sin[0][angleA])/1000;	
						
						angleB = 180;  
						curAngle = angleA;  
						angleA = angleA+a;  
						 
						angleIdxB = curAngle;   
					}        
					else if (angleA >= 180 && angleB > 0 && frozen == 0)
					{
						aimX = x + (r*sin[1][angleB])/1000;			// new aim x location 	  
						aimY = y - (r*sin[0][angleB])/1000;
						
						curAngle = angleB;   
						angleB = angleB-a;  
				
						angleIdxB = curAngle;    
					}
					else if (angleB <= 0)
					{
						angleA = 0;
					}
					
					// The last needle position is saved so that a stopped needle (aimFlagB false)
					// is still drawn where it stopped.
					lastX = aimX;
					lastY = aimY;  
					
					if (aimingNow == true)
					{
						if (angleC < 180 && frozen == 0)
						{  
							tipXa = x + (r*sin[1][angleC])/1000;			// new tip x location 	   
							tipYa = y - (r*sin[0][angleC])/1000;	
							
							angleD = 180;    
							curAngle = angleC;  
							angleC = angleC+b;   
							 
							angleIdx = curAngle;     
						}         
						else if (angleC >= 180 && angleD > 0 && frozen == 0)
						{
							tipXa = x + (r*sin[1][angleD])/1000;			// new tip x location 	  
							tipYa = y - (r*sin[0][angleD])/1000;
							
							curAngle = angleD;   
							angleD = angleD-b;   
					
							angleIdx = curAngle;    
						}
						else if (angleD <= 0)
						{
							angleC = 0;  
						}  
					}
					else if (aimingNow == false)
					{
						// With aiming off, the tip is placed at its current angle and angleC is
						// then reset to gradientReset. The next frame starts from that angle.
						if (frozen == 0)    
						{
							tipXa = x + (r*sin[1][angleC])/1000;			// new tip x location 	   
							tipYa = y - (r*sin[0][angleC])/1000;  
							
							curAngle = angleC;  
							angleC = gradientReset;
							
							angleIdx = curAngle;   
						}
					}
					
					tipX = tipXa;
					tipY = tipYa;  
				}  
	    	 }	         
	     }

	    
	    /**
	     * A clock image slides in 5 pixels per frame until scoreStep passes 28. After that, a
	     * white bar with a bouncing magenta block of height d is drawn, along with a fixed black
	     * target line at y=a.
	     */
	    public void drawProgressBar (int x,int y,final int c,final int b,final int d,int a,final Graphics g)
	     {  
	    	 if (scoreStep <= 28)
		     {	    		
	    		 g.drawImage(clockImage, 176-scoreStep, 81,Graphics.TOP | Graphics.LEFT);
		    	
		    	 scoreStep += 5;
		     }
	    	else if (scoreStep > 28)
	    	{
	    		g.drawImage(clockImage, 147, 81,Graphics.TOP | Graphics.LEFT);
	    	
		    	 g.setColor(  0,   0,  0);       
					g.drawRect(x+15,y,c,b);
					
					g.setColor(255,255,255);       
					g.fillRect(x+14,y+1,c,b-1);   
					
					 if (flagH2 == true)
					 {
						 // The block bounces over 0 to b-d, so it always stays inside a bar of
						 // height b. For example, with b=100 and d=10, altitudeTimer=120 gives an
						 // offset of 60 going back up.
						 if (altitudeTimer <= b-d)   
			    		 {
		    				g.setColor(255,  0, 255);    
		    				g.fillRect(x+14,y+altitudeTimer,c,d);
		    				
		    				barY = y+altitudeTimer;
		    			 }
						 else if (altitudeTimer > b-d && altitudeTimer <= 2*b-2*d)
			    		 {
		    				g.setColor(255,  0, 255);    
		    				g.fillRect(x+14,2*b-2*d+y-altitudeTimer,c,d);
		    				
		    				barY = 2*b-2*d+y-altitudeTimer;
		    			 }
						 else if (altitudeTimer >= 2*b-2*d)  
						 {
							 altitudeTimer = 0;
						 }
					 
			    		 // Speed of the block: 7, 10 or 11 per frame for levels 1 to 3. With no
			    		 // level match, or while frozen, it does not move.
			    		 if (level == 1 && frozen == 0)
			    			 altitudeTimer += 7;  
			    		 else if (level == 2 && frozen == 0)  
			    			 altitudeTimer += 10;  
			    		 else if (level == 3 && frozen == 0) 
			    			 altitudeTimer +=  11;  
					 }
					 else if (flagH2 == false)
					 {
		    				 g.setColor(255,  0, 255);
															
		    			  	g.fillRect(x+14,barY,c,d);    
					 }
					
					g.setColor(  0,   0,  0);  
					g.fillRect(x+14,a,c,3);
					
					barLine = a;
				} 
	     }
	    
	    
	    /**
	     * Banner and panel transitions chosen by c. Each style slides in, holds, then slides out,
	     * driven by its own counter. The counter is never reset here, so past the last range
	     * nothing is drawn. Styles 2 and 3 share altitudeTimer with the progress bar, so both
	     * should not run at the same time.
	     */
	    public void drawTransition(int x,int y,int a,int b,Image img,int c,String img2,final Graphics g)
	     {  
	        // side up 
		    if (c == 0)
		    {
		    	g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

		    	// Style 0 slides a 50-pixel banner down in 10 frames (+5). It holds for 25 frames
		    	// (+2 from 55 up to 99), then slides back up in about 11 frames. A counter of
		    	// exactly 50 draws the banner fully shown before the hold starts.
		    	if (bannerCounter <= 50)
			    {	    		
			    	g.setColor(  0,   0,  0);   
			    	g.fillRect(0,-50+bannerCounter,a,50);

			    	g.setColor(30,252,  0);
			    	g.drawString(img2, x, -50+bannerCounter+3, Graphics.TOP | Graphics.LEFT);
			    	g.drawString(messageLine2, x, -50+bannerCounter+18, Graphics.TOP | Graphics.LEFT);
			    	g.drawString(infoMessage, x, -50+bannerCounter+30, Graphics.TOP | Graphics.LEFT);
			    	
			    	g.drawImage(controlImage, 0, -50+bannerCounter,Graphics.TOP | Graphics.LEFT);
			    	 
			    	bannerCounter += 5; 
			    }
			    else if (bannerCounter > 50 && bannerCounter < 100)
			    {
			    	g.setColor(  0,   0,  0);   
			    	g.fillRect(0,0,a,50);

			    	g.setColor(30,252,  0);
			    	g.drawString(img2, x, 3, Graphics.TOP | Graphics.LEFT);
			    	g.drawString(messageLine2, x, 18, Graphics.TOP | Graphics.LEFT);
			    	g.drawString(infoMessage, x, 30, Graphics.TOP | Graphics.LEFT);
			    	
			    	g.drawImage(controlImage, 0, 0,Graphics.TOP | Graphics.LEFT);
			    	 
			    	bannerCounter += 2; 
			    }
			    else if (bannerCounter >= 100 && bannerCounter <= 150)
			    {
			    	g.setColor(  0,   0,  0);   
			    	g.fillRect(0,100-bannerCounter,a,50);

			    	g.setColor(30,252,  0);
			    	g.drawString(img2, x, 100-bannerCounter+3, Graphics.TOP | Graphics.LEFT);
			    	g.drawString(messageLine2, x, 100-bannerCounter+18, Graphics.TOP | Graphics.LEFT);
			    	g.drawString(infoMessage, x, 100-bannerCounter+30, Graphics.TOP | Graphics.LEFT);
			    	
			    	g.drawImage(controlImage, 0, 100-bannerCounter,Graphics.TOP | Graphics.LEFT);
			    	 
			    	bannerCounter += 5;
			    }   
		    }
		    
		    // front up   
		    if (c == 1)
		    {
		    	// Style 1 slides the image in from x toward x+100, then shows it at 0. Because the
		    	// counter is tested against 100, the image jumps from x+95 to 0 unless x is about
		    	// -100.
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
		    	// only while it holds. That placement assumes b is 208, so that b-altitudeTimer
		    	// meets 104.
		    	if (altitudeTimer < 104)
			    {	 
		    		g.setColor(65,199,254);
					g.fillRoundRect(20,b-altitudeTimer,a-40,b/2,20,20); 
			    } 
			    else if (altitudeTimer >= 104 && altitudeTimer <= 208)
			    {
			    	g.setColor(65,199,254);
					g.fillRoundRect(20,104,a-40,b/2,20,20); 
					
					g.setColor(255,  0,  0);
			    	g.drawString(img2, x, y, Graphics.TOP | Graphics.HCENTER);
			    } 
			    else if (altitudeTimer >= 208 && altitudeTimer <= 312)
			    {
			    	g.setColor(65,199,254);
					g.fillRoundRect(20,altitudeTimer-104,a-40,b/2,20,20); 
			    }   
		    	
		    	altitudeTimer += 2;  
		    }   
		    
		    // front up from side   
		    if (c == 3) 
		    {
		    	if (altitudeTimer < 88)
			    {	 
		    		g.setColor(65,199,254);
					g.fillRoundRect(a-altitudeTimer,20,a/2,b-40,20,20); 
			    } 
			    else if (altitudeTimer >= 88 && altitudeTimer <= 176)
			    {
			    	g.setColor(65,199,254);
					g.fillRoundRect(a/2,20,a/2,b-40,20,20); 
					
					g.setColor(255,  0,  0);
			    	g.drawString(img2, x, y, Graphics.TOP | Graphics.HCENTER);
			    } 
			    else if (altitudeTimer > 176 && altitudeTimer <= 264)  
			    {
			    	g.setColor(65,199,254);
					g.fillRoundRect(altitudeTimer-a/2,20,a/2,b-40,20,20); 
			    }   
		    	
		    	altitudeTimer += 2;  
		    }   
	     }
	    
	    /**
	     * Returns true when the rectangles overlap or share an edge, since each test is inclusive.
	     * Two boxes that only touch count as hitting.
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
      }   

}
