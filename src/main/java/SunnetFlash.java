/*
 * Splash screen whose constructor starts a thread; after 2 seconds that thread shows the menu
 * unless isDisplay has been cleared in the meantime.
 */
import javax.microedition.lcdui.*;

public class SunnetFlash extends Canvas implements Runnable {

	public boolean isDisplay = true;
	private RapidRoll midlet;

	public SunnetFlash(RapidRoll midlet) {
		this.midlet = midlet;
		new Thread(this).start();
	}

	public void run() {
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
		}
		if (isDisplay) {
			midlet.display.setCurrent(midlet.getSunnetCanvas());
		}
	}

	protected void paint(Graphics g) {
		g.drawString("Sunnet", getWidth() / 3, getHeight() / 3, 0);
	}
}
