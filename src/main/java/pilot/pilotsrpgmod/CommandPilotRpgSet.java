/*
 * Server command that lets a permitted player set their level, set their XP or add XP. It checks
 * for exactly two arguments and a player sender, then reaches the player's ModPlayer through the
 * "pilotsrpgmod" base id and writes level and xp directly. ModPlayer.onLivingUpdate raises the
 * level from the new xp the next time it runs.
 */
package pilot.pilotsrpgmod;

import api.player.server.IServerPlayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class CommandPilotRpgSet implements ICommand {

	private final List<String> aliases;
	
	public CommandPilotRpgSet() {
		this.aliases = new ArrayList<String>();
		this.aliases.add("pilotsrpg");
		this.aliases.add("rpg");
	}
	
	@Override
	public int compareTo(ICommand other) {
		return 0;
	}

	@Override
	public String func_71517_b() {
		return "pilotsrpg";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
        return "/pilotsrpg <setxp/addxp/setlevel> <value>";
	}

	@Override
	public List<String> func_71514_a() {
		return aliases;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if(args.length != 2) {
			throw new WrongUsageException(func_71518_a(sender), new Object[0]);
		}
		if(sender.func_174793_f() == null || !(sender.func_174793_f() instanceof EntityPlayer)) {
			throw new WrongUsageException("Sender must be a player!", new Object[0]);
		}
		
		// Same base id that ModPlayer.clonePlayer uses to reach the old player's ModPlayer.
		ModPlayer player = ((ModPlayer)((IServerPlayer)sender.func_174793_f()).getServerPlayerBase("pilotsrpgmod"));
		
		if("setlevel".equals(args[0])) {
			// The level is parsed from args[1] with bounds 0 and PilotsRPG.levelCap.
			int value = CommandBase.func_175764_a(args[1], 0, PilotsRPG.levelCap);
			player.level = value;
			// Puts xp at the start of the new level, which is the cumulative requirement of the
			// level below. Example with baseXpReq 100 and xpExp 2: setlevel 3 gives xp =
			// getXpReq(2) = 300. That is below getXpReq(3) = 700, so onLivingUpdate keeps level 3.
			player.xp = player.getXpReq(value - 1);
		} else if("setxp".equals(args[0])) {
			double value = CommandBase.func_180526_a(args[1], 0);
			// Level is not touched here, and onLivingUpdate only ever raises it, so a smaller xp
			// leaves the current level unchanged.
			player.xp = value;
		} else if("addxp".equals(args[0])) {
			double value = CommandBase.func_180526_a(args[1], 0);
			player.xp += value;
		} else {
			throw new WrongUsageException(func_71518_a(sender), new Object[0]);
		}
	}

	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		return sender.func_70003_b(server.func_110455_j(), "xp");
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
		// The first argument completes to the three subcommands; any later argument gets a single
		// empty string.
		List<String> l = new ArrayList<String>();
		if(args.length == 1) {
			l.add("setxp");
			l.add("addxp");
			l.add("setlevel");
		} else {
			l.add("");
		}
		return l;
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {
		return false;
	}

}
