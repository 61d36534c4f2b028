// Stand-in for Minecraft's WrongUsageException: a command typed wrongly; its message is the usage.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
	public WrongUsageException(String message, Object... args) {
		super(message, args);
	}
}
