/*
 * Drives one coloured bird tile on the match board: it blinks at random intervals, falls, bounces
 * and snaps into the grid cells held by GridsControl. Down() and Up() are public step methods that
 * act only in their matching state, while onManagedUpdate checks each frame whether a settled bird
 * has lost its support and should fall again. Row and column come from the sprite's centre on each
 * call, so they follow the position instead of being stored. Settling claims a cell through
 * control.setGrids, climbing to the cell above when one is taken, and then posts a match check to
 * the Android handler.
 */
package com.obdeto.Eliminate.entity;

import android.os.Handler;
import android.util.Log;

import com.obdeto.Eliminate.Scene.Layout.BirdLayout;
import com.obdeto.Eliminate.audio.SoundManager;
import com.obdeto.Eliminate.manage.AGrid;
import com.obdeto.Eliminate.manage.GridsControl;
import com.obdeto.Eliminate.tool.Calculation;
import com.obdeto.Eliminate.utils.BirdColor;
import com.obdeto.Eliminate.utils.Constant;
import com.obdeto.engine.entity.scene.SingleScreenScene;
import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.resources.texture.region.PackerTiledTextureRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.vertex.VertexBuffer;
import org.anddev.andengine.util.modifier.IModifier;

public class BirdSprite extends PackerSprite {
    /**
     * 小鸟颜色值
     */
    private final int color;
    /**
     * 场景
     */
    SingleScreenScene scene;
    /**
     * 小鸟分布布局
     */
    BirdLayout birdLayout;

    /**
     * 管理类
     */
    GridsControl control;
    /**
     * 小鸟各种状态
     */
    public static final int STATE_READY = 0;// 准备就绪
    /**
     * DOWN is acted on only by Down() and UP only by Up(); SET makes onManagedUpdate test the cell
     * below every frame, and REMOVE makes it call control.removeInfo every frame.
     */
    public static final int STATE_DOWN = 1;
    public static final int STATE_CONTROL = 2;
    public static final int STATE_SET = 3;
    public static final int STATE_UP = 4;
    public static final int STATE_READY_REMOVE = 5;
    public static final int STATE_REMOVEING = 6;
    public static final int STATE_REMOVE = 7;

    /**
     * A bird still in READY is skipped by touchCollidesWith, so falling birds pass through it.
     */
    private int birdSate = STATE_READY;
    /**
     * Stays true until Down() moves the bird one free-fall step.
     */
    private boolean stop = true;

    public boolean isCheck = false;
    public boolean isFit_Eff = false;
    private int eff_Type = 0;

    /**
     * Pixels moved per Down() call while nothing is below, so a bird crosses a grid cell in steps
     * of 16.
     */
    private float SPEED = 16;
    /**
     * 小鸟检测矩形
     */
    recBird recBird;

    /**
     * Milliseconds for Handler.postDelayed; nextInt(5) yields 0 to 4, so any of the five entries
     * can be chosen.
     */
    int[] delays = {10000, 4000, 6000, 12000, 8000}; // 随机闪烁时间
    Random mRandom = new Random();

    /**
     * 上升后设置的格子位置
     */
    int setRow = -1;
    /**
     * Left at -1 unless setPostionEx had to climb above the bird's own cell.
     */
    int setCol = -1;

    /**
     * 计时
     */
    int countTime = 0;
    /**
     * 刘海
     */
    Feather feather;
    /**
     * 道具特效
     */
    PackerSprite effSprite;
    /**
     * getmRow and getmCol compute from the centre and do not read these fields.
     */
    protected int mRow;
    protected int mCol;
    TimerHandler mTimerHandler;

    Handler handler;

    public BirdSprite(final float _x, final float _y, final int color,
                      SingleScreenScene scene, BirdLayout birdLayout,
                      GridsControl control, Handler handler) {
        // The colour picks the texture; width and height are then cut by 2 so the drawn bounds sit
        // just inside a cell.
        super(_x, _y, BirdColor.getTextureRegion_String(color));
        this.color = color;
        this.scene = scene;
        this.birdLayout = birdLayout;
        this.control = control;
        this.handler = handler;
        // A full-cell rectangle at the start position, used by other birds as the collision target
        // for this one.
        recBird = new recBird(_x, _y, Constant.GRID_WIDTH, Constant.GRID_HEIGHT);
        setWidth(getWidth() - 2);
        setHeight(getHeight() - 2);
        timerHandler();
        // Starts the blink loop in mRun after a random delay.
        handler.postDelayed(mRun, delays[mRandom.nextInt(5)]);
    }

    private Runnable mRun = new Runnable() {
        @Override
        public void run() {
            // 200 ms per frame with 0 loops plays the animation once; the listener resets to tile
            // 0 and reschedules, so the blink repeats for as long as the handler keeps running.
            animate(200, 0, new IAnimationListener() {

                @Override
                public void onAnimationEnd(AnimatedSprite arg0) {
                    BirdSprite.this.setCurrentTileIndex(0);
                    handler.postDelayed(mRun, delays[mRandom.nextInt(5)]);
                }
            });
        }
    };

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed) {
        if (this.getBirdSate() == STATE_SET) {//小鸟已就位
            checkBottomGrid();
        } else if (this.getBirdSate() == STATE_REMOVE) {//删除小鸟
            control.removeInfo(BirdSprite.this);
        }
        // Keeps the collision rectangle aligned with the sprite, because touchCollidesWith tests
        // against it and not the sprite.
        this.recBird.setPosition(this.getX(), this.getY());
        // countTime only changes through setCountTime; once it reaches 70 the bird is dropped from
        // the control's map on every frame.
        if (this.getCountTime() >= 70) {
            control.getmMap().remove(this);
        }

        super.onManagedUpdate(pSecondsElapsed);
    }

    float startTime = 0;
    float differTime = 0;

    public float getDifferTime() {
        return differTime;
    }

    /**
     * 检查底部格子是否有小鸟，没有则开始下落
     */
    private void checkBottomGrid() {
        // Uses the top-left corner, not the centre as getmRow/getmCol do.
        int mCol = Calculation.calCol(getX());
        int mRow = Calculation.calRow(getY());

        // Only rows below 7 look at the cell below, so a bird resting in row 7 or beyond never
        // starts falling here.
        if (mRow < 7) {
            AGrid aGrid = control.getAGrids(mRow + 1, mCol);
            BirdSprite gridSprite = aGrid.getBirdSprite();
            if (gridSprite == null) {
                this.setBirdSate(BirdSprite.STATE_DOWN);
            }
        }
    }

    /*********************************************/
    int flag = 1;

    public void Up() {
        if (this.getBirdSate() == BirdSprite.STATE_UP) {
            upMove();
        }

    }

    public void upMove() {
        this.setPosition(this.getX(), this.getY() - 4);
    }

    public void endUp() {
        setPostionEx();
        this.setBirdSate(BirdSprite.STATE_SET);

    }

    int count = 0;

    public void Down() {
        if (this.getBirdSate() == BirdSprite.STATE_DOWN) {
            BirdSprite birdSprite = findBirdBelow();
            if (birdSprite != null) {
                // A bird below counts as ground when it is settled or being removed, or when this
                // bird is already in the lowest row.
                boolean isSet = bottomBirdIsSet();
                if (isSet) {
                    setPostion();
                } else {
                    // Y grows downward, so the bottom is only ever moved down: a bird below with
                    // top 300 gives a target of 296; a bottom at 290 moves to 296, a bottom at 298
                    // stays put.
                    float oldBottomPositionY = getBottomY();
                    float newBottomPositionY = birdSprite.getTopY() - 4;
                    if (newBottomPositionY > oldBottomPositionY) {
                        this.setBottomPositionY(newBottomPositionY);
                    }
                }
                // Bounces once on every step that finds a bird underneath.
                this.shock(1);
            } else {
                // Taken before the move, so removeBird clears the cell the bird is leaving.
                int mCol = Calculation.calCol(getCentreX());
                int mRow = Calculation.calRow(getCentreY());
                if (control.getAGrids(getmRow(), getmCol()).getBirdSprite() == null) {
                    // gird_Y is the board's bottom edge; a bird whose bottom reaches it settles
                    // instead of falling further.
                    if (this.getBottomY() < Constant.gird_Y) {
                        float x = Calculation.calColumnX(getCentreX());
                        this.setPosition(x, this.getY() + SPEED);
                        control.getAGrids(mRow, mCol).removeBird(this);
                        stop = false;
                    } else {
                        setPostion();
                    }
                } else {
                    // 当前格子已有小鸟，从格子中移除它
                    control.getAGrids(getmRow(), getmCol()).removeBird(control.getAGrids(getmRow(), getmCol()).getBirdSprite());
                }
            }
        }
    }

    private boolean bottomBirdIsSet() {
        boolean is = true;
        int row = this.getmRow();
        int col = this.getmCol();
        // Checks the cell below for a bird that is settled, waiting for removal, or being removed.
        if ((row + 1 < Constant.ROWS) && control.getAGrids(row + 1, col).getBirdSprite() != null) {
            int birdSate = control.getAGrids(row + 1, col).getBirdSprite().getBirdSate();
            if (birdSate == STATE_SET || birdSate == STATE_READY_REMOVE || birdSate == STATE_REMOVEING) {
                return is;
            }
        }
        // With no such support, any row above 7 still counts as not set, while row 7 or lower
        // does.
        if (row < 7) {
            is = false;
        }
        return is;
    }

    /**
     * 使用道具
     */
    public void usePropBird() {
        List<BirdSprite> removeList = new ArrayList<BirdSprite>();
        // A colour-1 bird built at this cell carries the effect into control.removeBird, which
        // takes a list.
        BirdSprite rBird = new BirdSprite(Calculation.calColumnX(this.getX()),
                Calculation.calRowY(this.getY()), 1, scene, birdLayout, control,
                handler);
        // The effect type is the colour minus 6, so colour 8 yields type 2.
        rBird.setEff_Type(this.getColor() - 6);
        removeList.add(rBird);
        control.removeBird(removeList);

    }

    /**
     * 设置在自己格子内,如果自己格子有鸟就设置在上面一个格子
     */
    private void setPostion() {
        // setGrids reports whether the cell accepted this bird; on success the bird snaps and
        // becomes SET even if setPostionEx then failed and removeInfo was called.
        if (control.setGrids(this.getmRow(), this.getmCol(), this)) {
            boolean isSet = setPostionEx();
            if (!isSet) {
                control.removeInfo(this);
            }
            this.setBirdSate(BirdSprite.STATE_SET);
            feather = new Feather(this, scene);
            // Posted so the match check runs after the current step finishes rather than inside
            // it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    control.checkASameBird(BirdSprite.this);
                }
            });
        } else {
            // Moves to the cell above and retries; the recursion ends at row 0, where the bird is
            // removed instead.
            if (this.getmRow() - 1 >= 0) {
                this.setPosition(control.getAGrids(getmRow() - 1, getmCol())
                        .getX(), control.getAGrids(getmRow() - 1, getmCol())
                        .getY());
                setPostion();
            } else {
                control.removeInfo(this);
            }
        }
    }

    private BirdSprite findBirdBelow() {
        // Only BirdSprite children are tested, and the first hit wins, so the PropSprite case in
        // touchCollidesWith is not reached from here.
        for (int i = 0; i < birdLayout.getChildCount(); i++) {
            IEntity iEntity = birdLayout.getChild(i);
            if (iEntity != null) {
                if (iEntity instanceof BirdSprite) {
                    if (iEntity != this) {
                        if (downCollidesWith(iEntity)) {
                            return (BirdSprite) iEntity;
                        }
                    }
                }
            }
        }
        return null;
    }

    public boolean downCollidesWith(IEntity pBirdSprite) {
        // Only entities whose top lies strictly lower than this one can count as below it.
        if (this.getY() >= pBirdSprite.getY()) {
            return false;
        } else {
            return touchCollidesWith(pBirdSprite);
        }

    }

    /**
     * 对齐到所在格子，格子被占用则向上寻找，记录最新的行和列，返回是否放置成功
     */
    private boolean setPostionEx() {
        // Row and column come from the centre, so a bird overlapping two cells goes to the one
        // holding its midpoint.
        int Col = Calculation.calCol(this.getCentreX());
        int Row = Calculation.calRow(this.getCentreY());
        float x = control.getAGrids(Row, Col).getX();
        float y = control.getAGrids(Row, Col).getY();
        this.setPosition(x, y);
        boolean f = control.setGrids(Row, Col, this);
        // Climbs one row per failed claim and repositions each time; it returns false only when
        // row 0 is also taken.
        while (!f) {
            if (Row > 0) {
                Row--;
                f = control.setGrids(Row, Col, this);
                this.setPosition(control.getAGrids(Row, Col).getX(), control
                        .getAGrids(Row, Col).getY());
                setRow = Row;
                setCol = Col;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 捡起后能否移动
     */
    protected boolean isCanMove() {
        // Returns false when the bird is boxed in: left, right and above all hold birds in a
        // middle column, right and above in column 0, left and above in column 6.
        int Col = Calculation.calCol(this.getCentreX());
        int Row = Calculation.calRow(this.getCentreY());
        AGrid[][] grids = control.getGrids();
        // Only rows 1 through 7 reach the neighbour checks. For row 0 the row-1 lookup would be
        // out of range, so every branch skips it.
        if ((Col - 1 >= 0) && (Col + 1 < Constant.COLS) && (Row - 1 >= 0) && (Row < Constant.ROWS)) {
            if ((grids[Row][Col + 1].isHaveBird())
                    && (grids[Row][Col - 1].isHaveBird())
                    && (grids[Row - 1][Col].isHaveBird())) {
                Log.d("isCanMove", "一般情况 ");
                return false;
            }
        } else if ((Col == 0) && (Row - 1 >= 0) && (Row < Constant.ROWS)) {
            if ((grids[Row][Col + 1].isHaveBird())
                    && (grids[Row - 1][Col].isHaveBird())) {
                Log.d("isCanMove", "左边情况 ");
                return false;
            }
        } else if ((Col == 6) && (Row - 1 >= 0) && (Row < Constant.ROWS)) {
            if ((grids[Row][Col - 1].isHaveBird())
                    && (grids[Row - 1][Col].isHaveBird())) {
                Log.d("isCanMove", "右边情况 ");
                return false;
            }
        }
        return true;

    }

    public void shock(int type) {
        IEntityModifier iem = null;
        float positionX = this.getX();
        float positionY = this.getY();
        // Type 1 is one cycle down 5 px and back over 0.1 s; any other type runs two 3 px dips per
        // cycle for 5 cycles, 0.2 s each, 1 s in all.
        if (type == 1) {
            iem = new LoopEntityModifier(new SequenceEntityModifier(
                    new IEntityModifier.IEntityModifierListener() {

                        @Override
                        public void onModifierStarted(
                                IModifier<IEntity> arg0, IEntity arg1) {

                        }

                        @Override
                        public void onModifierFinished(
                                IModifier<IEntity> arg0, IEntity arg1) {


                        }
                    }, new MoveModifier(0.05f, this.getX(), this.getX(), this
                    .getY(), this.getY() + 5), new MoveModifier(0.05f,
                    this.getX(), this.getX(), this.getY() + 5, this.getY())),
                    1);
        } else {
            iem = new LoopEntityModifier(new SequenceEntityModifier(
                    new IEntityModifier.IEntityModifierListener() {

                        @Override
                        public void onModifierStarted(
                                IModifier<IEntity> arg0, IEntity arg1) {

                        }

                        @Override
                        public void onModifierFinished(
                                IModifier<IEntity> arg0, IEntity arg1) {

                        }
                    }, new MoveModifier(0.05f, positionX, positionX,
                    positionY, positionY + 3), new MoveModifier(0.05f,
                    positionX, positionX, positionY + 3, positionY),
                    new MoveModifier(0.05f, positionX, positionX, positionY,
                            positionY + 3), new MoveModifier(0.05f, positionX,
                    positionX, positionY + 3, positionY)), 5);

        }
        // The move coordinates were captured before the snap to the current grid cell on the next
        // line.
        this.registerEntityModifier(iem);
        this.setPosition(control.getAGrids(getmRow(), getmCol()).getX(),
                control.getAGrids(getmRow(), getmCol()).getY());
    }

    public void effect(int type) {
        Log.d("effect", "effect");
        effSprite = new PackerSprite(this.getX(), this.getY(),
                BirdColor.getEffRegion(type));
        // Child coordinates are local to the bird, so half its base size less 1 centres the effect
        // on it.
        effSprite
                .setCentrePosition(this.mBaseWidth / 2 - 1, this.mBaseHeight / 2 - 1);
        // 200 ms frames looped until removeEffect detaches the sprite.
        effSprite.animate(200, true);
        this.attachChild(effSprite);
        SoundManager.getSound().playerSound("powerbird.wav");
    }

    public void removeEffect() {
        this.detachChild(effSprite);
    }

    public boolean touchCollidesWith(IEntity pBirdSprite) {
        boolean collides = false;
        if (pBirdSprite instanceof BirdSprite) {
            BirdSprite otherBirdSprite = (BirdSprite) pBirdSprite;
            // READY birds never collide; others are tested by their grid-sized rectangle, not
            // their trimmed sprite bounds.
            if (otherBirdSprite.getBirdSate() != BirdSprite.STATE_READY) {
                collides = super.collidesWith(otherBirdSprite.getRecBird());
            }
        } else if (pBirdSprite instanceof PropSprite) {
            PropSprite propSprite = (PropSprite) pBirdSprite;
            // Props are tested against their own sprite bounds.
            collides = super.collidesWith(propSprite);
        }

        return collides;

    }

    @Override
    public void unloadBuffers() {
        ((PackerTiledTextureRegion) mTextureRegion)
                .unloadFromActiveBufferObjectManager();
        VertexBuffer vertexBuffer = this.getVertexBuffer();
        // The vertex buffer is released only when managed; the texture region buffer is released
        // unconditionally.
        if (vertexBuffer.isManaged()) {
            vertexBuffer.unloadFromActiveBufferObjectManager();
        }

    }

    private void timerHandler() {
        // Fires every 0.1 s and repeats; while the bird is READY_REMOVE each tick lowers it by 5
        // px.
        mTimerHandler = new TimerHandler(0.1f, true, new ITimerCallback() {

            @Override
            public void onTimePassed(TimerHandler arg0) {
                if (BirdSprite.this.getBirdSate() == STATE_READY_REMOVE) {
                    BirdSprite.this.setPosition(BirdSprite.this.getX(),
                            BirdSprite.this.getY() + 5);
                }

            }

        });
    }

    public int getColor() {
        return color;
    }

    public int getEff_Type() {
        return eff_Type;
    }

    public void setEff_Type(int eff_Type) {
        this.eff_Type = eff_Type;
    }

    public boolean getIsFit_Eff() {
        return isFit_Eff;
    }

    public void setFit_Eff(boolean isFit_Eff) {
        this.isFit_Eff = isFit_Eff;
    }

    public boolean getStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * True only in READY_REMOVE.
     */
    public boolean getStateShake() {
        if (birdSate == STATE_READY_REMOVE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Recomputed from the centre on every call, so it changes as soon as the bird moves across a
     * cell boundary.
     */
    public int getmCol() {
        return Calculation.calCol(this.getCentreX());
    }

    public int getmRow() {
        return Calculation.calRow(this.getCentreY());
    }

    public int getBirdSate() {
        return birdSate;
    }

    public void setBirdSate(int birdSate) {
        this.birdSate = birdSate;
    }

    public recBird getRecBird() {
        return recBird;
    }

    public int getCountTime() {
        return countTime;
    }

    public void setCountTime(int countTime) {
        this.countTime = countTime;
    }
}
