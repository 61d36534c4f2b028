// The game's part, as Forge and Minecraft would play it: loads the mod, lets one player join, and plays standard input, one tick a line.
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import pilot.pilotsrpgmod.PilotsRPG;

public class ExampleServer {
	/**
	 * One world serves every player that join makes, so difficulty and gamerule lines carry over
	 * across relog and respawn.
	 */
	static final World world = new World();
	static EntityPlayer player;

	public static void main(String[] args) throws IOException {
		MinecraftServer server = new MinecraftServer();
		PilotsRPG mod = new PilotsRPG();
		// init gets the config file, then serverLoad gets the server, in Forge's order. join must
		// run before the loop so player is set for the first tick.
		mod.init(new FMLPreInitializationEvent(new File("config/pilotsrpgmod.cfg")));
		mod.serverLoad(new FMLServerStartingEvent(server));
		join();

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		// The update clause ticks the current player after every line, including lines reported as
		// unreadable.
		for(String line; (line = in.readLine()) != null; player.onLivingUpdate()) {
			// For example, "hit 10 20 2 3 sword" gives damage 10, a mob with health 20, armor 2
			// and attack 3, and a held sword.
			String[] words = line.trim().split(" +");
			try {
				// The check is on the raw line, so a slash after leading spaces falls through to
				// the unreadable message.
				if(line.startsWith("/")) {
					server.executeCommand(player, line);
				} else if(words[0].equals("tab")) {
					// substring(4) drops "tab ". A bare "tab" throws
					// StringIndexOutOfBoundsException, which the catch below takes.
					System.out.println(server.getTabCompletions(player, line.substring(4)));
				} else if(words[0].equals("hit")) {
					player.heldItem = words.length > 5 ? words[5] : null;
					LivingHurtEvent event = new LivingHurtEvent(mob(words, 2), new DamageSource(player), Float.parseFloat(words[1]));
					MinecraftForge.EVENT_BUS.post(event);
					System.out.println("damage " + event.getAmount());
				} else if(words[0].equals("kill")) {
					player.onKillEntity(mob(words, 1));
				} else if(words[0].equals("render")) {
					for(ElementType type : ElementType.values()) {
						// the game draws the jump bar in place of the XP bar, and only when riding
						if(type == (player.func_184187_bx() == null ? ElementType.JUMPBAR : ElementType.EXPERIENCE)) continue;
						RenderGameOverlayEvent event = new RenderGameOverlayEvent(type);
						MinecraftForge.EVENT_BUS.post(event);
						if(event.isCanceled()) System.out.println("hidden " + type);
					}
				} else if(words[0].equals("relog")) {
					NBTTagCompound nbt = new NBTTagCompound();
					player.writeEntityToNBT(nbt);
					System.out.println("saved " + nbt);
					join().readEntityFromNBT(nbt);
				} else if(words[0].equals("respawn")) {
					// The old player is kept before join overwrites player, because clonePlayer is
					// given the player being replaced.
					EntityPlayer old = player;
					join().clonePlayer(old, words.length > 1 && words[1].equals("end"));
				} else if(words[0].equals("difficulty")) {
					// The name is matched without regard to case, so "difficulty hard" gives HARD.
					// An unknown name throws IllegalArgumentException, which the catch below
					// takes.
					world.difficulty = EnumDifficulty.valueOf(words[1].toUpperCase(Locale.ROOT));
				} else if(words[0].equals("gamerule")) {
					world.gameRules.setOrCreateGameRule(words[1], words[2]);
				} else {
					System.out.println("Can't read: " + line);
				}
			} catch(IllegalArgumentException | IndexOutOfBoundsException e) {
				System.out.println("Can't read: " + line);
			}
		}
	}

	/**
	 * Points the client's field_71439_g at the new op-level-4 player, so client-side code sees the
	 * player the loop ticks.
	 */
	static EntityPlayer join() {
		player = new EntityPlayer(world, "Player", 4);
		Minecraft.func_71410_x().field_71439_g = player;
		return player;
	}

	static EntityLiving mob(String[] words, int at) {
		return new EntityLiving(world, "Mob", Float.parseFloat(words[at]), Integer.parseInt(words[at + 1]), Double.parseDouble(words[at + 2]));
	}
}
