/*
 * Implicit list of three levels with the current one preselected; the menu canvas stores the
 * chosen index as the level.
 */
import javax.microedition.lcdui.List;

public class Mucchoi extends List {

	public Mucchoi(RapidRoll midlet) {
		super("Mức chơi", IMPLICIT, new String[] { "Dễ", "Vừa", "Khó" }, null);
		setSelectedIndex(midlet.getLevel(), true);
		setCommandListener(midlet.getSunnetCanvas());
	}
}
