/*
 * Runs a falling-tile game on a MIDP canvas: one of 14 element tiles, picked at random, drops from
 * the top centre, and the player shifts it left or right in 22-pixel steps before it lands. A
 * TimerTask started by the ON command ticks every 250 ms. On each tick it moves the tile down, or
 * on landing saves its column offset in kolom, pins its height, raises that tile's flag and picks
 * the next tile. paint draws the board, the falling tile and every landed tile, compares each
 * saved offset with a fixed target for that tile, and uses the flag to count a true or false score
 * once per landing. The task also builds the elapsed h:m:s string shown on screen. The timer
 * thread writes the instance fields that paint and keyPressed read.
 */
import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class deteksi extends  Canvas implements CommandListener
{
	/**
	 * The owning MIDlet: gaam calls its bk(), the EXIT command calls its exitMIDlet(), and suara
	 * calls its playMedia().
	 */
	private chemTetris midlet;
	private Command onCommand;
        private Command exitCommand;
        private Command helpCommand;
        private Font f;
        private Display display;
        
	/**
	 * The Timer and task that drive the falling tile; both are replaced on each ON press, and the
	 * Timer is cancelled on EXIT.
	 */
	private Timer tm2;
	private TestTimerTask2 tt2;
	private int count=0;
        private int tinggi;
        private int lebar;
        private int count2=0;
	
	private Image bgImg = null;
        private Random random;
        
        private Image  hidrogen   = null;
        private Image  helium     = null;
        private Image  litium     = null;
        private Image  berium     = null;
        private Image  boron      = null;
        private Image  carbon     = null;
        private Image  nitrogen   = null;
        private Image  oksigen    = null;
        private Image  fluor      = null;
        private Image  neon       = null;
        private Image  natrium    = null;
        private Image  aluminium  = null;
        private Image  sulfur     = null;
        private Image  argon      = null;

        private Image  helium2     = null;
        private Image  litium2     = null;
        private Image  berium2     = null;
        private Image  boron2      = null;
        private Image  carbon2     = null;
        private Image  nitrogen2   = null;
        private Image  oksigen2    = null;
        private Image  fluor2      = null;
        private Image  neon2       = null;
        private Image  natrium2    = null;
        private Image  aluminium2  = null;
        private Image  sulfur2     = null;
        private Image  argon2      = null;
        private Image  hidrogen2   = null;

        private Image  s1      = null;
        private Image  s2      = null;
        private Image  s3      = null;
        private Image  s4      = null;
        private Image  s5      = null;
        private Image  s6      = null;
        private Image  s7      = null;
        private Image  s8      = null;
        private Image  s9      = null;
        private Image  s10      = null;
        private Image  s11      = null;
        private Image  s12      = null;
        private Image  s13      = null;
        private Image  s14      = null;
        private Image  tempat   = null;
        private Image  periodik  = null;

	/**
	 * wakmen and wakjam are the minutes and hours parts of the elapsed time, which the timer task
	 * recomputes from wakdet once per second.
	 */
	private int wakmen;
	private int wakjam,unused;
        
        /**
         * xx and yy are the current tile's horizontal and vertical offsets from its start point at
         * the top centre. keyPressed changes xx in steps of 22, and the timer task adds 10 to yy
         * each tick. nn counts ticks toward the next second, and detik holds the seconds part of
         * the clock.
         */
        private int bx=0,detik=0,i=0,nn=0,zz=0;
        private int conh=0,conh2=0;
        private int kali=0;
        
		/**
		 * Counts of landings scored in the right and in the wrong column; paint raises them and
		 * draws them on screen.
		 */
		private int tru=0,fal=0;
		private int x=0;
        
        /**
         * yy3 to yy16 hold the resting heights of tiles 0 to 13, in that order. Each starts at -50
         * and is set to tinggi-45 when that tile lands. xx2 and xx3 only feed the start values of
         * kolom.
         */
        private int xx=0,yy=0,xx2=-50,yy2=-50,xx3=-50,yy3=-50,yy4=-50,yy5=-50,yy6=-50,
                    yy7=-50,yy8=-50,yy9=-50,yy10=-50,yy11=-50,yy12=-50,yy13=-50,yy14=-50,yy15=-50,
                    yy16=-50;

		/**
		 * yyy3 to yyy16 are landing flags for tiles 0 to 13. The -50 start never equals the
		 * landing row tinggi-45, so nothing is scored before a tile's first landing.
		 */
		private int yyy3=-50,yyy4=-50,yyy5=-50,
                    yyy6=-50,yyy7=-50,yyy8=-50,yyy9=-50,yyy10=-50,yyy11=-50,yyy12=-50,yyy13=-50,
                    yyy14=-50,yyy15=-50,yyy16=-50;
        
        /**
         * xx4 to xx14 only supply the starting -50 of kolom[3] to kolom[13].
         */
        private int xx4=-50,xx5=-50,xx6=-50,
                    xx7=-50,xx8=-50,xx9=-50,xx10=-50,xx11=-50,xx12=-50,xx13=-50,
                    xx14=-50,xx15=-50;
		
                    
                    
        private int waktu=30;
        private  int wakdet=0;
        private String bb;
        private String onof="OFF";
        /**
         * Holds copies of the field values at construction, so kolom starts as {0,-50,-50,...};
         * later changes to xx reach it only through the explicit kolom[i]=xx in the timer task.
         */
        private int[] kolom = {xx,xx2,xx3,xx4,xx5,xx6,xx7,xx8,xx9,xx10,xx11,xx12,xx13,xx14};
        /**
         * Holds the values of the image fields at construction, which are all null; the
         * constructor fills elemen[i] directly, so hidrogen, helium and the other named fields
         * stay null.
         */
        private Image[] elemen= {hidrogen,helium,litium,berium,boron,carbon,nitrogen,oksigen,fluor,neon,natrium,aluminium,sulfur,argon};
        private String gambarref;
        private String cc="0:0:0";
         /**
          * Set by the Help command to a new SMSSender built with this canvas and the display.
          */
         SMSSender sender;
	/**
	 * Picks the first tile at random, registers the three commands with this canvas as listener,
	 * loads every image from the application's resources, and then calls gaam. gaam calls into the
	 * midlet, so the midlet passed in must already be usable.
	 */
	public deteksi(chemTetris midlet,Display display) 
	{
            this.midlet=midlet;
            this.display=display;
			random = new Random();
            // The remainder of nextInt() by 14 lies in -13..13, and flipping the sign of negatives
            // gives an index 0..13 into elemen and kolom.
            kali=random.nextInt() % 14;
                    if (kali < 0) {
                        kali *= -1;                     
                    }

            // ON is the OK-type command with priority 1; EXIT and Help share the BACK type and
            // priority 2, so the device decides how to place those two.
            onCommand = new Command("ON", Command.OK, 1);
            exitCommand = new Command("EXIT", Command.BACK, 2);
            helpCommand= new Command("Help", Command.BACK, 2);
            addCommand(onCommand);
            addCommand(exitCommand);
            addCommand(helpCommand);
            setCommandListener(this);	
		
		gambarref = "bgImg";
                // Each image is loaded in its own try block, so a missing resource leaves only
                // that field null and the rest still load. paint draws all of them, so each
                // resource has to be present for a full repaint.
                try{
					periodik = Image.createImage("/periodik.PNG");
                   
                }
                catch(IOException e){
                
                }      
                
                // The plain tile images go straight into elemen, indexed 0 to 13 in the same order
                // as kali, kolom and the yy3 to yy16 fields. paint draws elemen[kali] as the
                // falling tile.
                try{
                      elemen[0] = Image.createImage("/hidrogen.PNG");
                   
                }
                catch(IOException e){
                
                }   
                try{
                      elemen[1] = Image.createImage("/helium.PNG");
                   
                }
                catch(IOException e){
                
                }  
                try{
                      elemen[2] = Image.createImage("/litium.PNG");
                   
                }
                catch(IOException e){
                
                }  
                 try{
                      elemen[3] = Image.createImage("/berium.PNG");
                   
                }
                catch(IOException e){
                
                }  
                try{
                      elemen[4] = Image.createImage("/boron.PNG");
                   
                }
                catch(IOException e){
                
                }  
                try{
                      elemen[5] = Image.createImage("/carbon.PNG");
                   
                }
                catch(IOException e){
                
                }  
                try{
                      elemen[6] = Image.createImage("/nitrogen.PNG");
                   
                }
                catch(IOException e){
                
                }  
                try{
                      elemen[7] = Image.createImage("/oksigen.PNG");
                   
                }
                catch(IOException e){
                
                }  
                try{
                      elemen[8] = Image.createImage("/fluor.PNG");
                   
                }
                catch(IOException e){
                
                }  
                 try{
                      elemen[9] = Image.createImage("/neon.PNG");
                   
                }
                catch(IOException e){
                
                }  
                try{
                      elemen[10] = Image.createImage("/natrium.PNG");
                   
                }
                catch(IOException e){
                
                }  
                try{
                      elemen[11] = Image.createImage("/aluminium.PNG");
                   
                }
                catch(IOException e){
                
                }  
                 try{
                      elemen[12] = Image.createImage("/sulfur.PNG");
                   
                }
                catch(IOException e){
                
                }  
                try{
                      elemen[13] = Image.createImage("/argon.PNG");
                   
                }
                catch(IOException e){
                
                }  
                // This second set of images is what paint draws for a tile once it has landed, at
                // the position saved for that tile.
                try{
                  hidrogen2 = Image.createImage("/hidrogen2.PNG");
                   
                }
                catch(IOException e){
                
                }
                 try{
                  helium2 = Image.createImage("/helium2.PNG");
                   
                }
                catch(IOException e){
                
                }
                 try{
                  litium2 = Image.createImage("/litium2.PNG");
                   
                }
                catch(IOException e){
                
                }
                try{
                  berium2 = Image.createImage("/berium2.PNG");
                   
                }
                catch(IOException e){
                
                }
                try{
                  boron2 = Image.createImage("/boron2.PNG");
                   
                }
                catch(IOException e){
                
                }
                 try{
                  carbon2 = Image.createImage("/carbon2.PNG");
                   
                }
                catch(IOException e){
                
                }
                try{
                  nitrogen2 = Image.createImage("/nitrogen2.PNG");
                   
                }
                catch(IOException e){
                
                }
                try{
                  oksigen2 = Image.createImage("/oksigen2.PNG");
                   
                }
                catch(IOException e){
                
                }
                try{
                  fluor2 = Image.createImage("/fluor2.PNG");
                   
                }
                catch(IOException e){
                
                }
                 try{
                  neon2 = Image.createImage("/neon2.PNG");
                   
                }
                catch(IOException e){
                
                }
                 try{
                  natrium2 = Image.createImage("/natrium2.PNG");
                   
                }
                catch(IOException e){
                
                }
                 try{
                  aluminium2 = Image.createImage("/aluminium2.PNG");
                   
                }
                catch(IOException e){
                
                }
                try{
                  sulfur2 = Image.createImage("/sulfur2.PNG");
                   
                }
                catch(IOException e){
                
                }
                 try{
                  argon2 = Image.createImage("/argon2.PNG");
                   
                }
                catch(IOException e){
                
                }

                 // s1 to s14 are overlays for tiles 0 to 13; paint draws one on top of a landed
                 // tile whose saved column differs from that tile's target offset.
                 try{
                  s1 = Image.createImage("/s1.PNG");
                   
                }
                catch(IOException e){
                
                }
                try{
                  s2 = Image.createImage("/s2.PNG");
                   
                }
                catch(IOException e){
                
                }
                 try{
                  s3 = Image.createImage("/s3.PNG");
                   
                }
                catch(IOException e){
                
                }
                 try{
                  s4= Image.createImage("/s4.PNG");
                   
                }
                catch(IOException e){
                
                }
                 try{
                  s5 = Image.createImage("/s5.PNG");
                   
                }
                catch(IOException e){
                
                }
                 try{
                  s6 = Image.createImage("/s6.PNG");
                   
                }
                catch(IOException e){
                
                }
                try{
                  s7 = Image.createImage("/s7.PNG");
                   
                }
                catch(IOException e){
                
                }
                 try{
                  s8 = Image.createImage("/s8.PNG");
                   
                }
                catch(IOException e){
                
                }
                try{
                  s9 = Image.createImage("/s9.PNG");
                   
                }
                catch(IOException e){
                
                }
                 try{
                  s10 = Image.createImage("/s10.PNG");
                   
                }
                catch(IOException e){
                
                }
                try{
                  s11 = Image.createImage("/s11.PNG");
                   
                }
                catch(IOException e){
                
                }
                 try{
                  s12 = Image.createImage("/s12.PNG");
                   
                }
                catch(IOException e){
                
                }
                try{
                  s13 = Image.createImage("/s13.PNG");
                   
                }
                catch(IOException e){
                
                }
                 try{
                  s14 = Image.createImage("/s14.PNG");
                   
                }
                catch(IOException e){
                
                }
                 // tempat is drawn along the bottom of the screen, in the same row where tiles
                 // land.
                 try{
                  tempat= Image.createImage("/tempat.PNG");
                   
                }
                catch(IOException e){
                
                }

        // Runs only after every image has been loaded, so the repaint it requests finds them in
        // place.
        gaam("bgImg","aa");
	}
	
	/**
	 * Redraws the whole screen on each call and also does the scoring, so a landing is counted
	 * only when a repaint follows it; the timer task requests one after every tick.
	 */
	public void paint(Graphics g)
	{
            // tinggi is the canvas height; keyPressed and the timer task take the landing row
            // from it. It is only set here, so it stays 0 until the first paint.
            tinggi=getHeight();
             lebar=getWidth();
            // The background is filled first so each frame fully covers the last one. The red
            // small italic font set next is the one used for the time and score lines.
            g.setColor(175, 175, 255);
            g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(255, 0, 0);
            g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_SMALL));
            
            // The top-left corner of the periodik image sits 75 pixels left of and 104 pixels
            // above the screen centre.
            g.drawImage(periodik, getWidth()/2-75, getHeight()/2-104, Graphics.LEFT | Graphics.TOP);
            // Landed tiles are drawn at y = 20 + (tinggi - 45) = tinggi - 25, the same row as this
            // image. With a 200-pixel-high canvas both start at y = 175.
            g.drawImage(tempat, getWidth()/2-87, getHeight()-25, Graphics.LEFT | Graphics.TOP);
			 // The falling tile starts 21 pixels left of centre and 20 pixels down, then moves by
			 // xx and yy. The image switches as soon as the timer task changes kali.
			 g.drawImage(elemen[kali], (getWidth()/2)-21+xx, 20+yy, Graphics.LEFT | Graphics.TOP);
            // Each landed piece keeps the column offset it had when it landed, taken from kolom.
            // Its height comes from its own yyN field. Pieces that have not landed sit at -50 on
            // both axes, above and left of the visible spot.
            g.drawImage(hidrogen2, (getWidth()/2)-21+kolom[0], 20+yy3, Graphics.LEFT | Graphics.TOP);
            g.drawImage(helium2, (getWidth()/2)-21+kolom[1], 20+yy4, Graphics.LEFT | Graphics.TOP);
            g.drawImage(litium2, (getWidth()/2)-21+kolom[2], 20+yy5, Graphics.LEFT | Graphics.TOP);
             g.drawImage(berium2, (getWidth()/2)-21+kolom[3], 20+yy6, Graphics.LEFT | Graphics.TOP);
             g.drawImage(boron2, (getWidth()/2)-21+kolom[4], 20+yy7, Graphics.LEFT | Graphics.TOP);
             g.drawImage(carbon2, (getWidth()/2)-21+kolom[5], 20+yy8, Graphics.LEFT | Graphics.TOP);
             g.drawImage(nitrogen2, (getWidth()/2)-21+kolom[6], 20+yy9, Graphics.LEFT | Graphics.TOP);
             g.drawImage(oksigen2, (getWidth()/2)-21+kolom[7], 20+yy10, Graphics.LEFT | Graphics.TOP);
             g.drawImage(fluor2, (getWidth()/2)-21+kolom[8], 20+yy11, Graphics.LEFT | Graphics.TOP);
             g.drawImage(neon2, (getWidth()/2)-21+kolom[9], 20+yy12, Graphics.LEFT | Graphics.TOP);
             g.drawImage(natrium2, (getWidth()/2)-21+kolom[10], 20+yy13, Graphics.LEFT | Graphics.TOP);
             g.drawImage(aluminium2, (getWidth()/2)-21+kolom[11], 20+yy14, Graphics.LEFT | Graphics.TOP);
             g.drawImage(sulfur2, (getWidth()/2)-21+kolom[12], 20+yy15, Graphics.LEFT | Graphics.TOP);
             g.drawImage(argon2, (getWidth()/2)-21+kolom[13], 20+yy16, Graphics.LEFT | Graphics.TOP);

            // each element scores as true when it landed in its own column, otherwise it is marked and scored as false
            if(kolom[0]==-66)
            {
				// yyyN equals tinggi-45 only right after the timer lands that piece. Resetting it to
				// 0 here means each landing adds to the score once, not on every repaint.
				if(yyy3==tinggi-45)
				{
				  tru++;
				  yyy3=0;
				}
            }
            else
			{

				 // A landed tile whose column misses its target gets its s overlay drawn on top of
				 // it. Targets are multiples of 22, the size of one key step. For example, -66 for
				 // tile 0 means three LEFT presses before it lands: 0, -22, -44, -66.
				 g.drawImage(s1, (getWidth()/2)-21+kolom[0],20+ yy3, Graphics.LEFT | Graphics.TOP);
				 if(yyy3==tinggi-45)
				 {
					 fal++;
					  yyy3=0;
				 }
			}
             // Each block below repeats the same test for the next tile with its own target
             // offset. For example, 88 for tile 1 takes four RIGHT presses.
             if(kolom[1]==88)
            {
				if(yyy4==tinggi-45)
				{
				  tru++;
				  yyy4=0;
				}
            }
            else
			{
				  g.drawImage(s2, (getWidth()/2)-21+kolom[1],20+yy4, Graphics.LEFT | Graphics.TOP);
				   if(yyy4==tinggi-45)
			   	   {
						fal++;
						 yyy4=0;
				   }
			}
 			if(kolom[2]==-66)
            {
				if(yyy5==tinggi-45)
				{
				  tru++;
				  yyy5=0;
				}
            }
            else
		   {

				 g.drawImage(s3, (getWidth()/2)-21+kolom[2],20+ yy5, Graphics.LEFT | Graphics.TOP);
				  if(yyy5==tinggi-45)
			   	  {
						fal++;
						 yyy5=0;
				  }
			}
			 if(kolom[3]==-44)
            {
				if(yyy6==tinggi-45)
				{
				  tru++;
				  yyy6=0;
				}
            }
            else
		   {

				 g.drawImage(s4, (getWidth()/2)-21+kolom[3],20+ yy6, Graphics.LEFT | Graphics.TOP);
				  if(yyy6==tinggi-45)
			   	  {
						fal++;
						 yyy6=0;
				  }
			}
        	 if(kolom[4]==-22)
            {
				if(yyy7==tinggi-45)
				{
				  tru++;
				  yyy7=0;
				}
            }
            else
		   {

				 g.drawImage(s5, (getWidth()/2)-21+kolom[4],20+ yy7, Graphics.LEFT | Graphics.TOP);
				  if(yyy7==tinggi-45)
			   	  {
						fal++;
						 yyy7=0;
				  }
			}
			 // Tile 5 scores as true only if it lands with no net sideways move, because its
			 // target is 0.
			 if(kolom[5]==0)
            {
				if(yyy8==tinggi-45)
				{
				  tru++;
				  yyy8=0;
				}
            }
            else
		   {

				 g.drawImage(s6, (getWidth()/2)-21+kolom[5],20+ yy8, Graphics.LEFT | Graphics.TOP);
				  if(yyy8==tinggi-45)
			   	  {
						fal++;
						 yyy8=0;
				  }
			}
			 if(kolom[6]==22)
            {
				if(yyy9==tinggi-45)
				{
				  tru++;
				  yyy9=0;
				}
            }
            else
		   {

				 g.drawImage(s7, (getWidth()/2)-21+kolom[6],20+ yy9, Graphics.LEFT | Graphics.TOP);
				  if(yyy9==tinggi-45)
			   	  {
						fal++;
						 yyy9=0;
				  }
			}
			 if(kolom[7]==44)
            {
				if(yyy10==tinggi-45)
				{
				  tru++;
				  yyy10=0;
				}
            }
            else
		   {

				 g.drawImage(s8, (getWidth()/2)-21+kolom[7],20+ yy10, Graphics.LEFT | Graphics.TOP);
				  if(yyy10==tinggi-45)
			   	  {
						fal++;
						 yyy10=0;
				  }
			}
			 if(kolom[8]==66)
            {
				if(yyy11==tinggi-45)
				{
				  tru++;
				  yyy11=0;
				}
            }
            else
		   {

				 g.drawImage(s9, (getWidth()/2)-21+kolom[8],20+ yy11, Graphics.LEFT | Graphics.TOP);
				  if(yyy11==tinggi-45)
			   	  {
						fal++;
						 yyy11=0;
				  }
			}
			if(kolom[9]==88)
            {
				if(yyy12==tinggi-45)
				{
				  tru++;
				  yyy12=0;
				}
            }
            else
		   {

				 g.drawImage(s10, (getWidth()/2)-21+kolom[9],20+ yy12, Graphics.LEFT | Graphics.TOP);
				  if(yyy12==tinggi-45)
			   	  {
						fal++;
						 yyy12=0;
				  }
			}
			if(kolom[10]==-66)
            {
				if(yyy13==tinggi-45)
				{
				  tru++;
				  yyy13=0;
				}
            }
            else
		   {

				 g.drawImage(s11, (getWidth()/2)-21+kolom[10],20+ yy13, Graphics.LEFT | Graphics.TOP);
				  if(yyy13==tinggi-45)
			   	  {
						fal++;
						 yyy13=0;
				  }
			}
			 if(kolom[11]==-22)
            {
				if(yyy14==tinggi-45)
				{
				  tru++;
				  yyy14=0;
				}
            }
            else
		   {

				 g.drawImage(s12, (getWidth()/2)-21+kolom[11],20+ yy14, Graphics.LEFT | Graphics.TOP);
				  if(yyy14==tinggi-45)
			   	  {
						fal++;
						 yyy14=0;
				  }
			}
			 if(kolom[12]==44)
            {
				if(yyy15==tinggi-45)
				{
				  tru++;
				  yyy15=0;
				}
            }
            else
		   {

				 g.drawImage(s13, (getWidth()/2)-21+kolom[12],20+ yy15, Graphics.LEFT | Graphics.TOP);
				  if(yyy15==tinggi-45)
			   	  {
						fal++;
						 yyy15=0;
				  }
			}
			 if(kolom[13]==88)
            {
				if(yyy16==tinggi-45)
				{
				  tru++;
				  yyy16=0;
				}
            }
            else
		   {

				 g.drawImage(s14, (getWidth()/2)-21+kolom[13],20+ yy16, Graphics.LEFT | Graphics.TOP);
				  if(yyy16==tinggi-45)
			   	  {
						fal++;
						 yyy16=0;
				  }
			}
               // The timer task rebuilds cc once per second. tru and fal change only in the tests
               // above, earlier in this same call, so the numbers drawn include any landing just
               // scored.
               g.drawString("Time            :"+cc,5,20,Graphics.LEFT | Graphics.TOP); 
               g.drawString("Score  True  : "+tru,5,35,Graphics.LEFT | Graphics.TOP);
			   g.drawString("         False : "+fal,5,50,Graphics.LEFT | Graphics.TOP);
            
  		g.setColor(0,0,255);
                g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
                // The title and credit lines are drawn last, in blue bold, so they sit over
                // anything drawn in the top rows.
                g.drawString("PERIODIC TABLE TETRIS", getWidth()/2-70, 0, Graphics.LEFT | Graphics.TOP);
         
 		g.setColor(0,0,255);
                g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
				g.drawString("by studio.example", getWidth()/2-70, 13, Graphics.LEFT | Graphics.TOP);
            
	}
	
		/**
		 * Stores the given name in gambarref, calls the midlet's bk(), then requests a repaint.
		 */
		public void gaam(String gambarref, String tag)
		{
		    this.gambarref=gambarref;
		    midlet.bk();
		    repaint();
		}    
		/**
		 * Asks the midlet to play its media. Any exception is caught and printed, so a playback
		 * failure does not reach the caller.
		 */
		public void suara() 
		{
			try {
				midlet.playMedia();
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
           
        /**
         * ON starts or restarts the timer, and EXIT stops it and leaves the MIDlet. Help is tested
         * in a separate if, apart from the first two branches.
         */
        public void commandAction(Command c, Displayable d)
        {
     
            if(c == onCommand)
            {
				
               onof="ON";
                 // Every ON press cancels the Timer of the press before, if any, and schedules a
                 // new one, so only one task advances the fields.
                 if (tm2 != null) tm2.cancel();
                 tm2 = new Timer();
                tt2 = new TestTimerTask2(this);
                // The first tick comes 50 ms after the press and then one every 250 ms, so four
                // ticks make one second of the clock.
                tm2.schedule(tt2,50,250);
                    
            } 
        else if(c == exitCommand)
            {
                // The timer is stopped before exitMIDlet, so no further tick runs; tm2 is null if
                // ON was never pressed.
                if (tm2 != null) tm2.cancel();
                midlet.exitMIDlet();
            }
            
              if (c == helpCommand) {
            // Each Help press builds a fresh SMSSender with this canvas and the display, replacing
            // the one held in sender.
            sender = new SMSSender(this,display);
        }
                
	}
         /**
          * Codes -4 and -3 are the right and left keys this canvas reacts to, and each press moves
          * the current tile 22 pixels. Moves count only while yy is below the landing row, so a
          * tile that has reached it can't be shifted before the timer saves its column. Before the
          * first paint tinggi is 0, so every key is ignored. conh is 0 and nothing here changes
          * it, so that test never blocks a move.
          */
         protected void keyPressed(int keyCode) 
    {
        if(keyCode == -4 && conh==0 && yy<tinggi-45)//right
        {
            xx+=22;
        }
        if(keyCode == -3 && conh==0 && yy<tinggi-45)//left
        {
            xx-=22;
        }
        
    }
    /**
     * A static nested task, so it reaches the game only through outer. run executes on the Timer's
     * own thread and changes the canvas fields that paint and keyPressed read on the UI thread.
     */
    private static class TestTimerTask2 extends TimerTask
    {
        private final deteksi outer;
        
        private TestTimerTask2(deteksi game)
        {
            this.outer = game;
        }
        /**
         * Each tick either moves the tile down or lands it and picks the next one, then advances
         * the clock and requests a repaint.
         */
        public final void run()
        {
                    // The piece falls in 10-pixel steps until yy reaches tinggi-45. For example,
                    // with tinggi=200 the limit is 155, so yy goes 0,10,...,160 and lands after 16
                    // ticks, about 4 seconds.
                    if(outer.yy<outer.tinggi-45)//colide base
                    {
                        outer.yy=outer.yy+10;
                    }
                    else
                    {
                    	
                        // On landing, the piece's column is saved in kolom and its height is pinned
                        // at tinggi-45. The matching yyy flag is raised so paint scores this
                        // landing once.
                        if(outer.kali==0)
                        {
                              outer.kolom[0]=outer.xx;
                              outer.yy3=outer.tinggi-45;
                              outer.yyy3=outer.tinggi-45;
                              outer.yy=0;
                        }
                        if(outer.kali==1)
                        {
                              outer.kolom[1]=outer.xx;
                              outer.yy4=outer.tinggi-45;
                              outer.yyy4=outer.tinggi-45;
                              outer.yy=0;
                        }
                        if(outer.kali==2)
                        {
                              outer.kolom[2]=outer.xx;
                              outer.yy5=outer.tinggi-45;
                              outer.yyy5=outer.tinggi-45;
                              outer.yy=0;
                        }
                        if(outer.kali==3)
                        {
                              outer.kolom[3]=outer.xx;
                              outer.yy6=outer.tinggi-45;
                              outer.yyy6=outer.tinggi-45;
                              outer.yy=0;
                        }
                         if(outer.kali==4)
                        {
                              outer.kolom[4]=outer.xx;
                              outer.yy7=outer.tinggi-45;
                              outer.yyy7=outer.tinggi-45;
                              outer.yy=0;
                        }
                         if(outer.kali==5)
                        {
                              outer.kolom[5]=outer.xx;
                              outer.yy8=outer.tinggi-45;
                              outer.yyy8=outer.tinggi-45;
                              outer.yy=0;
                        }
                         if(outer.kali==6)
                        {
                              outer.kolom[6]=outer.xx;
                              outer.yy9=outer.tinggi-45;
                              outer.yyy9=outer.tinggi-45;
                              outer.yy=0;
                        }
                         if(outer.kali==7)
                        {
                              outer.kolom[7]=outer.xx;
                              outer.yy10=outer.tinggi-45;
                              outer.yyy10=outer.tinggi-45;
                              outer.yy=0;
                        }
                         if(outer.kali==8)
                        {
                              outer.kolom[8]=outer.xx;
                              outer.yy11=outer.tinggi-45;
                              outer.yyy11=outer.tinggi-45;
                              outer.yy=0;
                        }
                         if(outer.kali==9)
                        {
                              outer.kolom[9]=outer.xx;
                              outer.yy12=outer.tinggi-45;
                              outer.yyy12=outer.tinggi-45;
                              outer.yy=0;
                        }
                         if(outer.kali==10)
                        {
                              outer.kolom[10]=outer.xx;
                              outer.yy13=outer.tinggi-45;
                              outer.yyy13=outer.tinggi-45;
                              outer.yy=0;
                        }

                         if(outer.kali==11)
                        {
                              outer.kolom[11]=outer.xx;
                              outer.yy14=outer.tinggi-45;
                              outer.yyy14=outer.tinggi-45;
                              outer.yy=0;
                        }

                         if(outer.kali==12)
                        {
                              outer.kolom[12]=outer.xx;
                              outer.yy15=outer.tinggi-45;
                              outer.yyy15=outer.tinggi-45;
                              outer.yy=0;
                        }
                         if(outer.kali==13)
                        {
                              outer.kolom[13]=outer.xx;
                              outer.yy16=outer.tinggi-45;
                              outer.yyy16=outer.tinggi-45;
                              outer.yy=0;
                        }

                      // The next index is random after tiles 0 to 12 but always 0 after tile 13.
                      // If an index that already landed comes up again, its new landing overwrites
                      // that tile's kolom entry and height. Its earlier place is then lost from
                      // the screen, while the score it added stays.
                      if(outer.kali<13)
                      {
						    outer.kali=outer.random.nextInt() % 14;
							if (outer.kali < 0) {
								outer.kali *= -1;
						   }
	                  }
						else if(outer.kali>=13){
							outer.kali=0;
							}
                        // These resets put the new tile back at the top centre. xx must be cleared
                        // only after kolom has saved it above.
                        outer.yy=0;
                        outer.xx=0;
                    }
                
            outer.nn=outer.nn+1;
      
                
                if(outer.nn>3)// every 4 ticks of 250 ms, one second
                {
                    outer.nn=0;
                    outer.detik=outer.detik+1;
					outer.wakdet=outer.wakdet+1;
					// wakdet is the total count of seconds. For example, wakdet = 3725 gives
					// wakjam = 3725/3600 = 1 and wakmen = (3725 % 3600)/60 = 125/60 = 2.
					outer.wakjam=outer.wakdet/3600;
					outer.wakmen=(outer.wakdet%3600)/60;
                    // detik starts with wakdet and rises with it, wrapping at 60, so it equals
                    // wakdet % 60. At 3725 it is 5 and cc reads 1:2:5, with no zero padding.
                    if(outer.detik==60)
                    {
                        outer.detik=0;
                    }
					outer.cc=""+outer.wakjam+":"+outer.wakmen+":"+outer.detik;
                }

            // A repaint is requested on every tick, whether or not the clock changed, so the
            // falling tile and any new score show within 250 ms.
            outer.repaint();
        }
    }



}
