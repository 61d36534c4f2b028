/*
 * Posts hurt and overlay events on the bus as the game would. It checks how the mod's handlers
 * change damage to mobs, award XP in damage mode, and cancel or draw HUD elements. hurt returns
 * the amount once every handler has run, and render adds a "hidden" line for each cancelled type
 * to what the stub renderer prints.
 */
package pilot.pilotsrpgmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.junit.Test;

// BaseAttack 1 and AttackVariation 0 from the test config; AttackMultiplier's default 0 is clamped to 0.01.
public class ModEventHandlerTest extends Game {
	float hurt(EntityLivingBase target, Entity source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(target, new DamageSource(source), amount);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getAmount();
	}

	String render(ElementType... types) {
		return output(() -> {
			for(ElementType type : types) {
				RenderGameOverlayEvent event = new RenderGameOverlayEvent(type);
				MinecraftForge.EVENT_BUS.post(event);
				if(event.isCanceled()) System.out.println("hidden " + type);
			}
		});
	}

	@Test
	public void playerDamageScalesWithAttackUpToAttackLimit() {
		mod.level = 21;
		player.heldItem = "sword";
		// With an item held the bonus scales the damage, 10 × (1 + 22 × 0.01) = 12.2, while
		// bare-handed it is added, 10 + 0.22 = 10.22.
		assertEquals(10 * (1 + 22 * 0.01f), hurt(mob(20, 2, 3), player, 10), 1e-4);
		// A 0.5 hit with the sword expects 0.72, the bonus added, and not 0.5 × 1.22 = 0.61.
		assertEquals(0.5f + 22 * 0.01f, hurt(mob(20, 2, 3), player, 0.5f), 1e-4);
		player.heldItem = null;
		assertEquals(10 + 22 * 0.01f, hurt(mob(20, 2, 3), player, 10), 1e-4);
		PilotsRPG.attackCap = 5;
		assertEquals(10 + 4 * 0.01f, hurt(mob(20, 2, 3), player, 10), 1e-4);
		// Damage to the player, from a mob or from no entity, passes unchanged, and no hit here
		// earns XP while damage mode is off.
		assertEquals(10, hurt(player, mob(20, 2, 3), 10), 0);
		assertEquals(10, hurt(player, null, 10), 0);
		assertEquals(0, mod.xp, 0);
	}

	@Test
	public void damageModeAwardsXpForDamageByMobDifficultyAndHardcore() {
		PilotsRPG.damageXpMode = true;
		double[] multipliers = { 0.25, 0.75, 1, 1.25 };
		for(EnumDifficulty difficulty : EnumDifficulty.values()) {
			world.difficulty = difficulty;
			mod.xp = 0;
			hurt(mob(20, 2, 3), player, 10);
			// The difficulty factors run 0.25, 0.75, 1, 1.25 from PEACEFUL to HARD. For example,
			// NORMAL expects 10 × 0.13333334 × 1.1 × 1.04 × (1 + 3/7 × 0.4) ≈ 1.787.
			assertEquals(difficulty.name(), 10 * 0.13333334 * 1.1 * 1.04 * (1 + 3 / 7.0 * 0.4) * multipliers[difficulty.ordinal()], mod.xp, 1e-5);
		}
		// Difficulty is left at HARD by the loop, and hardcore adds another 1.25. The mob with 0
		// armor and 0 attack loses the 1.04 and 3/7 factors, and the hit the player takes adds
		// nothing.
		world.worldInfo.hardcore = true;
		mod.xp = 0;
		hurt(mob(20, 0, 0), player, 10);
		hurt(player, mob(20, 2, 3), 10);
		assertEquals(10 * 0.13333334 * 1.1 * 1.25 * 1.25, mod.xp, 1e-5);
	}

	@Test
	public void hudHidesVanillaBarsAndDrawsLevelXpHealthFoodArmorAttackAirAndMount() {
		player.onLivingUpdate();
		new EntityPlayer(world, "Other", 0).onLivingUpdate();
		mod.level = 2;
		mod.xp = 22.5;
		player.absorption = 4;
		player.inside = Material.field_151586_h;
		player.air = 150;
		player.ridden = new EntityLiving(world, "Horse", 30, 0, 0);
		String drawn = render(ElementType.values());
		for(ElementType type : ElementType.values()) {
			boolean vanillaBar = type != ElementType.EXPERIENCE && type != ElementType.JUMPBAR;
			assertEquals(type.name(), vanillaBar, drawn.contains("hidden " + type));
		}
		for(String part : new String[] { "rect 3,3 84,10 FFB6FF00", "Level: 2", "7.50/15.98", "20 + (4)/20", "text 3,23 FFFFFF 20/20", "Armor: 0", "Attack: 2", "rect 123,191 213,197 FF3F3FFF", "Horse", "30/30" }) {
			assertTrue(part, drawn.contains(part));
		}
		// In creative mode the XP element's only output is binding the icons texture.
		player.field_71075_bZ.field_75098_d = true;
		assertEquals("bind textures/gui/icons.png", render(ElementType.EXPERIENCE).trim());
		PilotsRPG.renderOverlay = false;
		assertEquals("", render(ElementType.values()));
	}
}
