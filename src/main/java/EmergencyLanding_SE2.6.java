import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmergencyLanding_SE2 extends MIDlet
{
    public static byte crashState;
    public static int screenWidth;
    public static int screenHeight;
    public static int exitChoice;

    Vector parisLines;
    Vector bombayLines;
    Vector helpMenu;
    Vector alternateTexts;

    int scrollHoff = 0;
    int lineIndex = 0;
    int level = 3;

    int amp = 0;

    // Offsets for the scrolling background layers
    int spriteX = 0;

    int frame = 0;

    int spriteY = -176;
    int spriteFrame = 0;

    int amp2 = 0;

    int cloudX = -176;
    int cloudY = 0;

    int mode;

    // Selects which of the two level 1 texts is shown
    boolean flagR2 = true;

    int curAngle;
    private Image carImage2;
    private Image copImage;
    private Image cop1Image;
    private Image bigFireImage;
    private Image ambulanceImage;
    private Image bushLeftImage;
    private Image bushMidImage;
    private Image airbus2Image;
    private Image extraImage;
    private Image tileImage;
    private Image bottomGrassImage;
    private Image grass2Image;
    private Image grass3Image;
    private Image cityImage;
    private Image groundTileImage;
    private Image skyImage;

    public class InputCanvas extends Canvas
    {
        private Sprite firstSprite;
        private Sprite secondSprite;
        private Sprite thirdSprite;
        private Actor actor;

        class Sprite 
        {
            public byte state = 0;
            public int posX = 0;
            public int posY = 0;
            public byte kind;

            public int width;
            public int height;

            public Sprite(byte kind, int x, int y)
            {
                this.kind = kind;
                this.posX = x;
                this.posY = y;
            } 

            public void draw(Graphics g)
            {
                // Nothing is drawn below y 350 or while altitude is 2600 or more. width and height
                // are only filled in when a draw actually happens, so they stay 0 until then. Any
                // kind other than 1 or 2 draws nothing.
                if ( (posY > 350) || (altitude >= 2600) ) return;

                switch(this.kind)
                {
                    case 1:
                        g.drawImage(birdImageA, posX, posY, Graphics.TOP|Graphics.LEFT);
                        width = birdImageA.getWidth();
                        height = birdImageA.getHeight();
                        break;
                    case 2:
                        g.drawImage(birdImageB, posX, posY, Graphics.TOP|Graphics.LEFT);
                        width = birdImageB.getWidth();
                        height = birdImageB.getHeight();
                        break;                
                }
            }
        }

        /**
         * Clears a fixed 176x208 area rather than screenWidth by screenHeight, then paints the
         * layers back to front. Each parallax layer is drawn twice, once shifted by spriteY and
         * once by spriteFrame, so two copies sit side by side and cover the screen while
         * scrolling.
         */
        public void drawBackground(Graphics g)
        {
            // Repaint the canvas black to clear it
            g.setColor(0, 0, 0); 
            g.fillRect(0, 0, 176, 208); 

            g.drawImage(skyImage, 0 + spriteY + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 22 + spriteY + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 44 + spriteY + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 66 + spriteY + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 88 + spriteY + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 110 + spriteY + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 132 + spriteY + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 154 + spriteY + spriteX, 0 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass3Image, 0 + spriteY + spriteX, 53 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass3Image, 111 + spriteY + spriteX, 53 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass3Image, 0 + spriteY + spriteX, 37 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass3Image, 111 + spriteY + spriteX, 37 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass2Image, 0 + spriteY + spriteX, 101 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 67 + spriteY + spriteX, 101 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 134 + spriteY + spriteX, 101 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass2Image, 0 + spriteY + spriteX, 122 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 67 + spriteY + spriteX, 122 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 134 + spriteY + spriteX, 122 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(groundTileImage, 0 + spriteY + spriteX, 143 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(groundTileImage, 72 + spriteY + spriteX, 143 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(groundTileImage, 144 + spriteY + spriteX, 143 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(bottomGrassImage, 0 + spriteY + spriteX, 171 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bottomGrassImage, 103 + spriteY + spriteX, 171 + amp, Graphics.TOP | Graphics.LEFT);       

            g.drawImage(skyImage, 0 + spriteFrame + spriteX, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 22 + spriteFrame + spriteX, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 44 + spriteFrame + spriteX, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 66 + spriteFrame + spriteX, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 88 + spriteFrame + spriteX, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 110 + spriteFrame + spriteX, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 132 + spriteFrame + spriteX, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(skyImage, 154 + spriteFrame + spriteX, 0, Graphics.TOP | Graphics.LEFT);

            g.drawImage(skyImage, 0 + spriteFrame + spriteX, 0, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass3Image, 0 + spriteFrame + spriteX, 53 + amp, Graphics.TOP | Graphics.LEFT);       
            g.drawImage(grass3Image, 111 + spriteFrame + spriteX, 53 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass3Image, 0 + spriteFrame + spriteX, 37 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass3Image, 111 + spriteFrame + spriteX, 37 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass2Image, 0 + spriteFrame + spriteX, 101 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 67 + spriteFrame + spriteX, 101 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 134 + spriteFrame + spriteX, 101 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass2Image, 0 + spriteFrame + spriteX, 122 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 67 + spriteFrame + spriteX, 122 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2Image, 134 + spriteFrame + spriteX, 122 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(groundTileImage, 0 + spriteFrame + spriteX, 143 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(groundTileImage, 72 + spriteFrame + spriteX, 143 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(groundTileImage, 144 + spriteFrame + spriteX, 143 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(bottomGrassImage, 0 + spriteFrame + spriteX, 171 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bottomGrassImage, 103 + spriteFrame + spriteX, 171 + amp, Graphics.TOP | Graphics.LEFT);

            
            g.drawImage(bushLeftImage, 0 + spriteY, 70 + amp, Graphics.TOP | Graphics.LEFT); 
            g.drawImage(bushMidImage, 41 + spriteY, 70 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bushMidImage, 82 + spriteY, 70 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bushMidImage, 123 + spriteY, 70 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(airbus2Image, 20 + spriteY, 80 + amp, Graphics.TOP | Graphics.LEFT);  
            
            g.drawImage(airbus2Image, 100 + spriteY, 80 + amp, Graphics.TOP | Graphics.LEFT);

            g.drawImage(cop1Image, 121 + amp2, 175 + amp, Graphics.TOP | Graphics.LEFT);        
            g.drawImage(bigFireImage, 100 + amp2, 186 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bigFireImage, 82 + amp2, 185 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(carImage2, 13 + amp2, 188 + amp, Graphics.TOP | Graphics.LEFT);        
            
            g.drawImage(copImage, -73 + amp2, 181 + amp, Graphics.TOP | Graphics.LEFT);        
            g.drawImage(carImage2, -168 + amp2, 186 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bigFireImage, -209 + amp2, 182 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bigFireImage, -221 + amp2, 182 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(copImage, -220 + amp2, 129 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(ambulanceImage, -290 + amp2, 178 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(ambulanceImage, -331 + amp2, 185 + amp, Graphics.TOP | Graphics.LEFT);        
            g.drawImage(carImage2, -325 + amp2, 123 + amp, Graphics.TOP | Graphics.LEFT);        
            g.drawImage(cop1Image, -367 + amp2, 125 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(carImage2, -411 + amp2, 186 + amp, Graphics.TOP | Graphics.LEFT);        
            g.drawImage(cop1Image, -468 + amp2, 182 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bigFireImage, -538 + amp2, 180 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(copImage, -559 + amp2, 180 + amp, Graphics.TOP | Graphics.LEFT);        

            // Scroll speed drops in steps as frame rises: 15, 12, 8, 4, then 1 pixel per call.
            // Once frame passes 282, or whenever crashState is not 0, nothing moves. At exactly
            // frame 42 both this block and the next one run, so that call moves 27 pixels.
            if ((frame <= 42) &&(crashState == 0))
            {
                spriteY += 15; spriteFrame += 15; cloudX = cloudX + 4; cloudY = cloudY + 4; amp2 += 15;
            } 
            // The shared boundaries 200, 232 and 272 go to the earlier branch because of the
            // else-if chain.
            if ((frame >= 42) && (frame <= 200) &&(crashState == 0))
            {
                spriteY += 12; spriteFrame += 12; cloudX = cloudX + 3; cloudY = cloudY + 3; amp2 += 12;
            }
            else if ((frame >= 200) && (frame <= 232) &&(crashState == 0))
            {
                spriteY += 8; spriteFrame += 8; cloudX = cloudX + 2; cloudY = cloudY + 2; amp2 += 8;
            }
            else if ((frame >= 232) && (frame <= 272) &&(crashState == 0))
            {
                spriteY += 4; spriteFrame += 4; cloudX = cloudX + 1; cloudY = cloudY + 1; amp2 += 4;             
            }
            else if ( (frame >= 272) && (frame <= 282) &&(crashState == 0))
            {
                spriteY += 1; spriteFrame += 1; amp2 += 1;  
            }

            // When one copy scrolls fully off the right edge (176 or more), it is moved to sit 176
            // pixels left of the other copy, so the strip never shows a gap. For example, spriteY
            // = 180 and spriteFrame = 4 gives spriteY = -172. The starting values -176 and 0
            // already follow this spacing.
            if (spriteY >= 176) 
            {
                spriteY = -176 + spriteFrame; 
            }
            else if (spriteFrame >= 176)
            {
                spriteFrame = -176 + spriteY;
            }

            // The city layer wraps the same way as the two copies above, but moves at roughly a
            // quarter of their speed.
            if (cloudX >= 176) 
            {
                cloudX = -176 + cloudY; 
            }
            else if (cloudY >= 176)
            {
                cloudY = -176 + cloudX;
            }

            // The ground objects cover x offsets from -559 to 121 relative to amp2, so they slide
            // into view from the left. They jump back to their starting place once amp2 reaches
            // 600.
            if (amp2 >= 600)
            {
                amp2 = 0;
            }

            // The city is drawn last, so it appears on top of every other layer.
            g.drawImage(cityImage, 0 + cloudX, 7 + amp, Graphics.TOP | Graphics.LEFT);
            g.drawImage(cityImage, 0 + cloudY, 7 + amp, Graphics.TOP | Graphics.LEFT);
        }

        /**
         * Because nextInt can return a negative value, the result lies strictly between -range and
         * range, not between 0 and range. Passing a range of 0 throws ArithmeticException.
         */
        public int randomBelow(int range)
        {
            return (rand.nextInt() % range);
        }

        /***************************************************************************
         * Renders the tiled text screen for the current menu page.
         *
         * @param g is the current graphics object.
         */

        public void drawMenu(Graphics g)
        {
            // lineIndex is reset on every repaint, because the loops below use it both as the line
            // counter and to place each line.
            lineIndex = 0;
            // A 3 by 8 grid of tiles spaced 65 by 29 covers 195 by 232 pixels, enough to fill the
            // 176 by 208 screen.
            for (int x = 0 ; x < 3; x++)
            {
                for (int y = 0; y < 8; y++)
                    {
                        g.drawImage(tileImage, 0 + x * 65, y * 29, Graphics.TOP | Graphics.LEFT);
                    } 
            }

            // level picks the text: 1 shows one of two texts depending on flagR2, 2 shows
            // bombayLines, and 3 shows helpMenu. Any other level draws only the tiles.
            if (level == 1 && flagR2 == true)
            {
                while (lineIndex < parisLines.size())
                {
                    g.setColor(255, 255, 255);
                    // The clip keeps lines inside the band from y 30 to screenHeight - 30, so text
                    // scrolled by scrollHoff is cut off at the top and bottom margins. The full
                    // clip is restored after each line so the arrows drawn afterwards are not cut.
                    g.setClip(0, 30, screenWidth, screenHeight - 60);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                     // Line n is drawn at y = 30 + 15n + scrollHoff. With scrollHoff 0, line 0 is
                     // at y 30 and line 2 at y 60.
                     g.drawString( (String)parisLines.elementAt(lineIndex), 20, 30 + 15 * (lineIndex + 1) + scrollHoff - 15, Graphics.TOP | Graphics.LEFT);
                    lineIndex++;  
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                drawDownArrow(g, parisLines, 9);
                drawUpArrow(g, parisLines, 9);
            
            }
            else if (level == 1 && flagR2 == false)
            {
                while (lineIndex < alternateTexts.size())
                {
                    g.setColor(255, 255, 255);
                    g.setClip(0, 30, screenWidth, screenHeight - 60);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                     g.drawString( (String)alternateTexts.elementAt(lineIndex), 20, 30 + 15 * (lineIndex + 1) + scrollHoff - 15, Graphics.TOP | Graphics.LEFT);
                    lineIndex++;  
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                drawDownArrow(g, alternateTexts, 9);
                drawUpArrow(g, alternateTexts, 9);
            }
            else if (level == 2)
            {
                while (lineIndex < bombayLines.size())
                {
                    g.setColor(255, 255, 255);
                    g.setClip(0, 30, screenWidth, screenHeight - 60);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                     g.drawString( (String)bombayLines.elementAt(lineIndex), 20, 30 + 15 * (lineIndex + 1) + scrollHoff - 15, Graphics.TOP | Graphics.LEFT);
                    lineIndex++;  
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                drawDownArrow(g, bombayLines, 9);
                drawUpArrow(g, bombayLines, 9);
            } 
            else if (level == 3)
            {
                while (lineIndex < helpMenu.size())
                {
                    g.setColor(255, 255, 255);
                    g.setClip(0, 30, screenWidth, screenHeight - 60);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                     g.drawString( (String)helpMenu.elementAt(lineIndex), 20, 30 + 15 * (lineIndex + 1) + scrollHoff - 15, Graphics.TOP | Graphics.LEFT);
                    lineIndex++;  
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                drawDownArrow(g, helpMenu, 9);
                drawUpArrow(g, helpMenu, 9);
            } 
        }

        /**
         * Breaks str into lines at spaces. The first break is searched for backwards from index
         * lineLength. Every later search starts 28 characters after the previous break, whatever
         * lineLength is. Whatever text remains after the last break becomes the final element, so
         * a string no longer than lineLength comes back as a single element.
         */
        public Vector wrapText(String str, int lineLength)
        {
            Vector v = new Vector();

            String word = "";
            int start = lineLength;
            int wordFreq = 0;
            int lastIdx = 0;
            int i = start;
            int lineCount = 0;

            while (i < str.length())
            {
                // Step back to the space that ends the current line
                for (; str.charAt(i) != ' '; i--) {}
                // The space itself is dropped: it ends this line, and the next line begins just
                // after it.
                v.addElement(str.substring(lastIdx, i));
                String subStr = "";
                lastIdx = i + 1;
                // For example, a break at index 20 makes the next line start at 21, and the search
                // for its end begins at index 49.
                i = lastIdx + 27 + 1;
                lineCount++;
            }

            String strLen = str.substring(lastIdx, str.length());
            v.addElement(strLen);
            return v;
        }
    }
}
