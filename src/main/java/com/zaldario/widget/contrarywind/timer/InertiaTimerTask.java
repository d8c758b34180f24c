/*
 * Runs one fling step of a WheelView on each timer tick. The first tick clamps the starting
 * velocity to ±2000, each tick moves the scroll by velocity/100 pixels and brings the speed 20
 * closer to zero, and once the speed is 20 or less the task cancels the scheduled work and sends
 * the smooth-scroll message. On a non-looping wheel, reaching an end snaps the scroll there and
 * sets the speed to ±40, which becomes ±20 after the slowdown, so the fling ends on the next tick.
 */
package com.zaldario.widget.contrarywind.timer;

import com.zaldario.widget.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 惯性滚动的线程
 *
 */
public final class InertiaTimerTask extends TimerTask {
    /**
     * Integer.MAX_VALUE marks that the first tick has not run yet, so the starting velocity is
     * read only once.
     */
    private float mCurrentVelocityY = Integer.MAX_VALUE;
    private final WheelView mWheelView;
    private final float mFirstVelocityY;

    /**
     * @param wheelView WheelView
     * @param velocityY first move velocity
     */
    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = velocityY;
    }

    @Override
    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(mFirstVelocityY) > 2000F) {
                if (mFirstVelocityY > 0.0F) {
                    mCurrentVelocityY = 2000F;
                } else {
                    mCurrentVelocityY = -2000F;
                }
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }
        if (Math.abs(mCurrentVelocityY) >= 0.0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            // smooth scroll message
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // Pixels moved this tick, truncated toward zero: a speed of 2000 moves 20 and a speed of
        // 1990 moves 19.
        int i = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - (float)  i);
        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = ((float) mWheelView.getItemsCount() - 1.0F - (float)  mWheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, that end's limit is replaced by the scroll position
            // from before this tick's move.
            if ((double) mWheelView.getTotalScrollY() - (double) itemHeight * 0.25D < (double) top) {
                top = mWheelView.getTotalScrollY() + (float) i;
            } else if ((double) mWheelView.getTotalScrollY() + (double) itemHeight * 0.25D > (double) bottom) {
                bottom = mWheelView.getTotalScrollY() + (float) i;
            }
            if (mWheelView.getTotalScrollY() <= top) {
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) (top));
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        if (mCurrentVelocityY < 0.0F) {
            mCurrentVelocityY = mCurrentVelocityY + 20F;
        } else {
            mCurrentVelocityY = mCurrentVelocityY - 20F;
        }
        // invalidate message
        mWheelView.getHandler().sendEmptyMessage(1000);
    }

}
