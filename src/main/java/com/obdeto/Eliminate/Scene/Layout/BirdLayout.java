package com.obdeto.Eliminate.Scene.Layout;

import android.os.Handler;
import android.view.MotionEvent;

import com.obdeto.Eliminate.Scene.LevelScene;
import com.obdeto.Eliminate.entity.BirdSprite;
import com.obdeto.Eliminate.manage.AGrid;
import com.obdeto.Eliminate.manage.GridsControl;
import com.obdeto.Eliminate.tool.Calculation;
import com.obdeto.Eliminate.utils.BirdColor;
import com.obdeto.Eliminate.utils.Constant;
import com.obdeto.engine.entity.view.ViewGroupEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;

/**
 * 小鸟分布布局：the board's birds over the whole scene. Each frame it moves the falling birds; about
 * once a second it drops a new one into a column whose top cell is empty, and when no column has
 * room the round is over. A touch picks up a settled bird, a drag moves it into the empty cell to
 * its left, right or above, and letting go puts it down there.
 */
public class BirdLayout extends ViewGroupEntity {
	private static final float DROP_SECONDS = 1f;
	/** One drop in this many is a prop bird. */
	private static final int PROP_CHANCE = 15;
	private static final int DROP_COLORS = 4;

	private final LevelScene scene;
	final GridsControl control;
	private final Handler handler = new Handler();
	private final Random mRandom = new Random();
	final TimerHandler mDropTimer;
	private BirdSprite heldBird;

	public BirdLayout(final LevelScene scene) {
		super(0, 0, scene.getRightX(), scene.getBottomY());
		this.scene = scene;
		control = new GridsControl(scene, this);
		// Repeats every DROP_SECONDS until no column has room.
		mDropTimer = new TimerHandler(DROP_SECONDS, true, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				dropRandomBird();
			}
		});
		registerUpdateHandler(mDropTimer);
	}

	private void dropRandomBird() {
		final List<Integer> freeCols = new ArrayList<Integer>();
		for (int col = 0; col < Constant.COLS; col++) {
			if (!control.getAGrids(0, col).isHaveBird()) {
				freeCols.add(col);
			}
		}
		// The timer is unregistered before gameOver, so the round ends only once.
		if (freeCols.isEmpty()) {
			unregisterUpdateHandler(mDropTimer);
			scene.gameOver();
			return;
		}
		// About 1 drop in 15 is a prop: BOMB + 0..3 gives colours 7 to 10. Other drops use only
		// colours 0 to 3 of the seven birds.
		final int color = mRandom.nextInt(PROP_CHANCE) == 0 ? BirdColor.BOMB + mRandom.nextInt(4)
				: mRandom.nextInt(DROP_COLORS);
		// Each column with a free top cell is equally likely.
		dropBird(freeCols.get(mRandom.nextInt(freeCols.size())), color);
	}

	/** Drops a bird of the colour into the column, from its top cell. */
	public BirdSprite dropBird(final int col, final int color) {
		final AGrid top = control.getAGrids(0, col);
		// The bird starts at the top cell's x and y; it is not put into any cell here.
		final BirdSprite bird = new BirdSprite(top.getX(), top.getY(), color, scene, this, control, handler);
		bird.setBirdSate(BirdSprite.STATE_DOWN);
		attachChild(bird);
		return bird;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		// The birds are collected first, so a bird leaving the layout during Down() does not shift
		// the indices. The parent check then skips any bird that has already gone.
		final List<BirdSprite> birds = new ArrayList<BirdSprite>();
		for (int i = 0; i < getChildCount(); i++) {
			final IEntity child = getChild(i);
			if (child instanceof BirdSprite) {
				birds.add((BirdSprite) child);
			}
		}
		for (final BirdSprite bird : birds) {
			if (bird.getParent() == this) {
				bird.Down();
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public boolean onTouch(final int pAction, final float pX, final float pY) {
		// The board spans x 19 to 460 (7 × 63) and y 248 to 760 (8 × 64). row and col are clamped,
		// so they name a real cell only when onBoard is true.
		final boolean onBoard = pX >= Constant.gird_X && pX < Constant.gird_X + Constant.COLS * Constant.GRID_WIDTH
				&& pY >= Constant.gird_TOP && pY < Constant.gird_Y;
		final int row = Calculation.calRow(pY);
		final int col = Calculation.calCol(pX);
		if (pAction == MotionEvent.ACTION_DOWN) {
			final BirdSprite bird = onBoard ? control.getAGrids(row, col).getBirdSprite() : null;
			// Only a settled bird can be picked up; false leaves the touch unused.
			if (bird == null || bird.getBirdSate() != BirdSprite.STATE_SET) {
				return false;
			}
			heldBird = bird;
			bird.setBirdSate(BirdSprite.STATE_CONTROL);
			return true;
		}
		// Moves and releases with no held bird are not used.
		if (heldBird == null) {
			return false;
		}
		if (onBoard) {
			moveHeldBird(row, col);
		}
		// The bird is put down even if the finger ends off the board, then checked for a match
		// where it stands.
		if (pAction == MotionEvent.ACTION_UP || pAction == MotionEvent.ACTION_CANCEL) {
			final BirdSprite bird = heldBird;
			heldBird = null;
			bird.endUp();
			control.checkASameBird(bird);
		}
		return true;
	}

	/** Moves the held bird into the cell when it is the empty one to its left, right or above. */
	private void moveHeldBird(final int row, final int col) {
		final int heldRow = heldBird.getmRow();
		final int heldCol = heldBird.getmCol();
		// Left, right or one row up (row 0 is the top); never down.
		final boolean beside = (row == heldRow && Math.abs(col - heldCol) == 1) || (col == heldCol && row == heldRow - 1);
		final AGrid target = control.getAGrids(row, col);
		// An occupied neighbour blocks the move.
		if (beside && !target.isHaveBird()) {
			control.getAGrids(heldRow, heldCol).removeBird(heldBird);
			heldBird.setPosition(target.getX(), target.getY());
		}
	}
}
