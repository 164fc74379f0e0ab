package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SmokeTest extends ModTest {
	@Test
	void queryCommandAnswersThePlayer() {
		assertEquals(java.util.List.of("minecraft:diamond"), game.run("/cp_lib query cp_lib:diamond_crop"));
	}
}
