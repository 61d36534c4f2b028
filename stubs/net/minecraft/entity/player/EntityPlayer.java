// Stand-in for Minecraft's EntityPlayer: the player, holding its PlayerAPI bases, and a command sender.
package net.minecraft.entity.player;

import api.player.server.IServerPlayer;
import api.player.server.ServerPlayerAPI;
import api.player.server.ServerPlayerBase;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/**
 * Runs none of the game's player logic: the update, kill, NBT and clone calls only forward to each
 * PlayerAPI base.
 */
public class EntityPlayer extends EntityLivingBase implements IServerPlayer, ICommandSender {
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final FoodStats foodStats = new FoodStats();
	public String heldItem;
	public boolean spectator;
	public final int opLevel;
	private final ServerPlayerAPI api;

	public EntityPlayer(World world, String name, int opLevel) {
		super(world, name, 20);
		this.opLevel = opLevel;
		api = new ServerPlayerAPI(this);
	}

	public FoodStats func_71024_bL() { return foodStats; }
	public String func_184614_ca() { return heldItem; }
	public boolean func_175149_v() { return spectator; }
	public ServerPlayerBase getServerPlayerBase(String id) { return api.bases.get(id); }

	public Entity func_174793_f() { return this; }
	public void func_145747_a(TextComponentString message) { System.out.println(message); }
	/**
	 * Compares a fixed level given at construction, not the server's operator list.
	 */
	public boolean func_70003_b(int level, String command) { return opLevel >= level; }

	public void onLivingUpdate() {
		for(ServerPlayerBase base : api.bases.values()) base.onLivingUpdate();
	}

	public void onKillEntity(EntityLivingBase entity) {
		for(ServerPlayerBase base : api.bases.values()) base.onKillEntity(entity);
	}

	public void readEntityFromNBT(NBTTagCompound nbt) {
		for(ServerPlayerBase base : api.bases.values()) base.readEntityFromNBT(nbt);
	}

	public void writeEntityToNBT(NBTTagCompound nbt) {
		for(ServerPlayerBase base : api.bases.values()) base.writeEntityToNBT(nbt);
	}

	public void clonePlayer(EntityPlayer oldPlayer, boolean respawnFromEnd) {
		for(ServerPlayerBase base : api.bases.values()) base.clonePlayer(oldPlayer, respawnFromEnd);
	}
}
