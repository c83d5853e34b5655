package com.vc.image;

/**
 * Here end is the total change, not the final value. Results run from start to start + end.
 */
public interface Easing {

	/**
	 * Easing equation function for a decelerating movement: 速度会变得越来越慢
	 * 
	 * @param time
	 *            Current time (0 <= time <= duration)
	 * @param start
	 *            Starting value of the property
	 * @param end
	 *            Amount of change needed to complete the movement
	 * @param duration
	 *            The total time the easing should take to finish
	 * @return The new value for the property at the given time
	 */
    public double easeOut(double time,double start,double end, double duration);
    /**
     * Accelerating counterpart of easeOut, taking the same parameters.
     */
    public double easeIn(double time,double start,double end, double duration);
    /**
     * Accelerates for the first half of duration, then decelerates.
     */
    public double easeInOut(double time,double start,double end, double duration);
}
