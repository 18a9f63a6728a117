/**
 * Grants 50 play turns through the midlet's turn manager when delivered.
 */
public class GoldItem {

	private RapidRoll midlet;

	public GoldItem(RapidRoll midlet) {
		this.midlet = midlet;
	}

	public void deliver() throws Exception {
		midlet.turnManager.addTurns(50);
	}
}
