/*
 * Drives the whole app through its menu in a headless emulator: level choice, new and continued
 * games, losing lives, high-score entry, buying turns by SMS, help and exit.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.*;

import org.junit.Test;
import org.microemu.*;

public class RapidRollTest {

	RapidRoll midlet;
	DisplayAccess display;

	/**
	 * With n of -1, go fires the current screen's first command; with n of 0 or more, it rebuilds
	 * the menu and presses DOWN n times, then FIRE. With -2 it only returns the screen shown after
	 * a 300 ms wait.
	 */
	Displayable go(int n) throws Exception {
		if (n == -1) {
			display.commandAction(((org.microemu.device.ui.CommandUI) display.getCurrentUI().getCommandsUI().elementAt(0)).getCommand(), display.getCurrent());
		}
		if (n >= 0) {
			midlet.CreateSunnetCanvas_1();
		}
		SunnetCanvas menu = midlet.getSunnetCanvas();
		for (int i = 0; i <= n; i++) {
			menu.keyPressed(menu.getKeyCode(i < n ? Canvas.DOWN : Canvas.FIRE));
		}
		Thread.sleep(300);
		return display.getCurrent();
	}

	@Test
	public void everyJobFromTheMenu() throws Exception {
		org.microemu.app.Headless.main(new String[] { "--appclassloader", "system", "RapidRoll" });
		midlet = (RapidRoll) MIDletBridge.getCurrentMIDlet();
		display = MIDletBridge.getMIDletAccess().getDisplayAccess();
		assertTrue(go(-2) instanceof SunnetFlash);
		Thread.sleep(2000);
		assertSame(midlet.getSunnetCanvas(), go(-2));

		((List) go(2)).setSelectedIndex(1, true);
		display.commandAction(List.SELECT_COMMAND, display.getCurrent());
		Gamecanvas game = (Gamecanvas) go(0);
		game.lives = 2;
		go(-1);
		midlet.setLevel(0);
		int score = game.score;
		game = (Gamecanvas) go(1);
		midlet.stop();
		// Continuing restores level 1 and the 2 lives saved by the back command, even though the
		// level had been set to 0.
		assertTrue(game.level == 1 && game.lives == 2 && game.score > score);

		game.ballY = 0;
		// With ballY at 0 the ball is above y 8, which costs one life and leaves one.
		game.step();
		assertFalse(game.gameover);
		game.ballY = 999;
		game.step();
		((TextField) ((Form) go(-2)).get(1)).setString("An");
		assertTrue(go(-1) instanceof HighScore);
		assertEquals(game.score + " An", midlet.score.entries[0]);
		midlet.score.updateScores(1, "x");
		assertEquals("1 x", midlet.score.entries[1]);

		midlet.turnManager.turns = 0;
		go(0);
		assertSame(go(-1), midlet.getSunnetCanvas());
		// With the SMS paid, firing the first command on the offer screen adds 50 turns to zero.
		org.microemu.cldc.sms.Connection.paid = true;
		go(1);
		go(-1);
		assertEquals(50, midlet.turnManager.turns);

		assertTrue(go(4) instanceof Huongdan);
		assertSame(midlet.getSunnetCanvas(), go(-1));

		go(5);
		assertNull(midlet.display);
	}
}
