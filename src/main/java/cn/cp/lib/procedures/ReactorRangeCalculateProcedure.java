/*
 * Multiplies the two inputs: multiplier 2 at level 3 gives 6.
 */
package cn.cp.lib.procedures;

public class ReactorRangeCalculateProcedure {
	public static double execute(double multiplier, double level) {
		return multiplier * level;
	}
}
