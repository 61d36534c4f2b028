/*
 * Checks the player-side behaviour of ModPlayer: ticks turn XP into levels up to the cap and raise
 * max health, kills award XP, and level and XP survive a save, a load and some respawns. Tests set
 * level and xp directly, then call the EntityPlayer hook under test.
 */
package pilot.pilotsrpgmod;

import static org.junit.Assert.assertEquals;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.EnumDifficulty;

import org.junit.Test;

public class ModPlayerTest extends Game {
	@Test
	public void xpTurnsIntoLevelsByTheCurveUpToLevelLimit() {
		mod.xp = 30.97;
		player.onLivingUpdate();
		assertEquals(2, mod.level);
		// XP exactly equal to the requirement is enough to level up, so the comparison includes
		// equality.
		mod.xp = mod.getXpReq(2);
		player.onLivingUpdate();
		assertEquals(3, mod.level);
		PilotsRPG.levelCap = 4;
		mod.xp = 1000;
		player.onLivingUpdate();
		assertEquals(4, mod.level);
	}

	@Test
	public void maxHealthFollowsTheLevel() {
		player.onLivingUpdate();
		assertEquals(20, player.func_110138_aP(), 0);
		mod.level = 6;
		player.onLivingUpdate();
		// Level 1 keeps the base 20 max health, and level 6 raises it to 31.125.
		assertEquals(31.125, player.func_110138_aP(), 1e-4);
	}

	@Test
	public void killAwardsXpByMobDifficultyAndHardcoreButNotInDamageMode() {
		double[] multipliers = { 0.25, 0.75, 1, 1.25 };
		for(EnumDifficulty difficulty : EnumDifficulty.values()) {
			world.difficulty = difficulty;
			mod.xp = 0;
			player.onKillEntity(mob(20, 2, 3));
			// For example, NORMAL expects (1 + 3/7) × 1.2 × 1 ≈ 1.714 for a mob with 20 health, 2
			// armor and 3 attack.
			assertEquals(difficulty.name(), (1 + 3 / 7.0) * 1.2 * multipliers[difficulty.ordinal()], mod.xp, 1e-6);
		}
		world.worldInfo.hardcore = true;
		mod.xp = 0;
		player.onKillEntity(mob(20, 0, 0));
		// A mob with 0 armor and 0 attack gives 1 before the factors. HARD, left from the loop,
		// and hardcore each multiply it by 1.25, and the damage-mode kill after it adds nothing.
		assertEquals(1.25 * 1.25, mod.xp, 1e-6);
		PilotsRPG.damageXpMode = true;
		player.onKillEntity(mob(20, 2, 3));
		assertEquals(1.25 * 1.25, mod.xp, 1e-6);
	}

	@Test
	public void levelAndXpAreSavedAndMissingKeysStartOver() {
		mod.level = 5;
		mod.xp = 80.5;
		NBTTagCompound nbt = new NBTTagCompound();
		player.writeEntityToNBT(nbt);
		EntityPlayer loaded = join(0);
		loaded.readEntityFromNBT(nbt);
		assertEquals(5, mod(loaded).level);
		assertEquals(80.5, mod(loaded).xp, 0);
		player.readEntityFromNBT(new NBTTagCompound());
		assertEquals(1, mod.level);
		assertEquals(0, mod.xp, 0);
	}

	String respawn(boolean fromEnd) {
		EntityPlayer fresh = new EntityPlayer(world, "Player", 0);
		fresh.clonePlayer(player, fromEnd);
		return mod(fresh).level + " " + mod(fresh).xp;
	}

	@Test
	public void respawnKeepsLevelFromTheEndWithKeepInventoryOrAsSpectatorElseResets() {
		mod.level = 5;
		mod.xp = 80.5;
		// A normal death resets to level 1 with 0 XP. Returning from the End, keepInventory true,
		// or a spectator player keeps 5 and 80.5.
		assertEquals("1 0.0", respawn(false));
		assertEquals("5 80.5", respawn(true));
		world.gameRules.setOrCreateGameRule("keepInventory", "true");
		assertEquals("5 80.5", respawn(false));
		world.gameRules.setOrCreateGameRule("keepInventory", "false");
		player.spectator = true;
		assertEquals("5 80.5", respawn(false));
	}
}
