/*
 * Builds a "Zone therapy" form of thirteen hyperlink string items and shows it on the given
 * Display as soon as the object is constructed. Each item gets OK as its default command and this
 * object as its item listener. Activating an item reaches commandAction(Command, Item), which
 * passes that item's fixed name with "xyz" to dtk.gaam. Back on the form reaches
 * commandAction(Command, Displayable), which only prints a line. promptAndSend makes the same form
 * current again.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.StringItem;

/**
 * Form screen of hyperlink items; each item, when activated, reports its own fixed name to the
 * deteksi canvas. Acts as listener both for item commands and for the form's Back command.
 */
public class SMSSender implements ItemCommandListener,CommandListener, Runnable {


    private Form f;
    private String pesan;
    private String ddt;
    private String nhuruf;
    private String huruf;
    private byte[] b;
    private String[] noom = new String[50];
    private int iii;
    private deteksi dtk;
    private StringItem buto, konsul, mater, jawab,eye, eye2, heart, liver, neck, pancreas, shoulder, sinus, stomach, testis, tophead,
            urinary_bladder, uterus;
    Alert cb;
    /**
     * Back is typed BACK and OK is typed OK; both have priority 3.
     */
    Command balik = new Command("Back", Command.BACK, 3);
    Command ok = new Command("OK", Command.OK, 3);
    Display display;

    /**
     * Constructing this object switches the screen, because the last step makes the form current
     * on the given Display.
     */
    public SMSSender(deteksi  dtk, Display display) {

        f = new Form("Zone therapy");
        this.display = display;
        this.dtk = dtk;

        // The visible text of an item is unrelated to the name later sent to gaam; for example,
        // the item showing "right GROUP" reports "heart". The items that hold only spaces still
        // take focus and can be activated.
        eye = new StringItem(null, "Use LEFT button and RIGHT button       ", Item.HYPERLINK);
        eye2 = new StringItem(null, "to move chemical element on       ", Item.HYPERLINK);
        heart = new StringItem(null, "right GROUP      ", Item.HYPERLINK);
        liver = new StringItem(null, "      ", Item.HYPERLINK);
        neck = new StringItem(null, "Score is how many True or False      ", Item.HYPERLINK);
        pancreas = new StringItem(null, "do you put on Periodic GROUP      ", Item.HYPERLINK);
        shoulder = new StringItem(null, "       ", Item.HYPERLINK);
        sinus = new StringItem(null, "       ", Item.HYPERLINK);
        stomach = new StringItem(null, "       ", Item.HYPERLINK);
        testis = new StringItem(null, "       ", Item.HYPERLINK);
        tophead = new StringItem(null, "       ", Item.HYPERLINK);
        urinary_bladder = new StringItem(null, "        ", Item.HYPERLINK);
        uterus = new StringItem(null, "       ", Item.HYPERLINK);


        // Setting OK as the default command also attaches it to the item, so selecting the item
        // fires OK at this listener without opening a menu.
        eye.setDefaultCommand(ok);
        eye.setItemCommandListener(this);
        eye2.setDefaultCommand(ok);
        eye2.setItemCommandListener(this);
        heart.setDefaultCommand(ok);
        heart.setItemCommandListener(this);
        liver.setDefaultCommand(ok);
        liver.setItemCommandListener(this);
        neck.setDefaultCommand(ok);
        neck.setItemCommandListener(this);
        pancreas.setDefaultCommand(ok);
        pancreas.setItemCommandListener(this);
        shoulder.setDefaultCommand(ok);
        shoulder.setItemCommandListener(this);
        sinus.setDefaultCommand(ok);
        sinus.setItemCommandListener(this);
        stomach.setDefaultCommand(ok);
        stomach.setItemCommandListener(this);
        testis.setDefaultCommand(ok);
        testis.setItemCommandListener(this);
        tophead.setDefaultCommand(ok);
        tophead.setItemCommandListener(this);
        urinary_bladder.setDefaultCommand(ok);
        urinary_bladder.setItemCommandListener(this);
        uterus.setDefaultCommand(ok);
        uterus.setItemCommandListener(this);


        // Each " \n" goes onto the form as its own string item, which puts every hyperlink on a
        // separate row; uterus is last, so it gets no trailing break.
        f.append(eye);f.append(" \n");
        f.append(eye2);f.append(" \n");
        f.append(heart);f.append(" \n");
        f.append(liver);f.append(" \n");
        f.append(neck);f.append(" \n");
        f.append(pancreas);f.append(" \n");
        f.append(shoulder);f.append(" \n");
        f.append(sinus);f.append(" \n");
        f.append(stomach);f.append(" \n");
        f.append(testis);f.append(" \n");
        f.append(tophead);f.append(" \n");
        f.append(urinary_bladder);f.append(" \n");
        f.append(uterus);

        // Only Back is added to the form itself, so it is the one command routed to the
        // Displayable listener rather than the item listener.
        f.addCommand(balik);
        f.setCommandListener(this);
        display.setCurrent(f);
    }

    /**
     * The url argument is not read; calling this only returns the existing form to the screen.
     */
    public void promptAndSend( String url) {
        display.setCurrent(f);
    }

    public void run() {

    }

    public void destroyApp(boolean arg0) {
    }

    public void itemStateChange(Item item) {
    }


    /**
     * Items are matched by reference against the fields, and the command is not checked.
     * Activating the "right GROUP" row, for example, passes the heart field and runs
     * dtk.gaam("heart", "xyz"). Each item is a distinct object, so at most one branch matches.
     */
    public void commandAction(Command c, Item item) {

        if (item == eye) {
            dtk.gaam("eye","xyz");
        }
         if (item == eye2) {
            dtk.gaam("eye2","xyz");
        }
         if (item == heart) {
             dtk.gaam("heart","xyz");
        }
         if (item == liver) {
           dtk.gaam("liver","xyz");
        }
         if (item == neck) {
             dtk.gaam("neck","xyz");
        }
         if (item == pancreas) {
           dtk.gaam("pancreas","xyz");
        }
         if (item == shoulder) {
            dtk.gaam("shoulder","xyz");
        }
         if (item == sinus) {
            dtk.gaam("sinus","xyz");
        }
            if (item == stomach) {
            dtk.gaam("stomach","xyz");
        }
         if (item == testis) {
            dtk.gaam("testis","xyz");
        }
         if (item == tophead) {
            dtk.gaam("tophead","xyz");
        }
         if (item == urinary_bladder) {
            dtk.gaam("urinary_bladder","xyz");
        }
         if (item == uterus) {
            dtk.gaam("uterus","xyz");
        }
    }

    /**
     * Back presses from the form arrive here. OK is attached only to the items, so its presses go
     * to the item listener above instead.
     */
    public void commandAction(Command c, Displayable d) {

         if(c==balik){
            System.out.println("aaaaaaaaaaaaa");
        }
        if(c==ok){
            System.out.println("ooooooooooooooooo");
        }
}
}
