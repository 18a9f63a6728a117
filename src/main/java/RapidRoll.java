/*
 * Runs as a MIDlet that owns the one Display and switches it between screens: the splash, menus,
 * help, the high-score list, the game canvas and two forms. startApp builds the shared objects
 * before it shows the splash. askTimes and upScore reuse the same form and command fields.
 * sloganType, set by callers, picks which branch commandAction handles. Afterwards moveToCanvas
 * reads messageType to choose the next screen, so callers must set messageType, and for case 2
 * also Score and yourname, before that point.
 */
import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class RapidRoll extends MIDlet implements CommandListener {

	public Display display;
	public Gamecanvas gamecanvas;
	private SunnetCanvas sunnetCanvas;
	public Score_2 score;
	private Mucchoi mucchoi;
	/**
	 * Read by creatGamecanvas, so setLevel must run before the canvas is built for the level to
	 * take effect.
	 */
	private int level = 0;
	public statusGame statusgame;
	public boolean newGame = false;
	public static SunnetFlash sunnetFlash;

	private Form ssForm;
	public int messageType;
	private int Score;
	private Command submit;
	private Command cancel;
	private String yourname;
	private TextField textfield;
    private Command closedCmd;
	public int sloganType;
	public TurnManager turnManager;

	public void startApp() {
		display = Display.getDisplay(this);
		// Construction is sequential inside one try, so an exception leaves every object after the
		// failing one unassigned.
		try {
			turnManager = new TurnManager();
			CreateSunnetCanvas_1();
			score = new Score_2("Score");
			score.loadScores(); //load điểm
			statusgame = new statusGame(this,"OldGame");
			sunnetFlash = new SunnetFlash(this);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		display.setCurrent(sunnetFlash);
	}

	protected void Huongdan() {
		Huongdan huongdan = new Huongdan(this);
		display.setCurrent(huongdan);
	}
	protected void showHighScore(){
		try {
			HighScore hs = new HighScore(this);
			display.setCurrent(hs);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a fresh canvas on each call from the current level and newGame flag, and starts it;
	 * gamecanvasShow makes it visible afterwards.
	 */
	public void creatGamecanvas() throws IOException {
		gamecanvas = new Gamecanvas(this,getLevel(),newGame);
		gamecanvas.start();
	}

	public void gamecanvasShow() throws IOException {
		display.setCurrent(gamecanvas);
	}

	public void showMucchoi() {
		mucchoi = new Mucchoi(this);
		display.setCurrent(mucchoi);
	}

	public void pauseApp() {		
		Runtime.getRuntime().gc();
	}

	public void destroyApp(boolean unconditional) {
		display = null;
		// Clears the splash's isDisplay flag before dropping the static reference to it.
		if (sunnetFlash != null) {
			sunnetFlash.isDisplay = false;
			sunnetFlash = null;
		} 		
		Runtime.getRuntime().gc();
		notifyDestroyed();
	}

	public SunnetCanvas getSunnetCanvas() {
		return sunnetCanvas;
	}

	public void CreateSunnetCanvas_1() {
		sunnetCanvas = new SunnetCanvas(this);
	}

	public void CreatSunnetCanvas_2() {
		sunnetCanvas = new SunnetCanvas();
	}

	/**
	 * Requires creatGamecanvas to have run first; an IOException from start is ignored here.
	 */
	public void start() {
		try {
			gamecanvas.start();
		} catch (IOException e) {
		}
	}

	public void stop() {
		gamecanvas.stop();
	}

	public void setLevel(int level){
		this.level = level;
	}
	public int getLevel(){
		return this.level;
	}
	
	public void oldGame(){
		try {
			
			statusgame.loadStatus();
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	public void commandAction(Command c, Displayable d) {
		// sloganType 0: high score form, otherwise: buy more turns form
		if(sloganType==0){
			try {
				// Dismissing keeps the typed name and returns without sending anything.
				if (c == closedCmd || c == Alert.DISMISS_COMMAND) {
					yourname = textfield.getString();
					moveToCanvas();
					return;
				}
				if (c == submit) {
					yourname = textfield.getString();
					// Plus signs and spaces become underscores because '+' separates the fields of
					// the message. For example, name "Ann Lee" with Score 120 gives "HCJ
					// Ann_Lee+36+120+".
					if (yourname.length() > 0) {
						yourname = yourname.replace('+', '_');
						yourname = yourname.replace(' ', '_');
					}
					SendMessageItem sendSMS = new SendMessageItem("HCJ " + yourname + "+36+" + Score + "+", "6511", null);
					// Sending runs on its own thread so this listener returns without waiting for
					// the send.
					new Thread(sendSMS).start();
					moveToCanvas();
					return;
				} else {
					yourname = textfield.getString();
					moveToCanvas();
					return;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
		}else{
			try {
				if (c == closedCmd || c == Alert.DISMISS_COMMAND) {
					// messageType 1 makes moveToCanvas return to sunnetCanvas.
					messageType = 1;
					moveToCanvas();
					return;
				}
				if (c == submit) {
					// Gui tin
					SendMessageItem sendSMS = new SendMessageItem("QQRapid", "6711", new GoldItem(this));
					new Thread(sendSMS).start();
					messageType = 1;
					moveToCanvas();
					return;
				} else {
					messageType =1;
					moveToCanvas();
					return;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * No text field is created here, which is why the purchase branch of commandAction never reads
	 * textfield.
	 */
	public void askTimes() {
		ssForm = new Form("Thêm lượt chơi");
		submit = new Command("Đồng ý", Command.OK, 0);
		cancel = new Command("Hủy", Command.CANCEL, 0);
		ssForm.append("Bạn đã hết số lượt chơi thử. Ban có muốn mua thêm lượt? Nếu bạn đồng ý chúng tôi sẽ thêm cho bạn 50 lượt chơi. Giá mua: 15000VNĐ");
		ssForm.addCommand(submit);
		ssForm.addCommand(cancel);
		ssForm.setCommandListener(this);
		display.setCurrent(ssForm);
	}

	/**
	 * Stores the name and score for commandAction and for case 2 of moveToCanvas, and pre-fills
	 * the 30-character name field with the given name.
	 */
	public void upScore(String name,int score) {
		System.out.println("cai gi the nay");
		yourname = name;
		Score = score;
		ssForm = new Form("So sánh kỷ lục");
		submit = new Command("Đồng ý", Command.OK, 0);
		cancel = new Command("Hủy", Command.CANCEL, 0);
		textfield = new TextField("Tên:", "", 30, TextField.ANY);
		ssForm.append("Điểm của bạn: " + score);
		
		textfield.setString(yourname);
		ssForm.append(textfield);
		
		ssForm.append("Bạn có muốn so sánh kỷ lục với cộng đồng game RapidRoll không? Nếu đồng ý chúng tôi sẽ gửi tin nhắn thông báo vị trí của bạn. Giá: 5.000VNĐ");
		
		ssForm.addCommand(submit);
		ssForm.addCommand(cancel);
		ssForm.setCommandListener(this);
		display.setCurrent(ssForm);
	}

	public void moveToCanvas() throws IOException, Exception {
		// Values other than 0, 1 or 2 leave the current screen unchanged.
		switch (messageType) {
		case 0:
			// Case 0 resumes the existing canvas with gameover cleared and drawing enabled.
			gamecanvas.gameover = false;
			gamecanvas.draw = true;
			display.setCurrent(gamecanvas);
			break;
		case 1:
			display.setCurrent(sunnetCanvas);
			break;
		case 2:
			// newGame makes the next creatGamecanvas start fresh; the score is stored only if it
			// qualifies, but the list is always shown.
			newGame = true;
			if (score.isHighScore(Score)) { //kiem tra điểm cao
				score.updateScores(Score, yourname);
				score.close();
			}
			showHighScore();
			break;

		}

	}

}
