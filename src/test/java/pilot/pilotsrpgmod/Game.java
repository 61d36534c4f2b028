/*
 * A static block writes a two-line config into a temporary folder, then hands it to init and the
 * static server to serverLoad, so all test classes share that one setup. Fields then give each
 * test a player, its ModPlayer and its world. putBackSettings resets the static settings that
 * tests change, and output captures standard output, where the stubs print chat, drawing and
 * texture binds.
 */
package pilot.pilotsrpgmod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.junit.After;

// The mod loaded once, as Forge loads it, on a config file with one edited and one out-of-range value; a new op player for each test.
public abstract class Game {
	static final MinecraftServer server = new MinecraftServer();
	static final File config;

	static {
		try {
			// deleteOnExit removes files in the reverse order they were registered, so the config
			// goes first and the folder is empty when its own deletion runs.
			File folder = Files.createTempDirectory("pilotsrpg").toFile();
			folder.deleteOnExit();
			config = new File(folder, "pilotsrpgmod.cfg");
			config.deleteOnExit();
			Files.write(config.toPath(), "general.BaseAttack=1.0\ngeneral.AttackVariation=-1\n".getBytes("UTF-8"));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
		PilotsRPG mod = new PilotsRPG();
		mod.init(new FMLPreInitializationEvent(config));
		mod.serverLoad(new FMLServerStartingEvent(server));
	}

	/**
	 * JUnit makes a new instance for each test, so these initializers give every test a fresh
	 * op-level-4 player with its own World.
	 */
	final EntityPlayer player = join(4);
	final ModPlayer mod = mod(player);
	final World world = player.field_70170_p;

	@After
	public void putBackSettings() {
		PilotsRPG.levelCap = PilotsRPG.attackCap = Integer.MAX_VALUE;
		PilotsRPG.damageXpMode = false;
		PilotsRPG.renderOverlay = true;
	}

	static EntityPlayer join(int opLevel) {
		EntityPlayer player = new EntityPlayer(new World(), "Player", opLevel);
		Minecraft.func_71410_x().field_71439_g = player;
		return player;
	}

	static ModPlayer mod(EntityPlayer player) {
		return (ModPlayer)player.getServerPlayerBase(PilotsRPG.MODID);
	}

	EntityLiving mob(float health, int armor, double attack) {
		return new EntityLiving(world, "Mob", health, armor, attack);
	}

	static String output(Runnable run) {
		// The old stream is put back in finally, so a failing assertion inside run cannot leave
		// System.out captured for later tests.
		PrintStream out = System.out;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		System.setOut(new PrintStream(text, true));
		try {
			run.run();
		} finally {
			System.setOut(out);
		}
		return text.toString();
	}
}
