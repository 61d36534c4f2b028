// Stand-in for PlayerAPI's ServerPlayerBase: a mod's part of a player; vanilla's share of each hook is not rebuilt.
package api.player.server;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class ServerPlayerBase {
	protected final EntityPlayer player;

	public ServerPlayerBase(ServerPlayerAPI playerAPI) {
		player = playerAPI.player;
	}

	public void onLivingUpdate() {}
	public void onKillEntity(EntityLivingBase entity) {}
	public void readEntityFromNBT(NBTTagCompound nbt) {}
	public void writeEntityToNBT(NBTTagCompound nbt) {}
	public void clonePlayer(EntityPlayer oldPlayer, boolean respawnFromEnd) {}
}
