/*
 * Counts how many of `times` random trials succeed at the configured shard extraction rate.
 * `times` is truncated first, so 2.9 allows at most 2 successes.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.configuration.CropariumConfigConfiguration;

public class CountBasedOnRateProcedure {
	public static double execute(double times) {
		double count = 0;
		for (int count3 = 0; count3 < (int) (times); count3++) {
			if (Math.random() < CropariumConfigConfiguration.SHARD_EXTRACT_SUCCESS_RATE.get()) {
				count = 1 + count;
			}
		}
		return count;
	}
}
