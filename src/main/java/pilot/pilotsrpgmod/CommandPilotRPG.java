/*
 * Implements a chat command, also reachable by two aliases, that reports the calling player's RPG
 * level, XP and next-level requirement. The executing method rejects non-player senders and any
 * arguments, reads the player's ModPlayer base stored under "pilotsrpgmod", and sends three chat
 * lines. The other overrides return fixed values and keep no state apart from the alias list.
 */
package pilot.pilotsrpgmod;

import api.player.server.IServerPlayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class CommandPilotRPG  implements ICommand {

	/**
	 * Filled once in the constructor and returned as-is by func_71514_a.
	 */
	private final List<String> aliases;
	
	public CommandPilotRPG() {
        this.aliases = new ArrayList<String>();
        this.aliases.add("pilotsrpg_stats");
        this.aliases.add("rpg_stats");
    }
	
    @Override
    public String func_71517_b() {
        return "pilotsrpg_stats";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/pilotsrpg_stats";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
    	// The value from func_174793_f must be a non-null EntityPlayer, because it is cast below
    	// to reach the player's base.
    	if(sender.func_174793_f() == null || !(sender.func_174793_f() instanceof EntityPlayer)) {
    		throw new WrongUsageException("Command sender must be a player!", new Object[0]);
    	}
    	
    	if(args.length != 0) {
        	throw new WrongUsageException(func_71518_a(sender), new Object[0]);
    	} else {
            EntityPlayer p = (EntityPlayer)sender.func_174793_f();
            // The cast assumes a ModPlayer base is registered under "pilotsrpgmod" for every
            // player who can run this.
            ModPlayer player = ((ModPlayer)((IServerPlayer)p).getServerPlayerBase("pilotsrpgmod"));

            TextComponentString comp = new TextComponentString("Level: " + player.level);
            comp.func_150256_b().func_150238_a(TextFormatting.GOLD);
            sender.func_145747_a(comp);
            comp = new TextComponentString("XP: " + player.xp);
            comp.func_150256_b().func_150238_a(TextFormatting.YELLOW);
            sender.func_145747_a(comp);
            
            String str = "";
            // The requirement is shown only below the level cap and while xp differs from it; e.g.
            // level 3, requirement 100, xp 40 gives "Next Level: 100", while level equal to
            // levelCap gives the fixed multicolored label.
            if(player.level < PilotsRPG.levelCap && player.getXpReq(player.level) != player.xp) {
            	str += player.getXpReq(player.level);
            } else {
            	str += "§cM§6a§ex §aL§9e§dv§ce§6l§r";
            }
            comp = new TextComponentString("§aNext Level: " + str);
            sender.func_145747_a(comp);
            
    	}
    }
    
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        // Any sender passes this check, so only the player test in the executing method limits who
        // can use the command.
        return true;
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) {
        // Whatever the arguments, the list holds exactly one empty string.
        List<String> list = new ArrayList<String>();
        list.add("");
        return list;
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }

	@Override
	public int compareTo(ICommand other) {
		return 0;
	}

	@Override
	public List<String> func_71514_a() {
		return aliases;
	}
}
