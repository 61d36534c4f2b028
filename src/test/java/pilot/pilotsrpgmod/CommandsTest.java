/*
 * Sends the mod's two commands through the stub server as a player or as the server, and checks
 * the printed chat lines, tab completions, refusals, and the level and XP left on the player. run
 * captures what each command prints, so every assertion compares text.
 */
package pilot.pilotsrpgmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import net.minecraft.command.ICommandSender;

import org.junit.Test;

public class CommandsTest extends Game {
	String run(ICommandSender sender, String line) {
		return output(() -> server.executeCommand(sender, line)).trim();
	}

	@Test
	public void statsShowLevelXpAndNextLevelToPlayersOnly() {
		mod.level = 2;
		mod.xp = 20;
		assertEquals("[GOLD] Level: 2\n[YELLOW] XP: 20.0\n§aNext Level: 30.975000858306885", run(player, "/pilotsrpg_stats"));
		// With the cap equal to the current level 2, the next-level line turns into the coloured
		// max-level text, reached here through the /rpg_stats name.
		PilotsRPG.levelCap = 2;
		assertTrue(run(player, "/rpg_stats").endsWith("Next Level: §cM§6a§ex §aL§9e§dv§ce§6l§r"));
		assertEquals("[RED] Usage: /pilotsrpg_stats", run(player, "/rpg_stats now"));
		assertEquals("[RED] Usage: Command sender must be a player!", run(server, "/pilotsrpg_stats"));
	}

	@Test
	public void rpgSetsXpAndLevelAndCompletesSubCommands() {
		run(player, "/pilotsrpg setxp 90");
		run(player, "/rpg addxp 10");
		assertEquals(100, mod.xp, 0);
		player.onLivingUpdate();
		run(player, "/rpg setlevel 2");
		player.onLivingUpdate();
		assertEquals(2, mod.level);
		assertEquals(15, mod.xp, 0);
		// The expected list holds all three sub-commands, addxp included, in this order.
		assertEquals(Arrays.asList("setxp", "addxp", "setlevel"), server.getTabCompletions(player, "/rpg s"));
	}

	@Test
	public void rpgRefusesBadValuesUnknownSubCommandsAndNonOps() {
		PilotsRPG.levelCap = 5;
		assertEquals("", run(player, "/rpg setlevel 5"));
		for(String line : new String[] { "/rpg setlevel 6", "/rpg setlevel -1", "/rpg setlevel two", "/rpg setxp -1", "/rpg addxp many" }) {
			assertTrue(line, run(player, line).startsWith("[RED] "));
		}
		assertEquals("[RED] Usage: /pilotsrpg <setxp/addxp/setlevel> <value>", run(player, "/rpg level 3"));
		assertEquals("[RED] Usage: /pilotsrpg <setxp/addxp/setlevel> <value>", run(player, "/rpg setxp"));
		// A player at op level 0 is refused, and the last checks show that none of the refused
		// lines moved level or XP from what setlevel 5 left.
		assertEquals("[RED] You do not have permission to use this command", run(join(0), "/rpg setxp 10"));
		assertEquals(5, mod.level);
		assertEquals(mod.getXpReq(4), mod.xp, 0);
	}
}
