/*
 * Adjusts damage that players deal according to their RPG level and, when damageXpMode is on,
 * turns that damage into XP on the attacker's ModPlayer base. XP is scaled by the target's stats,
 * the world difficulty and a hardcore multiplier, all read from static PilotsRPG settings. On the
 * client it hides several vanilla HUD elements and creates a ModOverlay when the experience or
 * jump bar elements render.
 */
package pilot.pilotsrpgmod;

import api.player.server.IServerPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModEventHandler {
	
	@SubscribeEvent
    public void entityAttacked(LivingHurtEvent e) {
		DamageSource source = e.getSource();
		float amount = e.getAmount();
		if(source.func_76346_g() instanceof EntityPlayer) {
			EntityPlayer player = ((EntityPlayer) source.func_76346_g());
			ModPlayer p = (ModPlayer) ((IServerPlayer) player).getServerPlayerBase("pilotsrpgmod");
			
			// Level grows slightly faster than linearly before the cap; e.g. level 20 gives
			// (int)(20 * 1.1) = 22, unless attackCap is lower.
			int atk = Math.min((int)(p.level * (1f + (p.level * 0.005f))), PilotsRPG.attackCap);
			
			// damage multiplier
			if(player.func_184614_ca() != null && amount > 1f) {
				// With a non-null func_184614_ca and more than 1 damage the bonus multiplies,
				// otherwise it is added; e.g. atk 22 and attackMultiplier 0.05 turn 4 damage into
				// 8.2, or 1 damage into 2.05.
				amount *= 1f + (atk - 1f) * PilotsRPG.attackMultiplier;
			} else {
				amount += (atk - 1f) * PilotsRPG.attackMultiplier;
			}
			// The random roll scales the result by a factor from baseAttack up to, but not
			// including, baseAttack + attackVariation.
			amount *= (player.func_70681_au().nextFloat() * PilotsRPG.attackVariation) + PilotsRPG.baseAttack;
			
		}
		// Set on every hurt event; when the attacker is not a player the amount is written back
		// unchanged.
		e.setAmount(amount);
		
		if(PilotsRPG.damageXpMode && source.func_76346_g() instanceof EntityPlayer) {
			EntityPlayer player = ((EntityPlayer) source.func_76346_g());
			ModPlayer p = (ModPlayer) ((IServerPlayer) player).getServerPlayerBase("pilotsrpgmod");
			EntityLivingBase entity = e.getEntityLiving();
			// XP is based on the damage after the level and random scaling above, not on the
			// event's original amount.
			double val = amount * PilotsRPG.damageVal;
			
			val *= 1 + (entity.func_110138_aP() * PilotsRPG.xpPerHealth * 0.1);
			val *= 1 + (entity.func_70658_aO() * PilotsRPG.xpPerArmor * 0.2);
			
			// Targets without this attribute skip the factor rather than failing.
			if(entity.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				val *= 1 + (entity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e() * PilotsRPG.xpPerAttack * 0.4);
			}
			
			EnumDifficulty diff = player.field_70170_p.func_175659_aa();
	        // At most one difficulty multiplier applies; the hardcore one below stacks on top of
	        // it.
	        if (diff == EnumDifficulty.EASY) val *= PilotsRPG.easyMult;
	        else if (diff == EnumDifficulty.NORMAL) val *= PilotsRPG.normalMult;
	        else if (diff == EnumDifficulty.HARD) val *= PilotsRPG.hardMult;
	        else if (diff == EnumDifficulty.PEACEFUL) val *= PilotsRPG.peacefulMult;
	        
	        if(player.field_70170_p.func_72912_H().func_76093_s()) {
	        	val *= PilotsRPG.hardcoreMult;
	        }
			p.xp += val;
			System.out.println("Awarded " + e.getSource().func_76346_g().func_70005_c_() + " with " + val + " experience for dealing " + amount + " damage to " + entity.func_70005_c_());
		}
		
		
    }
	
	@SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void renderOverlay(RenderGameOverlayEvent e) {
        // With the setting off, every HUD element is left to render normally.
        if (!PilotsRPG.renderOverlay) return; 
    	ElementType type = e.getType();
        if (type == ElementType.AIR || type == ElementType.ARMOR || type == ElementType.HEALTH || type == ElementType.HEALTHMOUNT || type == ElementType.FOOD) e.setCanceled(true);
        // A new ModOverlay is built on each render event of these two types; nothing keeps it.
        if (type == ElementType.EXPERIENCE || type == ElementType.JUMPBAR) new ModOverlay(Minecraft.func_71410_x());
    }
}
