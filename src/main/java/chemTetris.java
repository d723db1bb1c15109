import javax.microedition.lcdui.Display;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;
import javax.microedition.midlet.MIDlet;

public class chemTetris extends MIDlet {

    private Display display;
    private static Player player;
    private VolumeControl vc;
    private int xxx = 0;
    private deteksi dtk;

    public chemTetris() {
        display = Display.getDisplay(this);

    }

    public void startApp() {
        dtk = new deteksi(this, display);

        display.setCurrent(dtk);

    }

    public void pauseApp() {
    }

    public void bk() {
        display.setCurrent(dtk);

    }

    public void destroyApp(boolean unconditional) {
    }

    /**
     * Runs destroyApp first so its cleanup happens before notifyDestroyed tells the platform the
     * MIDlet has ended.
     */
    public void exitMIDlet() {
        destroyApp(false);
        notifyDestroyed();
    }

    public void henti() {
    }

    /**
     * Blocks the calling thread about three seconds with four vibrate calls spaced 1000 ms apart.
     * The first three ask for 900000 ms; a new vibrate replaces one still running, so the pattern
     * is set by the sleeps. The last asks for 1000 ms, so the vibration stops a second after the
     * return. An interrupt only shortens a pause.
     */
    public void playMedia() {
        display.vibrate(900000);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ie) {
        }
        display.vibrate(900000);


        try {
            Thread.sleep(1000);
        } catch (InterruptedException ie) {
        }
        display.vibrate(900000);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ie) {
        }
        display.vibrate(1000);


    }
}
