// Stand-in for Minecraft's server: its command handling, and its console as a command sender.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/**
 * Replies in fixed English text and gives a fixed op permission level, unlike the game's
 * translated replies and configured level.
 */
public class MinecraftServer implements ICommandSender {
	private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

	public int func_110455_j() { return 4; }

	public Entity func_174793_f() { return null; }
	public void func_145747_a(TextComponentString message) { System.out.println(message); }
	public boolean func_70003_b(int level, String command) { return true; }

	public void registerCommand(ICommand command) {
		commands.put(command.func_71517_b(), command);
		for(String alias : command.func_71514_a()) commands.put(alias, command);
	}

	public void executeCommand(ICommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		ICommand command = commands.get(words[0]);
		TextComponentString error = null;
		if(command == null) {
			error = new TextComponentString("Unknown command. Try /help for a list of commands");
		} else if(!command.func_184882_a(this, sender)) {
			error = new TextComponentString("You do not have permission to use this command");
		} else {
			try {
				command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
			} catch(WrongUsageException e) {
				error = new TextComponentString("Usage: " + e.getMessage());
			} catch(CommandException e) {
				error = new TextComponentString(e.getMessage());
			}
		}
		if(error != null) {
			error.func_150256_b().func_150238_a(TextFormatting.RED);
			sender.func_145747_a(error);
		}
	}

	public List<String> getTabCompletions(ICommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" ", -1);
		ICommand command = commands.get(words[0]);
		// Never completes command names, which the game's handler does for a one-word line.
		if(command == null || !command.func_184882_a(this, sender)) return new ArrayList<String>();
		return command.func_184883_a(this, sender, Arrays.copyOfRange(words, 1, words.length), null);
	}
}
