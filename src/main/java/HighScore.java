/*
 * Form that lists the five stored high-score entries, with a back command to the menu.
 */
import javax.microedition.lcdui.*;

public class HighScore extends Form {

	public HighScore(RapidRoll midlet) {
		super("Kỷ lục");
		for (int i = 0; i < 5; i++) {
			append(midlet.score.entries[i] + "\n");
		}
		SunnetCanvas.back(this);
	}
}
