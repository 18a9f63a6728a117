/*
 * Main menu canvas, also the shared command listener for the other screens, all of which return
 * here. Its static midlet reference is set by the one-argument constructor, and back() and both
 * handlers require it.
 */
import javax.microedition.lcdui.*;

public class SunnetCanvas extends Canvas implements CommandListener {

	private static RapidRoll midlet;
	private String[] items = { "Chơi mới", "Chơi tiếp", "Mức chơi", "Kỷ lục", "Hướng dẫn", "Thoát" };
	private int selected;

	public SunnetCanvas(RapidRoll midlet) {
		SunnetCanvas.midlet = midlet;
	}

	public SunnetCanvas() {
	}

	protected void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		for (int i = 0; i < 6; i++) {
			g.setColor(i == selected ? 0xFFFF00 : 0xFFFFFF);
			g.drawString(items[i], 20, 20 * i, 0);
		}
	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		// UP adds 5, which moves back one place modulo 6, so UP on item 0 wraps to 5.
		selected = (selected + (action == UP ? 5 : action == DOWN ? 1 : 0)) % 6;
		repaint();
		if (action != FIRE) {
			return;
		}
		if (selected == 2) {
			midlet.showMucchoi();
		} else if (selected == 3) {
			midlet.showHighScore();
		} else if (selected == 4) {
			midlet.Huongdan();
		} else if (selected == 5) {
			midlet.destroyApp(true);
		} else if (midlet.turnManager.turns == 0) {
			midlet.sloganType = 1;
			midlet.askTimes();
		} else {
			if (selected == 1) {
				midlet.oldGame();
			}
			midlet.newGame = selected == 0;
			try {
				// A turn is spent before the game screen is built.
				midlet.turnManager.addTurns(-1);
				midlet.creatGamecanvas();
				midlet.gamecanvasShow();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	static void back(Displayable screen) {
		screen.addCommand(new Command("Trở về", Command.BACK, 0));
		screen.setCommandListener(midlet.getSunnetCanvas());
	}

	public void commandAction(Command c, Displayable d) {
		if (d instanceof Mucchoi) {
			midlet.setLevel(((Mucchoi) d).getSelectedIndex());
		}
		// Leaving the game stops it and stores its level, score and lives.
		if (d == midlet.gamecanvas) {
			midlet.stop();
			midlet.statusgame.saveStatus();
		}
		midlet.display.setCurrent(this);
	}
}
