/*
 * Plays the rolling-ball game on its own thread: each tick, step() moves the ball and platforms,
 * checks for a landing or a loss, and then run() redraws the frame. Touching the top band or
 * falling off the bottom costs a life and rebuilds the board, and the last life ends the game and
 * passes the score to the midlet. start() and stop() toggle the draw flag that the loop depends
 * on.
 */
import java.util.Random;

import javax.microedition.lcdui.*;
import javax.microedition.lcdui.game.GameCanvas;

public class Gamecanvas extends GameCanvas implements Runnable {

	public boolean gameover, draw;
	int score, lives = 3, level, ballX, ballY, roll;
	private int[] platX = new int[5], platY = new int[5];
	private RapidRoll midlet;
	private Random random = new Random();

	/**
	 * When newGame is false, score and lives carry over from midlet.statusgame, while level always
	 * comes from the argument.
	 */
	public Gamecanvas(RapidRoll midlet, int level, boolean newGame) {
		super(false);
		this.midlet = midlet;
		this.level = level;
		if (!newGame) {
			score = midlet.statusgame.score;
			lives = midlet.statusgame.lives;
		}
		restart();
		SunnetCanvas.back(this);
	}

	private void restart() {
		for (int i = 0; i < 5; i++) {
			platX[i] = random.nextInt(getWidth() - 30);
			platY[i] = getHeight() * (i + 1) / 5;
		}
		// The offset of 11 centres the 8 px ball on the 30 px bottom platform, and y places it
		// resting on that platform's top.
		ballX = platX[4] + 11;
		ballY = platY[4] - 8;
	}

	void step() {
		ballX = Math.max(0, Math.min(getWidth() - 8, ballX + roll));
		ballY += 4;
		for (int i = 0; i < 5; i++) {
			platY[i] -= level + 1;
			if (platY[i] < 8) {
				platY[i] += getHeight();
				platX[i] = random.nextInt(getWidth() - 30);
			}
			// The ball lands when it overlaps the platform sideways and the platform top lies
			// within the ball's 8 px height; it is then set on the platform and rises with it.
			if (ballX + 8 > platX[i] && ballX < platX[i] + 30 && ballY <= platY[i] && ballY + 8 >= platY[i]) {
				ballY = platY[i] - 8;
			}
		}
		score++;
		if (ballY < 8 || ballY > getHeight()) {
			if (--lives > 0) {
				restart();
				return;
			}
			gameover = true;
			draw = false;
			midlet.sloganType = 0;
			midlet.messageType = 2;
			midlet.upScore("", score);
		}
	}

	public void run() {
		Graphics g = getGraphics();
		while (draw) {
			step();
			g.setColor(0);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(0xFFFFFF);
			for (int i = 0; i < 5; i++) {
				g.fillRect(platX[i], platY[i], 30, 4);
			}
			g.drawString("VVVVVVVVVVVVVVVVVVVVVVVVVVVVVV", 0, 0, 0);
			g.fillArc(ballX, ballY, 8, 8, 0, 360);
			g.drawString("Điểm " + score + " Mạng " + lives, 0, 10, 0);
			flushGraphics();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
	}

	protected void keyPressed(int keyCode) {
		// Keys 4 and 6 or left and right roll the ball 3 px per tick, and any other key stops it.
		roll = keyCode == KEY_NUM4 || getGameAction(keyCode) == LEFT ? -3 : keyCode == KEY_NUM6 || getGameAction(keyCode) == RIGHT ? 3 : 0;
	}

	protected void keyReleased(int keyCode) {
		roll = 0;
	}

	public void start() throws java.io.IOException {
		draw = true;
		new Thread(this).start();
	}

	public void stop() {
		draw = false;
	}
}
