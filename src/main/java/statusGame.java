/**
 * Saves the running game's level, score and lives as three records and reloads them, defaulting to
 * the current level, 0 and 3; the level goes to the midlet, while score and lives stay here for a
 * continued game.
 */
public class statusGame {

	private RapidRoll midlet;
	private String name;
	public int score, lives;

	public statusGame(RapidRoll midlet, String name) {
		this.midlet = midlet;
		this.name = name;
	}

	public void saveStatus() {
		Gamecanvas game = midlet.gamecanvas;
		try {
			Score_2.write(name, new String[] { "" + game.level, "" + game.score, "" + game.lives }).closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadStatus() throws Exception {
		String[] values = Score_2.read(name, new String[] { "" + midlet.getLevel(), "0", "3" });
		midlet.setLevel(Integer.parseInt(values[0]));
		score = Integer.parseInt(values[1]);
		lives = Integer.parseInt(values[2]);
	}
}
