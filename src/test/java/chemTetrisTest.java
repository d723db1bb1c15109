/*
 * Drives the chemTetris MIDlet through MicroEmulator's headless launcher and checks its game
 * canvas from outside by reflection. start() boots the emulator once and takes the canvas out of
 * the midlet; every test then shares that canvas, reading and writing its private fields by name
 * through field, get, set and access. The tests depend on the order they run in: b starts the
 * timers, c cancels timer tm2 so that later tests advance the game themselves with tick(), and z
 * ends the midlet. waitFor polls for conditions that are set by emulator threads.
 */
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.Device;
import org.microemu.device.DeviceFactory;

import static org.junit.Assert.*;

/**
 * Plays the game in MicroEmulator with no display, as the phone starts it. The emulator's state
 * is static, so it starts once and the tests run in name order, EXIT last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class chemTetrisTest
{
    /** Each element's own group column, as paint() scores it: hydrogen, helium, ... argon. */
    private static final int[] COLUMN = {-66,88,-66,-44,-22,0,22,44,66,88,-66,-22,44,88};

    /**
     * Shared by all tests, set once in start().
     */
    private static chemTetris midlet;
    private static Display display;
    private static deteksi game;

    @BeforeClass
    public static void start() throws Exception
    {
        // Loading the MIDlet with the system class loader lets the casts to chemTetris and deteksi
        // below succeed, because a class from another loader would fail them.
        Headless.main(new String[] {"--usesystemclassloader", "chemTetris"});
        midlet = (chemTetris) MIDletBridge.getCurrentMIDlet();
        display = Display.getDisplay(midlet);
        // The canvas is held in a private field, so it is read by reflection.
        Field dtk = chemTetris.class.getDeclaredField("dtk");
        dtk.setAccessible(true);
        game = (deteksi) dtk.get(midlet);
    }

    @Test
    public void a_startShowsTheGameCanvas() throws Exception
    {
        // Polled because the canvas may be made current after Headless.main returns.
        waitFor("game canvas", new Check() { boolean ok() { return display.getCurrent() == game; } });
    }

    @Test
    public void b_onMakesTheElementFallAndTheClockRun() throws Exception
    {
        long begin = System.currentTimeMillis();
        // pressed twice, the clock still runs at one second a second
        game.commandAction((Command) field("onCommand"), game);
        game.commandAction((Command) field("onCommand"), game);
        // yy grows as the element falls, so reaching 10 shows at least one fall step.
        waitFor("fall", new Check() { boolean ok() { return get("yy") >= 10; } });
        // cc holds the clock text as hours:minutes:seconds.
        waitFor("clock", new Check() { boolean ok() { return field("cc").equals("0:0:1"); } });
        // the first second shows after four ticks: 50 ms, then three times 250 ms
        assertTrue(System.currentTimeMillis() - begin >= 750);
    }

    @Test
    public void c_leftAndRightMoveOneColumn() throws Exception
    {
        ((java.util.Timer) field("tm2")).cancel();
        set("yy", 0);
        set("xx", 0);
        // Each key press moves 22 pixels: 0, then -22 after left, then 0 and 22 after two rights.
        game.keyPressed(-3);
        assertEquals(-22, get("xx"));
        game.keyPressed(-4);
        game.keyPressed(-4);
        assertEquals(22, get("xx"));
    }

    @Test
    public void d_landingInItsOwnGroupCountsTrueElsewhereFalse() throws Exception
    {
        // For each element it makes one landing in the element's own column and one landing
        // elsewhere. Carbon owns column 0, so its wrong landing uses 22.
        for (int i = 0; i < COLUMN.length; i++) {
            final int landed = i + 1;
            land(i, COLUMN[i]);
            // After i+1 right landings, tru must equal i+1.
            waitFor("true", new Check() { boolean ok() { return get("tru") == landed; } });
            repaint();
            land(i, COLUMN[i] == 0 ? 22 : 0);
            waitFor("false", new Check() { boolean ok() { return get("fal") == landed; } });
            repaint();
        }
        // each landing counted once, however often the canvas repainted
        assertEquals(COLUMN.length, get("tru"));
        assertEquals(COLUMN.length, get("fal"));
    }

    @Test
    public void e_landingRowNextElementAndClockRules() throws Exception
    {
        // a move is refused once the element has reached the landing row
        set("xx", 0);
        set("yy", get("tinggi") - 45);
        // yy at tinggi - 45 is the landing row, so both keys leave xx unchanged.
        game.keyPressed(-3);
        game.keyPressed(-4);
        assertEquals(0, get("xx"));

        // after argon comes hydrogen (the element still stands at the landing row, so it lands)
        set("kali", 13);
        // Index 13 is argon, the last entry of COLUMN.
        tick();
        assertEquals(0, get("kali"));

        // the clock carries seconds into minutes and hours
        set("wakdet", 3599);
        set("detik", 59);
        set("nn", 3);
        // nn at 3 makes this the fourth tick, which completes second 3600 of wakdet. That carries
        // 59 seconds into 60 minutes and then into one hour.
        tick();
        assertEquals("1:0:0", field("cc"));
    }

    @Test
    public void f_helpShowsTheFormAndAnItemBringsTheGameBack() throws Exception
    {
        game.commandAction((Command) field("helpCommand"), game);
        // sender is read after the help command, which is when the form is shown.
        final SMSSender help = game.sender;
        waitFor("help form", new Check() { boolean ok() { return display.getCurrent() instanceof Form; } });
        assertEquals("Zone therapy", display.getCurrent().getTitle());

        Field eye = SMSSender.class.getDeclaredField("eye");
        eye.setAccessible(true);
        // Selecting the item with ok returns the display to the canvas.
        help.commandAction(help.ok, (Item) eye.get(help));
        waitFor("game canvas", new Check() { boolean ok() { return display.getCurrent() == game; } });

        help.promptAndSend("url");
        waitFor("help form again", new Check() { boolean ok() { return display.getCurrent() instanceof Form; } });
        midlet.bk();
    }

    @Test
    public void g_suaraVibratesForAboutThreeSecondsAndStops()
    {
        final Device phone = DeviceFactory.getDevice();
        final List<Object> asked = new ArrayList<Object>();
        // The proxy records the argument of each vibrate call and passes every call on to the real
        // device.
        DeviceFactory.setDevice((Device) Proxy.newProxyInstance(Device.class.getClassLoader(),
                new Class[] {Device.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                        if (m.getName().equals("vibrate")) asked.add(args[0]);
                        return m.invoke(phone, args);
                    }
                }));
        long begin = System.currentTimeMillis();
        try {
            game.suara();
        } finally {
            // The real device is restored even if suara throws, so the exit test still runs on it.
            DeviceFactory.setDevice(phone);
        }
        assertTrue(System.currentTimeMillis() - begin >= 2900);
        // suara blocks the calling thread, so all four vibrate calls have happened by this point.
        assertEquals(4, asked.size());
        // the last vibrate is short, so the vibration ends soon after
        assertTrue(((Integer) asked.get(3)).intValue() <= 1000);
    }

    @Test
    public void z_exitEndsTheMidlet() throws Exception
    {
        game.commandAction((Command) field("exitCommand"), game);
        // Exiting hands control back to the launcher, so the current MIDlet changes.
        waitFor("launcher", new Check() { boolean ok() { return MIDletBridge.getCurrentMIDlet() != midlet; } });
    }

    /** Moves the element to the column with the keys and lets it land. */
    private static void land(int element, int column) throws Exception
    {
        set("kali", element);
        set("yy", 0);
        set("xx", 0);
        // The sign gives the direction, and each press covers 22. For example, -66 means three
        // presses of -3.
        int key = column < 0 ? -3 : -4;
        for (int i = 0; i < Math.abs(column) / 22; i++) {
            game.keyPressed(key);
        }
        set("yy", get("tinggi") - 45);
        tick();
    }

    private static void repaint()
    {
        // Three repaints, each flushed at once, give paint() repeated chances to count a landing
        // twice.
        for (int i = 0; i < 3; i++) {
            game.repaint();
            game.serviceRepaints();
        }
    }

    /** One tick of the game's own timer task, run here while its Timer is stopped. */
    private static void tick() throws Exception
    {
        // The timer task is a non-static inner class, so its constructor takes the enclosing
        // canvas as its argument.
        Class task = Class.forName("deteksi$TestTimerTask2");
        Constructor make = task.getDeclaredConstructor(deteksi.class);
        make.setAccessible(true);
        ((Runnable) make.newInstance(game)).run();
    }

    /**
     * The callback for waitFor. Anonymous subclasses read the shared state each time ok() is
     * called.
     */
    private abstract static class Check
    {
        abstract boolean ok();
    }

    private static void waitFor(String what, Check check) throws InterruptedException
    {
        // The test fails after 20 seconds. The condition is checked every 20 ms.
        long end = System.currentTimeMillis() + 20000;
        while (!check.ok()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static int get(String name)
    {
        // Works only for Integer fields. Any other type throws ClassCastException.
        return ((Integer) field(name)).intValue();
    }

    private static Object field(String name)
    {
        try {
            return access(name).get(game);
        } catch (Exception e) {
            // Checked reflection exceptions are wrapped so field() can be called inside
            // Check.ok(), which declares none.
            throw new RuntimeException(e);
        }
    }

    private static void set(String name, int value) throws Exception
    {
        // setInt needs an int field on deteksi.
        access(name).setInt(game, value);
    }

    private static Field access(String name) throws Exception
    {
        // getDeclaredField finds private fields of deteksi itself but not inherited ones.
        Field f = deteksi.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
