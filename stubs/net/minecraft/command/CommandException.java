// Stand-in for Minecraft's CommandException: a command's error, sent back to its sender.
package net.minecraft.command;

public class CommandException extends Exception {
	public CommandException(String message, Object... args) {
		super(String.format(message, args));
	}
}
