/*
 * Per-player RPG state attached through the player API: a level and an xp total, saved in the
 * player's NBT and carried over on some respawns. Kills add xp. Each living update turns
 * accumulated xp into levels, rewrites an attribute from the level, and publishes the instance in
 * sPlayers for ModOverlay to read.
 */
package pilot.pilotsrpgmod;

import api.player.server.IServerPlayer;
import api.player.server.ServerPlayerAPI;
import api.player.server.ServerPlayerBase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.EnumDifficulty;

public class ModPlayer extends ServerPlayerBase {
	
    /**
     * Volatile because the instance is shared with ModOverlay through sPlayers, while the command
     * and the kill handler write these fields.
     */
    public volatile int	   level=1;
    public volatile double xp=0;

	public ModPlayer(ServerPlayerAPI playerAPI) {
		super(playerAPI);
	}

    /**
     * Cumulative XP needed to finish level lvl: the sum of baseXpReq * xpExp^(i - 1) for i = 1 to
     * lvl. With baseXpReq 100 and xpExp 2, getXpReq(3) = 100 + 200 + 400 = 700, and lvl 0 or below
     * gives 0. Returns infinity when the last term alone, or the running sum, overflows.
     */
    public double getXpReq(int lvl) {
    	double req = 0;
    	if(Math.pow(PilotsRPG.xpExp, lvl - 1) * PilotsRPG.baseXpReq == Double.POSITIVE_INFINITY) {
    		return Double.POSITIVE_INFINITY;
    	}
    	for(int i = 1; i <= lvl; ++i) {
    		if(req == Double.POSITIVE_INFINITY) {
    			return Double.POSITIVE_INFINITY;
    		}
    		req += Math.pow(PilotsRPG.xpExp, i - 1) * PilotsRPG.baseXpReq;
    	}
    	return req;
    }
	
	@Override
	public void onLivingUpdate() {
		// Level L holds while xp < getXpReq(L). Raising stops at levelCap or where the requirement
		// is infinite, and the level is never lowered.
		while(getXpReq(level) != Double.POSITIVE_INFINITY && level < PilotsRPG.levelCap && xp >= getXpReq(level)) {
			++level;
		}
		while(getXpReq(level) != Double.POSITIVE_INFINITY && level < PilotsRPG.levelCap && xp >= getXpReq(level)) {
			++level;
		}
		// Example with baseHealth 20, baseLevelupHealth 2 and healthMultiplier 0.05 at level 3:
		// (20 + 2 * 2) * (1 + 0.05 * 2) = 26.4.
		player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((PilotsRPG.baseHealth + PilotsRPG.baseLevelupHealth * (level - 1)) * (1 + PilotsRPG.healthMultiplier * (level - 1)));
		super.onLivingUpdate();
		// Re-put on every update, under the same name call that ModOverlay uses for its lookup.
		sPlayers.put(player.func_70005_c_(), this);
	}
	
	@Override
	public void onKillEntity(EntityLivingBase entity) {
		// With damageXpMode on, kills award no XP here.
		if(!PilotsRPG.damageXpMode) {
			double val = 0;
			
			val += (entity.func_110138_aP() * PilotsRPG.xpPerHealth);
			
			if(entity.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				val += (entity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e() * PilotsRPG.xpPerAttack);
			}
			
			// Armor scales the running sum. For example, 26 with armor 2 and xpPerArmor 0.1
			// becomes 26 * 1.2 = 31.2, before the difficulty and hardcore multipliers apply.
			val *= 1 + (entity.func_70658_aO() * PilotsRPG.xpPerArmor);
			
			EnumDifficulty diff = player.field_70170_p.func_175659_aa();
	        if (diff == EnumDifficulty.EASY) val *= PilotsRPG.easyMult;
	        else if (diff == EnumDifficulty.NORMAL) val *= PilotsRPG.normalMult;
	        else if (diff == EnumDifficulty.HARD) val *= PilotsRPG.hardMult;
	        else if (diff == EnumDifficulty.PEACEFUL) val *= PilotsRPG.peacefulMult;
	        
	        if(player.field_70170_p.func_72912_H().func_76093_s()) {
	        	val *= PilotsRPG.hardcoreMult;
	        }
			xp += val;
			System.out.println("Awarded " + player.func_70005_c_() + " with " + val + " XP for killing " + entity.func_70005_c_());
		}
		super.onKillEntity(entity);
	}
	
	@Override
	public void readEntityFromNBT(NBTTagCompound nbt) {
	    super.readEntityFromNBT(nbt);
	    // Missing keys fall back to the same defaults as the field initializers.
	    if(nbt.func_74764_b("Level")) level = nbt.func_74762_e("Level"); else level = 1;
	    if(nbt.func_74764_b("XP"))    xp         = nbt.func_74769_h("XP");    else xp       = 0;
	}
	
	@Override
	public void writeEntityToNBT(NBTTagCompound nbt) {
	    super.writeEntityToNBT(nbt);
	    nbt.func_74768_a("Level",  level);
	    nbt.func_74780_a("XP",    xp);
	}
	
    public void clonePlayer(EntityPlayer oldPlayer, boolean respawnFromEnd) {
        // In any other case, this new instance keeps level 1 and xp 0.
        if (respawnFromEnd || player.field_70170_p.func_82736_K().func_82766_b("keepInventory") || oldPlayer.func_175149_v()) {
        	ModPlayer old = ((ModPlayer)((IServerPlayer)oldPlayer).getServerPlayerBase("pilotsrpgmod"));
            xp = old.xp;
            level = old.level;
        }
    }

	public static final Map<String, ModPlayer> sPlayers = new ConcurrentHashMap<String, ModPlayer>();
}
