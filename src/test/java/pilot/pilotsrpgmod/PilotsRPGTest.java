/*
 * Checks what loading left behind: the config file holds 21 settings with defaults such as
 * BaseExperience 15 written out, the edited BaseAttack 1.0 is read back, the out-of-range
 * AttackVariation is clamped to 0, and new players carry a ModPlayer.
 */
package pilot.pilotsrpgmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

public class PilotsRPGTest extends Game {
	@Test
	public void loadingWritesEverySettingReadsEditsClampsAndGivesPlayersModPlayer() throws Exception {
		String text = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		assertEquals(21, text.split("\n\\w+\\.\\w+=").length - 1);
		assertTrue(text.contains("general.BaseExperience=15.0"));
		assertEquals(15, PilotsRPG.baseXpReq, 0);
		assertEquals(1, PilotsRPG.baseAttack, 0);
		assertEquals(0, PilotsRPG.attackVariation, 0);
		assertTrue(join(0).getServerPlayerBase("pilotsrpgmod") instanceof ModPlayer);
	}
}
