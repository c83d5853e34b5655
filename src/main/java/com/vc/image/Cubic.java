/*
 * Cubic easing curves, where end is the amount of change added to start.
 */
package com.vc.image;

public class Cubic implements Easing {

   
	public double easeOut(double time, double start, double end, double duration) {
		// Maps time to u = time/duration - 1, so at time = duration the result is start + end.
		return end * ((time = time / duration - 1) * time * time + 1) + start;
	}

	public double easeIn(double time, double start, double end, double duration) {
		return end * (time /= duration) * time * time + start;
	}


	public double easeInOut(double time, double start, double end, double duration) {
		// First half rises as t³. The second half mirrors it through (t-2)³ + 2.
		if ((time /= duration / 2) < 1)
			return end / 2 * time * time * time + start;
		return end / 2 * ((time -= 2) * time * time + 2) + start;
	}

}
