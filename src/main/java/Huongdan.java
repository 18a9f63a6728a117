/*
 * Form that shows fixed play instructions, with a back command that returns to the menu.
 */
import javax.microedition.lcdui.*;

public class Huongdan extends Form {

	public Huongdan(RapidRoll midlet) {
		super("Hướng dẫn");
		append("Trái, phải, 4, 6: lăn bóng. Chạm gai, rơi xuống đáy: mất 1 trong 3 mạng. Thử 5 lượt.");
		SunnetCanvas.back(this);
	}
}
