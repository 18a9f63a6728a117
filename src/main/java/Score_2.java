/*
 * Keeps five high-score lines, each "score name", in descending order and persists them one per
 * record in a named record store.
 */
import javax.microedition.rms.*;

public class Score_2 {

	public String[] entries = { "0 ", "0 ", "0 ", "0 ", "0 " };
	private String storeName;
	private RecordStore store;

	public Score_2(String storeName) {
		this.storeName = storeName;
	}

	public void loadScores() throws Exception {
		read(storeName, entries);
	}

	private int score(int i) {
		// The score is the text before the first space, so the default "0 " reads as 0.
		return Integer.parseInt(entries[i].substring(0, entries[i].indexOf(' ')));
	}

	public boolean isHighScore(int score) {
		return score > score(4);
	}

	public void updateScores(int score, String name) throws Exception {
		int i = 4;
		// Entries below the new score shift down one place and the last is dropped; ties keep the
		// older entry higher. Example: with scores 90, 70, 50, 30, 10, a score of 60 stops at i=2.
		for (; i > 0 && score(i - 1) < score; i--) {
			entries[i] = entries[i - 1];
		}
		entries[i] = score + " " + name;
		store = write(storeName, entries);
	}

	public void close() throws Exception {
		store.closeRecordStore();
	}

	static String[] read(String name, String[] values) throws Exception {
		RecordStore rs = RecordStore.openRecordStore(name, true);
		// Record IDs start at 1, and slots with no record keep the defaults the caller passed in.
		for (int i = 0; i < rs.getNumRecords(); i++) {
			values[i] = new String(rs.getRecord(i + 1));
		}
		rs.closeRecordStore();
		return values;
	}

	static RecordStore write(String name, String[] values) throws Exception {
		RecordStore rs = RecordStore.openRecordStore(name, true);
		for (int i = 0; i < values.length; i++) {
			byte[] data = values[i].getBytes();
			if (i < rs.getNumRecords()) {
				rs.setRecord(i + 1, data, 0, data.length);
			} else {
				rs.addRecord(data, 0, data.length);
			}
		}
		return rs;
	}
}
