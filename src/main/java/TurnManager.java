/**
 * Persists the number of play turns in the "Turns" store, starting at 5 when the store is empty;
 * addTurns(-1) spends one turn.
 */
public class TurnManager {

	int turns;

	public TurnManager() throws Exception {
		turns = Integer.parseInt(Score_2.read("Turns", new String[] { "5" })[0]);
	}

	public void addTurns(int count) throws Exception {
		turns += count;
		Score_2.write("Turns", new String[] { "" + turns }).closeRecordStore();
	}
}
